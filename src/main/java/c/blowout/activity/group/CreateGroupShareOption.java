/*
 * Offers three actions once a group exists: share a group deep link through the share flow, open
 * the invite screen for the group, or close. onCreate reads the group id and name from the
 * launching intent's extras, then bindClickListener wires the four views. The invite path forwards
 * those values to GroupUserActivity and finishes this screen, so back from the invite list returns
 * past it.
 */
package c.blowout.activity.group;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import c.blowout.R;
import c.blowout.utils.AppConstant;
import c.blowout.utils.GlobalData;
import c.blowout.utils.Utility;
import c.blowout.utils.buttonWidget.RegularButton;

public class CreateGroupShareOption extends AppCompatActivity {

    private CreateGroupShareOption activity;
    private String screen_type = "";
    private String group_name = "";
    private String city = "";
    @InjectView(R.id.ivShare)
    ImageView iv_invite;

    @InjectView(R.id.iv_email_image)
    ImageView iv_email_image;

    @InjectView(R.id.iv_back_event)
    ImageView iv_back_event;

    @InjectView(R.id.bt_login_submit)
    RegularButton btnSkip;

    private String groupID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_share_option);
        ButterKnife.inject(this);
        activity = this;
        // getExtras() is dereferenced directly, so the starting intent must carry extras; a
        // missing key leaves the field null rather than its empty default.
        groupID = getIntent().getExtras().getString(AppConstant.groupIdKey);
        group_name = getIntent().getExtras().getString(AppConstant.groupNameKey);
        bindClickListener();
    }

    void launchInviteScreen() {
        Intent intent = new Intent(activity, GroupUserActivity.class);
        // The id is sent as a String, and groupID + "" turns a null id into the text "null".
        // screen_type is sent empty, and city still holds its initial empty value because nothing
        // in this class assigns it.
        intent.putExtra(AppConstant.groupIdKey, groupID + "");
        intent.putExtra("screen_type", "");
        intent.putExtra(AppConstant.groupNameKey, group_name);
        intent.putExtra("event_city", city);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
        // Finishing after starting the next screen removes this one from the back stack.
        activity.finish();
    }

    void bindClickListener() {
        iv_back_event.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        });
        btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        });
        iv_email_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchInviteScreen();
            }
        });

        iv_invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared text is the group deep-link base URL with the raw group id appended.
                Utility.shareMessage(CreateGroupShareOption.this, GlobalData.groupDeepLinkBaseURL + groupID);
            }
        });
    }


    /**
     * Follows the same hand-off pattern as launchInviteScreen, but opens the group profile and
     * passes only the id.
     */
    void launchGroupScreen() {
        Intent intent = new Intent(activity, GroupProfileActivity.class);
        intent.putExtra(AppConstant.groupIdKey, groupID + "");
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
        activity.finish();
    }


}
