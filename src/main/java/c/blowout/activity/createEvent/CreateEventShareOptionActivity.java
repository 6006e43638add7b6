/*
 * After an event is created, offers ways to share it. onCreate reads the event id, name, screen
 * type and city from intent extras, then bindClickListener wires the views: back and skip simply
 * finish, the email icon opens UsersActivity for that event and closes this screen, and the share
 * icon sends a deep link built from the event id. The fields must be read before any click, since
 * both actions use them.
 */
package c.blowout.activity.createEvent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import c.blowout.R;
import c.blowout.activity.Users.UsersActivity;
import c.blowout.utils.GlobalData;
import c.blowout.utils.Utility;
import c.blowout.utils.buttonWidget.RegularButton;

public class CreateEventShareOptionActivity extends AppCompatActivity {

    private CreateEventShareOptionActivity activity;
    @InjectView(R.id.iv_email_image)
    ImageView iv_email_image;

    @InjectView(R.id.ivShare)
    ImageView iv_invite;

    @InjectView(R.id.iv_back_event)
    ImageView iv_back_event;

    @InjectView(R.id.bt_login_submit)
    RegularButton btnSkip;
    private String screen_type = "";
    private String event_name = "";
    private String city = "";
    private String event_id = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.event_share_options);
        ButterKnife.inject(this);
        activity = this;

        // getExtras() is read with no check, so the screen expects to be started with these extras
        // set.
        event_id = getIntent().getExtras().getString("event_id");
        event_name = getIntent().getExtras().getString("event_name");
        screen_type = getIntent().getExtras().getString("screen_type");
        city = getIntent().getExtras().getString("event_city");

        bindClickListener();

    }

    /**
     * Forwards the event id, name and city and an empty screen_type, then finishes so back from
     * UsersActivity skips this screen.
     */
    void launchInviteScreen() {
        Intent intent = new Intent(activity, UsersActivity.class);
        // Concatenating with "" always yields a String; a null id arrives as the text "null".
        intent.putExtra("event_id",""+event_id);
        intent.putExtra("screen_type", "");
        intent.putExtra("event_name", event_name);
        intent.putExtra("event_city", city);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
        activity.finish();
    }
    void bindClickListener() {
        iv_back_event.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });

        // Skip does the same as back: no sharing, just close.
        btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });

        iv_email_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchInviteScreen();
            }
        });
        iv_invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared text is GlobalData.eventDeepLinkBaseURL with the event id appended;
                // this screen stays open.
                Utility.shareMessage(CreateEventShareOptionActivity.this,GlobalData.eventDeepLinkBaseURL+event_id);
            }
        });
    }
}
