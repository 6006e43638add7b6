/*
 * Shows a user's profile, either another user's or the signed-in user's own, with its details and
 * three tabs: groups, hosted events and attended events. onCreate binds the views, and after a 500
 * ms delay initUI reads the user_id extra, creates the presenter and requests the profile. When
 * the profile arrives in setUserData, it fills the details and sends the groups request. When
 * groups arrive in showMyGroupSuccess, it requests both event lists and draws the Groups tab. The
 * event results are only stored and are drawn when a tab is picked. The block flag and a match
 * against the stored userID decide the block action and the own-profile behaviour.
 */
package c.blowout.activity.otherUserProfile;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import c.blowout.R;
import c.blowout.activity.editProfile.EditProfileActivity;
import c.blowout.activity.group.GroupProfileActivity;
import c.blowout.activity.otherUserProfile.otherUserProfilePresenter.OtherUserProfilePresenter;
import c.blowout.activity.otherUserProfile.otherUserView.OtherUserView;
import c.blowout.models.attendedModel.AttendedDatum;
import c.blowout.models.attendedModel.AttendedExample;
import c.blowout.models.getEvents.GetAllEventsDatum;
import c.blowout.models.getEvents.GetEventsExample;
import c.blowout.models.group.GroupInfo;
import c.blowout.models.group.MyGroupRequestParam;
import c.blowout.models.group.MyGroupResponseInfo;
import c.blowout.models.otherUserProfile.OtherUserProfileData;
import c.blowout.models.users.BlockUserRequestParam;
import c.blowout.utils.AppConstant;
import c.blowout.utils.CSPreferences;
import c.blowout.utils.GlobalData;
import c.blowout.utils.Utility;
import c.blowout.utils.Utils;

import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements OtherUserView and passes itself to the presenter in initUI, so results come back
 * through these overridden callbacks. The view fields below are filled by ButterKnife.inject in
 * onCreate.
 */
public class OtherUserProfileActivity extends AppCompatActivity implements OtherUserView {
    /**
     * Package-private rather than private, because the view injector in this package assigns these
     * fields directly.
     */
    @InjectView(R.id.listview_events)
    ListView listview_events;
    @InjectView(R.id.iv_user_imagess)
    CircleImageView iv_user_imagess;
    @InjectView(R.id.tv_user_name)
    TextView tv_user_name;
    @InjectView(R.id.tvAboutMe)
    TextView tvAboutMe;
    @InjectView(R.id.tv_profile_email)
    TextView tv_profile_email;
    @InjectView(R.id.tv_profile_phone)
    TextView tv_profile_phone;
    @InjectView(R.id.tv_profile_country)
    TextView tv_profile_country;
    @InjectView(R.id.tv_profile_state)
    TextView tv_profile_state;

    @InjectView(R.id.tvNoDataAvailable)
    TextView tvNoDataAvailable;

    @InjectView(R.id.llAttendedView)
    LinearLayout llAttendedView;

    @InjectView(R.id.llGroupsView)
    LinearLayout llGroupsView;

    @InjectView(R.id.llHostedView)
    LinearLayout llHostedView;

    @InjectView(R.id.tv_groups)
    TextView tv_groups;
    @InjectView(R.id.tvHosted)
    TextView tvHosted;
    @InjectView(R.id.tvAttended)
    TextView tvAttended;

    @InjectView(R.id.tv_profile_city)
    TextView tv_profile_city;

    @InjectView(R.id.tv_profile_address)
    TextView tv_profile_address;

    @InjectView(R.id.tv_club)
    TextView tvClub;

    @InjectView(R.id.ivBlowScoreInfo)
    ImageView ivBlowScoreInfo;

    @InjectView(R.id.tv_blow_score)
    TextView tv_blow_score;

    @InjectView(R.id.tv_university)
    TextView tvUniversity;

    @InjectView(R.id.iv_back_image)
    ImageView iv_back_image;
    @InjectView(R.id.rv_events)
    RecyclerView rv_events;
    @InjectView(R.id.tv_myevents_title)
    TextView tv_myevents_title;
    /**
     * Declared as plain View, so the injector stores it without a cast.
     */
    @InjectView(R.id.view_my_event)
    View view_my_event;
    @InjectView(R.id.iv_edit_profile)
    ImageView iv_edit_profile;
    @InjectView(R.id.iv_block_user)
    ImageView iv_block_user;

