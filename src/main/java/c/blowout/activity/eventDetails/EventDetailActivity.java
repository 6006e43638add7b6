/*
 * Shows one event's details, loaded through EventDetailPresenter, and offers actions that depend
 * on whether the logged-in user created the event and whether it is public. onCreate binds the
 * views through ButterKnife and, half a second later, reads the event id, name and screen type
 * from the Intent extras. Each onResume, again after half a second, creates a new presenter and
 * asks it to load the event by that id. The EventDetailView methods below fill the screen from the
 * loaded data and keep the event object and creator id that submit later needs. Back navigation,
 * by button or system back, either just finishes or restarts HomeActivity, depending on the screen
 * type extra.
 */
package c.blowout.activity.eventDetails;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import c.blowout.R;
import c.blowout.activity.AllInvitedUsers.AllInvitedUsersActivity;
import c.blowout.activity.createEvent.CreateNewEventActivity;
import c.blowout.activity.eventDetails.eventDetailPresenter.EventDetailPresenter;
import c.blowout.activity.eventDetails.eventDetailView.EventDetailView;
import c.blowout.activity.home.HomeActivity;
import c.blowout.adapters.RVFacilityDetailAdapter;
import c.blowout.models.eventDetail.EventDetailExample;
import c.blowout.models.eventUsers.EventUsersExample;
import c.blowout.models.facilitiesPojo.FacilitiesData;
import c.blowout.utils.CSPreferences;
import c.blowout.utils.Utility;
import c.blowout.utils.Utils;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class EventDetailActivity extends AppCompatActivity implements EventDetailView {
    @InjectView(R.id.rv_facility_view)
    RecyclerView rv_facility_view;

    @InjectView(R.id.tv_event_title)
    TextView tv_event_title;

    @InjectView(R.id.tv_event_venue)
    TextView tv_event_venue;

    @InjectView(R.id.tv_event_date)
    TextView tv_event_date;

    @InjectView(R.id.tv_note)
    TextView tv_event_note_data;

    @InjectView(R.id.tv_event_start_time)
    TextView tv_event_start_time;

    @InjectView(R.id.tv_event_end_time)
    TextView tv_event_end_time;

    @InjectView(R.id.tv_event_gatterring)
    TextView tv_event_gatterring;

    @InjectView(R.id.tv_event_contact_number)
    TextView tv_event_contact_number;

    @InjectView(R.id.iv_edit_event)
    ImageView iv_edit_event;

    @InjectView(R.id.linear_bottom_data)
    LinearLayout linear_bottom_data;

    @InjectView(R.id.linear_cancel)
    LinearLayout linear_cancel;

    @InjectView(R.id.linear_register)
    LinearLayout linear_register;

    @InjectView(R.id.linear_cancel_public_register)
    LinearLayout linear_cancel_public_register;

    @InjectView(R.id.iv_cirle_user_image)
    CircleImageView iv_cirle_user_image;

    @InjectView(R.id.tv_user_name)
    TextView tv_user_name;

    @InjectView(R.id.rv_invited_peoples)
    RecyclerView rv_invited_peoples;

    @InjectView(R.id.tv_more_users)
    TextView tv_more_users;

    @InjectView(R.id.card_invitedd_people)
    CardView card_invitedd_people;

    @InjectView(R.id.tv_event_facility)
    TextView tv_event_facility;

    @InjectView(R.id.iv_facility_icon)
    ImageView iv_facility_icon;

    @InjectView(R.id.linear_edit)
    LinearLayout linear_edit;

    /**
     * Although the name suggests a LinearLayout, this field is typed CardView, so the layout's
     * view with this id must be a CardView or injection fails.
     */
    @InjectView(R.id.linear_no_data_invited)
    CardView linear_no_data_invited;

    @InjectView(R.id.tv_event_attendence)
    TextView tv_event_attendence;

    @InjectView(R.id.linear_attendence)
    LinearLayout linear_attendence;

    /**
     * Holds this activity so the anonymous Runnables can use it as a Context; it is set in
     * onCreate before any delayed work runs.
     */
    private EventDetailActivity activity;
    private RVFacilityDetailAdapter adapter;
    private EventDetailPresenter presenter;
    /**
     * These start empty and are filled only when the delayed initUI runs; an empty
     * screen_type_event selects the plain finish on back.
     */
    private String event_id = "", event_name = "", screen_type_event = "";
    /**
     * Set by setAllData; the register and cancel-registration clicks read the event id, name and
     * user id from it, so those actions need a loaded event.
     */
    EventDetailExample allDataObject = null;
    /**
     * Creator's user id from the loaded event, forwarded to AllInvitedUsersActivity; empty until
     * setAllData runs.
     */
    private String createdUser_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_detail);
        ButterKnife.inject(this);
        activity = this;
        // initUI is delayed by 500 ms. onResume posts its own 500 ms task later on the same
        // main-thread queue, so the extras are read before the event is requested with event_id.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initUI();
            }
        }, 500);
    }

    private void initUI() {
        event_id = getIntent().getExtras().getString("event_id");
        event_name = getIntent().getExtras().getString("event_name");
        // event_name is only logged here and later forwarded to AllInvitedUsersActivity.
        Utility.showLogs("EventDetails", "EventDetailActivity " + event_name);
        screen_type_event = getIntent().getExtras().getString("screen_type_event");
        // The more-users link starts hidden; it is one of the views handed to the presenter in
        // onResume.
        tv_more_users.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the edit screen or another activity reloads
        // the event with a fresh presenter. Without a connection, only a toast is shown and the
        // screen keeps its previous content.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter = new EventDetailPresenter(activity, EventDetailActivity.this);
                if (Utils.isNetworkConnected(activity)) {
                    // The presenter receives the invited-people list, its card, the more-users
                    // link and the empty-state card directly, not through the EventDetailView
                    // methods.
                    presenter.getEventDetail(event_id, rv_invited_peoples, card_invitedd_people, tv_more_users, linear_no_data_invited);
                } else {
                    Toast.makeText(EventDetailActivity.this, getString(R.string.check_internet), Toast.LENGTH_LONG).show();
                }
            }
        }, 500);
    }

    /**
     * Single handler for all eight bound click sources, dispatched on the clicked view's id. Each
     * network action first checks connectivity and shows the check-internet toast instead of
     * calling the presenter when offline.
     */
    @OnClick({R.id.iv_back_details, R.id.iv_edit_event, R.id.bt_login_submit, R.id.bt_register_event, R.id.bt_register_cancel_event, R.id.bt_ignore_button, R.id.bt_cancel_invitation, R.id.tv_more_users})
    public void submit(View view) {
        switch (view.getId()) {
            case R.id.iv_back_details:
                // An empty screen type just closes this screen with a slide-back animation. Any
                // other value starts HomeActivity and calls finishAffinity, which also finishes
                // the activities beneath this one in the task.
                if (screen_type_event.equalsIgnoreCase("")) {
                    finish();
                    overridePendingTransition(R.anim.left_in, R.anim.right_out);
                } else {
                    Intent intent = new Intent(activity, HomeActivity.class);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    activity.finish();
                    activity.finishAffinity();

                }
                break;
            case R.id.iv_edit_event:
                Intent intent_edit = new Intent(EventDetailActivity.this, CreateNewEventActivity.class);
                // Opens CreateNewEventActivity in "edit" mode, identified only by event_id;
                // onResume reloads the details when the user returns.
                intent_edit.putExtra("type", "edit");
                intent_edit.putExtra("event_id", event_id);
                startActivity(intent_edit);
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                break;
            case R.id.tv_more_users:
                Intent intent = new Intent(EventDetailActivity.this, AllInvitedUsersActivity.class);
                intent.putExtra("event_id", event_id);
                intent.putExtra("event_name", event_name);
                // AllInvitedUsersActivity gets the event id and name, the fixed screen type "chat"
                // and the creator id saved by setAllData.
                intent.putExtra("screen_type", "chat");
                intent.putExtra("created_user_id", createdUser_id);
                startActivity(intent);
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                break;
            // Accept, ignore and cancel-invitation all call acceptMethod with an empty first
            // argument and the event id; only the third argument differs, "1", "2" or "3".
            case R.id.bt_login_submit:
                if (Utils.isNetworkConnected(activity)) {
                    presenter.acceptMethod("", event_id, "1");
                } else {
                    Toast.makeText(EventDetailActivity.this, getString(R.string.check_internet), Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.bt_ignore_button:
                if (Utils.isNetworkConnected(activity)) {
                    presenter.acceptMethod("", event_id, "2");
                } else {
                    Toast.makeText(EventDetailActivity.this, getString(R.string.check_internet), Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.bt_cancel_invitation:
                if (Utils.isNetworkConnected(activity)) {
                    presenter.acceptMethod("", event_id, "3");
                } else {
                    Toast.makeText(EventDetailActivity.this, getString(R.string.check_internet), Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.bt_register_event:
                if (Utils.isNetworkConnected(activity)) {
                    // Uses the loaded event's id, name and user id plus
                    // Utility.registerRequestType; allDataObject must have been set by setAllData
                    // before this button is pressed.
                    presenter.registerPublicEventMethod(allDataObject.getData().getEventID(), allDataObject.getData().getEventNAME(),
                            allDataObject.getData().getUserID(), Utility.registerRequestType);
                } else {
                    Toast.makeText(EventDetailActivity.this, getString(R.string.check_internet), Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.bt_register_cancel_event:
                if (Utils.isNetworkConnected(activity)) {
                    // Same event id, name and user id as registration, without a request type.
                    presenter.cancelPublicEventMethod(allDataObject.getData().getEventID(), allDataObject.getData().getEventNAME(),
                            allDataObject.getData().getUserID());
                } else {
                    Toast.makeText(EventDetailActivity.this, getString(R.string.check_internet), Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Mirrors the back-icon case in submit, so system back and the on-screen back lead to the
        // same place.
        if (screen_type_event.equalsIgnoreCase("")) {
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        } else {
            Intent intent = new Intent(activity, HomeActivity.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
            activity.finish();
            activity.finishAffinity();

        }
    }

    @Override
    public void showDialog(Activity activity) {
        Utils.showDialog(activity);
    }

    @Override
    public void hideDialog() {
        Utils.hideDialog();
    }

    @Override
    public void setAllDataPublicEvent(EventUsersExample allData) {
        // Hides both public-event buttons when the logged-in user, read from preferences under
        // "userID", appears in allData's user list. IDs are compared as strings. Nothing here
        // shows the buttons again, so with no match their visibility stays as it was.
        String userid_pref = CSPreferences.readString(activity, "userID");
        for (int i = 0; i < allData.getData().size(); i++) {
            String userid_event = allData.getData().get(i).getUserID().toString();
            if (userid_event.equals(userid_pref)) {
                linear_register.setVisibility(View.GONE);
                linear_cancel_public_register.setVisibility(View.GONE);
            }
        }
    }

    /**
     * android.icu.text.SimpleDateFormat, used below, exists only from API 24 (N), which is why
     * this annotation is present.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void setAllData(EventDetailExample allData) {
        // Kept for the register and cancel-registration clicks in submit.
        allDataObject = allData;
        String userid_pref = CSPreferences.readString(activity, "userID");
        createdUser_id = String.valueOf(allData.getData().getUserID());

        // The attendance row appears only when at least one invitation was accepted (for example,
        // 3 shows "3"); zero hides it.
        if (allData.getAcceptedInvitation() > 0) {
            linear_attendence.setVisibility(View.VISIBLE);
            tv_event_attendence.setText(String.valueOf(allData.getAcceptedInvitation()));
        } else {
            linear_attendence.setVisibility(View.GONE);
        }

        // Ownership is decided by comparing the creator's id, as a string, with the stored user
        // id, ignoring case. The creator sees no edit, cancel or bottom action rows, and the shown
        // name comes from the "userFULLname" preference rather than from the event.
        if (String.valueOf(allData.getData().getUserID()).equalsIgnoreCase(userid_pref)) {
            linear_edit.setVisibility(View.GONE);
            linear_cancel.setVisibility(View.GONE);
            linear_bottom_data.setVisibility(View.GONE);
            // A non-empty image name is appended to Utils.PROFILE_IMAGE_BASE_URL and loaded with
            // the default picture as placeholder; an empty name shows the default picture
            // directly.
            if (!allData.getData().getUserIMAGE().equalsIgnoreCase("")) {
                Glide.with(activity).load(Utils.PROFILE_IMAGE_BASE_URL + allData.getData().getUserIMAGE())
                        .placeholder(R.drawable.girl_default_image).into(iv_cirle_user_image);
            } else {
                iv_cirle_user_image.setImageResource(R.drawable.girl_default_image);
            }

            tv_user_name.setText(CSPreferences.readString(activity, "userFULLname"));
        } else {
            if (!allData.getData().getUserIMAGE().equalsIgnoreCase("")) {
                Glide.with(activity).load(Utils.PROFILE_IMAGE_BASE_URL + allData.getData().getUserIMAGE())
                        .placeholder(R.drawable.girl_default_image).into(iv_cirle_user_image);
            } else {
                iv_cirle_user_image.setImageResource(R.drawable.girl_default_image);
            }
            // For someone else's public event, every action row handled here is hidden, register
            // included.
            if (allData.getData().getEventType().equals(Utility.publicEvent)) {
                linear_edit.setVisibility(View.GONE);
                linear_bottom_data.setVisibility(View.GONE);
                linear_cancel.setVisibility(View.GONE);
                linear_register.setVisibility(View.GONE);
            } else {
                // INVISIBLE keeps the edit row's space in the layout, unlike the GONE used
                // elsewhere.
                linear_edit.setVisibility(View.INVISIBLE);
                linear_bottom_data.setVisibility(View.GONE);
                // Each invitation action value, whether "1", "0" or anything else, ends with the
                // cancel and bottom rows hidden.
                if (String.valueOf(allData.getInvitationData().getAction()).equalsIgnoreCase("1")) {
                    linear_cancel.setVisibility(View.GONE);
                    linear_bottom_data.setVisibility(View.GONE);
                } else if (String.valueOf(allData.getInvitationData().getAction()).equalsIgnoreCase("0")) {
                    linear_cancel.setVisibility(View.GONE);
                    linear_bottom_data.setVisibility(View.GONE);
                } else {
                    linear_cancel.setVisibility(View.GONE);
                    linear_bottom_data.setVisibility(View.GONE);
                }
            }
        }

        tv_event_title.setText(allData.getData().getEventNAME());
        tv_event_venue.setText(allData.getData().getEventVENUE());
        tv_event_note_data.setText(allData.getData().getEventNOTES());

        // The trailing Z in the server pattern is a quoted literal, so no time-zone shift is
        // applied and the clock time is read as written. For example, a time part of 18:30:00.000
        // is shown as "06:30 PM"; the date part is rewritten as MM/dd/yyyy.
        final String pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        final android.icu.text.SimpleDateFormat simpleDateFormat = new android.icu.text.SimpleDateFormat(pattern);
        final android.icu.text.SimpleDateFormat simpleDateFormat_final = new android.icu.text.SimpleDateFormat("MM/dd/yyyy");
        final android.icu.text.SimpleDateFormat simpleDateFormat_Time_final = new android.icu.text.SimpleDateFormat("hh:mm a");

        // All three values are parsed before any is shown, so one unparseable value sends all
        // three fields to the fallback below.
        try {
            String serverDate = allData.getData().getEventDATE();
            String eventDate = simpleDateFormat_final.format(simpleDateFormat.parse(serverDate));

            String serverStartTime = allData.getData().getEventSTARTtime();
            String start_time = simpleDateFormat_Time_final.format(simpleDateFormat.parse(serverStartTime));

            String serverEndTime = allData.getData().getEventENDtime();
            String end_time = simpleDateFormat_Time_final.format(simpleDateFormat.parse(serverEndTime));

            tv_event_date.setText(eventDate);
            tv_event_start_time.setText(start_time);
            tv_event_end_time.setText(end_time);
        } catch (Exception e) {
            e.printStackTrace();

            // The fallback expects the date to arrive already as MM/dd/yyyy: it parses and
            // reformats it in that same pattern and shows the start and end times as received. If
            // this parse also fails, the three fields keep their previous text.
            final java.text.SimpleDateFormat simpleDateFormat_1 = new java.text.SimpleDateFormat("MM/dd/yyyy");
            final java.text.SimpleDateFormat simpleDateFormat_final_1 = new java.text.SimpleDateFormat("MM/dd/yyyy");

            try {
                String serverDate = allData.getData().getEventDATE();
                String eventDate = simpleDateFormat_final_1.format(simpleDateFormat_1.parse(serverDate));

                String start = allData.getData().getEventSTARTtime();
                String end = allData.getData().getEventENDtime();

                tv_event_date.setText(eventDate);
                tv_event_start_time.setText(start);
                tv_event_end_time.setText(end);

            } catch (Exception ex) {
                ex.printStackTrace();

            }
        }

        // Gathering size and contact number are shown as received, without formatting.
        tv_event_gatterring.setText(String.valueOf(allData.getData().getEventGATHERING()));
        tv_event_contact_number.setText(allData.getData().getEventCONTACTno());

        // Four fixed facility entries, each with a name and icon. One is added for each event flag
        // equal to 1, in this order: PARSAD adds facility1, DINNER adds facility2, LUNCH adds
        // facility3 and TOILET adds facility4. Any other flag value leaves the entry out.
        ArrayList<FacilitiesData> list = new ArrayList<>();
        FacilitiesData facility1 = new FacilitiesData();
        facility1.setId("1");
        facility1.setCheckValue("false");
        facility1.setName("Prashad");
        facility1.setImageValue(R.drawable.prashad_icon);

        FacilitiesData facility2 = new FacilitiesData();
        facility2.setId("2");
        facility2.setCheckValue("false");
        facility2.setName("Lunger");
        facility2.setImageValue(R.drawable.lunger_icon);

        FacilitiesData facility3 = new FacilitiesData();
        facility3.setId("3");
        facility3.setCheckValue("false");
        facility3.setName("Snacks");
        facility3.setImageValue(R.drawable.snacks_new);

        FacilitiesData facility4 = new FacilitiesData();
        facility4.setId("4");
        facility4.setCheckValue("false");
        facility4.setName("Tea");
        facility4.setImageValue(R.drawable.tea_cup);


        if (allData.getData().getEventPARSAD() == 1) {
            list.add(facility1);
        }

        if (allData.getData().getEventDINNER() == 1) {
            list.add(facility2);
        }

        if (allData.getData().getEventLUNCH() == 1) {
            list.add(facility3);
        }

        if (allData.getData().getEventTOILET() == 1) {
            list.add(facility4);
        }

        // With three or four facilities, the list uses a two-column grid (four items fill two rows
        // of two); with two or fewer, it is a single horizontal row. Each load replaces the
        // adapter and layout manager.
        if (list.size() > 2) {
            adapter = new RVFacilityDetailAdapter(this, list);
            RecyclerView.LayoutManager gridLayout = new GridLayoutManager(this, 2);
            rv_facility_view.setLayoutManager(gridLayout);
            rv_facility_view.setAdapter(adapter);
        } else {
            adapter = new RVFacilityDetailAdapter(this, list);
            RecyclerView.LayoutManager linLayout = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            rv_facility_view.setLayoutManager(linLayout);
            rv_facility_view.setAdapter(adapter);
        }

        // The facility heading and icon are hidden when no flag was set, leaving the list empty
        // and unlabelled.
        if (list.size() > 0) {
            tv_event_facility.setVisibility(View.VISIBLE);
            iv_facility_icon.setVisibility(View.VISIBLE);
        } else {
            tv_event_facility.setVisibility(View.GONE);
            iv_facility_icon.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

}
