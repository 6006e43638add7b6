/*
 * Form screen that creates a new event or edits an existing one, and hands the collected values to
 * CreateEventPresenter. onCreate reads the intent extras, builds the built-in facility grid and
 * starts a chain of loads. The event types load first, then the custom facilities, then (when
 * editing) the event detail, each started from the previous hideDialog. Taps all arrive in submit,
 * which opens date and time pickers, the location screen, the country/state/city dialog or
 * saveEvent. The presenter reports back through the CreateEventView methods, which fill the
 * category buttons, the picker adapter, the edit prefill and the custom facility rows. Those
 * methods share state with saveEvent through customFacilities, eventtype, eventCategoryId,
 * selectDate and latlng1/latlng2.
 */
package c.blowout.activity.createEvent;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import c.blowout.R;
import c.blowout.activity.createEvent.createEventPresenter.CreateEventPresenter;
import c.blowout.activity.createEvent.createEventView.CreateEventView;
import c.blowout.activity.facility.AddFacilityActivity;
import c.blowout.activity.location.EnterLocationActivity;
import c.blowout.adapters.CountryListAdapter;
import c.blowout.adapters.RVFacilityAdapter;
import c.blowout.models.countryPojo.CountryData;
import c.blowout.models.eventDetail.EventDetailData;
import c.blowout.models.eventDetail.EventDetailExample;
import c.blowout.models.eventtype.EventInfo;
import c.blowout.models.eventtype.GetAllEventTypeExample;
import c.blowout.models.facilitiesPojo.FacilitiesData;
import c.blowout.models.facility.FacilityInfo;
import c.blowout.models.facility.GetAllFacilityExample;
import c.blowout.utils.AppConstant;
import c.blowout.utils.Utility;
import c.blowout.utils.Utils;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Form that creates an event (extra "type" = "create") or edits one ("edit" with "event_id"). A
 * group event carries the group id, name and image under the AppConstant keys. The values go to
 * CreateEventPresenter by position: see the tables in createEventMethod and editEvent below.
 */
public class CreateNewEventActivity extends AppCompatActivity implements CreateEventView {
    /**
     * Raised by FacilityPresenter after a custom facility is added; onResume reloads the list.
     */
    public static boolean isFacilityRefresh = false;

    /**
     * These fields are filled by the generated injector during onCreate. The injector's reset sets
     * them back to null.
     */
    @InjectView(R.id.tv_title_create)
    TextView tv_title_create;
    @InjectView(R.id.et_event_title)
    EditText et_event_title;
    @InjectView(R.id.llEventTypes)
    LinearLayout llEventTypes;
    @InjectView(R.id.tvPublic)
    TextView tvPublic;
    @InjectView(R.id.tvPrivate)
    TextView tvPrivate;
    /**
     * The date, time and venue fields are TextViews with no typing. Their text only comes from the
     * pickers, the location result or setAllData.
     */
    @InjectView(R.id.et_event_date)
    TextView et_event_date;
    @InjectView(R.id.et_event_start_time)
    TextView et_event_start_time;
    @InjectView(R.id.et_eventend_time)
    TextView et_eventend_time;
    @InjectView(R.id.et_event_venue)
    TextView et_event_venue;
    @InjectView(R.id.et_country_edit)
    EditText et_country_edit;
    @InjectView(R.id.et_state_edit)
    EditText et_state_edit;
    @InjectView(R.id.et_edit_city)
    EditText et_edit_city;
    @InjectView(R.id.et_event_gathering)
    EditText et_event_gathering;
    @InjectView(R.id.et_event_contact_number)
    EditText et_event_contact_number;
    @InjectView(R.id.et_event_notes)
    EditText et_event_notes;
    @InjectView(R.id.rv_facility)
    RecyclerView rv_facility;
    @InjectView(R.id.llFacilityItems)
    LinearLayout llFacilityItems;
    @InjectView(R.id.bt_create_event)
    TextView bt_create_event;

