/*
 * Runs the app's main screen: a side drawer, a header with action icons, a bottom tab bar and one
 * container whose fragment setHomeData swaps by index. onCreate binds views and copies the
 * signed-in user's values from CSPreferences into GlobalData, then posts initUI, which builds the
 * presenter, drawer and version label, shows Home and checks location settings. Clicks reach
 * submit through the ButterKnife bindings or onClick through listeners set in initUI. The event
 * filter dialog asks HomePresenter for event types and places, which return through the HomeView
 * callbacks, and its choices are kept in GlobalData and CSPreferences.
 */
package c.blowout.activity.home;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import c.blowout.R;
import c.blowout.activity.createEvent.CreateNewEventActivity;
import c.blowout.activity.editProfile.EditProfileActivity;
import c.blowout.activity.group.GroupFilterActivity;
import c.blowout.activity.home.homePresenter.HomePresenter;
import c.blowout.activity.home.homeView.HomeView;
import c.blowout.activity.login.LoginActivity;
import c.blowout.activity.notifications.NotificationActivity;
import c.blowout.activity.otherUserProfile.OtherUserProfileActivity;
import c.blowout.adapters.CountryListAdapter;
import c.blowout.adapters.DrawerListAdapter;
import c.blowout.fragments.eventsFragment.EventsFragment;
import c.blowout.fragments.groupFragment.GroupFragment;
import c.blowout.fragments.history.HistoryFragment;
import c.blowout.fragments.invitation.InvitationFragment;
import c.blowout.fragments.myEvents.MyEventsFragment;
import c.blowout.fragments.newHome.NewHomeFragment;
import c.blowout.fragments.settings.SettingsFragment;
import c.blowout.models.countryPojo.CountryData;
import c.blowout.models.drawerData.DrawerItems;
import c.blowout.models.eventtype.EventInfo;
import c.blowout.models.eventtype.GetAllEventTypeExample;
import c.blowout.utils.AppConstant;
import c.blowout.utils.CSPreferences;
import c.blowout.utils.GlobalData;
import c.blowout.utils.Utility;
import c.blowout.utils.Utils;
import c.blowout.utils.buttonWidget.RegularButton;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Implements HomeView so HomePresenter can push event types, place lists and progress-dialog
 * requests back into this screen.
 */
public class HomeActivity extends AppCompatActivity implements View.OnClickListener, HomeView {
    /**
     * The drawer views are found in initUI, not injected, so they stay null until the delayed
     * initUI runs; submit's drawer cases and setHomeData depend on them.
     */
    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    private ActionBarDrawerToggle mDrawerToggle;
    @InjectView(R.id.ivHome)
    ImageView ivHome;
    @InjectView(R.id.ivEvent)
    ImageView ivEvent;
    @InjectView(R.id.ivGroup)
    ImageView ivGroup;
    @InjectView(R.id.ivSelectDotGroup)
    ImageView ivSelectDotGroup;
    @InjectView(R.id.ivSelectDotEvent)
    ImageView ivSelectDotEvent;
    @InjectView(R.id.ivSelectDotProfile)
    ImageView ivSelectDotProfile;
    @InjectView(R.id.ivProfile)
    ImageView ivProfile;
    @InjectView(R.id.frame_home_container)
    FrameLayout frame_home_container;
    @InjectView(R.id.iv_home_menu)
    ImageView iv_home_menu;
    @InjectView(R.id.linear_back_homee)
    FrameLayout linear_back_homee;
    @InjectView(R.id.profile_layout_show)
    RelativeLayout profile_layout_show;
    @InjectView(R.id.headerView)
    CardView headerView;
    @InjectView(R.id.llTabView)
    LinearLayout llTabView;
    @InjectView(R.id.llBottomTabLine)
    LinearLayout llBottomTabLine;
    @InjectView(R.id.tv_version_code)
    TextView tv_version_code;
    /**
     * Shared by every branch of setHomeData; manager is read once more after the branch to run the
     * pending commit.
     */
    private FragmentManager manager;
    private FragmentTransaction trans;
    @InjectView(R.id.rel_home_event_top)
    RelativeLayout rel_home_event_top;

    /**
     * Static, so one reference is shared by all instances and is reassigned by each initUI; being
     * public, other classes can reach it through the class.
     */
    public static TextView tv_home_title;
    private HomeActivity activity;

