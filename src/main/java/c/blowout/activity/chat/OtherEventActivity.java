/*
 * Displays the event held in GlobalData.objEventInfo and lets the user mark it as saved. onCreate
 * fills the text and image views from that shared object and hides the organizer and address rows
 * when their values are missing, then bindClickListener wires the back icon, the save button and
 * the contact number. Saved events are kept in preferences under AppConstant.saveEventDataKey as
 * one comma-separated ID string, which updateEventDetails toggles for the current event through
 * the isEventSaved and removeEventId helpers. GlobalData.objEventInfo must be set before the
 * activity starts.
 */
package c.blowout.activity.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import c.blowout.R;
import c.blowout.activity.baseData.BaseActivity;
import c.blowout.utils.AppConstant;
import c.blowout.utils.GlobalData;
import c.blowout.utils.Utility;
import c.blowout.utils.buttonWidget.RegularButton;

import com.bumptech.glide.Glide;

public class OtherEventActivity extends BaseActivity {
    ImageView iv_back_event;
    TextView tv_event_title, tv_event_type, tv_user_name, tv_event_start_time, tv_event_date, tv_user_address, tv_event_note_data, tv_event_contact_number;
    ImageView ivEventImage;
    RegularButton bt_interst;
    LinearLayout llOrg, llOrgLine, linear_address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.other_event_detail);
        iv_back_event = (ImageView) findViewById(R.id.iv_back);
        llOrg = (LinearLayout) findViewById(R.id.llOrg);
        linear_address = (LinearLayout) findViewById(R.id.linear_address);
        llOrgLine = (LinearLayout) findViewById(R.id.llOrgLine);
        ivEventImage = (ImageView) findViewById(R.id.ivEventImage);
        tv_event_start_time = (TextView) findViewById(R.id.tv_event_start_time);
        tv_event_date = (TextView) findViewById(R.id.tv_event_date);
        tv_event_note_data = (TextView) findViewById(R.id.tv_event_note_data);
        tv_user_address = (TextView) findViewById(R.id.tv_user_address);
        tv_event_title = (TextView) findViewById(R.id.tv_event_title);
        tv_event_type = (TextView) findViewById(R.id.tv_event_type);
        tv_user_name = (TextView) findViewById(R.id.tv_user_name);
        tv_event_contact_number = (TextView) findViewById(R.id.tv_event_contact_number);
        bt_interst = (RegularButton) findViewById(R.id.bt_interst);

        // Notes, when present, come first on their own line; the contact line is always appended
        // after them.
        String str_event_detail = "";
        if (GlobalData.objEventInfo.getEventNOTES() != null) {
            str_event_detail += GlobalData.objEventInfo.getEventNOTES() + "\n";

        }
        str_event_detail += "For more information :- " + GlobalData.objEventInfo.getEventCONTACTno();
        tv_event_note_data.setText(str_event_detail);

        // When the name is null or empty, both llOrg and llOrgLine are hidden rather than showing
        // a blank name.
        if (GlobalData.objEventInfo.getUserFULLname() != null && !GlobalData.objEventInfo.getUserFULLname().isEmpty()) {
            tv_user_name.setText(GlobalData.objEventInfo.getUserFULLname());
        } else {
            llOrg.setVisibility(View.GONE);
            llOrgLine.setVisibility(View.GONE);
        }
        tv_event_type.setText(GlobalData.objEventInfo.eventTYPE);
        tv_event_start_time.setText(GlobalData.objEventInfo.getEventSTARTtime());
        tv_event_date.setText(GlobalData.objEventInfo.getEventDATE());
        // The venue is only checked for emptiness, so a non-null value is expected; an empty venue
        // hides the whole address row.
        if (GlobalData.objEventInfo.getEventVENUE().isEmpty()) {
            linear_address.setVisibility(View.GONE);
        } else {
            tv_user_address.setText(GlobalData.objEventInfo.getEventVENUE());
        }
        tv_event_title.setText(GlobalData.objEventInfo.getEventNAME());

        // Without a user image the view keeps what the layout gives it; Glide shows the
        // placeholder only while the load is in progress.
        if (GlobalData.objEventInfo.getUserIMAGE() != null && !GlobalData.objEventInfo.getUserIMAGE().isEmpty()) {
            Glide.with(this).load(GlobalData.objEventInfo.getUserIMAGE()).placeholder(R.drawable.girl_default_image).into(ivEventImage);

        }
        bindClickListener();

    }

    /**
     * Reads the saved-ID list, labels the button from the state before the change, then flips
     * membership: a saved ID is removed, an unsaved one is appended, and the new list is written
     * back.
     */
    void updateEventDetails() {

        String savedEventIds = Utility.getPreferences(this, AppConstant.saveEventDataKey, "");
        if (isEventSaved(savedEventIds, GlobalData.objEventInfo.otherEventID)) {
            bt_interst.setText("Intersted");
        } else {
            bt_interst.setText("Not intersted");
        }

        if (isEventSaved(savedEventIds, GlobalData.objEventInfo.otherEventID)) {
            // A list holding only this ID is cleared outright; the other two branches strip it
            // with removeEventId, which handles middle and trailing positions alike.
            if (savedEventIds.equals(GlobalData.objEventInfo.otherEventID)) {
                Utility.saveStringPreference(this, AppConstant.saveEventDataKey, "");
                Utility.showLogs("blowoutdata", "saveEventDataKey ");
            } else if (savedEventIds.contains(GlobalData.objEventInfo.otherEventID + ",")) {
                savedEventIds = removeEventId(savedEventIds, GlobalData.objEventInfo.otherEventID);
                Utility.saveStringPreference(this, AppConstant.saveEventDataKey, savedEventIds);
                Utility.showLogs("blowoutdata", "eventDataKey3 " + savedEventIds);
            } else {
                savedEventIds = removeEventId(savedEventIds, GlobalData.objEventInfo.otherEventID);
                Utility.saveStringPreference(this, AppConstant.saveEventDataKey, savedEventIds);
                Utility.showLogs("blowoutdata", "eventDataKey4 " + savedEventIds);
            }
        } else {
            // Example: "" becomes "7" and "7" becomes "7,9", so no leading comma is ever written.
            if (savedEventIds.equals("")) {
                savedEventIds += GlobalData.objEventInfo.otherEventID;
            } else {
                savedEventIds += "," + GlobalData.objEventInfo.otherEventID;
            }
            Utility.saveStringPreference(this, AppConstant.saveEventDataKey, savedEventIds);
        }

        Utility.showLogs("OtherEventActivity", "saved event ids " + savedEventIds);
    }

    /**
     * Wrapping both sides in commas matches whole IDs only: for list "12,34" and id "3", ",12,34,"
     * does not contain ",3,", so a prefix of another ID is not taken as a match.
     */
    private static boolean isEventSaved(String list, String id) {
        return ("," + list + ",").contains("," + id + ",");
    }

    /**
     * Wraps the list in commas, replaces the wrapped ID with a single comma, then trims the wrap.
     * Example: "12,34,56" minus "34" gives ",12,56," and returns "12,56"; "34" minus "34" leaves
     * ",", whose length of 1 yields "".
     */
    private static String removeEventId(String list, String id) {
        String wrapped = ("," + list + ",").replace("," + id + ",", ",");
        return wrapped.length() <= 1 ? "" : wrapped.substring(1, wrapped.length() - 1);
    }

    /**
     * The initial label is set here only when the event is already saved; otherwise the label from
     * the layout stays.
     */
    void bindClickListener() {
        String savedEventIds = Utility.getPreferences(this, AppConstant.saveEventDataKey, "");
        if (isEventSaved(savedEventIds, GlobalData.objEventInfo.otherEventID)) {
            bt_interst.setText("Not intersted");
        }
        iv_back_event.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each tap toggles the saved state through updateEventDetails.
        bt_interst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateEventDetails();
            }
        });
        tv_event_contact_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMessage();
            }
        });
    }

    /**
     * Shows the event's contact number in a short toast when the number view is tapped.
     */
    void showMessage() {
        Toast.makeText(this, GlobalData.objEventInfo.getEventCONTACTno(), Toast.LENGTH_SHORT).show();
    }
}