    /**
     * Built in onCreate after the facility grid, and given rv_facility so it can work with the
     * built-in facility list.
     */
    private CreateEventPresenter presenter;
    private RVFacilityAdapter rvFacilityAdapter;
    /**
     * The same list object is shown by rvFacilityAdapter, overwritten by setAllData and passed
     * whole to the presenter on save. Its first six entries carry the six built-in flags.
     */
    private ArrayList<FacilitiesData> facilitiesDataArrayList;
    /**
     * Custom facilities shown under the built-in ones; the checked ones are sent as
     * customFACILITIES, a comma list of facility ids.
     */
    private final List<FacilityInfo> customFacilities = new ArrayList<>();
    /**
     * Stays null until updateEventTypeData runs, and showEventTypes draws no buttons while it is
     * null.
     */
    private GetAllEventTypeExample eventTypes;
    /**
     * Handed over by the presenter through setAdapterData once a picker list is loaded. The Done
     * button reads the checked row from it.
     */
    private CountryListAdapter adapterData;
    /**
     * True only when the "type" extra is exactly "edit". A missing extra or missing bundle leaves
     * the screen in create mode.
     */
    private boolean isEdit;
    /**
     * groupID stays "0" when no group key is sent, which saveEvent passes on as a stand-alone
     * event.
     */
    private String event_id = "", groupID = "0", groupName = "", groupImage = "";
    /**
     * selectDate holds the chosen date as MM/dd/yyyy or stays empty. latlng1 and latlng2 come from
     * the location screen or the event detail.
     */
    private String selectDate = "", latlng1 = "", latlng2 = "";
    /**
     * eventtype always holds one of the two Utility constants, because setPrivacy reduces any
     * input to them. deletedFacilityId remembers which custom facility a pending delete is for,
     * until refreshFacilityData removes it.
     */
    private String eventtype = Utility.publicEvent, eventCategoryId = "", deletedFacilityId = "";
    /**
     * Utils keeps a single progress dialog, so the start-up loads run one after another: each
     * hideDialog starts the next.
     */
    private final ArrayDeque<Runnable> pendingLoads = new ArrayDeque<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_new_event);
        // Must follow setContentView, since the injector looks the ids up in the content just set.
        ButterKnife.inject(this);
        // onResume runs right after onCreate. Clearing the shared flag here keeps a value left
        // from an earlier screen from starting a second facility load.
        isFacilityRefresh = false;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Comparing on the literal keeps a missing "type" from throwing and treats it as
            // create.
            isEdit = "edit".equals(extras.getString("type"));
            event_id = extras.getString("event_id", "");
            // The defaults apply when a key is absent. The result is "0" for the group id and
            // empty strings for group name and image.
            groupID = extras.getString(AppConstant.groupIdKey, "0");
            groupName = extras.getString(AppConstant.groupNameKey, "");
            groupImage = extras.getString(AppConstant.groupImageKey, "");
        }
        tv_title_create.setText(isEdit ? "Edit Event" : "Create Event");
        bt_create_event.setText(isEdit ? "Update" : "Create");
        facilitiesDataArrayList = Utility.getFacilityData();
        rvFacilityAdapter = new RVFacilityAdapter(this, facilitiesDataArrayList);
        // Three columns for the built-in facility tiles.
        rv_facility.setLayoutManager(new GridLayoutManager(this, 3));
        rv_facility.setAdapter(rvFacilityAdapter);
        presenter = new CreateEventPresenter(this, this, rv_facility);
        // Paints the starting public/private choice, which is public because eventtype starts as
        // the public constant.
        setPrivacy(eventtype);

        // Queued loads run in order, one per hideDialog. In edit mode, getEventTypes runs now, its
        // hideDialog starts getFacility, and that one's hideDialog starts getEventDetail. The
        // event's own facilities are therefore merged into an already loaded list, and the dialog
        // shows one load at a time.
        pendingLoads.add(new Runnable() {
            public void run() {
                presenter.getFacility(event_id);
            }
        });
        if (isEdit) {
            pendingLoads.add(new Runnable() {
                public void run() {
                    presenter.getEventDetail(event_id);
                }
            });
        }
        // Starts the chain; the two queued loads wait for this one's hideDialog.
        presenter.getEventTypes();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before reloading so later resumes without a new facility do not
        // fetch again.
        if (isFacilityRefresh) {
            isFacilityRefresh = false;
            // addCustomFacilities only appends unseen ids, so rows already shown keep their check
            // state across this reload.
            presenter.getFacility(event_id);
        }
    }

    @OnClick({R.id.iv_back_event, R.id.tvPublic, R.id.tvPrivate, R.id.et_event_date, R.id.et_event_start_time,
            R.id.et_eventend_time, R.id.et_event_venue, R.id.et_country_edit, R.id.et_state_edit, R.id.et_edit_city,
            R.id.tv_add_facility, R.id.bt_create_event})
    public void submit(View view) {
        // One handler for every bound tap, told apart by view id. An id with no case falls through
        // to default and does nothing.
        switch (view.getId()) {
            case R.id.iv_back_event:
                finish();
                overridePendingTransition(R.anim.left_in, R.anim.right_out);
                break;
            case R.id.tvPublic:
                setPrivacy(Utility.publicEvent);
                break;
            case R.id.tvPrivate:
                setPrivacy(Utility.privateEvent);
                break;
            case R.id.et_event_date:
                pickDate();
                break;
            case R.id.et_event_start_time:
            // Both time fields share pickTime, with the tapped view as the field that receives the
            // time.
            case R.id.et_eventend_time:
                pickTime((TextView) view);
                break;
            case R.id.et_event_venue:
                // EnterLocationActivity reads these three extras and answers with result code 2.
                Intent location = new Intent(this, EnterLocationActivity.class);
                location.putExtra("address", et_event_venue.getText().toString());
                location.putExtra("latlng1", latlng1);
                location.putExtra("latlng2", latlng2);
                // Request code 2 is what onActivityResult looks for.
                startActivityForResult(location, 2);
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                break;
            case R.id.et_country_edit:
                showCountryDialog("country");
                break;
            case R.id.et_state_edit:
                // A state can only be chosen after a country. The error is shown on the country
                // field, since that is the one to fill.
                if (et_country_edit.getText().toString().trim().isEmpty()) {
                    et_country_edit.setError("Please select country first");
                } else {
                    showCountryDialog("state");
                }
                break;
            case R.id.et_edit_city:
                // A city needs both a country and a state. The country is checked first, so with
                // both empty only the country field shows an error.
                if (et_country_edit.getText().toString().trim().isEmpty()) {
                    et_country_edit.setError("Please select country first");
                } else if (et_state_edit.getText().toString().trim().isEmpty()) {
                    et_state_edit.setError("Please select state first");
                } else {
                    showCountryDialog("city");
                }
                break;
            case R.id.tv_add_facility:
                Intent facility = new Intent(this, AddFacilityActivity.class);
                // In create mode event_id is the empty string from its initializer.
                facility.putExtra("event_id", event_id);
                startActivity(facility);
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                break;
            case R.id.bt_create_event:
                saveEvent();
                break;
            default:
                break;
        }
    }

    /**
     * The presenter's parameter names do not say what each position carries; the comments give
     * the server field each value ends up in (WebService and API reorder them).
     */
    void saveEvent() {
        String venue = et_event_venue.getText().toString().trim();
        // Joins the ids of checked custom facilities with commas. For example, rows 4 (checked), 7
        // (unchecked) and 9 (checked) give "4,9", and no checked rows give "".
        StringBuilder custom = new StringBuilder();
        for (FacilityInfo info : customFacilities) {
            if ("true".equalsIgnoreCase(info.checkValue)) {
                // The comma is added only once something is already in the builder, so the list
                // never starts with one.
                custom.append(custom.length() > 0 ? "," : "").append(info.facilityID);
            }
        }
        // The edit call also sends event_id, but not the group name, group image or time zone that
        // the create call sends.
        if (isEdit) {
            presenter.editEvent(et_event_title, et_event_venue, et_event_date, et_event_start_time, et_eventend_time,
                    et_event_gathering, et_event_contact_number, rvFacilityAdapter, selectDate, event_id, latlng1, latlng2,
                    et_event_notes, et_country_edit, et_state_edit, et_edit_city,
                    eventtype,                  // eventTYPE
                    facilitiesDataArrayList,    // idREQUIRED .. parking
                    custom.toString(),          // customFACILITIES
                    eventCategoryId,            // eventCATEGORYid
                    groupID,                    // "0" = stand-alone, else usergroupID
                    venue, latlng1, latlng2);   // eventVENUE, eventLAT, eventLONG (stand-alone)
        } else {
            presenter.createEventMethod(et_event_title, et_event_venue, et_event_date, et_event_start_time, et_eventend_time,
                    et_event_gathering, et_event_contact_number, rvFacilityAdapter, selectDate, latlng1, latlng2,
                    et_event_notes, et_country_edit, et_state_edit, et_edit_city,
                    eventtype,                  // eventTYPE
                    facilitiesDataArrayList,    // idREQUIRED .. parking
                    custom.toString(),          // customFACILITIES
                    eventCategoryId,            // eventCATEGORYid
                    groupID,                    // "0" = stand-alone, else usergroupID
                    groupName, groupImage,      // groupName, groupIMAGE (group event)
                    venue, latlng1, latlng2,    // eventVENUE, eventLAT, eventLONG (stand-alone)
                    Utility.getTimeZone());     // eventTIMEZONE
        }
    }

    void setPrivacy(String type) {
        // Anything other than the private constant, including a null from the event detail,
        // becomes public.
        eventtype = Utility.privateEvent.equals(type) ? Utility.privateEvent : Utility.publicEvent;
        // Both buttons are repainted so exactly one of them looks selected.
        setSelectedView(tvPublic, eventtype.equals(Utility.publicEvent));
        setSelectedView(tvPrivate, eventtype.equals(Utility.privateEvent));
    }

    void setSelectedView(TextView textView, boolean selected) {
        // The selected look is the login_rounded background with white text; the unselected look
        // is the unselect_round background with black text.
        textView.setBackgroundResource(selected ? R.drawable.login_rounded : R.drawable.unselect_round);
        textView.setTextColor(selected ? Color.WHITE : Color.BLACK);
    }

    /**
     * Fills et_event_date and selectDate as MM/dd/yyyy, the form the event screens read.
     */
    void pickDate() {
        // The dialog opens on today's date.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months start at 0, hence the +1. Month 0, day 5 gives "01/05/"
                // followed by the four-digit year, and Locale.US keeps the digits Western.
                selectDate = String.format(Locale.US, "%02d/%02d/%04d", month + 1, dayOfMonth, year);
                et_event_date.setText(selectDate);
                // Drops any error still shown on the date field now that it has a value.
                et_event_date.setError(null);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Writes "hh:mm aa", the pattern CreateEventPresenter parses.
     */
    void pickTime(final TextView target) {
        final Calendar calendar = Calendar.getInstance();
        new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // Only hour and minute are replaced on today's calendar, and only they reach the
                // text.
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);
                // No locale is passed, so the formatter uses the device default. In an English
                // locale, hour 13 and minute 5 become "01:05 PM".
                target.setText(new SimpleDateFormat("hh:mm aa").format(calendar.getTime()));
                target.setError(null);
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show();
    }

    /**
     * EnterLocationActivity answers 2 with address, latlng1 and latlng2; an empty address means
     * the user backed out, and the form keeps its place.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the location screen's reply is handled. Any other request or result code, or
        // missing data, leaves the form untouched.
        if (requestCode == 2 && resultCode == 2 && data != null) {
            String address = data.getStringExtra("address");
            if (address != null && !address.trim().isEmpty()) {
                et_event_venue.setText(address);
                // The coordinates are replaced only together with a non-empty address, so they
                // stay paired with the venue shown.
                latlng1 = data.getStringExtra("latlng1");
                latlng2 = data.getStringExtra("latlng2");
            }
        }
    }

    /**
     * The selection_dialog picker as HomeActivity.showCountryDialog runs it. Picking a country
     * clears state and city, and picking a state clears the city, with the presenter's caches.
     */
    void showCountryDialog(final String typeData) {
        // A fresh dialog is built on every open, with its own search box and list.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.selection_dialog);
        dialog.show();
        final ListView lv_country_list = dialog.findViewById(R.id.lv_country_list);
        TextView tv_title_popup = dialog.findViewById(R.id.tv_title_popup);
        EditText inputSearch = dialog.findViewById(R.id.et_search_name);
        tv_title_popup.setText(typeData.equals("country") ? "Select Country" : typeData.equals("state") ? "Select State" : "Select City");
        // Cleared so that Done pressed before the presenter delivers this picker's adapter changes
        // nothing.
        adapterData = null;
        // The first load runs with an empty search string.
        loadPickerList(typeData, lv_country_list, "");
        inputSearch.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Each edit of the search box reloads the list, filtered by the full current text.
            public void afterTextChanged(Editable s) {
                loadPickerList(typeData, lv_country_list, s.toString());
            }
        });
        dialog.findViewById(R.id.tv_cancel_popup).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_done_button).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (adapterData != null) {
                    // Only the first row whose check value is "true" is applied; the break stops
                    // the scan there.
                    for (CountryData data : adapterData.getCourtPopupDataArrayList()) {
                        if ("true".equalsIgnoreCase(data.getCheckValue())) {
                            if (typeData.equals("country")) {
                                et_country_edit.setText(data.getName());
                                // Dropping the presenter's cached state and city lists makes the
                                // next state or city picker fetch fresh lists for the new country.
                                presenter.objStatesExample = null;
                                presenter.objGetAllCityExample = null;
                                et_state_edit.setText("");
                                et_edit_city.setText("");
                            } else if (typeData.equals("state")) {
                                et_state_edit.setText(data.getName());
                                presenter.objGetAllCityExample = null;
                                et_edit_city.setText("");
                            } else {
                                et_edit_city.setText(data.getName());
                            }
                            // Clears the "select first" errors that submit may have set on these
                            // fields.
                            et_country_edit.setError(null);
                            et_state_edit.setError(null);
                            et_edit_city.setError(null);
                            break;
                        }
                    }
                }
                dialog.dismiss();
            }
        });
    }

    void loadPickerList(String typeData, ListView listView, String search) {
        // Country and state are read from the fields each time, so the lists follow the latest
        // choices. The field being picked also sends its own current text.
        String country = et_country_edit.getText().toString().trim();
        String state = et_state_edit.getText().toString().trim();
        if (typeData.equals("country")) {
            presenter.getAllCountry(1, listView, country, search);
        } else if (typeData.equals("state")) {
            presenter.getAllStates(1, listView, country, state, search);
        } else {
            presenter.getAllCity(1, listView, country, state, et_edit_city.getText().toString().trim(), search);
        }
    }

    /**
     * Category buttons two per row in event_filter_cell, as the home filter shows them; here only
     * one can be chosen.
     */
    void showEventTypes() {
        // The whole block is rebuilt on every call, which is how a tap repaints the old and new
        // selection.
        llEventTypes.removeAllViews();
        if (eventTypes == null || eventTypes.data == null) {
            return;
        }
        // Two categories per row. Five categories give rows (0,1), (2,3) and (4), and the last
        // row's second button is hidden.
        for (int i = 0; i < eventTypes.data.size(); i += 2) {
            View row = LayoutInflater.from(this).inflate(R.layout.event_filter_cell, llEventTypes, false);
            bindEventType((TextView) row.findViewById(R.id.tvFirstEvent), eventTypes.data.get(i));
            TextView second = row.findViewById(R.id.tvSecondEvent);
            if (i + 1 < eventTypes.data.size()) {
                bindEventType(second, eventTypes.data.get(i + 1));
            } else {
                second.setVisibility(View.GONE);
            }
            llEventTypes.addView(row);
        }
    }

    void bindEventType(TextView button, final EventInfo info) {
        button.setText(info.eventCATEGORYname);
        // Ids are compared as strings, since eventCategoryId is a String. With the initial empty
        // value, no button looks selected.
        setSelectedView(button, String.valueOf(info.eventCATEGORYid).equals(eventCategoryId));
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A tap replaces the single chosen id and redraws every button. Tapping the chosen
                // one again keeps it chosen.
                eventCategoryId = String.valueOf(info.eventCATEGORYid);
                showEventTypes();
            }
        });
    }

    /**
     * Custom facility rows in rv_facility_adapter, built as ChatActivity.updateCustomFacility
     * builds them; here a tap toggles the row and ivDeleteFacility deletes the facility.
     */
    void showCustomFacilities() {
        // Rows are rebuilt from customFacilities on each call; toggles and deletes both come back
        // here.
        llFacilityItems.removeAllViews();
        for (final FacilityInfo info : customFacilities) {
            View row = LayoutInflater.from(this).inflate(R.layout.rv_facility_adapter, llFacilityItems, false);
            boolean checked = "true".equalsIgnoreCase(info.checkValue);
            // A row shows either its selected set of views or its unselected set, never both.
            int on = checked ? View.VISIBLE : View.GONE, off = checked ? View.GONE : View.VISIBLE;
            row.findViewById(R.id.linear_select).setVisibility(on);
            row.findViewById(R.id.iv_selected_image).setVisibility(on);
            row.findViewById(R.id.card_view_select).setVisibility(on);
            row.findViewById(R.id.linear_unselect).setVisibility(off);
            row.findViewById(R.id.iv_unselect_image).setVisibility(off);
            row.findViewById(R.id.card_view_deselect).setVisibility(off);
            TextView title = row.findViewById(R.id.tv_title_value);
            title.setText(info.facilityNAME);
            // Checked rows get one fixed title colour and unchecked rows another.
            title.setTextColor(Color.parseColor(checked ? "#E7512D" : "#2C2E3D"));
            ImageView selectedImage = row.findViewById(R.id.iv_selected_facilities_image);
            ImageView unselectedImage = row.findViewById(R.id.iv_unselected_image_value);
            // The image path is appended to Utils.FACILITY_IMAGE_BASE_URL. Both states load the
            // same image, and the unselected copy is dimmed to 40%.
            Glide.with(this).load(Utils.FACILITY_IMAGE_BASE_URL + info.facilityIMAGE).into(selectedImage);
            Glide.with(this).load(Utils.FACILITY_IMAGE_BASE_URL + info.facilityIMAGE).into(unselectedImage);
            unselectedImage.setAlpha(0.4f);
            View.OnClickListener toggle = new View.OnClickListener() {
                public void onClick(View v) {
                    // The toggle changes the FacilityInfo held in customFacilities, which is what
                    // saveEvent reads.
                    info.checkValue = "true".equalsIgnoreCase(info.checkValue) ? "false" : "true";
                    showCustomFacilities();
                }
            };
            row.findViewById(R.id.linear_select).setOnClickListener(toggle);
            row.findViewById(R.id.linear_unselect).setOnClickListener(toggle);
            ImageView ivDeleteFacility = row.findViewById(R.id.ivDeleteFacility);
            ivDeleteFacility.setVisibility(View.VISIBLE);
            ivDeleteFacility.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The row is not removed here. refreshFacilityData removes the row whose id
                    // matches this value once the presenter reports the delete.
                    deletedFacilityId = String.valueOf(info.facilityID);
                    presenter.deleteFacility(deletedFacilityId);
                }
            });
            llFacilityItems.addView(row);
        }
    }

    /**
     * Adds the facilities not listed yet; the ones already listed keep their check state.
     */
    void addCustomFacilities(List<FacilityInfo> list) {
        // Ids are matched through String.valueOf, so the check works whatever type facilityID has.
        // With rows 3 and 5 shown and 5 and 8 coming in, only 8 is appended, and row 5 keeps its
        // check state.
        for (FacilityInfo info : list) {
            boolean listed = false;
            for (FacilityInfo shown : customFacilities) {
                // The scan keeps going after a match; the |= only records whether any listed row
                // matched.
                listed |= String.valueOf(shown.facilityID).equals(String.valueOf(info.facilityID));
            }
            if (!listed) {
                customFacilities.add(info);
            }
        }
        showCustomFacilities();
    }

    @Override
    public void showDialog(Activity activity) {
        Utils.showDialog(activity);
    }

    @Override
    public void hideDialog() {
        // After hiding, the next queued load is started. Once the queue is empty poll returns
        // null, and later hides start nothing.
        Utils.hideDialog();
        Runnable next = pendingLoads.poll();
        if (next != null) {
            next.run();
        }
    }

    @Override
    public void showMessage(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void updateEventTypeData(GetAllEventTypeExample eventTypeExample) {
        eventTypes = eventTypeExample;
        showEventTypes();
    }

    /**
     * Does nothing; the picker works from the adapter handed over in setAdapterData.
     */
    @Override
    public void setCountryList(List<CountryData> setCountryList) {
    }

    @Override
    public void setAdapterData(CountryListAdapter adapter) {
        adapterData = adapter;
    }

    /**
     * Edit prefill from eventDetail: the six flags map onto Utility.getFacilityData() in the order
     * ChatActivity.setAllData uses, and the event's custom facilities show checked.
     */
    @Override
    public void setAllData(EventDetailExample eventDetail) {
        EventDetailData data = eventDetail.getData();
        et_event_title.setText(data.getEventNAME());
        et_event_venue.setText(data.getEventVENUE());
        // A null date becomes "" so selectDate never holds null.
        selectDate = data.getEventDATE() == null ? "" : data.getEventDATE();
        et_event_date.setText(selectDate);
        et_event_start_time.setText(data.getEventSTARTtime());
        et_eventend_time.setText(data.getEventENDtime());
        // A missing gathering count shows as an empty field rather than the text "null".
        et_event_gathering.setText(data.getEventGATHERING() == null ? "" : String.valueOf(data.getEventGATHERING()));
        et_event_contact_number.setText(data.getEventCONTACTno());
        et_event_notes.setText(data.getEventNOTES());
        latlng1 = data.getEventLAT() == null ? "" : data.getEventLAT();
        latlng2 = data.getEventLONG() == null ? "" : data.getEventLONG();
        et_country_edit.setText(data.getEventCOUNTRY());
        et_state_edit.setText(data.getEventSTATE());
        et_edit_city.setText(data.getEventCITY());
        // Routed through setPrivacy, so an unknown or null type shows as public.
        setPrivacy(data.getEventType());
        eventCategoryId = data.eventCATEGORYid == null ? "" : String.valueOf(data.eventCATEGORYid);
        // Redraws the category buttons so the event's category shows as selected.
        showEventTypes();
        // Each flag equal to 1 marks the built-in tile at the same index as checked, with
        // actualValue "1"; any other value gives "0". The facility list must hold at least six
        // entries.
        int[] flags = {data.idREQUIRED, data.snacks, data.games, data.carPOOLING, data.paidEVENT, data.parking};
        for (int i = 0; i < flags.length; i++) {
            facilitiesDataArrayList.get(i).setCheckValue(flags[i] == 1 ? "true" : "false");
            facilitiesDataArrayList.get(i).actualValue = flags[i] == 1 ? "1" : "0";
        }
        // The grid redraws with the new check values.
        rvFacilityAdapter.notifyDataSetChanged();
        if (data.lstFacilities != null) {
            for (FacilityInfo info : data.lstFacilities) {
                // Incoming facilities are marked checked. A row already listed with the same id is
                // also checked here, because addCustomFacilities will not replace it. For example,
                // with row 5 unchecked and the event using facility 5, row 5 turns checked.
                info.checkValue = "true";
                for (FacilityInfo shown : customFacilities) {
                    if (String.valueOf(shown.facilityID).equals(String.valueOf(info.facilityID))) {
                        shown.checkValue = "true";
                    }
                }
            }
            addCustomFacilities(data.lstFacilities);
        }
    }

    @Override
    public void updateFacilityData(GetAllFacilityExample facilityExample) {
        // A reply with no data leaves the shown rows as they are.
        if (facilityExample.data != null) {
            addCustomFacilities(facilityExample.data);
        }
    }

    /**
     * Called after a delete succeeds: the deleted row goes, then the list reloads.
     */
    @Override
    public void refreshFacilityData() {
        // Walks from the end so removing an entry does not skip the one after it. Every row with
        // the deleted id is dropped.
        for (int i = customFacilities.size() - 1; i >= 0; i--) {
            if (String.valueOf(customFacilities.get(i).facilityID).equals(deletedFacilityId)) {
                customFacilities.remove(i);
            }
        }
        showCustomFacilities();
        // Reloads the list after removal. Rows still present keep their check state, since only
        // unseen ids are added.
        presenter.getFacility(event_id);
    }
}