    @InjectView(R.id.linear_edit_profile)
    LinearLayout linear_edit_profile;
    @InjectView(R.id.linear_phone)
    LinearLayout linear_phone;
    @InjectView(R.id.linear_country)
    LinearLayout linear_country;
    @InjectView(R.id.linear_university)
    LinearLayout linear_university;
    @InjectView(R.id.linear_club)
    LinearLayout linear_club;
    @InjectView(R.id.linear_state)
    LinearLayout linear_state;
    @InjectView(R.id.linear_city)
    LinearLayout linear_city;
    @InjectView(R.id.linear_address)
    LinearLayout linear_address;
    /**
     * Last hosted-events result. It is null until setMyEventList runs, and until then
     * setHostSelected shows the empty message.
     */
    GetEventsExample objGetMyEvent;
    /**
     * Last attended-events result. It is null until setAttendedEventList runs, and until then
     * setAttendedSelected shows the empty message.
     */
    AttendedExample objAttendedEvent;
    /**
     * Last groups result. Clicks on tv_groups do nothing while it is null.
     */
    MyGroupResponseInfo objMyGroupResponseInfo;
    /**
     * Id of the profile shown, read from the user_id extra in initUI. It stays empty until then,
     * and getMyGroups parses it as an int.
     */
    private String user_id = "";
    private OtherUserProfilePresenter profilePresenter;
    /**
     * Page number passed to getAllEvents. It is set to 1 in initUI and not changed anywhere else.
     */
    private int pageCount;
    private View view;
    /**
     * Profile from the last setUserData call. It is null before that, so the block actions and
     * showCustomPopupMenu check it first.
     */
    OtherUserProfileData objOtherUserProfileData;
    /**
     * True when user_id matches the stored userID. It is written by showEditView and hideEditView
     * and read only in showCustomPopupMenu.
     */
    boolean isEditProfile = false;
    /**
     * showAdminOptionAlert matches the chosen item by these exact strings, so any change to a text
     * must also change the equals checks there.
     */
    final CharSequence[] options1 = {"Edit Profile", "Cancel"};
    final CharSequence[] options2 = {"Block User", "Cancel"};
    final CharSequence[] options3 = {"Unblock User", "Cancel"};
    /**
     * Same object as this. It is kept for calls that take an Activity and for the anonymous
     * listeners.
     */
    private Activity activity;
    private BroadcastReceiver receiver;
    /**
     * Used only for the delayed initUI post.
     */
    private final Handler initHandler = new Handler();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_user_profile);
        // Must follow setContentView, because the injector looks the views up in the layout that
        // was just set.
        ButterKnife.inject(this);
        activity = this;
        setUpToolbar();

        // Until this runs, user_id is empty, profilePresenter is null and no receiver is
        // registered. The block case in submit checks for this.
        initHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initUI();
            }
        }, 500);

    }

    private void setUpToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar);
        setSupportActionBar(toolbar);
    }

    /**
     * Stores the hosted-events result.
     */
    @Override
    public void setMyEventList(GetEventsExample objGetMyEvent) {

        this.objGetMyEvent = objGetMyEvent;

    }

    /**
     * Only stores the attended result. setAttendedSelected draws it when the user picks that tab.
     */
    @Override
    public void setAttendedEventList(AttendedExample objAttendedEvent) {
        this.objAttendedEvent = objAttendedEvent;

    }

    private void initUI() {
        listview_events.setFocusable(false);
        // getExtras() is dereferenced without a check, so the starting intent must carry extras
        // that include user_id.
        user_id = getIntent().getExtras().getString("user_id");

        // Besides this as the OtherUserView callback, the presenter also receives the list, the
        // recycler view, the title and the divider view directly.
        profilePresenter = new OtherUserProfilePresenter(activity, this, listview_events, rv_events, tv_myevents_title, view_my_event);
        pageCount = 1;
        // The loading dialog opened here is closed by Utils.hideDialog in showMyGroupSuccess or by
        // hideDialog.
        Utils.showDialog(activity);

        // The first argument is the profile to load. The second is GlobalData.userId, the same
        // value that the block request sends as blocked_by.
        profilePresenter.getUserInfo(user_id, GlobalData.userId);

        String userId = CSPreferences.readString(activity, "userID");

        // A case-insensitive match against the userID stored in CSPreferences marks this as the
        // signed-in user's own profile. setUserData, onActivityResult and the tab methods repeat
        // the same check.
        if (user_id.equalsIgnoreCase(userId)) {
            showEditView();
        } else {
            hideEditView();
        }
        // Refreshes the profile images when the stored profile image changes
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // An empty stored profileimage shows the default image keyed by GlobalData.userId.
                // Otherwise both image views load PROFILE_IMAGE_BASE_URL followed by the stored
                // name.
                if (CSPreferences.readString(context, "profileimage").equalsIgnoreCase("")) {

                    Utility.setDefualtImage(iv_user_imagess, "" + GlobalData.userId);
                    Utility.setDefualtImage(iv_back_image, "" + GlobalData.userId);

                } else {
                    Glide.with(context).load(Utils.PROFILE_IMAGE_BASE_URL + CSPreferences.readString(context, "profileimage")).into(iv_user_imagess);
                    Glide.with(context).load(Utils.PROFILE_IMAGE_BASE_URL + CSPreferences.readString(context, "profileimage")).into(iv_back_image);


                }

            }
        };
        // Registered once, when initUI runs. onDestroy checks receiver for null because it stays
        // null if the activity is destroyed before initUI.
        activity.registerReceiver(receiver, new IntentFilter("user_update"));
    }

    /**
     * Own profile offers only Edit Profile. Any other profile offers Block or Unblock, chosen from
     * the last block flag, so nothing is offered until setUserData has run.
     */
    public void showCustomPopupMenu(View v) {

        if (isEditProfile) {
            showAdminOptionAlert(options1);

        } else {
            if (objOtherUserProfileData == null)
                return;
            if (objOtherUserProfileData.block == 0)
                showAdminOptionAlert(options2);
            else
                showAdminOptionAlert(options3);

        }

    }

    /**
     * The chosen item is matched by its text, not its position, so options1, options2 and options3
     * can all share this one handler.
     */
    private void showAdminOptionAlert(final CharSequence[] items) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals("Edit Profile")) {
                    dialog.dismiss();
                    Intent intent = new Intent(OtherUserProfileActivity.this, EditProfileActivity.class);
                    intent.putExtra(Utility.isShowBackKey, true);
                    // onActivityResult checks request code 1111 to reload the profile after the
                    // edit screen returns RESULT_OK.
                    startActivityForResult(intent, 1111);
                    overridePendingTransition(R.anim.right_in, R.anim.left_out);
                } else if (items[item].equals("Block User") || items[item].equals("Unblock User")) {

                    // The request status comes from the current block flag, so this one branch
                    // handles both Block and Unblock.
                    blockUserProfile();
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();

    }


    /**
     * Builds the toggle request. Block flag 0 sends "Block" and any other value sends "Unblock",
     * with user_id as the target and GlobalData.userId as blocked_by. It reads
     * objOtherUserProfileData without a check and is reached only after showCustomPopupMenu has
     * returned for a null profile.
     */
    void blockUserProfile() {
        BlockUserRequestParam objParam = new BlockUserRequestParam();
        if (objOtherUserProfileData.block == 0)
            objParam.status = "Block";
        else
            objParam.status = "Unblock";

        objParam.block_user_id = user_id;
        objParam.blocked_by = GlobalData.userId;

        profilePresenter.blockUnblockUser(objParam);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending initUI post, so that initUI cannot run against views after destroy.
        initHandler.removeCallbacksAndMessages(null);
        if (receiver != null) {
            unregisterReceiver(receiver);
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

    /**
     * Messages passed here are dropped, because the body is empty.
     */
    @Override
    public void showMessage(Activity activity, String message) {

    }

    public void showEditView() {

        this.isEditProfile = true;
    }

    public void hideEditView() {

        this.isEditProfile = false;
    }

    @Override
    public void setUserData(Activity activity, OtherUserProfileData objOtherUserProfileData) {
        this.objOtherUserProfileData = objOtherUserProfileData;

        Utility.showLogs("block", "block " + objOtherUserProfileData.block);


        // Block flag 0 shows R.drawable.unblock and any other value shows R.drawable.block.
        // Exceptions here are caught and ignored, so the rest of the profile is still filled.
        try {
            if (this.objOtherUserProfileData.block == 0)
                iv_block_user.setImageResource(R.drawable.unblock);
            else
                iv_block_user.setImageResource(R.drawable.block);

        } catch (Exception e) {

        }

        // An empty image name shows the default image keyed by the user ID. Otherwise Glide loads
        // PROFILE_IMAGE_BASE_URL plus the name into both the round image and the background image.
        // Any exception is caught, leaving both images as they were.
        try {
            if (this.objOtherUserProfileData.getUserIMAGE().equalsIgnoreCase("")) {
                Utility.setDefualtImage(iv_user_imagess, "" + this.objOtherUserProfileData.getUserID());
                Utility.setDefualtImage(iv_back_image, "" + this.objOtherUserProfileData.getUserID());

            } else {
                Glide.with(OtherUserProfileActivity.this)
                        .load(Utils.PROFILE_IMAGE_BASE_URL + this.objOtherUserProfileData.getUserIMAGE())
                        .into(iv_user_imagess);
                Glide.with(OtherUserProfileActivity.this)
                        .load(Utils.PROFILE_IMAGE_BASE_URL + this.objOtherUserProfileData.getUserIMAGE())
                        .into(iv_back_image);
            }

        } catch (Exception e) {

        }
        // Email and full name are trimmed without a null check, so the profile must supply both.
        tv_profile_email.setText(objOtherUserProfileData.getUserEMAIL().trim());
        tv_user_name.setText(objOtherUserProfileData.getUserFULLname().trim());

        // A null about is normalised to "". Empty text clears the view.
        if (objOtherUserProfileData.userABOUT == null)
            objOtherUserProfileData.userABOUT = "";


        if (objOtherUserProfileData.userABOUT != null && !objOtherUserProfileData.userABOUT.isEmpty()) {
            tvAboutMe.setText(objOtherUserProfileData.userABOUT.trim());
        } else {
            tvAboutMe.setText("");
        }
        tv_blow_score.setText("blowscore: " + objOtherUserProfileData.getBlowScore());

        // A null phone leaves the row as it was, and a blank phone hides it. For another user's
        // profile the row is hidden again further below in any case.
        if (objOtherUserProfileData.getUserPHONE() != null) {
            tv_profile_phone.setText(objOtherUserProfileData.getUserPHONE().trim());
            if (objOtherUserProfileData.getUserPHONE().trim().equalsIgnoreCase("")) {
                linear_phone.setVisibility(View.GONE);
            } else {
                linear_phone.setVisibility(View.VISIBLE);
            }
        }


        // Shows the name that Utility.getUniversityName gives for the stored value, and hides the
        // row when that value is blank.
        if (objOtherUserProfileData.getUniversity() != null) {
            tvUniversity.setText(Utility.getUniversityName(objOtherUserProfileData.getUniversity()));

            if (objOtherUserProfileData.getUniversity().trim().equalsIgnoreCase("")) {
                linear_university.setVisibility(View.GONE);
            } else {
                linear_university.setVisibility(View.VISIBLE);
            }
        }

        // For another user's profile, the phone and address rows are set to GONE.
        String userId = CSPreferences.readString(activity, "userID");

        if (user_id.equalsIgnoreCase(userId)) {
            showEditView();
        } else {
            hideEditView();
            linear_phone.setVisibility(View.GONE);
            linear_address.setVisibility(View.GONE);
        }
        if (objOtherUserProfileData.getUserCITY() != null) {
            tv_profile_city.setText(objOtherUserProfileData.getUserCITY().trim());
            if (objOtherUserProfileData.getUserCITY().trim().equalsIgnoreCase("")) {
                linear_city.setVisibility(View.GONE);
            } else {
                linear_city.setVisibility(View.GONE);
            }
        }

        // The university text is set a second time here, from the same value as above.
        if (objOtherUserProfileData.getOrganization() != null) {
            tvClub.setText(objOtherUserProfileData.getOrganization());
            if (objOtherUserProfileData.getUniversity() != null) tvUniversity.setText(Utility.getUniversityName(objOtherUserProfileData.getUniversity()));

            if (objOtherUserProfileData.getOrganization().trim().equalsIgnoreCase("")) {
                linear_club.setVisibility(View.GONE);
            } else {
                linear_club.setVisibility(View.GONE);
            }
        }
        if (objOtherUserProfileData.getUserSTATE() != null) {
            tv_profile_state.setText(objOtherUserProfileData.getUserSTATE().trim());
            if (objOtherUserProfileData.getUserSTATE().trim().equalsIgnoreCase("")) {
                linear_state.setVisibility(View.GONE);
            } else {
                linear_state.setVisibility(View.GONE);
            }
        }
        if (objOtherUserProfileData.getUserADDRESS() != null) {
            tv_profile_address.setText(objOtherUserProfileData.getUserADDRESS().trim());
            if (objOtherUserProfileData.getUserADDRESS().trim().equalsIgnoreCase("")) {
                linear_address.setVisibility(View.GONE);
            } else {
                linear_address.setVisibility(View.GONE);
            }
        }


        // Only sends the groups request. The Groups tab is drawn once the result arrives in
        // showMyGroupSuccess, so every setUserData call, including the one after an edit, repeats
        // the whole chain.
        setGroupSelected();


    }

    /**
     * One handler for every clickable view, told apart by id. These ids must match the views that
     * the injector attaches listeners to.
     */
    @OnClick({R.id.tvHosted, R.id.iv_back, R.id.iv_block_user, R.id.tvAttended, R.id.tv_groups,R.id.ivBlowScoreInfo,R.id.ivInfo})
    public void submit(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.left_in, R.anim.right_out);

                break;
            // Same request as blockUserProfile. Does nothing until setUserData has run.
            case R.id.iv_block_user:
                if (objOtherUserProfileData == null || profilePresenter == null)
                    break;

                BlockUserRequestParam objParam = new BlockUserRequestParam();
                if (objOtherUserProfileData.block == 0)
                    objParam.status = "Block";
                else
                    objParam.status = "Unblock";

                objParam.block_user_id = user_id;
                objParam.blocked_by = GlobalData.userId;

                profilePresenter.blockUnblockUser(objParam);

                break;
            // The tab cases only redraw from results already stored, and send no request.
            case R.id.tvAttended:

                setAttendedSelected();

                break;
            case R.id.tvHosted:

                setHostSelected();

                break;
            case R.id.tv_groups:


                // Clicks on the Groups tab are ignored until the first groups result has been
                // stored.
                if (objMyGroupResponseInfo != null)
                    updateGroupUI();

                break;
            // Both info icons show the same text.
            case R.id.ivInfo:


                Utils.showInfoDialog(this, "Blowscore is the total number of events you have attended.");


                break;
            case R.id.ivBlowScoreInfo:


                Utils.showInfoDialog(this, "Blowscore is the total number of events you have attended.");


                break;

        }
    }


    /**
     * Only sends the groups request. Drawing happens later in updateGroupUI.
     */
    public void setGroupSelected() {


        getMyGroups();



    }

    /**
     * Redraws both profile images, using the square default when there is no image name, and marks
     * Groups as the selected tab. It then fills llGroupsView with one card per group, or shows the
     * empty message. Its only callers are showMyGroupSuccess and the tv_groups click, and both
     * ensure objMyGroupResponseInfo is set. Its data list must also be non-null.
     */
    void updateGroupUI() {

        try {
            if (objOtherUserProfileData.getUserIMAGE().equalsIgnoreCase("")) {
                Utility.setDefualtSQImage(iv_user_imagess, "" + objOtherUserProfileData.getUserID());
                Utility.setDefualtSQImage(iv_back_image, "" + objOtherUserProfileData.getUserID());

            } else {

                Glide.with(OtherUserProfileActivity.this)
                        .load(Utils.PROFILE_IMAGE_BASE_URL + objOtherUserProfileData.getUserIMAGE())
                        .into(iv_user_imagess);
                Glide.with(OtherUserProfileActivity.this)
                        .load(Utils.PROFILE_IMAGE_BASE_URL + objOtherUserProfileData.getUserIMAGE())
                        .into(iv_back_image);


            }

        } catch (Exception e) {

        }

        tv_groups.setTextColor(getResources().getColor(R.color.selected_tab_color));
        tvAttended.setTextColor(getResources().getColor(R.color.unselected_tab_color));
        tvHosted.setTextColor(getResources().getColor(R.color.unselected_tab_color));

        // The empty-list message depends on whether this is the signed-in user's own profile,
        // decided by the same case-insensitive userID match.
        String userId = CSPreferences.readString(activity, "userID");
        String message = "";
        if (user_id.equalsIgnoreCase(userId))
            message = "You are not a part of any group yet.";
        else
            message = "The user is not a part of any group yet.";

        if (objMyGroupResponseInfo.data.size() > 0) {

            llGroupsView.setVisibility(View.VISIBLE);
            llAttendedView.setVisibility(View.GONE);
            llHostedView.setVisibility(View.GONE);
            tvNoDataAvailable.setVisibility(View.GONE);
            // Cleared first, so that picking the tab again rebuilds the list instead of adding
            // duplicate cards.
            llGroupsView.removeAllViews();

            for (int i = 0; i < objMyGroupResponseInfo.data.size(); i++) {
                final GroupInfo objGroupInfo = objMyGroupResponseInfo.data.get(i);
                // Inflated without a parent and then added with addView, so the root layout params
                // of group_fragment_adapter are not applied.
                View mView = LayoutInflater.from(this).inflate(R.layout.group_fragment_adapter, null);
                TextView tvGroupName = (TextView) mView.findViewById(R.id.tvGroupName);
                TextView tvUniversityName = (TextView) mView.findViewById(R.id.tvUniversityName);


                llGroupsView.addView(mView);
                ImageView iv_user_image = (ImageView) mView.findViewById(R.id.iv_user_images);
                ImageView ivLock = (ImageView) mView.findViewById(R.id.ivLock);
                CardView cardview_events = (CardView) mView.findViewById(R.id.cardview_events);
                tvGroupName.setText(objGroupInfo.groupNAME);

                // The university is shown only when it is present and not the literal "undefined".
                // Otherwise the field keeps its layout text.
                if (objGroupInfo.universityNAME != null && !objGroupInfo.universityNAME.isEmpty() && !objGroupInfo.universityNAME.equals("undefined")) {
                    String university = Utility.getUniversityName(objGroupInfo.universityNAME);

                    tvUniversityName.setText(university);
                }

                // An empty image name uses the bundled group icon. Otherwise Picasso loads
                // GROUP_IMAGE_BASE_URL plus the name and shows a placeholder while it loads.
                if (objGroupInfo.groupIMAGE.equalsIgnoreCase("")) {

                    iv_user_image.setImageResource(R.drawable.group_icon100);
                } else {

                    Picasso.get()
                            .load(Utils.GROUP_IMAGE_BASE_URL + objGroupInfo.groupIMAGE)
                            .placeholder(R.drawable.girl_default_image)
                            .into(iv_user_image);

                }

                // Only groups whose type equals Utility.publicEvent hide the lock. INVISIBLE keeps
                // the space, so the rows stay aligned.
                if (objGroupInfo.groupTYPE.equalsIgnoreCase(Utility.publicEvent))
                    ivLock.setVisibility(View.INVISIBLE);
                else
                    ivLock.setVisibility(View.VISIBLE);

                // The GroupInfo is stored in the view's tag and read back on click. Both the image
                // and the card open GroupProfileActivity with usergroupID, as a string, under
                // AppConstant.groupIdKey.
                iv_user_image.setTag(objGroupInfo);
                iv_user_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        GroupInfo objGroupInfo = (GroupInfo) view.getTag();

                        Intent intent = new Intent(OtherUserProfileActivity.this, GroupProfileActivity.class);
                        intent.putExtra(AppConstant.groupIdKey, String.valueOf(objGroupInfo.usergroupID));
                        startActivity(intent);
                        overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    }
                });

                iv_user_image.setTag(objGroupInfo);
                cardview_events.setTag(objGroupInfo);
                cardview_events.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Utility.showLogs("EventClick", "EventDetailActivity onClick");
                        GroupInfo objGroupInfo = (GroupInfo) view.getTag();
                        Intent intent = new Intent(OtherUserProfileActivity.this, GroupProfileActivity.class);
                        intent.putExtra(AppConstant.groupIdKey, String.valueOf(objGroupInfo.usergroupID));
                        startActivity(intent);
                        overridePendingTransition(R.anim.right_in, R.anim.left_out);


                    }
                });
            }
        } else {
            setNoData(message);
        }
    }

    void getMyGroups() {

        MyGroupRequestParam objMyGroupRequestParam = new MyGroupRequestParam();

        // Integer.parseInt throws NumberFormatException unless user_id is a decimal integer, so
        // the extra must be numeric.
        objMyGroupRequestParam.userID = Integer.parseInt(user_id);

        profilePresenter.getAllMyGroup(objMyGroupRequestParam);

    }

    /**
     * Order: first the hosted and attended events requests for page pageCount, then the loading
     * dialog is hidden and the group tab is drawn. updateGroupUI needs the field assigned just
     * before it.
     */
    @Override
    public void showMyGroupSuccess(MyGroupResponseInfo objMyGroupResponseInfo) {
        Utility.showLogs("OtherUserProfile", "showMyGroupSuccess list size is ");

        profilePresenter.getAllEvents(pageCount, user_id);
        profilePresenter.getNewAllEvents(user_id);

        Utils.hideDialog();
        this.objMyGroupResponseInfo = objMyGroupResponseInfo;
        updateGroupUI();


    }


    /**
     * Shows only llHostedView and rebuilds it with one card per hosted event. Its only caller is
     * setHostSelected, which has already checked that the list is non-null and non-empty.
     */
    public void setHostedMyEventViewData() {

        llGroupsView.setVisibility(View.GONE);
        llAttendedView.setVisibility(View.GONE);
        llHostedView.setVisibility(View.VISIBLE);
        tvNoDataAvailable.setVisibility(View.GONE);


        llHostedView.removeAllViews();
        for (int i = 0; i < objGetMyEvent.getData().size(); i++) {

            View mView = getLayoutInflater().inflate(R.layout.item_my_event_cell, null);
            TextView tv_event_name = (TextView) mView.findViewById(R.id.tv_event_name);
            CardView cardview_events = (CardView) mView.findViewById(R.id.cardview_events);
            TextView tv_date_time = (TextView) mView.findViewById(R.id.tv_date_time);
            ImageView eventImage = (ImageView) mView.findViewById(R.id.iv_user_images);
            ImageView ivLock = (ImageView) mView.findViewById(R.id.ivLock);


            tv_event_name.setText(objGetMyEvent.getData().get(i).getEventNAME());


            // When the event has a time zone, date and start time are passed to
            // Utility.convertTimeZone to convert from that zone to Utility.getTimeZone(). Without
            // one, the raw date and start time are shown.
            if (objGetMyEvent.getData().get(i).timeZone != null && !objGetMyEvent.getData().get(i).timeZone.equals("")) {

                String CurrentTimeZone = Utility.getTimeZone();

                String time = Utility.convertTimeZone(objGetMyEvent.getData().get(i).getEventDATE() + " " + objGetMyEvent.getData().get(i).getEventSTARTtime(), objGetMyEvent.getData().get(i).timeZone, CurrentTimeZone);

                tv_date_time.setText(time);
            } else {
                tv_date_time.setText(objGetMyEvent.getData().get(i).getEventDATE() + " " + objGetMyEvent.getData().get(i).getEventSTARTtime());
            }

            // Only public events hide the lock. Every other cell keeps the default visibility from
            // the freshly inflated layout.
            if (objGetMyEvent.getData().get(i).eventTYPE != null && objGetMyEvent.getData().get(i).eventTYPE.equals(Utility.publicEvent)) {

                ivLock.setVisibility(View.INVISIBLE);
            }

            // Without an event image, the cell falls back to the viewed profile's image, or to its
            // default keyed by the profile's user ID.
            if (objGetMyEvent.getData().get(i).eventIMAGE != null && !objGetMyEvent.getData().get(i).eventIMAGE.equals("")) {
                Picasso.get()
                        .load(Utils.EVENT_IMAGE_BASE_URL + objGetMyEvent.getData().get(i).eventIMAGE)
                        .into(eventImage);
            } else {

                if (objOtherUserProfileData.getUserIMAGE().equalsIgnoreCase(""))
                    Utility.setDefualtImage(eventImage, "" + objOtherUserProfileData.getUserID());
                else
                    Glide.with(OtherUserProfileActivity.this)
                            .load(Utils.PROFILE_IMAGE_BASE_URL + objOtherUserProfileData.getUserIMAGE())
                            .placeholder(Utility.getDefualtImage("" + objOtherUserProfileData.getUserID()))
                            .into(eventImage);
            }


            // The tag carries the GetAllEventsDatum to the click. The event id is passed twice,
            // and start and end are each built as the date plus a time.
            cardview_events.setTag(objGetMyEvent.getData().get(i));
            cardview_events.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    GetAllEventsDatum o = (GetAllEventsDatum) v.getTag();


                    Utility.startChatActivityOrEventActivity(OtherUserProfileActivity.this.activity, "", String.valueOf(o.getEventID()), String.valueOf(o.getEventID()), String.valueOf(o.getEventNAME()), String.valueOf(o.getUserID()), o.getEventDATE() + " " + o.getEventSTARTtime(), o.getEventDATE() + " " + o.getEventENDtime(), null);

                }

            });

            llHostedView.addView(mView);
        }


    }

    /**
     * Shows only llAttendedView and rebuilds it with one card per attended event. Its only caller
     * is setAttendedSelected, which has already checked that the list is non-null and non-empty.
     */
    public void setAttendedMyEventViewData() {

        llGroupsView.setVisibility(View.GONE);
        llAttendedView.setVisibility(View.VISIBLE);
        llHostedView.setVisibility(View.GONE);
        tvNoDataAvailable.setVisibility(View.GONE);


        llAttendedView.removeAllViews();
        for (int i = 0; i < objAttendedEvent.getData().size(); i++) {

            View mView = getLayoutInflater().inflate(R.layout.item_my_event_cell, null);
            TextView tv_event_name = (TextView) mView.findViewById(R.id.tv_event_name);
            CardView cardview_events = (CardView) mView.findViewById(R.id.cardview_events);
            TextView tv_date_time = (TextView) mView.findViewById(R.id.tv_date_time);
            ImageView eventImage = (ImageView) mView.findViewById(R.id.iv_user_images);
            ImageView ivLock = (ImageView) mView.findViewById(R.id.ivLock);


            tv_event_name.setText(objAttendedEvent.getData().get(i).getEventNAME());


            if (objAttendedEvent.getData().get(i).timeZone != null && !objAttendedEvent.getData().get(i).timeZone.equals("")) {

                String CurrentTimeZone = Utility.getTimeZone();

                String time = Utility.convertTimeZone(objAttendedEvent.getData().get(i).getEventDATE() + " " + objAttendedEvent.getData().get(i).getEventSTARTtime(), objAttendedEvent.getData().get(i).timeZone, CurrentTimeZone);

                tv_date_time.setText(time);
            } else {
                tv_date_time.setText(objAttendedEvent.getData().get(i).getEventDATE() + " " + objAttendedEvent.getData().get(i).getEventSTARTtime());
            }

            if (objAttendedEvent.getData().get(i).eventIMAGE != null && !objAttendedEvent.getData().get(i).eventIMAGE.equals("")) {
                Picasso.get()
                        .load(Utils.EVENT_IMAGE_BASE_URL + objAttendedEvent.getData().get(i).eventIMAGE)
                        .into(eventImage);
            } else {
                // The fallback uses the event's own userIMAGE and user ID, not the viewed
                // profile's, and null is treated like empty.
                if (objAttendedEvent.getData().get(i).userIMAGE == null || objAttendedEvent.getData().get(i).userIMAGE.equalsIgnoreCase(""))
                    Utility.setDefualtImage(eventImage, "" + objAttendedEvent.getData().get(i).getUserID());
                else
                    Glide.with(OtherUserProfileActivity.this)
                            .load(Utils.PROFILE_IMAGE_BASE_URL + objAttendedEvent.getData().get(i).userIMAGE)
                            .placeholder(Utility.getDefualtImage("" + objAttendedEvent.getData().get(i).getUserID()))
                            .into(eventImage);
            }

            if (objAttendedEvent.getData().get(i).eventTYPE != null && objAttendedEvent.getData().get(i).eventTYPE.equals(Utility.publicEvent)) {

                ivLock.setVisibility(View.INVISIBLE);
            }

            cardview_events.setTag(objAttendedEvent.getData().get(i));
            cardview_events.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    AttendedDatum o = (AttendedDatum) v.getTag();


                    Utility.startChatActivityOrEventActivity(OtherUserProfileActivity.this.activity, "", String.valueOf(o.getEventID()), String.valueOf(o.getEventID()), String.valueOf(o.getEventNAME()), String.valueOf(o.getUserID()), o.getEventDATE() + " " + o.getEventSTARTtime(), o.getEventDATE() + " " + o.getEventENDtime(), null);

                }

            });

            llAttendedView.addView(mView);
        }


    }

    /**
     * Marks Hosted as the selected tab and draws the stored list. When the result, its data or the
     * list is null or empty, it shows the empty message instead.
     */
    public void setHostSelected() {
        String message = "";

        String userId = CSPreferences.readString(activity, "userID");

        if (!user_id.equalsIgnoreCase(userId))
            message = "The user have not hosted any event yet.";
        else
            message = "You have not hosted any event yet.";

        tvHosted.setTextColor(getResources().getColor(R.color.selected_tab_color));
        tvAttended.setTextColor(getResources().getColor(R.color.unselected_tab_color));
        tv_groups.setTextColor(getResources().getColor(R.color.unselected_tab_color));

        if (objGetMyEvent != null) {
            if (objGetMyEvent.getData() != null) {
                if (objGetMyEvent.getData().size() > 0) {

                    setHostedMyEventViewData();
                } else {
                    setNoData(message);
                }
            } else {
                setNoData(message);
            }
        } else {
            setNoData(message);
        }
    }


    /**
     * Same flow as setHostSelected, for the attended result and its own messages.
     */
    public void setAttendedSelected() {

        tvAttended.setTextColor(getResources().getColor(R.color.selected_tab_color));
        tvHosted.setTextColor(getResources().getColor(R.color.unselected_tab_color));
        tv_groups.setTextColor(getResources().getColor(R.color.unselected_tab_color));
        String message = "";
        String userId = CSPreferences.readString(activity, "userID");

        if (!user_id.equalsIgnoreCase(userId))
            message = "The user have not attended any event yet.";
        else
            message = "You have not attended any event yet.";

        if (objAttendedEvent != null) {
            if (objAttendedEvent.getData() != null) {
                if (objAttendedEvent.getData().size() > 0) {

                    setAttendedMyEventViewData();
                } else {
                    setNoData(message);
                }
            } else {
                setNoData(message);
            }
        } else {
            setNoData(message);
        }
    }

    /**
     * Hides all three tab containers, so only the message is visible. Every tab uses this for its
     * empty case.
     */
    public void setNoData(String message) {
        llHostedView.setVisibility(View.GONE);
        llAttendedView.setVisibility(View.GONE);
        llGroupsView.setVisibility(View.GONE);
        tvNoDataAvailable.setVisibility(View.VISIBLE);
        tvNoDataAvailable.setText(message);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1111 is the edit-profile request from showAdminOptionAlert. On RESULT_OK the profile is
        // fetched again, and when it arrives in setUserData, the groups request also runs again.
        if (requestCode == 1111) {
            if (resultCode == Activity.RESULT_OK) {

                Utils.showDialog(activity);
                profilePresenter.getUserInfo(user_id, GlobalData.userId);
                String userId = CSPreferences.readString(activity, "userID");
                if (user_id.equalsIgnoreCase(userId)) {
                    showEditView();
                } else {
                    hideEditView();
                }

            }
        }


    }

    /**
     * Static, so the caller passes in the Activity. It shows a cancelable dialog with a title and
     * msg, and an Ok button that only dismisses it.
     */
    public static void successDialog(Activity activity, String msg) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);

        alertDialog.setCancelable(true);
        alertDialog.setTitle("Blowout");
        alertDialog.setMessage(msg);
        alertDialog.setInverseBackgroundForced(true);

        alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();

            }
        });
        AlertDialog alert = alertDialog.create();
        alert.show();
    }

}