    private EditText et_state_edit;
    /**
     * Found by id in initUI rather than injected; initUI gives the first three and ivWebSite this
     * activity as their click listener.
     */
    public static ImageView iv_edit_profile_icon, iv_filter_icon, iv_info_icon, ivWebSite;
    private CircleImageView iv_user_profile_image;
    private TextView tv_user_name, tv_user_email;
    private String checkLocation = "";
    private HomePresenter presenter;
    private List<CountryData> countryList;
    private CountryListAdapter adapterData;
    private EditText et_country_edit, et_edit_city;
    Status status;
    /**
     * Page number handed to each presenter place request; showCountryDialog resets it to 1 before
     * every request.
     */
    private int pageCountry;
    @InjectView(R.id.iv_create_event)
    ImageView iv_create_event;
    /**
     * Drawer list adapter; setHomeData calls notifyDataSetChanged on it, so it must exist before
     * the first setHomeData call.
     */
    DrawerListAdapter adapter;
    /**
     * Views of the event filter dialog, reassigned each time onClick opens it. They are null
     * before the first filter dialog, and udpateEventFitlers and the private/public setters write
     * into the dialog opened most recently.
     */
    RegularButton tvPrivate, tvPublic;
    LinearLayout llEventTypes;
    private BroadcastReceiver receiver;
    /**
     * Runs the delayed initUI; onDestroy removes anything still queued on it.
     */
    private final Handler initHandler = new Handler();
    /**
     * True for 2 seconds after a back press on an empty back stack; a second press in that window
     * exits.
     */
    private boolean checkOnBackPressed = false;
    /**
     * Chooses what the filter icon opens: true after the Groups tab, false after the Events tab;
     * other screens leave it unchanged.
     */
    public boolean isGroupTabSelected = false;
    CountryListAdapter countryListAdapter;
    /**
     * Last event-type list delivered by the presenter; udpateEventFitlers builds its rows from it.
     */
    GetAllEventTypeExample objGetAllEventTypeExampleData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.inject(this);
        activity = HomeActivity.this;
        // Copies the signed-in user's id, name and image name from CSPreferences into GlobalData;
        // updateDotView re-reads the id later, so a changed login is picked up there as well.
        GlobalData.userId = CSPreferences.readString(activity, "userID");
        GlobalData.userName = CSPreferences.readString(activity, "userFULLname");
        GlobalData.userImage = CSPreferences.readString(this, "profileimage");
        // The country code comes from the device configuration's locale, not from the user's saved
        // data.
        GlobalData.countryCode = getResources().getConfiguration().locale.getCountry();
        Calendar c = Calendar.getInstance();
        // The quoted Z is literal text and the formatter uses the device's default time zone, so
        // the stored value is local clock time followed by Z.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
        GlobalData.currentDateTime = df.format(c.getTime());
        // Event category selections are cleared on each creation of this activity, so they last
        // only as long as one HomeActivity instance.
        GlobalData.mapEventsFilter.clear();
        // Both fonts must be loaded before setHomeData runs, since every branch there applies one
        // of them to the title.
        GlobalData.faceBlowout = Typeface.createFromAsset(getAssets(), "fonts/blowoutheader.ttf");
        GlobalData.faceHeader = Typeface.createFromAsset(getAssets(), "fonts/regular.ttf");
        Utility.showLogs("HomeActivity", "oncreate GlobalData.userId " + GlobalData.userId);
        // initUI is posted 100 ms later instead of run inline. Until then presenter, receiver,
        // drawer and the static icons are null, while the injected fields are already usable,
        // which is all onResume needs.
        initHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initUI();
            }
        }, 100);
    }


    /**
     * Builds everything injection does not provide, in an order that matters: the drawer adapter
     * and ivWebSite must exist before setHomeData(0), which reads both, and the presenter must
     * exist before any filter dialog asks it for data.
     */
    private void initUI() {
        presenter = new HomePresenter(activity, this);
        // Any broadcast with action user_update refreshes the drawer header from preferences; the
        // receiver stays registered until onDestroy.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent arg1) {
                updateSideBarData(context);
            }
        };
        registerReceiver(receiver, new IntentFilter("user_update"));
        // The footer label is built from this package's versionName as reported by PackageManager.
        PackageManager manager = activity.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String versionName = info.versionName;
        tv_version_code.setText("Version " + versionName);
        // setOnClickListener(this) replaces the submit listener ButterKnife attached to these
        // icons, so their taps are handled in onClick.
        iv_edit_profile_icon = (ImageView) findViewById(R.id.iv_edit_profile_icon);
        iv_edit_profile_icon.setOnClickListener(this);
        iv_filter_icon = (ImageView) findViewById(R.id.iv_filter_icon);

        iv_filter_icon.setOnClickListener(this);
        ivWebSite = (ImageView) findViewById(R.id.ivWebSite);
        ivWebSite.setOnClickListener(this);

        tv_home_title = (TextView) findViewById(R.id.tv_home_title);
        iv_info_icon = (ImageView) findViewById(R.id.iv_info_icon);
        iv_info_icon.setOnClickListener(this);

        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerList = (ListView) findViewById(R.id.left_drawer);

        // Six drawer rows in display order; only Home starts with check value true, and the list
        // is handed to DrawerListAdapter.
        List<DrawerItems> drawerItemsList = new ArrayList<DrawerItems>();

        DrawerItems homeItem = new DrawerItems();
        homeItem.setCheckValue("true");
        homeItem.setId("1");
        homeItem.setName("Home");
        homeItem.setImageValue(R.drawable.home_sidebar);

        DrawerItems exploreItem = new DrawerItems();
        exploreItem.setCheckValue("false");
        exploreItem.setId("2");
        exploreItem.setName("Explore Events");
        exploreItem.setImageValue(R.drawable.event_sidebar);

        DrawerItems groupsItem = new DrawerItems();
        groupsItem.setCheckValue("false");
        groupsItem.setId("3");
        groupsItem.setName("Groups");
        groupsItem.setImageValue(R.drawable.group_sidebar);

        DrawerItems invitationsItem = new DrawerItems();
        invitationsItem.setCheckValue("false");
        invitationsItem.setId("3");
        invitationsItem.setName("Invitations");
        invitationsItem.setImageValue(R.drawable.invite_sidebar);

        DrawerItems notificationsItem = new DrawerItems();
        notificationsItem.setCheckValue("false");
        notificationsItem.setId("6");
        notificationsItem.setName("Notifications");
        notificationsItem.setImageValue(R.drawable.notification_sidebar);

        DrawerItems settingsItem = new DrawerItems();
        settingsItem.setCheckValue("false");
        settingsItem.setId("5");
        settingsItem.setName("Settings & services");
        settingsItem.setImageValue(R.drawable.settting_sidebar);

        drawerItemsList.add(homeItem);
        drawerItemsList.add(exploreItem);
        drawerItemsList.add(groupsItem);
        drawerItemsList.add(invitationsItem);
        drawerItemsList.add(notificationsItem);
        drawerItemsList.add(settingsItem);

        adapter = new DrawerListAdapter(this, drawerItemsList);
        mDrawerList.setAdapter(adapter);

        // The header is inflated without a parent and added as a ListView header, so it takes list
        // position 0 and the drawer items start at position 1.
        View view = LayoutInflater.from(this).inflate(R.layout.drawer_header, null);
        iv_user_profile_image = view.findViewById(R.id.iv_user_profile_image);
        tv_user_name = view.findViewById(R.id.tv_user_name);
        tv_user_email = view.findViewById(R.id.tv_user_email);
        mDrawerList.addHeaderView(view);
        // The default avatar is set first and then replaced by a Glide load when a profile image
        // name is saved; an empty saved name keeps the default.
        Utility.setDefualtImage(iv_user_profile_image, GlobalData.userId);
        if (CSPreferences.readString(HomeActivity.this, "profileimage").equalsIgnoreCase("")) {
            Utility.setDefualtImage(iv_user_profile_image, GlobalData.userId);
        } else {
            Glide.with(HomeActivity.this)
                    .load(Utils.PROFILE_IMAGE_BASE_URL + CSPreferences.readString(HomeActivity.this, "profileimage"))
                    .into(iv_user_profile_image);
        }

        // Tapping the avatar opens the user's own profile, passing the saved userID as user_id.
        iv_user_profile_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String account_id = CSPreferences.readString(activity, "userID");
                Intent intent = new Intent(HomeActivity.this, OtherUserProfileActivity.class);
                intent.putExtra("user_id", account_id);
                startActivity(intent);
            }
        });
        tv_user_name.setText(CSPreferences.readString(HomeActivity.this, "userFULLname"));
        tv_user_email.setText(CSPreferences.readString(HomeActivity.this, "userEMAIL"));


        // Both drawer callbacks hide the keyboard and invalidate the options menu, so a field left
        // focused behind the drawer does not keep the keyboard up.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.open, R.string.close) {
            @Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
                Utils.hideKeyboard(HomeActivity.this);
                HomeActivity.this.invalidateOptionsMenu();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);

                Utils.hideKeyboard(HomeActivity.this);

                HomeActivity.this.invalidateOptionsMenu();
            }
        };


        mDrawerLayout.setDrawerListener(mDrawerToggle);
        mDrawerToggle.setDrawerIndicatorEnabled(true);
        Utility.showLogs("setHomeData", "setHomeData(0) method called");
        // Shows Home on start; this needs the adapter, ivWebSite, the static icons and the drawer,
        // all created above.
        setHomeData(0);

        // The location settings check runs last, after the screen is already usable.
        displayLocationSettingsRequest(this);
    }

    /**
     * Request code 1 is the one sent by displayLocationSettingsRequest; neither a granted nor a
     * denied result changes anything here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {

                }
                return;
            }
        }
    }

    /**
     * Asks Google Play services whether device settings satisfy a high-accuracy location request
     * with a 30 s interval and a 15 s fastest interval, then reacts in the async callback. SUCCESS
     * asks for fine location permission, RESOLUTION_REQUIRED shows the system dialog for changing
     * settings, and SETTINGS_CHANGE_UNAVAILABLE only logs.
     */
    private void displayLocationSettingsRequest(Context context) {
        GoogleApiClient googleApiClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API).build();
        googleApiClient.connect();
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(30000);
        locationRequest.setFastestInterval(15000);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);
        builder.setAlwaysShow(false);

        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(@NonNull LocationSettingsResult result) {
                status = result.getStatus();
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        Log.i("", "All location settings are satisfied.");
                        // Permission is requested with code 1, which onRequestPermissionsResult
                        // receives.
                        ActivityCompat.requestPermissions(HomeActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        Log.i("", "Location settings are not satisfied. Show the user a dialog to upgrade location settings ");

                        try {

                            // Shows the system settings dialog; its outcome comes back to this
                            // activity under request code 1.
                            status.startResolutionForResult(HomeActivity.this, 1);
                            checkLocation = "loc";
                        } catch (IntentSender.SendIntentException e) {
                            Log.i("", "PendingIntent unable to execute request.");
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        Log.i("", "Location settings are inadequate, and cannot be fixed here. Dialog not created.");
                        break;
                }
            }
        });
    }

    /**
     * Greys out Home, Events and Groups, then lights the chosen one: 0 Home, 1 Events, 2 Groups.
     * Any other value, such as 3, leaves all three grey, and the profile tab is not touched here.
     */
    public void updateBottomData(int value) {

        ivHome.setImageResource(R.drawable.home_disable);
        ivEvent.setImageResource(R.drawable.event_disable);
        ivGroup.setImageResource(R.drawable.group_disable);


        if (value == 0) {
            ivHome.setImageResource(R.drawable.home_enable);
        } else if (value == 1) {
            ivEvent.setImageResource(R.drawable.event_enable);
        } else if (value == 2) {
            ivGroup.setImageResource(R.drawable.group_enable);
        }
    }

    /**
     * Handles the clicks bound by the injector: the drawer menu, create event and the four tabs.
     * Ids listed in the annotation with no case here do nothing, and the edit, filter and info
     * icons reach onClick instead once initUI has replaced their listeners.
     */
    @OnClick({R.id.rel_home_menu, R.id.iv_create_event, R.id.llEvents, R.id.llGroups, R.id.llProfile, R.id.llHome, R.id.iv_edit_profile_icon, R.id.iv_filter_icon, R.id.iv_info_icon, R.id.iv_home_menu})
    public void submit(View view) {
        switch (view.getId()) {
            case R.id.iv_home_menu:
                // submit runs on the main thread, where runOnUiThread runs the action at once, so
                // this opens the drawer the same way the rel_home_menu case does.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDrawerLayout.openDrawer(GravityCompat.START);
                    }
                });
                break;

            case R.id.iv_create_event:
                // Create mode is passed to CreateNewEventActivity as type=create.
                Intent intent = new Intent(HomeActivity.this, CreateNewEventActivity.class);
                intent.putExtra("type", "create");
                startActivity(intent);
                overridePendingTransition(R.anim.right_in, R.anim.left_out);


                break;

            case R.id.rel_home_menu:
                mDrawerLayout.openDrawer(GravityCompat.START);

                break;
            case R.id.llGroups:
                // Tab cases update the icons and then the content; setHomeData calls
                // updateBottomData again with the same value for 0 to 2, so the result is the
                // same.
                updateBottomData(2);
                setHomeData(2);
                break;

            case R.id.llHome:
                updateBottomData(0);
                setHomeData(0);
                break;

            case R.id.llEvents:
                updateBottomData(1);
                setHomeData(1);
                break;
            case R.id.llProfile:
                // Profile opens the user's own profile screen instead of switching tabs, so the
                // container and back stack are unchanged.
                String account_id = CSPreferences.readString(activity, "userID");
                Intent intent2 = new Intent(HomeActivity.this, OtherUserProfileActivity.class);
                intent2.putExtra("user_id", account_id);
                HomeActivity.this.startActivity(intent2);
                break;

            default:
                break;
        }
    }

    /**
     * Switches the container to the screen for index: 0 Home, 1 Events, 2 Groups, 3 Invitations, 4
     * Notifications, 5 Settings, 7 History, 8 My Events. It first resets the shared chrome
     * (website icon gone, transparent header and tab bar, underline hidden, drawer closed), which
     * only Home turns back on; an index with no branch, such as 6, gets only that reset.
     */
    public void setHomeData(int index) {
        // GlobalData.selectedIndex records the requested index even when no branch below matches
        // it.
        GlobalData.selectedIndex = index;
        Utils.hideKeyboard(HomeActivity.this);

        ivWebSite.setVisibility(View.GONE);

        updateDotView();

        headerView.setBackgroundColor(Color.TRANSPARENT);
        llTabView.setBackgroundColor(Color.TRANSPARENT);
        llBottomTabLine.setVisibility(View.GONE);
        mDrawerLayout.closeDrawers();
        adapter.notifyDataSetChanged();

        // Home clears the back stack and replaces the container without addToBackStack. A back
        // press on Home then finds an empty back stack, which gives the press-twice-to-exit
        // behaviour.
        if (index == 0) {
            try {
                NewHomeFragment fragment = new NewHomeFragment();
                manager = getSupportFragmentManager();
                manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                trans = manager.beginTransaction();
                trans.setCustomAnimations(R.anim.right_in, R.anim.left_out);
                trans.replace(R.id.frame_home_container, fragment);
                trans.commit();

                // Home hides the create, info, filter and edit icons and restores the white
                // header, tab bar and underline that the reset above cleared.
                iv_create_event.setVisibility(View.GONE);
                iv_info_icon.setVisibility(View.GONE);
                iv_filter_icon.setVisibility(View.GONE);
                iv_edit_profile_icon.setVisibility(View.GONE);

                ivWebSite.setVisibility(View.VISIBLE);
                headerView.setBackgroundColor(Color.WHITE);
                llTabView.setBackgroundColor(Color.WHITE);
                llBottomTabLine.setVisibility(View.VISIBLE);
                tv_home_title.setTypeface(GlobalData.faceBlowout);
                tv_home_title.setText("Blowout");
                updateBottomData(0);
            } catch (Exception e) {
            }

        } else if (index == 1) {
            // Events clears isGroupTabSelected so the filter icon opens the event filter dialog;
            // Groups sets it so the icon opens GroupFilterActivity.
            isGroupTabSelected = false;
            iv_create_event.setVisibility(View.GONE);
            EventsFragment fragment = new EventsFragment();
            manager = getSupportFragmentManager();
            trans = manager.beginTransaction();
            trans.setCustomAnimations(R.anim.right_in, R.anim.left_out);
            trans.replace(R.id.frame_home_container, fragment);
            // Non-Home screens go on the back stack, so back returns to the previous screen
            // instead of running the exit check in onBackPressed; for example, Home, then Events,
            // then Groups leaves two entries.
            trans.addToBackStack(null);
            trans.commit();


            iv_filter_icon.setVisibility(View.VISIBLE);
            iv_edit_profile_icon.setVisibility(View.GONE);
            tv_home_title.setText("Blowout");
            tv_home_title.setTypeface(GlobalData.faceBlowout);

            iv_info_icon.setVisibility(View.GONE);
            updateBottomData(1);

        } else if (index == 2) {
            iv_create_event.setVisibility(View.GONE);
            isGroupTabSelected = true;
            GroupFragment fragment = new GroupFragment();
            manager = getSupportFragmentManager();
            trans = manager.beginTransaction();
            trans.setCustomAnimations(R.anim.right_in, R.anim.left_out);
            trans.replace(R.id.frame_home_container, fragment);
            trans.addToBackStack(null);
            trans.commit();
            updateBottomData(2);
            iv_filter_icon.setVisibility(View.VISIBLE);
            iv_edit_profile_icon.setVisibility(View.GONE);
            tv_home_title.setText("Blowout");
            tv_home_title.setTypeface(GlobalData.faceBlowout);

            iv_info_icon.setVisibility(View.GONE);

        } else if (index == 3) {
            iv_create_event.setVisibility(View.GONE);
            InvitationFragment fragment = new InvitationFragment();
            manager = getSupportFragmentManager();
            trans = manager.beginTransaction();
            trans.setCustomAnimations(R.anim.right_in, R.anim.left_out);
            trans.replace(R.id.frame_home_container, fragment);
            trans.addToBackStack(null);
            trans.commit();
            overridePendingTransition(R.anim.right_in, R.anim.left_out);
            // INVISIBLE keeps the filter icon's space in the header, while History uses GONE and
            // frees that space.
            iv_filter_icon.setVisibility(View.INVISIBLE);
            iv_info_icon.setVisibility(View.GONE);
            iv_edit_profile_icon.setVisibility(View.GONE);
            iv_create_event.setVisibility(View.GONE);
            tv_home_title.setText("Invitations");
            // Secondary screens use the header font in bold; Home, Events and Groups use the
            // Blowout font.
            tv_home_title.setTypeface(GlobalData.faceHeader, Typeface.BOLD);
        } else if (index == 4) {

           // replace accepts only a Fragment, so NotificationActivity here is a fragment shown in
           // the container.
           final NotificationActivity fragment = new NotificationActivity();
            manager = getSupportFragmentManager();
            trans = manager.beginTransaction();
            trans.setCustomAnimations(R.anim.right_in, R.anim.left_out);
            trans.replace(R.id.frame_home_container, fragment);
            trans.addToBackStack(null);
            trans.commit();
            overridePendingTransition(R.anim.right_in, R.anim.left_out);
            iv_filter_icon.setVisibility(View.INVISIBLE);
            iv_edit_profile_icon.setVisibility(View.GONE);
            iv_create_event.setVisibility(View.GONE);
            iv_info_icon.setVisibility(View.GONE);
            tv_home_title.setText("Notifications");
           tv_home_title.setTypeface(GlobalData.faceHeader, Typeface.BOLD);
        } else if (index == 5) {
            SettingsFragment fragment = new SettingsFragment();
            manager = getSupportFragmentManager();
            trans = manager.beginTransaction();
            trans.setCustomAnimations(R.anim.right_in, R.anim.left_out);
            trans.replace(R.id.frame_home_container, fragment);
            trans.addToBackStack(null);
            trans.commit();
            overridePendingTransition(R.anim.right_in, R.anim.left_out);
            iv_filter_icon.setVisibility(View.INVISIBLE);
            iv_edit_profile_icon.setVisibility(View.GONE);
            iv_create_event.setVisibility(View.GONE);
            iv_info_icon.setVisibility(View.GONE);
            tv_home_title.setText("Settings");
            tv_home_title.setTypeface(GlobalData.faceHeader, Typeface.BOLD);
        } else if (index == 8) {

            final MyEventsFragment fragment = new MyEventsFragment();
            manager = getSupportFragmentManager();
            trans = manager.beginTransaction();
            trans.setCustomAnimations(R.anim.right_in, R.anim.left_out);
            trans.replace(R.id.frame_home_container, fragment);
            trans.addToBackStack(null);
            trans.commit();
            iv_info_icon.setVisibility(View.GONE);

            overridePendingTransition(R.anim.right_in, R.anim.left_out);
            iv_filter_icon.setVisibility(View.INVISIBLE);
            iv_edit_profile_icon.setVisibility(View.GONE);
            iv_create_event.setVisibility(View.GONE);
            tv_home_title.setText("My Events");
            tv_home_title.setTypeface(GlobalData.faceHeader, Typeface.BOLD);

        } else if (index == 7) {
            final HistoryFragment fragment = new HistoryFragment();
            manager = getSupportFragmentManager();
            trans = manager.beginTransaction();
            trans.setCustomAnimations(R.anim.right_in, R.anim.left_out);
            trans.replace(R.id.frame_home_container, fragment);
            trans.addToBackStack(null);
            trans.commit();
            iv_info_icon.setVisibility(View.GONE);

            overridePendingTransition(R.anim.right_in, R.anim.left_out);
            iv_filter_icon.setVisibility(View.GONE);
            iv_edit_profile_icon.setVisibility(View.GONE);
            iv_create_event.setVisibility(View.GONE);
            tv_home_title.setText("History");
            tv_home_title.setTypeface(GlobalData.faceHeader, Typeface.BOLD);

        }

        // Runs the commit at once, so the new fragment is attached before setHomeData returns.
        manager.executePendingTransactions();
    }

    /**
     * Refreshes the bottom bar's user indicators. It reloads userId, then draws the profile tab
     * avatar: the default first, then a Glide load with the default as placeholder when an image
     * name is saved. It shows the group and event dots when their saved strings are non-empty and
     * is called from setHomeData and onResume.
     */
    void updateDotView() {
        GlobalData.userId = CSPreferences.readString(activity, "userID");
        Utility.setDefualtImage(ivProfile, GlobalData.userId);
        if (CSPreferences.readString(this, "profileimage").equalsIgnoreCase("")) {
            Utility.setDefualtImage(ivProfile, GlobalData.userId);
        } else {
            Glide.with(this).load(Utils.PROFILE_IMAGE_BASE_URL + CSPreferences.readString(this, "profileimage"))
                    .placeholder(Utility.getDefualtImage("" + GlobalData.userId))
                    .into(ivProfile);

        }
        // A non-empty saved group string shows the group dot; an empty one hides it with INVISIBLE
        // so the bar keeps its spacing.
        if (!Utility.getPreferences(this, AppConstant.groupDataKey, "").equals("")) {
            ivSelectDotGroup.setVisibility(View.VISIBLE);
        } else {
            ivSelectDotGroup.setVisibility(View.INVISIBLE);
        }

        if (!Utility.getPreferences(this, AppConstant.eventDataKey, "").equals("")) {
            ivSelectDotEvent.setVisibility(View.VISIBLE);
        } else {
            ivSelectDotEvent.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Runs on every return to this screen, including the first start before the delayed initUI, so
     * it touches only injected fields and preferences.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updateDotView();

        String savedGroups =  Utility.getPreferences(this, AppConstant.groupDataKey, "");
        String savedInvites =  Utility.getPreferences(this, AppConstant.inviteDataKey, "");
        String savedNotifications = Utility.getPreferences(this, AppConstant.notificationDataKey, "");
        String savedEvents = Utility.getPreferences(this, AppConstant.eventDataKey, "");

        // The plain menu icon shows only when all four saved strings are empty; for example, saved
        // invites alone switch it to the unread icon.
        if (savedGroups.equals("") && savedInvites.equals("") && savedNotifications.equals("") && savedEvents.equals("")) {
            iv_home_menu.setImageResource(R.drawable.new_one_iconnnn);
        } else {
            iv_home_menu.setImageResource(R.drawable.side_bar_unread);
        }
        Utility.showLogs("blowoutdata", "savedGroups " + savedGroups + "\n inviteDataKey"+savedInvites
                + "\n notificationDataKey " + savedNotifications+ "\n eventDataKey " + savedEvents);

    }

    /**
     * Asks for confirmation. OK dismisses the dialog, clears every saved preference, opens
     * LoginActivity, and finishAffinity closes this activity and those below it in the task.
     * Cancel only dismisses the dialog.
     */
    public void logoutAlert() {
        final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(HomeActivity.this, SweetAlertDialog.NORMAL_TYPE);
        sweetAlertDialog.setTitleText("Are you sure");
        sweetAlertDialog.setContentText("you want to logout?");

        sweetAlertDialog.setConfirmButton("  OK  ", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                CSPreferences.clearPref(HomeActivity.this);
                Intent intent = new Intent(HomeActivity.this, LoginActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                finishAffinity();
            }
        });
        sweetAlertDialog.setCancelButton("Cancel", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
            }
        });
        sweetAlertDialog.show();
        // The buttons are looked up after show(), once the dialog's layout is in place, and both
        // get the same rounded background.
        View confirmButton = sweetAlertDialog.findViewById(R.id.confirm_button);
        View cancelButton = sweetAlertDialog.findViewById(R.id.cancel_button);
        confirmButton.setBackground(getResources().getDrawable(R.drawable.logout_rounded));
        cancelButton.setBackground(getResources().getDrawable(R.drawable.logout_rounded));
    }

    /**
     * Rebuilds the category rows in llEventTypes, two categories per row: the loop steps by 2 and
     * row i holds items i and i+1. With 5 categories, rows start at 0, 2 and 4, and the last row
     * hides its second button. Each button carries its EventInfo as tag, and a tap toggles that
     * category id in GlobalData.mapEventsFilter. The method needs llEventTypes from an opened
     * filter dialog and a loaded event-type list.
     */
    public void udpateEventFitlers() {
        // Old rows are removed first so repeated event-type responses do not stack duplicate rows.
        llEventTypes.removeAllViews();
        for (int i = 0; i < objGetAllEventTypeExampleData.data.size(); i += 2) {
            View view = LayoutInflater.from(HomeActivity.this).inflate(R.layout.event_filter_cell, null);
            final RegularButton btnFirst = view.findViewById(R.id.tvFirstEvent);
            RegularButton btnSecond = view.findViewById(R.id.tvSecondEvent);

            btnFirst.setText(objGetAllEventTypeExampleData.data.get(i).eventCATEGORYname);
            // Both buttons start unselected and are then marked from mapEventsFilter, so the rows
            // show choices made in earlier dialogs.
            setUnSelectedView(btnFirst);
            setUnSelectedView(btnSecond);

            // The second button is filled only when a second item exists; otherwise it is hidden.
            if ((i + 1) < objGetAllEventTypeExampleData.data.size()) {
                Integer secondCatID = objGetAllEventTypeExampleData.data.get(i + 1).eventCATEGORYid;
                if (GlobalData.mapEventsFilter.containsKey(secondCatID)) {
                    setSelectedView(btnSecond);
                }
                btnSecond.setText(objGetAllEventTypeExampleData.data.get(i + 1).eventCATEGORYname);
                btnSecond.setTag(objGetAllEventTypeExampleData.data.get(i + 1));
                btnSecond.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EventInfo object = (EventInfo) view.getTag();
                        // The map is keyed by category id, so a tap on a selected button removes
                        // its entry and a tap on an unselected one adds it with its EventInfo.
                        if (GlobalData.mapEventsFilter.containsKey(object.eventCATEGORYid)) {
                            GlobalData.mapEventsFilter.remove(object.eventCATEGORYid);
                            setUnSelectedView((RegularButton) view);
                        } else {
                            GlobalData.mapEventsFilter.put(object.eventCATEGORYid, object);
                            setSelectedView((RegularButton) view);
                        }
                    }
                });
            } else {
                btnSecond.setVisibility(View.GONE);
            }

            btnFirst.setTag(objGetAllEventTypeExampleData.data.get(i));
            btnFirst.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventInfo object = (EventInfo) view.getTag();
                    if (GlobalData.mapEventsFilter.containsKey(object.eventCATEGORYid)) {
                        GlobalData.mapEventsFilter.remove(object.eventCATEGORYid);
                        setUnSelectedView((RegularButton) view);
                    } else {
                        GlobalData.mapEventsFilter.put(object.eventCATEGORYid, object);
                        setSelectedView((RegularButton) view);
                    }
                }
            });
            if (GlobalData.mapEventsFilter.containsKey(objGetAllEventTypeExampleData.data.get(i).eventCATEGORYid)) {
                setSelectedView(btnFirst);
            }
            llEventTypes.addView(view);
        }
    }


    /**
     * Only restyles the button; the selection itself lives in mapEventsFilter or the
     * private/public flags, and the log records the map's current size.
     */
    void setSelectedView(RegularButton textView) {
        textView.setBackgroundResource(R.drawable.login_rounded);
        textView.setTextColor(Color.WHITE);
        Utility.showLogs("homeView", "selected event is " + GlobalData.mapEventsFilter.size());

    }

    void setUnSelectedView(RegularButton textView) {
        textView.setBackgroundResource(R.drawable.unselect_round);
        textView.setTextColor(Color.BLACK);
        Utility.showLogs("homeView", "selected event is " + GlobalData.mapEventsFilter.size());
    }


    /**
     * Presenter callback after presenter.getEventTypes; it stores the list and rebuilds the rows
     * at once, so it relies on the filter dialog having set llEventTypes.
     */
    @Override
    public void updateEventTypeData(GetAllEventTypeExample objGetAllEventTypeExampleData) {
        this.objGetAllEventTypeExampleData = objGetAllEventTypeExampleData;
        Utility.showLogs("homeView", "updateEventTypeData called " + this.objGetAllEventTypeExampleData.data.size());
        udpateEventFitlers();

    }


    /**
     * Each private/public setter writes the flag (1 selected, 0 not) to GlobalData and copies it
     * to the button's tag as an Integer, which the dialog's click handlers read back to toggle.
     */
    void setPrivateSelected() {
        GlobalData.eventPrivateDefaultValue = 1;
        tvPrivate.setTag(GlobalData.eventPrivateDefaultValue);
        setSelectedView(tvPrivate);
    }

    void setPublicSelected() {
        GlobalData.eventPublicDefaultValue = 1;
        tvPublic.setTag(GlobalData.eventPublicDefaultValue);
        setSelectedView(tvPublic);
    }

    void setPublicUnselected() {
        GlobalData.eventPublicDefaultValue = 0;
        tvPublic.setTag(GlobalData.eventPublicDefaultValue);
        setUnSelectedView(tvPublic);
    }

    void setPrivateUnsleected() {
        GlobalData.eventPrivateDefaultValue = 0;
        tvPrivate.setTag(GlobalData.eventPrivateDefaultValue);
        setUnSelectedView(tvPrivate);
    }

    /**
     * Restores both buttons from GlobalData when the dialog opens; any value other than 1, such as
     * 0 or 2, counts as unselected.
     */
    void setDefaultValue() {
        if (GlobalData.eventPrivateDefaultValue == 1) {
            setPrivateSelected();
        } else {
            setPrivateUnsleected();
        }

        if (GlobalData.eventPublicDefaultValue == 1) {
            setPublicSelected();
        } else {
            setPublicUnselected();
        }
    }


    /**
     * Handles the views given this listener in initUI: share, edit profile and filter. The info
     * icon has no case and does nothing here.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.ivWebSite:

                // Shares a fixed invitation text through Utility.shareMessage.
                Utility.shareMessage(this, "Let's chat and plan on Blowout! It is a fast, simple and secure app. We can use it for group messaging, organizing and discovering events for free. Get it at:\n Play store: http://share-page.example/share.html\n App store: https://apps.apple.com/us/app/blowout/idYOUR_APP_ID");
                break;

            case R.id.iv_edit_profile_icon:
                Intent edit_profile_intent = new Intent(HomeActivity.this, EditProfileActivity.class);
                startActivity(edit_profile_intent);
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                break;

            case R.id.iv_filter_icon:
                // On the Groups tab the filter opens GroupFilterActivity; elsewhere it opens the
                // full-screen event filter dialog built below.
                if (isGroupTabSelected) {
                    Intent filterIntent = new Intent(HomeActivity.this, GroupFilterActivity.class);
                    startActivity(filterIntent);
                    overridePendingTransition(R.anim.right_in, R.anim.left_out);
                } else {
                    Utility.showLogs("homeView", "filter clicked");
                    // A full-screen dialog whose keyboard stays hidden on open; all its views are
                    // looked up from the dialog, not from the activity.
                    final Dialog dialog = new Dialog(HomeActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                    dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
                    dialog.setContentView(R.layout.filter_screennew);
                    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    Utility.showLogs("homeView", "getEventTypes calling");
                    dialog.show();
                    final AppCompatSeekBar rangeSeekbar = (AppCompatSeekBar) dialog.findViewById(R.id.seekbar);
                    FrameLayout frame_country_layout = (FrameLayout) dialog.findViewById(R.id.frame_country);
                    FrameLayout frame_state = (FrameLayout) dialog.findViewById(R.id.frame_state);
                    FrameLayout frame_city = (FrameLayout) dialog.findViewById(R.id.frame_city);
                    // These fields are overwritten for each new dialog, so later presenter
                    // callbacks and the private/public setters act on the dialog opened last.
                    llEventTypes = (LinearLayout) dialog.findViewById(R.id.llEventTypes);
                    tvPublic = dialog.findViewById(R.id.tvPublic);
                    tvPrivate = dialog.findViewById(R.id.tvPrivate);

                    et_country_edit = (EditText) dialog.findViewById(R.id.et_country_edit);
                    et_state_edit = (EditText) dialog.findViewById(R.id.et_state_edit);
                    et_edit_city = (EditText) dialog.findViewById(R.id.et_edit_city);
                    // Must follow the tvPublic and tvPrivate lookups, since it sets the tags that
                    // the click handlers below read.
                    setDefaultValue();
                    tvPrivate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int selectedFlag = (int) tvPrivate.getTag();
                            if (selectedFlag == 1) {
                                setPrivateUnsleected();
                            } else {
                                setPrivateSelected();
                            }
                        }
                    });

                    tvPublic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int selectedFlag = (int) tvPublic.getTag();
                            if (selectedFlag == 1) {
                                setPublicUnselected();
                            } else {
                                setPublicSelected();
                            }
                        }
                    });

                    // The fields start from the last applied filter saved in CSPreferences.
                    String CITY_FILTER = CSPreferences.readString(activity, "filter_city");
                    String STATE_FILTER = CSPreferences.readString(activity, "filter_state");
                    String COUNTRY_FILTER = CSPreferences.readString(activity, "filter_country");
                    String savedDistance = CSPreferences.readString(activity, "filter_distance");


                    TextView tvFilterReset = dialog.findViewById(R.id.tv_filter_reset);
                    TextView tv_range_set = (TextView) dialog.findViewById(R.id.tv_range_set);
                    et_country_edit.setText(COUNTRY_FILTER);
                    et_state_edit.setText(STATE_FILTER);
                    et_edit_city.setText(CITY_FILTER);
                    tv_range_set.setText(savedDistance);
                    // Event types are requested only after llEventTypes points at this dialog,
                    // because the response is drawn straight into it.
                    presenter.getEventTypes();
                    frame_country_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showCountryDialog(et_country_edit, countryList, "Country", "", "");
                        }
                    });

                    frame_state.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // State needs a country first, and city needs both country and state;
                            // a missing one gets an error on its field instead of opening the
                            // picker.
                            if (!et_country_edit.getText().toString().trim().equalsIgnoreCase("")) {
                                showCountryDialog(et_state_edit, countryList, "state", et_country_edit.getText().toString().trim(), "");
                            } else {
                                et_country_edit.setError("Please select country first");
                            }
                        }
                    });

                    frame_city.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (et_country_edit.getText().toString().trim().equalsIgnoreCase("")) {
                                et_country_edit.setError("Please select country first");
                            } else if (et_state_edit.getText().toString().trim().equalsIgnoreCase("")) {
                                et_state_edit.setError("Please select state first");
                            } else {
                                showCountryDialog(et_edit_city, countryList, "city", et_country_edit.getText().toString().trim(), et_state_edit.getText().toString().trim());
                            }
                        }
                    });
                    TextView tvDone = (TextView) dialog.findViewById(R.id.tv_apply);
                    tvDone.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Apply refuses a distance text of exactly 0. Otherwise it closes the
                            // dialog, saves city, state, country and distance, and broadcasts
                            // peoples_filter with the distance, filter_types=events and the city;
                            // country and state are only saved, not broadcast.
                            String tvText = tv_range_set.getText().toString();
                            Log.e("distance", tvText);
                            if (tvText.equalsIgnoreCase("0")) {
                                Toast.makeText(HomeActivity.this, "Please select distance", Toast.LENGTH_LONG).show();

                            } else {
                                dialog.dismiss();

                                /*Save filter Data in Preferences*/
                                CSPreferences.putString(activity, "filter_city", et_edit_city.getText().toString().trim());
                                CSPreferences.putString(activity, "filter_state", et_state_edit.getText().toString().trim());
                                CSPreferences.putString(activity, "filter_country", et_country_edit.getText().toString().trim());
                                CSPreferences.putString(activity, "filter_distance", tvText);

                                Intent intent = new Intent();
                                intent.setAction("peoples_filter");
                                intent.putExtra("distance", tvText);
                                intent.putExtra("filter_types", "events");
                                intent.putExtra("filter_city", et_edit_city.getText().toString().trim());
                                sendBroadcast(intent);
                            }
                        }
                    });

                    // Reset sets the distance to 1, selects both private and public, empties the
                    // place fields, and clears the category selections and saved filter values;
                    // the dialog stays open and nothing is broadcast.
                    tvFilterReset.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            tv_range_set.setText("1");
                            rangeSeekbar.setProgress(1);
                            setPrivateSelected();
                            setPublicSelected();
                            et_country_edit.setText("");
                            et_state_edit.setText("");
                            et_edit_city.setText("");
                            GlobalData.mapEventsFilter.clear();

                            /*Clear Filter Data*/
                            CSPreferences.putString(activity, "filter_city", "");
                            CSPreferences.putString(activity, "filter_state", "");
                            CSPreferences.putString(activity, "filter_country", "");
                            CSPreferences.putString(activity, "filter_distance", "");
                        }
                    });

                    // The seek bar starts at the saved distance, or at 1 when none is saved.
                    String distance = CSPreferences.readString(activity, "filter_distance");
                    if (distance.equalsIgnoreCase("")) {
                        rangeSeekbar.setProgress(1);
                    } else {
                        rangeSeekbar.setProgress(Integer.parseInt(distance));
                    }

                    Utils.hideKeyboard(HomeActivity.this);
                    rangeSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            // Keeps progress within 1 to 1000. setProgress here calls this
                            // listener again with the clamped value, and that inner call writes
                            // the label: dragging to 0 sets 1 and the label shows 1, since the
                            // outer call with 0 fails the range check.
                            if (progress <= 1) {
                                seekBar.setProgress(1);
                            }
                            if (progress >= 1000) {
                                seekBar.setProgress(1000);
                            }
                            if (progress >= 1 && progress <= 1000) {
                                tv_range_set.setText(String.valueOf(progress));
                            }
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {
                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                        }
                    });

                    ImageView iv_cross_filter = (ImageView) dialog.findViewById(R.id.iv_cross_filter);
                    // Closing with the cross saves nothing, but category, private and public taps
                    // have already changed GlobalData, so those changes remain.
                    iv_cross_filter.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();

                        }
                    });
                }
                break;

            default:
                break;
        }
    }

    /**
     * Called by the user_update receiver; it reloads the drawer header image, name and email from
     * preferences, using the GlobalData.userId already in memory for the default avatar.
     */
    public void updateSideBarData(Context context) {

        Utility.setDefualtImage(iv_user_profile_image, GlobalData.userId);
        if (CSPreferences.readString(context, "profileimage").equalsIgnoreCase("")) {
            Utility.setDefualtImage(iv_user_profile_image, GlobalData.userId);
        } else {
            Glide.with(context)
                    .load(Utils.PROFILE_IMAGE_BASE_URL + CSPreferences.readString(context, "profileimage"))
                    .into(iv_user_profile_image);
        }
        tv_user_name.setText(CSPreferences.readString(context, "userFULLname"));
        tv_user_email.setText(CSPreferences.readString(context, "userEMAIL"));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a still-pending initUI so it cannot run on a destroyed activity.
        initHandler.removeCallbacksAndMessages(null);
        // receiver is null when initUI never ran.
        if (receiver != null)
            unregisterReceiver(receiver);
    }

    /**
     * Opens one picker for country, state or city, chosen by typeData compared without case;
     * anything other than country or state is treated as city. The presenter fills lv_country_list
     * and hands its adapter back through setAdapterData, and Done copies the first row whose check
     * value is true into the matching field. countryName and stateName narrow the state and city
     * queries.
     */
    public void showCountryDialog(EditText targetField, List<CountryData> countryData, String typeData, String countryName, String stateName) {
        final Dialog country_dialog = new Dialog(HomeActivity.this);
        country_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        country_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        country_dialog.setContentView(R.layout.selection_dialog);
        country_dialog.show();

        final ListView lv_country_list = (ListView) country_dialog.findViewById(R.id.lv_country_list);
        final TextView tv_title_popup = (TextView) country_dialog.findViewById(R.id.tv_title_popup);
        final EditText inputSearch = (EditText) country_dialog.findViewById(R.id.et_search_name);
        inputSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int DRAWABLE_RIGHT = 2;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of getCompoundDrawables is the right-hand drawable. A touch-up whose
                    // raw X lies within its width of the field's right edge runs a search with the
                    // typed text and consumes the event; for example, a right edge of 1000 and an
                    // icon width of 48 match x of 952 or more.
                    if (event.getRawX() >= (inputSearch.getRight() - inputSearch.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        if (typeData.equalsIgnoreCase("country")) {
                            tv_title_popup.setText("Select Country");
                            pageCountry = 1;
                            presenter.getAllCountry(pageCountry, lv_country_list, targetField.getText().toString().trim(), inputSearch.getText().toString());
                        } else if (typeData.equalsIgnoreCase("state")) {
                            tv_title_popup.setText("Select State");
                            pageCountry = 1;
                            presenter.getAllStates(pageCountry, lv_country_list, countryName, targetField.getText().toString().trim(), inputSearch.getText().toString());
                        } else {
                            tv_title_popup.setText("Select City");
                            pageCountry = 1;
                            presenter.getAllCity(pageCountry, lv_country_list, countryName, stateName, targetField.getText().toString().trim(), inputSearch.getText().toString());
                        }
                        return true;
                    }
                }
                return false;
            }
        });

        // Every edit reruns the query for the current type from page 1 with the new search text.
        inputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (typeData.equalsIgnoreCase("country")) {
                    tv_title_popup.setText("Select Country");
                    pageCountry = 1;
                    presenter.getAllCountry(pageCountry, lv_country_list, targetField.getText().toString().trim(), inputSearch.getText().toString());
                } else if (typeData.equalsIgnoreCase("state")) {
                    tv_title_popup.setText("Select State");
                    pageCountry = 1;
                    presenter.getAllStates(pageCountry, lv_country_list, countryName, et_state_edit.getText().toString().trim(), inputSearch.getText().toString());
                } else {
                    tv_title_popup.setText("Select City");
                    pageCountry = 1;
                    presenter.getAllCity(pageCountry, lv_country_list, countryName, stateName, et_edit_city.getText().toString().trim(), inputSearch.getText().toString());
                }
            }
        });

        // The first load runs with an empty search term as soon as the dialog opens.
        if (typeData.equalsIgnoreCase("country")) {
            tv_title_popup.setText("Select Country");
            pageCountry = 1;
            presenter.getAllCountry(pageCountry, lv_country_list, targetField.getText().toString().trim(), "");
        } else if (typeData.equalsIgnoreCase("state")) {
            tv_title_popup.setText("Select State");
            pageCountry = 1;
            presenter.getAllStates(pageCountry, lv_country_list, countryName, targetField.getText().toString().trim(), "");
        } else {
            tv_title_popup.setText("Select City");
            pageCountry = 1;
            presenter.getAllCity(pageCountry, lv_country_list, countryName, stateName, targetField.getText().toString().trim(), "");
        }
        TextView tv_done_button = (TextView) country_dialog.findViewById(R.id.tv_done_button);
        TextView tv_cancel_popup = (TextView) country_dialog.findViewById(R.id.tv_cancel_popup);
        tv_cancel_popup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                country_dialog.dismiss();
            }
        });

        tv_done_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // adapterData is null until the presenter has delivered a list, and then Done only
                // closes the dialog; otherwise only the first checked row is used.
                if (adapterData != null) {
                    for (int i = 0; i < adapterData.getCourtPopupDataArrayList().size(); i++) {
                        if (adapterData.getCourtPopupDataArrayList().get(i).getCheckValue().equalsIgnoreCase("true")) {
                            if (typeData.equalsIgnoreCase("country")) {
                                // A new country clears the state and city text and the presenter's
                                // stored state and city results, so the next pickers load fresh
                                // lists; a new state clears only the city.
                                targetField.setError(null);
                                et_country_edit.setText(adapterData.getCourtPopupDataArrayList().get(i).getName());
                                et_state_edit.setError(null);
                                et_edit_city.setError(null);
                                presenter.objGetAllCityExample = null;
                                presenter.objStatesExample = null;
                                et_state_edit.setText("");
                                et_edit_city.setText("");
                            } else if (typeData.equalsIgnoreCase("state")) {
                                et_state_edit.setText(adapterData.getCourtPopupDataArrayList().get(i).getName());
                                et_state_edit.setError(null);
                                et_edit_city.setError(null);
                                presenter.objGetAllCityExample = null;
                                et_edit_city.setText("");
                            } else {
                                et_edit_city.setError(null);
                                et_edit_city.setText(adapterData.getCourtPopupDataArrayList().get(i).getName());
                            }
                            break;
                        }
                    }
                }
                country_dialog.dismiss();
            }
        });

    }

    @Override
    public void setCountryList(List<CountryData> countryList) {
        this.countryList = countryList;
    }

    @Override
    public void setAdapterData(CountryListAdapter adapterData) {
        this.adapterData = adapterData;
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
     * With fragments on the back stack, back pops one as usual. With none, the first press shows a
     * toast and sets checkOnBackPressed, and a handler clears the flag 2000 ms later. Only a press
     * inside that window reaches super and leaves: presses at 0 s and 1.5 s exit, while presses at
     * 0 s and 2.5 s only show the toast twice.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 0)
        {
            if (checkOnBackPressed) {
                super.onBackPressed();
                return;
            }
            Toast.makeText(activity, "Press once again to exit", Toast.LENGTH_LONG).show();
            checkOnBackPressed = true;
            Handler handler = new Handler();
            Runnable r = new Runnable() {

                @Override
                public void run() {
                    checkOnBackPressed = false;
                }
            };
            handler.postDelayed(r, 2000);
        } else {
            super.onBackPressed();
        }

    }
}
