/*
 * Shows the settings screen: it inflates its layout, binds views with ButterKnife, fills in the
 * app version, and on every resume sets the host's header and enables or dims the change-password
 * row by the stored login type. Taps on the seven rows and the logout button go through submit,
 * which opens another screen, an email composer or a share sheet, or asks to confirm logout. A
 * confirmed logout goes to SettingPresenter, which calls back into showDialog and hideDialog
 * around the network request. The calling path asks for the phone permission first and runs again
 * once the grant comes back.
 */
package c.blowout.fragments.settings;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import c.blowout.R;
import c.blowout.activity.changePasswordd.ChangePasswordActivity;
import c.blowout.activity.common.CommonActivity;
import c.blowout.activity.home.HomeActivity;
import c.blowout.activity.otherUserProfile.OtherUserProfileActivity;
import c.blowout.fragments.settings.settingPresenter.SettingPresenter;
import c.blowout.fragments.settings.settingView.SettingView;
import c.blowout.utils.CSPreferences;
import c.blowout.utils.Utility;
import c.blowout.utils.Utils;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class SettingsFragment extends Fragment implements SettingView {

    @InjectView(R.id.tv_version_code)
    TextView tv_version_code;
    @InjectView(R.id.linear_change_password)
    LinearLayout linear_change_password;
    /**
     * Set in initUI; used to build the presenter and to read the stored user id in submit.
     */
    private Activity activity;
    private SettingPresenter presenter;
    private String usertypeLoginType="";
    /**
     * Kept in a field so the Runnable in onCreateView can pass the inflated root to initUI.
     */
    private View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        this.view = inflater.inflate(R.layout.settings_fragment,container,false);
        // Injection has to come before initUI, which writes into tv_version_code.
        ButterKnife.inject(this,view);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initUI(view);
            }
        });
        return view;
    }

    private void initUI(View view) {
        activity=getActivity();
        presenter=new SettingPresenter(activity,this);
        // versionName comes from the installed package's info; flags 0 asks for no extra data.
        PackageManager pm = getActivity().getPackageManager();
        PackageInfo pInfo = null;
        try {
            pInfo = pm.getPackageInfo(getActivity().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        // For example, a versionName of 2.1 gives the label "Version 2.1".
        tv_version_code.setText("Version "+pInfo.versionName);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title and header icons belong to HomeActivity, so they are set on each resume,
        // whenever this fragment becomes visible again.
        HomeActivity.iv_filter_icon.setVisibility(View.INVISIBLE);
        HomeActivity.iv_edit_profile_icon.setVisibility(View.GONE);
        HomeActivity.iv_info_icon.setVisibility(View.GONE);
        HomeActivity.tv_home_title.setText("Settings");

        // Social logins (Facebook / Google) have no password to change
        usertypeLoginType = CSPreferences.readString(getActivity(), "loginTYPE");
        // The match ignores case: a stored "G" dims the row to 30% opacity and disables it, while
        // another value such as "e" restores full opacity and clicks. Both branches set the state
        // explicitly, so a change of login type between resumes shows up.
        if (usertypeLoginType.equalsIgnoreCase("f") ||  usertypeLoginType.equalsIgnoreCase("g"))
        {
            linear_change_password.setAlpha(0.3f);
            linear_change_password.setEnabled(false);
        }
        else {
            linear_change_password.setAlpha(1.0F);
            linear_change_password.setEnabled(true);
        }
    }

    @OnClick({R.id.linear_change_password,R.id.linear_edit_profile,R.id.bt_logout_submit,R.id.linear_about_us,
            R.id.linear_privacy_policy,R.id.linear_terms_conditions,R.id.linear_email_us,R.id.linear_call})
    public void submit(View view){
        // Dispatches on the clicked view's id; each case that starts an in-app screen follows it
        // with the right_in/left_out transition.
        switch (view.getId()){
            case R.id.linear_change_password:
                startActivity(new Intent(getActivity(), ChangePasswordActivity.class));
                getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
                break;
            case R.id.linear_edit_profile:
                // The profile screen opens for the signed-in user's own id, read from stored
                // preferences under userID.
                String userId = CSPreferences.readString(activity, "userID");
                Intent i = new Intent(getActivity(), OtherUserProfileActivity.class);
                i.putExtra("user_id",userId);
                startActivity(i);
                getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);

                break;
            case R.id.bt_logout_submit:
               logoutAlert();
                break;
            case R.id.linear_about_us:
                Intent intent_about_us=new Intent(getActivity(), CommonActivity.class);
                // CommonActivity is given the common_type extra; the three rows that open it
                // differ only in that value.
                intent_about_us.putExtra("common_type","about_us");
                startActivity(intent_about_us);
                getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
                break;
            case R.id.linear_privacy_policy:
                Intent intent_privacy_policy=new Intent(getActivity(), CommonActivity.class);
                intent_privacy_policy.putExtra("common_type","privacy_policy");
                startActivity(intent_privacy_policy);
                getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
                break;
            case R.id.linear_terms_conditions:
                Intent intent_terms_condition=new Intent(getActivity(), CommonActivity.class);
                intent_terms_condition.putExtra("common_type","terms_condition");
                startActivity(intent_terms_condition);
                getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
                break;
            case R.id.linear_email_us:
                // ACTION_SENDTO with a mailto URI limits the choice to email apps; the subject is
                // filled in and the body left empty.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:feedback@mail.example"));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Blowout");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "");
                startActivity(emailIntent);
                break;
            case R.id.linear_call:
                    // Builds an invitation text with store links and hands it to
                    // Utility.shareMessage.
                    String invite_text="Let's chat and plan on Blowout! It is a fast, simple and secure app. We can use it for group messaging, organizing and discovering events for free. Get it at:\n Play store: http://share-site.example/share.html" +
                         		    "\n App store: "+"https://appstore.example/app/id0000000000";
                Utility.shareMessage(getActivity(),invite_text);
                break;
        }

    }

    /**
     * Asks for confirmation before logging out; only OK reaches the presenter, and it dismisses
     * the dialog first so it is gone before the progress dialog appears.
     */
    public void logoutAlert() {

        final SweetAlertDialog pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE);
        pDialog.setTitleText("Are you sure");
        pDialog.setContentText("you want to logout?");

        pDialog.setConfirmButton("  OK  ", new SweetAlertDialog.OnSweetClickListener()
        {
            @Override
            public void onClick(SweetAlertDialog sDialog)
            {
                sDialog.dismiss();
                presenter.logoutMethod();
            }
        });

        pDialog.setCancelButton("Cancel", new SweetAlertDialog.OnSweetClickListener()
        {
            @Override
            public void onClick(SweetAlertDialog sDialog)
            {
                sDialog.dismiss();
            }
        });

        pDialog.show();
        // The buttons are restyled only after show(), since a Dialog runs its onCreate, where the
        // layout is normally set, on the first show.
        pDialog.findViewById(R.id.confirm_button).setBackground(getResources().getDrawable(R.drawable.logout_rounded));
        pDialog.findViewById(R.id.cancel_button).setBackground(getResources().getDrawable(R.drawable.logout_rounded));
    }

    /**
     * Requests CALL_PHONE when it is missing, with request code 123 that
     * onRequestPermissionsResult matches; once the permission is granted it places the call
     * straight away with ACTION_CALL, without opening the dialer.
     */
    public void onCall(){
        // Check permission
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE},
                    123);
        } else
        {
            String phoneNumber = "+15550100000";
            Intent callIntent = new Intent(Intent.ACTION_CALL).setData(Uri.parse("tel:" + phoneNumber));
            startActivity(callIntent);

        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {

            // On a grant onCall runs again and now takes the calling branch; a denied or cancelled
            // request only logs.
            case 123: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted.
                    onCall();
                } else {
                    Log.d("TAG", "Call Permission Not Granted");
                }

            }
        }

    }

    /**
     * SettingPresenter calls these to show the progress dialog from Utils while the logout request
     * runs and to hide it on success or error.
     */
    @Override
    public void showDialog(Activity activity) {
        Utils.showDialog(activity);
    }

    @Override
    public void hideDialog() {
        Utils.hideDialog();
    }
}
