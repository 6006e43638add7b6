/*
 * Backs the create and edit event screens. It copies the form's widgets into fields, validates
 * them, converts the displayed times to 24-hour text and sends the event through WebService, then
 * shows a success dialog that either opens the share screen or closes the activity. It also loads
 * event detail, event types and facilities and deletes a facility, handing each result to
 * CreateEventView, which shows and hides a progress dialog around most requests. The remaining
 * methods fill a ListView with country, state or city names through a CountryListAdapter,
 * filtering by a search string and marking the current selection. All three lists share one page
 * counter, pageCountry, and one adapter field, and the paging methods append later pages to
 * whatever adapter the last list method built.
 */
package c.blowout.activity.createEvent.createEventPresenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.blowout.R;
import c.blowout.activity.createEvent.CreateEventShareOptionActivity;
import c.blowout.activity.createEvent.createEventView.CreateEventView;
import c.blowout.activity.group.GroupProfileActivity;
import c.blowout.adapters.CountryListAdapter;
import c.blowout.adapters.RVFacilityAdapter;
import c.blowout.handler.CreateEventHandler;
import c.blowout.handler.DeleteNotificationHandler;
import c.blowout.handler.EventDetailHandler;
import c.blowout.handler.GetAllCityHandler;
import c.blowout.handler.GetAllCountryHandler;
import c.blowout.handler.GetAllEventTypeHandler;
import c.blowout.handler.GetAllFacilityHandler;
import c.blowout.handler.GetAllStatesHandler;
import c.blowout.handler.ScrollListener;
import c.blowout.handler.UpdateEventHandler;
import c.blowout.models.countryPojo.CountryData;
import c.blowout.models.countryPojo.CountryExample;
import c.blowout.models.createEvent.CreateEventExample;
import c.blowout.models.deleteNotification.DeleteNotificationExample;
import c.blowout.models.eventDetail.EventDetailExample;
import c.blowout.models.eventtype.GetAllEventTypeExample;
import c.blowout.models.facilitiesPojo.FacilitiesData;
import c.blowout.models.facility.GetAllFacilityExample;
import c.blowout.models.getCity.GetAllCityExample;
import c.blowout.models.getStatesData.GetStatesExample;
import c.blowout.models.updateEvent.UpdateEventExample;
import c.blowout.utils.CSPreferences;
import c.blowout.utils.Utility;
import c.blowout.utils.Utils;
import c.blowout.utils.WebService;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class CreateEventPresenter {
    /**
     * The activity, view and facility RecyclerView are fixed at construction, while the form
     * widgets arrive again with each create or edit call.
     */
    private final Activity activity;
    private final CreateEventView createEventView;
    private final RecyclerView rv_facility;
    /**
     * These widget fields stay null until createEventMethod or editEvent stores them.
     * checkValidation reads the fields, not parameters, so it depends on one of those calls having
     * run first.
     */
    private EditText et_event_title, et_event_gathering, et_event_contact_number, et_edit_city, et_state_edit, et_country_edit;
    private TextView et_event_date, et_event_start_time, et_eventend_time, et_event_venue;
    /**
     * selectDate and eventId hold copies from the latest create or edit call; the requests
     * themselves use the method parameters of the same name.
     */
    private String selectDate = "";
    private String eventId = "";
    /**
     * eventCategoryId is the value checkValidation tests for emptiness, while eventtype is only
     * forwarded to the create request.
     */
    private String eventtype = "", eventCategoryId = "";
    private RVFacilityAdapter rvFacilityAdapter;
    ArrayList<FacilitiesData> facilitiesDataArrayList;
    private String latlng1, latlng2;
    private EditText et_event_notes;
    /**
     * These three caches are filled by the first successful fetch in getAllCountry, getAllStates
     * and getAllCity and reused after that without a request. Because they are public, they can be
     * set back to null from outside, which makes the next call fetch again.
     */
    public CountryExample objCountryExample = null;
    public GetStatesExample objStatesExample = null;
    public GetAllCityExample objGetAllCityExample = null;
    private CountryListAdapter countryListAdapter;
    /**
     * One next-page counter is shared by the country, state and city lists. Each list method
     * resets it from its argument, and every non-empty page moves it up by one.
     */
    private int pageCountry;

    /**
     * Only stores its collaborators; no request is made until one of the public methods is called.
     */
    public CreateEventPresenter(Activity activity, CreateEventView createEventView, RecyclerView rv_facility) {
        this.activity = activity;
        this.createEventView = createEventView;
        this.rv_facility = rv_facility;
    }

    /**
     * The widgets and values are stored into fields before validation because checkValidation
     * reads the fields. After validation passes, the facility flags and 24-hour times are derived,
     * the progress dialog is shown and createEventAPI is called. The response then goes either to
     * successDialog or to a toast.
     */
    public void createEventMethod(EditText et_event_title, TextView et_event_venue, TextView et_event_date, TextView et_event_start_time, TextView et_eventend_time, EditText et_event_gathering, EditText et_event_contact_number, RVFacilityAdapter rvFacilityAdapter, String selectDate, String latlng1, String latlng2, EditText et_event_notes, EditText et_country_edit, EditText et_state_edit, EditText et_edit_city, String eventtype, ArrayList<FacilitiesData> facilitiesDataArrayList, String customFacilities, String eventCategoryId, String groupID,String groupName,String groupImage,String venue,String latitude,String longitude,String timeZone) {
        this.et_event_title = et_event_title;
        this.et_event_venue = et_event_venue;
        this.et_event_date = et_event_date;
        this.et_event_start_time = et_event_start_time;
        this.et_eventend_time = et_eventend_time;
        this.et_event_gathering = et_event_gathering;
        this.et_event_contact_number = et_event_contact_number;
        this.rvFacilityAdapter = rvFacilityAdapter;
        this.selectDate = selectDate;
        this.eventtype = eventtype;
        this.facilitiesDataArrayList = facilitiesDataArrayList;
        this.latlng1 = latlng1;
        this.latlng2 = latlng2;
        this.et_event_notes = et_event_notes;
        this.et_country_edit = et_country_edit;
        this.et_state_edit = et_state_edit;
        this.et_edit_city = et_edit_city;
        this.eventCategoryId = eventCategoryId;
        // A failed check has already set an error or shown a toast, so the method simply returns
        // without sending anything.
        if (checkValidation(venue)) {
            // The user id comes from the shared-preferences key "userID" and is sent as it is, so
            // an unset preference reaches the server unchanged.
            final String userID = CSPreferences.readString(activity, "userID");
            // facility checkboxes are sent as "1"/"0" flags
            final String idRequiredFlag = rvFacilityAdapter.getFacilitiesDataArrayList().get(0).getCheckValue().equalsIgnoreCase("true") ? "1" : "0";
            // Flags are taken by list position, not by name: index 0 feeds idRequiredFlag, 1 snacksFlag, 2
            // gamesFlag, 3 carPoolFlag. The adapter list must hold at least four entries in that order, or
            // get() throws IndexOutOfBoundsException.
            final String gamesFlag = rvFacilityAdapter.getFacilitiesDataArrayList().get(2).getCheckValue().equalsIgnoreCase("true") ? "1" : "0";
            final String snacksFlag = rvFacilityAdapter.getFacilitiesDataArrayList().get(1).getCheckValue().equalsIgnoreCase("true") ? "1" : "0";
            final String carPoolFlag = rvFacilityAdapter.getFacilitiesDataArrayList().get(3).getCheckValue().equalsIgnoreCase("true") ? "1" : "0";
            // These formats convert the displayed 12-hour text into 24-hour text. For example,
            // "02:30 PM" parses and is printed as "14:30", and "12:05 AM" becomes "00:05". Neither
            // format is given a Locale, so the AM/PM marker must match the device's default locale
            // for parsing to succeed.
            SimpleDateFormat displayTimeFormat = new SimpleDateFormat("hh:mm aa");
            SimpleDateFormat serverTimeFormat = new SimpleDateFormat("HH:mm");
            String startTime24 = "", endTime24 = "";
            try {
                // The end time is parsed only after the start time succeeds. Both are trimmed
                // first, so surrounding spaces in the TextView do not break parsing.
                startTime24 = serverTimeFormat.format(displayTimeFormat.parse(et_event_start_time.getText().toString().trim()));
                endTime24 = serverTimeFormat.format(displayTimeFormat.parse(et_eventend_time.getText().toString().trim()));
                Log.e("CreateEventPresenter", startTime24 + "--" + endTime24);
            } catch (ParseException e) {
                // On a parse failure the request is still sent. If the start time fails, both
                // times stay ""; if only the end time fails, startTime24 is filled and endTime24 stays "".
                e.printStackTrace();
            }

            // The logged values follow the same order as the createEventAPI arguments below, up to
            // eventtype.
            Utility.showLogs("createeventrequest", et_event_title.getText().toString().trim() + "\n" +
                    et_event_venue.getText().toString().trim() + "\n" +
                    selectDate + "\n" +
                    startTime24 + "\n" +
                    endTime24 + "\n" +
                    et_event_gathering.getText().toString().trim() + "\n" +
                    et_event_contact_number.getText().toString().trim() + "\n" +
                    userID + "\n" +
                    idRequiredFlag + "\n" +
                    gamesFlag + "\n" +
                    snacksFlag + "\n" +
                    carPoolFlag + "\n" +
                    et_event_notes.getText().toString().trim() + "\n" +
                    latlng1 + "\n" +
                    latlng2 + "\n" +
                    et_edit_city.getText().toString().trim() + "\n" +
                    et_state_edit.getText().toString().trim() + "\n" +
                    et_country_edit.getText().toString().trim() + "\n" +
                    eventtype);


            // The dialog is shown only after validation passes. The success callback and the error
            // callback each hide it first.
            createEventView.showDialog(activity);
            // The positional arguments must keep the order that createEventAPI declares. The four
            // flags, the converted times and the trimmed widget texts go in the middle, and the
            // group, venue, coordinates and time zone values follow the facility list.
            WebService.getInstance().createEventAPI(
                    et_event_title.getText().toString().trim(),
                    et_event_venue.getText().toString().trim(),
                    selectDate,
                    startTime24,
                    endTime24,
                    et_event_gathering.getText().toString().trim(),
                    et_event_contact_number.getText().toString().trim(),
                    userID,
                    idRequiredFlag,
                    gamesFlag,
                    snacksFlag,
                    carPoolFlag,
                    et_event_notes.getText().toString().trim(),
                    latlng1,
                    latlng2,
                    et_edit_city.getText().toString().trim(),
                    et_state_edit.getText().toString().trim(),
                    et_country_edit.getText().toString().trim(),
                    eventtype,
                    facilitiesDataArrayList,
                    customFacilities,eventCategoryId,groupID,groupName,groupImage,venue,latitude,longitude,timeZone,new CreateEventHandler() {
                        @Override
                        public void onSuccess(CreateEventExample objCreateEventExample) {
                            createEventView.hideDialog();
                            // A null response only hides the dialog, with no message to the user.
                            if (objCreateEventExample != null) {
                                // Any non-null response marks the group profile screen for a
                                // refresh, even when the code is not 200.
                                GroupProfileActivity.isScreenRefresh = true;
                                if (objCreateEventExample.getCode() == 200) {
                                    // The title and city are read from the widgets again when the
                                    // response arrives, so the share screen receives whatever text
                                    // they hold at that moment.
                                    successDialog(activity, objCreateEventExample.getSuccess(), objCreateEventExample.getEventID(), et_event_title.getText().toString().trim(), et_edit_city.getText().toString().trim(), eventtype, groupID);
                                } else {
                                    // A failure code is shown together with the server's error
                                    // text, separated by a comma, for example "400,some message".
                                    Utility.showToast(activity, objCreateEventExample.getCode() + "," + objCreateEventExample.error);
                                }
                            }
                        }

                        @Override
                        public void onError(String error) {
                            createEventView.hideDialog();
                            // Transport errors use the error dialog rather than a toast, so the
                            // user has to dismiss them.
                            Utils.errorDialog(activity, error);
                        }
                    });
        }
    }

    /**
     * The checks run in a fixed order and stop at the first failure. The event type is checked
     * first and reported by toast; title, date, start time, end time and gathering follow, each
     * reported by focusing the widget and setting its error. The argument is not read.
     */
    public boolean checkValidation(String unused) {
        // The test is against exactly "", so a value made only of spaces passes.
        if (eventCategoryId.equals("")) {
            Utility.showToast(activity, "Please choose event type.");
            return false;
        } else if (et_event_title.getText().toString().trim().length() == 0) {
            et_event_title.requestFocus();
            et_event_title.setError("Please enter title");
            return false;
        } else if (et_event_date.getText().toString().trim().length() == 0) {
            et_event_date.requestFocus();
            et_event_date.setError("Please enter date");
            return false;
        } else if (et_event_start_time.getText().toString().trim().length() == 0) {
            et_event_start_time.requestFocus();
            et_event_start_time.setError("Please enter start time");
            return false;
        } else if (et_eventend_time.getText().toString().trim().length() == 0) {
            et_eventend_time.requestFocus();
            et_eventend_time.setError("Please enter end time");
            return false;
        } else if (et_event_gathering.getText().toString().trim().length() == 0) {
            et_event_gathering.requestFocus();
            et_event_gathering.setError("Please enter gathering");
            return false;
        }
        // Venue, contact number, notes, location and facility fields are not checked here, so
        // empty values reach the request.
        return true;
    }

    /**
     * This dialog is static and receives the activity as an argument, so it holds no presenter
     * state. The eventtype and groupID arguments are not put on the share intent.
     */
    public static void successDialog(Activity activity, String message, String eventId, String eventName, String city, String eventtype, String groupID) {
        SweetAlertDialog sd = new SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText("Success")
                .setContentText(message)
                .setConfirmButton(
                        "OK",
                        new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                Intent i = new Intent(activity, CreateEventShareOptionActivity.class);
                                // Concatenating with "" turns a null event id into the text "null"
                                // rather than a null extra.
                                i.putExtra("event_id", "" + eventId);
                                // An empty screen_type is passed to the share screen.
                                i.putExtra("screen_type", "");
                                i.putExtra("event_name", eventName);
                                i.putExtra("event_city", city);
                                activity.startActivity(i);
                                activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
                                // The current activity is finished after the share screen starts,
                                // so going back does not return to the filled-in form.
                                activity.finish();
                            }
                        });

        // The dialog can be closed only through its OK button, so the navigation in the confirm
        // listener is the only way forward.
        sd.setCanceledOnTouchOutside(false);
        sd.show();
        // The confirm button is looked up after show(), because a dialog builds its views when it
        // is first shown and the lookup could find nothing before that.
        View btnYes = sd.findViewById(R.id.confirm_button);
        btnYes.setBackground(activity.getResources().getDrawable(R.drawable.logout_rounded));

    }

    /**
     * The detail is passed to the view only when both the response and its data are non-null. Any
     * other outcome, including an error, only hides the dialog.
     */
    public void getEventDetail(String eventId) {
        createEventView.showDialog(activity);
        final String userID = CSPreferences.readString(activity, "userID");
        WebService.getInstance().getEventDetail(eventId, userID, new EventDetailHandler() {
            @Override
            public void onsuccess(EventDetailExample objEventDetailExample) {
                createEventView.hideDialog();
                if (objEventDetailExample != null) {
                    if (objEventDetailExample.getData() != null) {
                        createEventView.setAllData(objEventDetailExample);
                    }
                }
            }

            @Override
            public void onError(String error) {
                createEventView.hideDialog();
            }
        });
    }

    /**
     * Loads the event categories for the type picker. Only a response with code 200 is passed on,
     * and errors are silently dropped after the dialog is hidden.
     */
    public void getEventTypes() {
        createEventView.showDialog(activity);
        WebService.getInstance().getEventTypes(new GetAllEventTypeHandler() {
            @Override
            public void onSuccess(GetAllEventTypeExample objGetAllEventTypeExample) {
                createEventView.hideDialog();
                if (objGetAllEventTypeExample.code == 200) {
                    createEventView.updateEventTypeData(objGetAllEventTypeExample);
                }
            }

            @Override
            public void onError(String error) {
                createEventView.hideDialog();
            }
        });

    }

    /**
     * Deletes on the server first, then asks the view to reload its facility list, so the screen
     * changes only after a 200 reply.
     */
    public void deleteFacility(String facilityId) {
        createEventView.showDialog(activity);
        WebService.getInstance().deleteFacility(facilityId, new DeleteNotificationHandler() {
            @Override
            public void onSuccess(DeleteNotificationExample objDeleteNotificationExample) {
                createEventView.hideDialog();
                if (objDeleteNotificationExample != null) {
                    if (objDeleteNotificationExample.getCode() == 200) {
                        Utility.showToast(activity, objDeleteNotificationExample.getSuccess());
                        // refreshFacilityData is left to the view to implement.
                        createEventView.refreshFacilityData();
                    } else {
                        // A non-200 reply shows the server's error text and leaves the list as it
                        // is.
                        Utility.showToast(activity, objDeleteNotificationExample.error);
                    }
                }
            }

            @Override
            public void onError(String error) {
                createEventView.hideDialog();
                // Unlike the load calls, a transport error here is shown to the user.
                Utility.showToast(activity, error);
            }
        });
    }

    /**
     * eventId and the stored user id are passed to the server as they are. Only a 200 reply
     * replaces the facility data.
     */
    public void getFacility(String eventId) {
        createEventView.showDialog(activity);
        final String userID = CSPreferences.readString(activity, "userID");
        WebService.getInstance().getFacilities(eventId, userID, new GetAllFacilityHandler() {
            @Override
            public void onSuccess(GetAllFacilityExample objFacilityData) {
                createEventView.hideDialog();
                if (objFacilityData.code == 200) {
                    createEventView.updateFacilityData(objFacilityData);
                }
            }

            @Override
            public void onError(String error) {
                createEventView.hideDialog();
            }
        });
    }


    /**
     * Edit counterpart of createEventMethod. It likewise copies widgets into fields before
     * validation and also records eventId. Unlike create, it takes no groupName, groupImage or
     * timeZone values.
     */
    public void editEvent(EditText et_event_title, TextView et_event_venue, TextView et_event_date, TextView et_event_start_time, TextView et_eventend_time, EditText et_event_gathering, EditText et_event_contact_number, RVFacilityAdapter rvFacilityAdapter, String selectDate, String eventId, String latlng1, String latlng2, EditText et_event_notes, EditText et_country_edit, EditText et_state_edit, EditText et_edit_city, String eventType, ArrayList<FacilitiesData> facilities, String customFacilities, String eventCategoryId,String groupId,String venue,String latitude, String longitude) {
        this.et_event_title = et_event_title;
        this.et_event_venue = et_event_venue;
        this.et_event_date = et_event_date;
        this.et_event_start_time = et_event_start_time;
        this.et_eventend_time = et_eventend_time;
        this.et_event_gathering = et_event_gathering;
        this.et_event_contact_number = et_event_contact_number;
        this.rvFacilityAdapter = rvFacilityAdapter;
        this.selectDate = selectDate;
        this.eventId = eventId;
        this.latlng1 = latlng1;
        this.latlng2 = latlng2;
        this.et_event_notes = et_event_notes;
        this.et_country_edit = et_country_edit;
        this.et_state_edit = et_state_edit;
        this.et_edit_city = et_edit_city;
        this.eventCategoryId = eventCategoryId;
        // Validation is the same as for create and reads the fields stored above.
        if (checkValidation(venue)) {
            final String userID = CSPreferences.readString(activity, "userID");
            SimpleDateFormat displayTimeFormat = new SimpleDateFormat("hh:mm aa");
            SimpleDateFormat serverTimeFormat = new SimpleDateFormat("HH:mm");
            String startTime24 = "", endTime24 = "";
            try {
                startTime24 = serverTimeFormat.format(displayTimeFormat.parse(et_event_start_time.getText().toString().trim()));
                endTime24 = serverTimeFormat.format(displayTimeFormat.parse(et_eventend_time.getText().toString().trim()));
                Log.e("CreateEventPresenter", startTime24 + "--" + endTime24);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // When editing, the four positional flags are always "0"; the facility selection is
            // passed only through facilities.
            String idRequiredFlag = "0";
            String gamesFlag = "0";
            String snacksFlag = "0";
            String carPoolFlag = "0";
            createEventView.showDialog(activity);
            // The argument order differs from createEventAPI: eventId comes right after the notes,
            // and the list ends with groupId, venue and the coordinates.
            WebService.getInstance().editEventAPI(
                    et_event_title.getText().toString().trim(),
                    et_event_venue.getText().toString().trim(),
                    selectDate,
                    startTime24,
                    endTime24,
                    et_event_gathering.getText().toString().trim(),
                    et_event_contact_number.getText().toString().trim(),
                    userID,
                    idRequiredFlag,
                    gamesFlag,
                    snacksFlag,
                    carPoolFlag,
                    et_event_notes.getText().toString().trim(),
                    eventId,
                    latlng1,
                    latlng2,
                    et_edit_city.getText().toString().trim(),
                    et_state_edit.getText().toString().trim(),
                    et_country_edit.getText().toString().trim(),
                    eventType, facilities, customFacilities, eventCategoryId,groupId,venue,latitude,longitude,new UpdateEventHandler() {
                        @Override
                        public void onSuccess(UpdateEventExample objUpdateEventExample) {
                            createEventView.hideDialog();
                            if (objUpdateEventExample != null) {
                                if (objUpdateEventExample.getCode() == 200) {
                                    // The event id for the dialog comes from the response's data
                                    // object, not from the eventId that was sent.
                                    onUpdateSuccessDialog(activity, objUpdateEventExample.getSuccess(), String.valueOf(objUpdateEventExample.getData().getEventID()));
                                } else {
                                    // Code and error are joined with a newline, so the dialog
                                    // shows them on two lines.
                                    Utils.errorDialog(activity, objUpdateEventExample.getCode() + "\n" + objUpdateEventExample.error);
                                }
                            }
                        }

                        @Override
                        public void onError(String error) {
                            createEventView.hideDialog();
                            Utils.errorDialog(activity, error);
                        }
                    });
        }
    }

    /**
     * The confirm button only closes the activity, going back with the reverse of the slide used
     * when opening the share screen. The eventId argument is not used.
     */
    public void onUpdateSuccessDialog(Activity activity, String message, String eventId) {
        SweetAlertDialog sd = new SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText("Success")
                .setContentText(message)
                .setConfirmButton(
                        "OK",
                        new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                // The transition is set right after finish(), so it applies to
                                // this activity's exit.
                                activity.finish();
                                activity.overridePendingTransition(R.anim.left_in, R.anim.right_out);

                            }
                        });
        // As in successDialog, the dialog closes only through its button, and the button is styled
        // after show().
        sd.setCanceledOnTouchOutside(false);
        sd.show();
        View btnYes = sd.findViewById(R.id.confirm_button);
        btnYes.setBackground(activity.getResources().getDrawable(R.drawable.logout_rounded));


    }

    /**
     * Builds a fresh adapter from a loaded country list. Each name is marked checked when it
     * equals selectedCountry, ignoring case, and kept only when it matches the search. An empty
     * data list changes nothing, so the ListView keeps its previous adapter.
     */
    void updateCountryList(CountryExample objCountryExample, int pageCountry, ListView lv_country_list, String selectedCountry, String search) {
        if (objCountryExample != null) {
            if (objCountryExample.getData().size() > 0) {
                // The counter moves on even when the search filters every name out, because it
                // counts pages received, not rows shown.
                this.pageCountry++;
                ArrayList<CountryData> arrayList = new ArrayList<>();
                for (int i = 0; i < objCountryExample.getData().size(); i++) {
                    CountryData _countryData = new CountryData();
                    // The entry whose name equals selectedCountry, ignoring case, starts out checked.
                    if (selectedCountry.equalsIgnoreCase(objCountryExample.getData().get(i).toString())) {
                        _countryData.setCheckValue("true");
                    } else {
                        _countryData.setCheckValue("false");
                    }
                    _countryData.setName(objCountryExample.getData().get(i).toString());
                    // Matching ignores case by uppercasing both sides. For example, the search
                    // "ind" keeps "India" and "Indonesia", since "INDIA" contains "IND", and an
                    // empty search keeps every name.
                    if (search.equals("") || objCountryExample.getData().get(i).toString().toUpperCase().contains(search.toUpperCase())) {
                        arrayList.add(_countryData);
                    }
                }
                // The scroll callback does nothing, so a list built here loads no further pages
                // through it.
                countryListAdapter = new CountryListAdapter(activity, arrayList, "country", new ScrollListener() {
                    @Override
                    public void onClickListener(String checked) {
                    }
                });
                lv_country_list.setAdapter(countryListAdapter);
                // The view is given the same adapter object so that it can read the user's checked
                // entry from it later.
                createEventView.setAdapterData(countryListAdapter);
                countryListAdapter.stopLoading("stop");
                countryListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The counter is reset to the given page before either path. With a cached response the list
     * is rebuilt without a request; otherwise the first response is cached even if it is null, in
     * which case the next call fetches again.
     */
    public void getAllCountry(int pageCountry, ListView lv_country_list, String selectedCountry, String search) {
        this.pageCountry = pageCountry;
        if (objCountryExample != null) {
            updateCountryList(objCountryExample, pageCountry, lv_country_list, selectedCountry, search);
        } else {
            createEventView.showDialog(activity);
            WebService.getInstance().getAllCountryMethod(String.valueOf(this.pageCountry), new GetAllCountryHandler() {
                @Override
                public void onSuccess(CountryExample objCountryExample) {
                    createEventView.hideDialog();
                    // The cache stores the whole first page, so searching later filters only those
                    // names.
                    CreateEventPresenter.this.objCountryExample = objCountryExample;
                    updateCountryList(objCountryExample, pageCountry, lv_country_list, selectedCountry, search);
                }

                @Override
                public void onError(String error) {
                    createEventView.hideDialog();
                }
            });
        }
    }

    /**
     * Always fetches from the server, ignoring and not updating the cache. Empty names are dropped
     * from the list.
     */
    public void getAllCountry1(int pageCountry, ListView lv_country_list, String selectedCountry, String search) {
        this.pageCountry = pageCountry;
        createEventView.showDialog(activity);
        WebService.getInstance().getAllCountryMethod(String.valueOf(this.pageCountry), new GetAllCountryHandler() {
            @Override
            public void onSuccess(CountryExample objCountryExample) {
                createEventView.hideDialog();
                if (objCountryExample != null) {
                    if (objCountryExample.getData().size() > 0) {
                        CreateEventPresenter.this.pageCountry++;
                        ArrayList<CountryData> arrayList = new ArrayList<>();
                        for (int i = 0; i < objCountryExample.getData().size(); i++) {
                            CountryData _countryData = new CountryData();
                            if (selectedCountry.equalsIgnoreCase(objCountryExample.getData().get(i).toString())) {
                                _countryData.setCheckValue("true");
                            } else {
                                _countryData.setCheckValue("false");

                            }
                            _countryData.setCheckValue("false");
                            _countryData.setName(objCountryExample.getData().get(i).toString());
                            if (search.equals("") || objCountryExample.getData().get(i).toString().toUpperCase().contains(search.toUpperCase())) {
                                // A name that is exactly "" is skipped even when the search is
                                // empty.
                                if ((objCountryExample.getData().get(i).toString().equals(""))) {

                                } else {
                                    arrayList.add(_countryData);
                                }
                            }
                        }
                        // This list's scroll callback is a no-op, so further country pages come
                        // only from an explicit getAllCountryForPaging call.
                        countryListAdapter = new CountryListAdapter(activity, arrayList, "country", new ScrollListener() {
                            @Override
                            public void onClickListener(String checked) {
                            }
                        });
                        lv_country_list.setAdapter(countryListAdapter);
                        createEventView.setAdapterData(countryListAdapter);
                        countryListAdapter.stopLoading("stop");
                        countryListAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(String error) {
                createEventView.hideDialog();
            }
        });
    }

    /**
     * Appends the next country page to the current adapter, so a list method must have built
     * countryListAdapter first. The checked name is carried over by name into the new rows, and an
     * empty or null page stops the adapter's loading.
     */
    public void getAllCountryForPaging(String previousSelectedCountry) {
        WebService.getInstance().getAllCountryMethod(String.valueOf(pageCountry), new GetAllCountryHandler() {
            @Override
            public void onSuccess(CountryExample objCountryExample) {
                if (objCountryExample != null) {
                    if (objCountryExample.getData() != null && objCountryExample.getData().size() > 0) {
                        String selectedCountry = "";
                        // There is no break here, so if several entries are checked, the last one
                        // wins. If none is checked, the previousSelectedCountry argument is used instead.
                        for (int i = 0; i < countryListAdapter.getCourtPopupDataArrayList().size(); i++) {
                            if (countryListAdapter.getCourtPopupDataArrayList().get(i).getCheckValue().equalsIgnoreCase("true")) {
                                selectedCountry = countryListAdapter.getCourtPopupDataArrayList().get(i).getName();
                            }
                        }
                        if (selectedCountry.equalsIgnoreCase("")) {
                            selectedCountry = previousSelectedCountry;
                        }
                        // Paged rows skip the search filter and the empty-name check, so every
                        // name in the page is appended.
                        ArrayList<CountryData> arrayList = new ArrayList<>();
                        for (int i = 0; i < objCountryExample.getData().size(); i++) {
                            CountryData _countryData = new CountryData();
                            if (selectedCountry.equalsIgnoreCase(objCountryExample.getData().get(i).toString())) {
                                _countryData.setCheckValue("true");
                            } else {
                                _countryData.setCheckValue("false");
                            }
                            _countryData.setName(objCountryExample.getData().get(i).toString());
                            arrayList.add(_countryData);
                        }
                        // The counter advances only on a non-empty page, so a later call asks for
                        // the same page again after an empty or null reply.
                        pageCountry++;
                        // addSubData is given only the new page; the rows already shown stay in
                        // the adapter.
                        countryListAdapter.addSubData(arrayList);
                        countryListAdapter.notifyDataSetChanged();
                        createEventView.setAdapterData(countryListAdapter);
                    } else {
                        countryListAdapter.stopLoading("stop");
                        countryListAdapter.notifyDataSetChanged();
                    }
                } else {
                    countryListAdapter.stopLoading("stop");
                    countryListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * Unlike the country version, the counter moves on whenever the data list is non-null, even
     * when it is empty, and an empty list still installs an empty adapter.
     */
    void updateStateList(GetStatesExample objStatesExample, int pageCountry, ListView lv_country_list, String country_name, String selectedState, String search) {
        if (objStatesExample.getData() != null) {
            this.pageCountry++;
            ArrayList<CountryData> arrayList = new ArrayList<>();
            for (int i = 0; i < objStatesExample.getData().size(); i++) {
                CountryData _countryData = new CountryData();
                if (selectedState.equalsIgnoreCase(objStatesExample.getData().get(i).toString())) {
                    _countryData.setCheckValue("true");
                } else {
                    _countryData.setCheckValue("false");
                }
                _countryData.setName(objStatesExample.getData().get(i).toString());
                if (search.equals("") || objStatesExample.getData().get(i).toString().toUpperCase().contains(search.toUpperCase())) {
                    if ((objStatesExample.getData().get(i).toString().equals(""))) {

                    } else {
                        arrayList.add(_countryData);
                    }
                }
            }
            // The "states" argument is passed to CountryListAdapter in the same position where the
            // country list passes "country".
            countryListAdapter = new CountryListAdapter(activity, arrayList, "states", new ScrollListener() {
                @Override
                public void onClickListener(String checked) {
                }
            });
            lv_country_list.setAdapter(countryListAdapter);
            createEventView.setAdapterData(countryListAdapter);
        }
    }

    /**
     * The counter is reset, then either the cached states are shown or page this.pageCountry is
     * requested for country_name. While objStatesExample is set, country_name is not used, so the
     * cached states are the ones shown.
     */
    public void getAllStates(int pageCountry, ListView lv_country_list, String country_name, String state_name, String search) {
        this.pageCountry = pageCountry;
        if (objStatesExample != null) {
            updateStateList(objStatesExample, pageCountry, lv_country_list, country_name, state_name, search);
        } else {
            createEventView.showDialog(activity);
            WebService.getInstance().getAllStates(String.valueOf(this.pageCountry), country_name, new GetAllStatesHandler() {
                @Override
                public void onSuccess(GetStatesExample objStatesExample) {
                    createEventView.hideDialog();
                    if (objStatesExample != null) {
                        // The cache is set only for a non-null response, so a null reply leaves
                        // the next call fetching again.
                        CreateEventPresenter.this.objStatesExample = objStatesExample;
                        updateStateList(objStatesExample, pageCountry, lv_country_list, country_name, state_name, search);
                    }
                }

                @Override
                public void onError(String error) {
                    createEventView.hideDialog();
                }
            });
        }
    }

    /**
     * Always requests from the server. Its adapter's scroll callback triggers
     * getAllStatesForPaging, which ties paging to this list. For example, a start page of 1
     * requests "1", a non-null data list moves the counter to 2, and the next scroll requests "2".
     */
    public void getAllStates1(int pageCountry, ListView lv_country_list, String country_name, String state_name, String search) {
        this.pageCountry = pageCountry;
        createEventView.showDialog(activity);
        WebService.getInstance().getAllStates(String.valueOf(this.pageCountry), country_name, new GetAllStatesHandler() {
            @Override
            public void onSuccess(GetStatesExample objStatesExample) {
                createEventView.hideDialog();
                if (objStatesExample != null) {
                    if (objStatesExample.getData() != null) {
                        CreateEventPresenter.this.pageCountry++;
                        ArrayList<CountryData> arrayList = new ArrayList<>();
                        for (int i = 0; i < objStatesExample.getData().size(); i++) {
                            CountryData _countryData = new CountryData();
                            if (state_name.equalsIgnoreCase(objStatesExample.getData().get(i).toString())) {
                                _countryData.setCheckValue("true");
                            } else {
                                _countryData.setCheckValue("false");
                            }
                            _countryData.setCheckValue("false");
                            _countryData.setName(objStatesExample.getData().get(i).toString());
                            if (search.equals("") || objStatesExample.getData().get(i).toString().toUpperCase().contains(search.toUpperCase())) {
                                if ((objStatesExample.getData().get(i).toString().equals(""))) {

                                } else {
                                    arrayList.add(_countryData);
                                }
                            }
                        }
                        // The callback keeps the original country and state arguments, so every
                        // later page is requested for the same country.
                        countryListAdapter = new CountryListAdapter(activity, arrayList, "states", new ScrollListener() {
                            @Override
                            public void onClickListener(String checked) {
                                getAllStatesForPaging(country_name, state_name);
                            }
                        });
                        lv_country_list.setAdapter(countryListAdapter);
                        createEventView.setAdapterData(countryListAdapter);
                    }
                }
            }

            @Override
            public void onError(String error) {
                createEventView.hideDialog();
            }
        });
    }

    /**
     * Appends the next state page to the adapter built by getAllStates1 or updateStateList, so one
     * of those must have run first. A non-empty page advances the counter; an empty or null page
     * stops loading.
     */
    public void getAllStatesForPaging(String country_name, String state) {
        WebService.getInstance().getAllStates(String.valueOf(pageCountry), country_name, new GetAllStatesHandler() {
            @Override
            public void onSuccess(GetStatesExample objStatesExample) {
                if (objStatesExample != null) {
                    if (objStatesExample.getData().size() > 0) {
                        String selectedState = "";
                        // This loop stops at the first checked row. If none is checked, the state
                        // argument is used for matching.
                        for (int i = 0; i < countryListAdapter.getCourtPopupDataArrayList().size(); i++) {
                            if (countryListAdapter.getCourtPopupDataArrayList().get(i).getCheckValue().equalsIgnoreCase("true")) {
                                selectedState = countryListAdapter.getCourtPopupDataArrayList().get(i).getName();
                                break;
                            }
                        }
                        if (selectedState.equalsIgnoreCase("")) {
                            selectedState = state;
                        }
                        ArrayList<CountryData> arrayList = new ArrayList<>();
                        for (int i = 0; i < objStatesExample.getData().size(); i++) {
                            CountryData _countryData = new CountryData();
                            if (selectedState.equalsIgnoreCase(objStatesExample.getData().get(i).toString())) {
                                _countryData.setCheckValue("true");
                            } else {
                                _countryData.setCheckValue("false");
                            }
                            _countryData.setName(objStatesExample.getData().get(i).toString());
                            // As in the country paging method, rows are appended without the
                            // search filter or the empty-name check.
                            arrayList.add(_countryData);
                        }
                        pageCountry++;
                        countryListAdapter.addSubData(arrayList);
                        countryListAdapter.notifyDataSetChanged();
                        createEventView.setAdapterData(countryListAdapter);
                    } else {
                        countryListAdapter.stopLoading("stop");
                        countryListAdapter.notifyDataSetChanged();
                    }
                } else {
                    countryListAdapter.stopLoading("stop");
                    countryListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }


    /**
     * Every non-null response installs a new adapter, empty when the data is null or empty. Only a
     * non-empty list advances the counter. A null response changes nothing, so the previous
     * adapter stays on the ListView.
     */
    void updateCityList(GetAllCityExample objGetAllCityExample, int pageCountry, ListView lv_country_list, String country_name, String state_name, String city_name, String search) {
        ArrayList<CountryData> arrayList = new ArrayList<>();
        if (objGetAllCityExample != null) {
            if (objGetAllCityExample.getData() != null) {
                if (objGetAllCityExample.getData().size() > 0) {
                    this.pageCountry++;
                    for (int i = 0; i < objGetAllCityExample.getData().size(); i++) {
                        CountryData _countryData = new CountryData();
                        if (city_name.equalsIgnoreCase(objGetAllCityExample.getData().get(i).toString())) {
                            _countryData.setCheckValue("true");
                        } else {
                            _countryData.setCheckValue("false");
                        }
                        _countryData.setName(objGetAllCityExample.getData().get(i).toString());
                        if (search.equals("") || objGetAllCityExample.getData().get(i).toString().toUpperCase().contains(search.toUpperCase())) {
                            if ((objGetAllCityExample.getData().get(i).toString().equals(""))) {
                            } else {
                                arrayList.add(_countryData);
                            }
                        }
                    }
                    countryListAdapter = new CountryListAdapter(activity, arrayList, "city", new ScrollListener() {
                        @Override
                        public void onClickListener(String checked) {
                        }
                    });
                    lv_country_list.setAdapter(countryListAdapter);
                    createEventView.setAdapterData(countryListAdapter);
                } else {
                    countryListAdapter = new CountryListAdapter(activity, arrayList, "city", new ScrollListener() {
                        @Override
                        public void onClickListener(String checked) {
                        }
                    });
                    lv_country_list.setAdapter(countryListAdapter);
                    createEventView.setAdapterData(countryListAdapter);
                }
            } else {
                countryListAdapter = new CountryListAdapter(activity, arrayList, "city", new ScrollListener() {
                    @Override
                    public void onClickListener(String checked) {
                    }
                });
                lv_country_list.setAdapter(countryListAdapter);
                createEventView.setAdapterData(countryListAdapter);
            }
        }
    }

    /**
     * Same cached-or-fetch pattern as countries and states. The cache is set from the response
     * even when it is null, and while it is set, country_name and state_name are ignored.
     */
    public void getAllCity(int pageCountry, ListView lv_country_list, String country_name, String state_name, String city_name, String search) {
        this.pageCountry = pageCountry;
        if (objGetAllCityExample != null) {
            updateCityList(objGetAllCityExample, pageCountry, lv_country_list, country_name, state_name, city_name, search);
        } else {
            createEventView.showDialog(activity);
            // The city request takes country and state first and the page number last, unlike the
            // other two list requests.
            WebService.getInstance().getAllCity(country_name, state_name, String.valueOf(this.pageCountry), new GetAllCityHandler() {
                @Override
                public void onSuccess(GetAllCityExample objGetAllCityExample) {
                    createEventView.hideDialog();
                    CreateEventPresenter.this.objGetAllCityExample = objGetAllCityExample;
                    updateCityList(objGetAllCityExample, pageCountry, lv_country_list, country_name, state_name, city_name, search);
                }

                @Override
                public void onError(String error) {
                    createEventView.hideDialog();
                }
            });
        }
    }

    /**
     * Always fetches. In every success branch the adapter's scroll callback calls
     * getAllCityForPaging with the same country, state and city, so scrolling continues the same
     * query.
     */
    public void getAllCity1(int pageCountry, ListView lv_country_list, String country_name, String state_name, String city_name, String search) {
        this.pageCountry = pageCountry;
        createEventView.showDialog(activity);
        WebService.getInstance().getAllCity(country_name, state_name, String.valueOf(this.pageCountry), new GetAllCityHandler() {
            @Override
            public void onSuccess(GetAllCityExample objGetAllCityExample) {
                createEventView.hideDialog();
                ArrayList<CountryData> arrayList = new ArrayList<>();
                if (objGetAllCityExample != null) {
                    if (objGetAllCityExample.getData() != null) {
                        CreateEventPresenter.this.pageCountry++;
                        for (int i = 0; i < objGetAllCityExample.getData().size(); i++) {
                            CountryData _countryData = new CountryData();
                            if (city_name.equalsIgnoreCase(objGetAllCityExample.getData().get(i).toString())) {
                                _countryData.setCheckValue("true");
                            } else {
                                _countryData.setCheckValue("false");
                            }
                            _countryData.setCheckValue("false");
                            _countryData.setName(objGetAllCityExample.getData().get(i).toString());
                            if (search.equals("") || objGetAllCityExample.getData().get(i).toString().toUpperCase().contains(search.toUpperCase())) {
                                if ((objGetAllCityExample.getData().get(i).toString().equals(""))) {
                                } else {
                                    arrayList.add(_countryData);
                                }
                            }
                        }
                        // A non-null data list advances the counter even when it is empty, and its
                        // adapter is set on the ListView.
                        countryListAdapter = new CountryListAdapter(activity, arrayList, "city", new ScrollListener() {
                            @Override
                            public void onClickListener(String checked) {
                                getAllCityForPaging(country_name, state_name, city_name);
                            }
                        });
                        lv_country_list.setAdapter(countryListAdapter);
                        createEventView.setAdapterData(countryListAdapter);
                    } else {
                        countryListAdapter = new CountryListAdapter(activity, arrayList, "city", new ScrollListener() {
                            @Override
                            public void onClickListener(String checked) {
                                getAllCityForPaging(country_name, state_name, city_name);
                            }
                        });
                        createEventView.setAdapterData(countryListAdapter);
                        countryListAdapter.notifyDataSetChanged();
                    }
                } else {
                    countryListAdapter = new CountryListAdapter(activity, arrayList, "city", new ScrollListener() {
                        @Override
                        public void onClickListener(String checked) {
                            getAllCityForPaging(country_name, state_name, city_name);
                        }
                    });
                    createEventView.setAdapterData(countryListAdapter);
                    countryListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String error) {
                createEventView.hideDialog();
            }
        });
    }

    /**
     * Appends the next city page to the current adapter and carries the checked city over by name.
     * A non-empty page advances the shared counter; an empty or null page stops loading. Errors
     * are ignored.
     */
    public void getAllCityForPaging(String country_name, String state, String city_name) {
        WebService.getInstance().getAllCity(country_name, state, String.valueOf(pageCountry), new GetAllCityHandler() {
            @Override
            public void onSuccess(GetAllCityExample objGetAllCityExample) {
                if (objGetAllCityExample != null) {
                    if (objGetAllCityExample.getData().size() > 0) {
                        String selectedCity = "";
                        // The first checked row wins. If none is checked, the city_name argument
                        // decides which new row is marked.
                        for (int i = 0; i < countryListAdapter.getCourtPopupDataArrayList().size(); i++) {
                            if (countryListAdapter.getCourtPopupDataArrayList().get(i).getCheckValue().equalsIgnoreCase("true")) {
                                selectedCity = countryListAdapter.getCourtPopupDataArrayList().get(i).getName();
                                break;
                            }
                        }
                        if (selectedCity.equalsIgnoreCase("")) {
                            selectedCity = city_name;
                        }
                        ArrayList<CountryData> arrayList = new ArrayList<>();
                        for (int i = 0; i < objGetAllCityExample.getData().size(); i++) {
                            CountryData _countryData = new CountryData();
                            if (selectedCity.equalsIgnoreCase(objGetAllCityExample.getData().get(i).toString())) {
                                _countryData.setCheckValue("true");
                            } else {
                                _countryData.setCheckValue("false");
                            }
                            _countryData.setName(objGetAllCityExample.getData().get(i).toString());
                            arrayList.add(_countryData);
                        }
                        // Because this counter is shared, opening the country or state list in
                        // between resets it, and the next city page is then requested from the
                        // number that list set.
                        pageCountry++;
                        countryListAdapter.addSubData(arrayList);
                        countryListAdapter.notifyDataSetChanged();
                        createEventView.setAdapterData(countryListAdapter);
                    } else {
                        // An empty page is how paging ends; the counter does not move, so a later
                        // call asks for the same page again.
                        countryListAdapter.stopLoading("stop");
                        countryListAdapter.notifyDataSetChanged();
                    }
                } else {
                    countryListAdapter.stopLoading("stop");
                    countryListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String error) {
            }
        });
    }

}
