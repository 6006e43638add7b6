/*
 * Launch screen. onCreate starts a bounce animation on the logo. When the animation ends, a
 * background thread waits one second and then routes the user to login, profile editing or home,
 * based on stored preferences. onResume runs its setup only once per instance. It makes sure a
 * push token is stored, loads the saved user id, name and image into GlobalData, and opens a chat
 * or group screen when the launch intent carries a matching deep link. That deep-link screen opens
 * on top, while the timed routing still runs when the animation finishes.
 */
package c.blowout.activity.splash;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import c.blowout.R;
import c.blowout.activity.chat.ChatActivity;
import c.blowout.activity.editProfile.EditProfileActivity;
import c.blowout.activity.group.GroupProfileActivity;
import c.blowout.activity.home.HomeActivity;
import c.blowout.activity.login.LoginActivity;
import c.blowout.utils.AppConstant;
import c.blowout.utils.CSPreferences;
import c.blowout.utils.GlobalData;
import c.blowout.utils.MyBounceInterpolator;
import c.blowout.utils.Utility;

import com.google.firebase.iid.FirebaseInstanceId;

public class SplashActivity extends AppCompatActivity {

    /**
     * Guards onResume so the token, preferences and deep link are handled once, not on every
     * return to this screen.
     */
    Boolean isDataLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isDataLoaded = false;
        setContentView(R.layout.activity_splash);
        startZoomInAnimation();
    }

    private void initUI() {
        // The thread sleeps for one second after the animation and then calls startNextActivity
        // from that thread, not from the main thread.
        new Thread() {
            @Override
            public void run() {
                try {
                    sleep(1000);
                    startNextActivity();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        }.start();
    }


    private void startNextActivity() {
        // An empty stored user id means no signed-in user, so the login screen opens.
        if (CSPreferences.readString(this, "userID").equalsIgnoreCase("")) {
            startActivity(new Intent(this, LoginActivity.class));
            overridePendingTransition(R.anim.right_in, R.anim.left_out);
            finish();
        } else {
            GlobalData.userName = CSPreferences.readString(SplashActivity.this, "userFULLname");

            // A signed-in user with no saved full name is sent to profile editing with the back
            // option turned off, so that step cannot be skipped.
            if (GlobalData.userName.isEmpty()) {
                Intent i = new Intent(SplashActivity.this, EditProfileActivity.class);
                i.putExtra(Utility.isShowBackKey, false);
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                startActivity(i);
                finish();
            } else {
                startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                finish();
            }
        }
    }

    public void startZoomInAnimation()
    {
        ImageView iv_image = (ImageView) findViewById(R.id.iv_splash_image);
        final Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce);
        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
        myAnim.setInterpolator(interpolator);
        // The listener is attached after startAnimation but before the first frame, so
        // onAnimationEnd still fires and starts the routing thread.
        iv_image.startAnimation(myAnim);
        myAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Routing waits for the animation to end, so the whole splash lasts the animation
                // length plus one second.
                initUI();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        if (!isDataLoaded) {
            isDataLoaded = true;
            // The URI comes from the intent that started this activity, and it is null when the
            // app was launched normally.
            Uri deepLink = this.getIntent().getData();

            getToken();

            GlobalData.userId = CSPreferences.readString(SplashActivity.this, "userID");
            GlobalData.userName = CSPreferences.readString(SplashActivity.this, "userFULLname");
            GlobalData.userImage = CSPreferences.readString(SplashActivity.this, "profileimage");



            // We check for app deep linking here //
           if (deepLink != null && !deepLink.toString().equals("")) {
                // "event" is tested before "group", so a link containing both words opens the chat
                // screen. For example, "...?eventID=42" splits into two parts, and "42" is passed
                // as the event id, group id, event name and creator id.
                if (deepLink.toString().contains("event")) {
                    final String[] splitData = deepLink.toString().split("eventID=");
                    // A link that contains the word but lacks the "eventID=" key yields one part
                    // and is ignored.
                    if (splitData.length > 1) {
                        final Intent intent = new Intent(SplashActivity.this, ChatActivity.class);
                        intent.putExtra("event_id", splitData[1]);
                        intent.putExtra("group_id", splitData[1]);
                        intent.putExtra("event_name", splitData[1]);
                        intent.putExtra("created_user_id", splitData[1]);
                        startActivity(intent);
                    }

                } else if (deepLink.toString().contains("group")) {
                    // Everything after "groupID=" becomes the group id, including any later query
                    // parameters.
                    final String[] splitData = deepLink.toString().split("groupID=");
                    if (splitData.length > 1) {
                        final Intent intent = new Intent(SplashActivity.this, GroupProfileActivity.class);
                        intent.putExtra(AppConstant.groupIdKey, splitData[1]);
                        startActivity(intent);
                        overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    }

                }

            }
        }
    }
    void getToken() {

        // Token storage uses its own preferences file, separate from the ones CSPreferences reads.
        SharedPreferences pref =  getSharedPreferences("token_data", 0); // 0 - for private mode
        String sharedToken = pref.getString("token_key","");
        Log.d("Splash","Refreshed token: " + sharedToken);
        // A Firebase token is fetched and saved only when none is stored yet, so a stored token is
        // never refreshed here.
        if(sharedToken.equals("")) {
            String refreshedToken = FirebaseInstanceId.getInstance().getToken();
            Log.d("Splash","Refreshed token1: " + refreshedToken);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("token_key", refreshedToken);
            // commit writes the value synchronously on the calling thread before returning.
            editor.commit();
        }

    }
}
