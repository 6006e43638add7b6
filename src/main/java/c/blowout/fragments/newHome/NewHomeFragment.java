/*
 * Shows a paged feed of posts as rows built by hand inside a scroll view, along with a header
 * image, a message and social links. Loading starts when a two-second timer started in
 * onActivityCreated finishes and calls getFeeds, which asks a new NewHomePresenter for the page in
 * currentpage. showHomeFeeds stores the reply, and updateFeedsData appends it to lstFeeds or
 * replaces lstFeeds with it, then rebuilds every row. currentpage, totalPages and isDataLoading
 * gate the next-page requests made by scrolling, and a like or dislike that succeeds reloads page
 * 1. onResume also compares the app version in the reply with the installed one and sends the last
 * known location through the presenter.
 */
package c.blowout.fragments.newHome;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.InjectView;

import c.blowout.R;
import c.blowout.activity.chat.ChatActivity;
import c.blowout.activity.group.GroupProfileActivity;
import c.blowout.activity.home.HomeActivity;
import c.blowout.activity.otherUserProfile.OtherUserProfileActivity;
import c.blowout.fragments.newHome.newHomePresenter.NewHomePresenter;
import c.blowout.fragments.newHome.newHomeView.NewHomeView;
import c.blowout.models.newHome.FeedInfo;
import c.blowout.models.newHome.FeedRequestParam;
import c.blowout.models.newHome.FeedResponseInfo;
import c.blowout.models.newHome.LikeDislikeRequestInfo;
import c.blowout.utils.AppConstant;
import c.blowout.utils.GlobalData;
import c.blowout.utils.Utility;
import c.blowout.utils.Utils;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class NewHomeFragment extends Fragment implements NewHomeView {

    /**
     * These fields are filled by ButterKnife.inject in onCreateView and set back to null by the
     * injector's reset.
     */
    @InjectView(R.id.iv_home_image)
    CircleImageView iv_home_image;

    @InjectView(R.id.ivFacebook)
    ImageView ivFacebook;

    @InjectView(R.id.ivInstagram)
    ImageView ivInstagram;

    @InjectView(R.id.ivWebSite)
    ImageView ivWebSite;

    @InjectView(R.id.ivTwitter)
    ImageView ivTwitter;

    @InjectView(R.id.tv_home_text_message)
    TextView tv_home_text_message;


    @InjectView(R.id.llFeeds)
    LinearLayout llFeeds;

    @InjectView(R.id.svFeeds)
    ScrollView svFeeds;

    private View view;
    private NewHomePresenter presenter;
    private Activity activity;
    /**
     * Holds every feed item shown so far across all loaded pages. updateFeedsData rebuilds all
     * rows from this list each time it runs.
     */
    ArrayList<FeedInfo> lstFeeds = new ArrayList<FeedInfo>();
    /**
     * Holds the latest reply given to showHomeFeeds. It stays null until the first reply, and
     * while it is null checkIfUpdateAvailable does nothing.
     */
    FeedResponseInfo objResponseInfo;
    /**
     * When true, the next reply is appended to lstFeeds; when false, it replaces lstFeeds. It
     * starts true so the first page is added to the empty list. updateFeedsData sets it back to
     * false, and the scroll listener sets it true again before each next-page request.
     */
    boolean isDataUpdate = true;
    /**
     * True while a next-page request is out. showHomeFeeds clears it.
     */
    boolean isDataLoading = false;
    /**
     * The 1-based page sent as pageId. totalPages is copied from each reply and caps how far
     * scrolling can advance this.
     */
    int currentpage = 1;
    int totalPages = 1;

    /**
     * Created in onActivityCreated and cancelled in onDestroyView, so onFinish cannot start a load
     * after the views are gone.
     */
    MyCountDownTimer myCountDownTimer;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.new_home_fragment, container, false);
        // Must follow the inflate, because it fills the @InjectView fields from this view. Every
        // method below that touches those fields depends on it having run.
        ButterKnife.inject(this, view);
        activity = getActivity();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets listeners on the injected views, so it has to run after onCreateView.
        bindClickListener();
        // Feeds are loaded once this short delay has elapsed
        myCountDownTimer = new MyCountDownTimer(2 * 1000, 1000);
        // The ticks at 1000 ms only log. onFinish runs at 2000 ms and calls initUI.
        myCountDownTimer.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer is created only in onActivityCreated, so it may not exist here.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
    }

    void bindClickListener() {
        // Load the next page when the list is scrolled to the bottom
        svFeeds.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                // canScrollVertically(1) is false once the bottom is reached. Only one request
                // runs at a time, and the page grows only while currentpage < totalPages. For
                // example, with totalPages 3, page 1 scrolls on to page 2, then page 3, and stops.
                if (!svFeeds.canScrollVertically(1) && !isDataLoading && currentpage < totalPages) {
                    isDataLoading = true;
                    currentpage++;
                    // Makes the reply append to the pages already shown instead of replacing them.
                    isDataUpdate = true;
                    getFeeds();
                }
            }
        });

        ivFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFacebookPage();
            }
        });

        ivWebSite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://sample-app.example"));
                activity.startActivity(myIntent);
            }
        });

        ivTwitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/exampleappofficial"));
                    activity.startActivity(intent);
                } catch (Exception ex) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/exampleappofficial"));
                    activity.startActivity(intent);
                }
            }
        });

        ivInstagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse("https://instagram.com/exampleapp/sample-app.example/");
                Intent instagramIntent = new Intent(Intent.ACTION_VIEW, uri);

                // Pins the intent to the app's package, so it resolves only if that app is
                // installed. isIntentAvailable checks this first; otherwise a plain web view
                // intent is started.
                instagramIntent.setPackage("com.instagram.android");

                if (isIntentAvailable(getActivity(), instagramIntent)) {
                    activity.startActivity(instagramIntent);
                } else {
                    Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://instagram.com/sample-app.example/"));
                    activity.startActivity(myIntent);
                }
            }
        });
    }


    /**
     * The dialog cannot be cancelled, so the only way out is OK, which sends the user to the store
     * through goToPlayStore.
     */
    public void showForceUpdateAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("Sampleapp new version is available on play store. Please udpate ")
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        goToPlayStore();
                    }
                });
        builder.show();
    }

    /**
     * Returns true when at least one activity handles the intent as a default match. An empty list
     * means starting the intent would fail.
     */
    private boolean isIntentAvailable(Context ctx, Intent intent) {
        final PackageManager packageManager = ctx.getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    /**
     * The view argument is not used; this only starts the first page load.
     */
    private void initUI(View v) {
        getFeeds();
    }

    /**
     * Builds a new presenter on every call, replacing the one used by like clicks and by onResume.
     * The request asks for the page held in currentpage.
     */
    public void getFeeds() {
        presenter = new NewHomePresenter(activity, this, iv_home_image, tv_home_text_message);
        FeedRequestParam objFeedRequestParam = new FeedRequestParam();
        objFeedRequestParam.pageId = currentpage;
        presenter.getHomeFeeds(objFeedRequestParam, true);
    }

    /**
     * Looks up the app's package info; a missing or disabled package ends in the catch. Either
     * way, a view intent for the page is started.
     */
    private void openFacebookPage() {
        try {
            ApplicationInfo app = getActivity().getPackageManager().getApplicationInfo("com.facebook.katana", 0);
            if (!app.enabled) {
                throw new Exception("Facebook is disabled");
            }
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/exampleapp")));
        } catch (Exception e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/exampleapp")));
        }
    }

    @Override
    public void showDialog(Activity activity) {
        Utils.showDialog(activity);
    }

    @Override
    public void showMessage(Activity activity, String message) {

    }

    @Override
    public void hideDialog() {
        Utils.hideDialog();
    }


    /**
     * Compares the reply's androidVersion with the installed versionCode. If the package lookup
     * fails, versionCode stays 0, so any positive androidVersion prompts. For example, installed
     * 12 and reported 13 shows the alert, while 13 and 13 does not. It runs from onResume and from
     * every updateFeedsData, so the alert can appear again each time.
     */
    public void checkIfUpdateAvailable() {
        if (objResponseInfo != null) {
            int versionCode = 0;
            PackageInfo pInfo = null;
            try {
                pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
                versionCode = pInfo.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            if (objResponseInfo.androidVersion > versionCode) {
                showForceUpdateAlert();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every return to this screen, before the location step. An early return for
        // missing permission therefore still leaves the version checked.
        checkIfUpdateAvailable();

        // The title and icons are static views on HomeActivity. This screen sets the app name and
        // hides the filter, edit and info icons.
        HomeActivity.tv_home_title.setText(Utility.appName);
        HomeActivity.iv_filter_icon.setVisibility(View.GONE);
        HomeActivity.iv_edit_profile_icon.setVisibility(View.GONE);
        HomeActivity.iv_info_icon.setVisibility(View.GONE);

        LocationManager manager = null;
        manager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // Without either fine or coarse permission the whole location step is skipped, and nothing
        // here asks for the permission.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager
                .PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager
                .PERMISSION_GRANTED) {
            return;
        }
        // Prefers the last GPS fix and falls back to the network provider. Both can be null, and a
        // null location then throws inside the try below.
        Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null)
            location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        try {
            double lat = location.getLatitude();
            double lng = location.getLongitude();

            GlobalData.latitude = lat + "";
            GlobalData.longitude = lng + "";
            Utility.showLogs("GlobalData", "GlobalData.latitude " + GlobalData.latitude + ",GlobalData.longitude " + GlobalData.longitude);
            // A latitude of 0 is not sent, though GlobalData has already been updated. presenter
            // is created here if getFeeds has not run yet. Any exception here is swallowed by the catch.
            if (lat != 0) {
                if (presenter == null) {
                    presenter = new NewHomePresenter(activity, this, iv_home_image, tv_home_text_message);
                }
                presenter.updateUserAddress(String.valueOf(lat), String.valueOf(lng));
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Requires objResponseInfo and its data list to be set, as showHomeFeeds does before calling.
     * Example: pages 1 and 2 of 10 items each give 20 rows, and a reload after a like with
     * isDataUpdate false leaves only the 10 items of page 1.
     */
    public void updateFeedsData() {
        checkIfUpdateAvailable();
        // All old rows are dropped because every item in lstFeeds is inflated again below.
        llFeeds.removeAllViews();
        // The append path covers the first load and each next page. The replace path is taken by
        // the page 1 reload that follows a like.
        if (isDataUpdate) {
            isDataUpdate = false;
            lstFeeds.addAll(objResponseInfo.data);
        } else {
            lstFeeds.clear();
            lstFeeds.addAll(objResponseInfo.data);
        }
        // Taken from each reply, so a reload can lower or raise how far scrolling may page.
        totalPages = objResponseInfo.totalPages;
        for (int i = 0; i < lstFeeds.size(); i++) {
            FeedInfo objFeedInfo = lstFeeds.get(i);
            final View row = LayoutInflater.from(activity).inflate(R.layout.item_feed_layout, null);
            ImageView iv_user_image = (ImageView) row.findViewById(R.id.iv_user_imagess);
            ImageView ivLike = (ImageView) row.findViewById(R.id.ivLike);
            TextView tvHeaderInfo = (TextView) row.findViewById(R.id.tvHeaderInfo);
            TextView tvTime = (TextView) row.findViewById(R.id.tvTime);
            TextView tvLikeCount = (TextView) row.findViewById(R.id.tvLikeCount);
            TextView tvLocation = (TextView) row.findViewById(R.id.tvLocation);
            // Shown by default, and hidden below when no branch sets a label.
            tvLocation.setVisibility(View.VISIBLE);
            boolean isLocationSet = false;
            // Branches are checked in order. Both ids positive uses the group image base URL and
            // the event name. Both zero is a user post with the profile image and the Blowscore.
            // Otherwise a non-empty event name is used, then a non-empty group name. image must be
            // non-null; an empty one shows a default picture keyed by userID, and Glide also falls
            // back to that picture on a load error.
            if (objFeedInfo.eventID > 0 && objFeedInfo.groupID > 0) {
                isLocationSet = true;
                if (objFeedInfo.image.equalsIgnoreCase("")) {
                    Utility.setDefualtImage(iv_user_image, "" + objFeedInfo.userID);
                } else {
                    Glide.with(activity).load(Utils.GROUP_IMAGE_BASE_URL + objFeedInfo.image)
                            .error(Utility.getDefualtImage("" + objFeedInfo.userID)).into(iv_user_image);
                }
                tvLocation.setText(objFeedInfo.eventNAME);
            } else if (objFeedInfo.eventID == 0 && objFeedInfo.groupID == 0) {
                isLocationSet = true;
                if (objFeedInfo.image.equalsIgnoreCase("")) {
                    Utility.setDefualtImage(iv_user_image, "" + objFeedInfo.userID);
                } else {
                    Glide.with(activity).load(Utils.PROFILE_IMAGE_BASE_URL + objFeedInfo.image)
                            .error(Utility.getDefualtImage("" + objFeedInfo.userID)).into(iv_user_image);
                }
                tvLocation.setText("Blowscore: " + objFeedInfo.blowScore);
            } else if (objFeedInfo.eventNAME != null && !objFeedInfo.eventNAME.isEmpty()) {
                tvLocation.setText(objFeedInfo.eventNAME);
                isLocationSet = true;
                if (objFeedInfo.image.equalsIgnoreCase("")) {
                    Utility.setDefualtImage(iv_user_image, "" + objFeedInfo.userID);
                } else {
                    Glide.with(activity).load(Utils.PROFILE_IMAGE_BASE_URL + objFeedInfo.image)
                            .error(Utility.getDefualtImage("" + objFeedInfo.userID)).into(iv_user_image);
                }
            } else if (objFeedInfo.groupNAME != null && !objFeedInfo.groupNAME.isEmpty()) {
                tvLocation.setText(objFeedInfo.groupNAME);
                isLocationSet = true;
                if (objFeedInfo.image.equalsIgnoreCase("")) {
                    Utility.setDefualtImage(iv_user_image, "" + objFeedInfo.userID);
                } else {
                    Glide.with(activity).load(Utils.PROFILE_IMAGE_BASE_URL + objFeedInfo.image)
                            .error(Utility.getDefualtImage("" + objFeedInfo.userID)).into(iv_user_image);
                }
            }
            // For example, groupID 5 and eventID 0 with empty event and group names match no
            // branch, so the label is hidden.
            if (!isLocationSet) {
                tvLocation.setVisibility(View.GONE);
            }
            tvHeaderInfo.setText(objFeedInfo.feedTEXT);
            // Each clickable view carries its own FeedInfo, so the listeners below read the row's
            // item from the view they were clicked on, not from the loop.
            tvLocation.setTag(objFeedInfo);
            tvLikeCount.setText("" + objFeedInfo.totallikes);
            iv_user_image.setTag(objFeedInfo);
            ivLike.setTag(objFeedInfo);

            // Finds the first like entry by the current user, comparing ids as strings. Status 1
            // marks the post liked and any other status marks it disliked. userStatus is written
            // onto the FeedInfo for the like toggle; with no matching entry, both it and the icon
            // stay as they were.
            if (objFeedInfo.lstLikes != null) {
                for (int j = 0; j < objFeedInfo.lstLikes.size(); j++) {
                    if (("" + objFeedInfo.lstLikes.get(j).userID).equals(GlobalData.userId)) {
                        if (objFeedInfo.lstLikes.get(j).status == 1) {
                            objFeedInfo.userStatus = 1;
                            ivLike.setImageResource(R.drawable.like);
                        } else {
                            objFeedInfo.userStatus = 2;
                            ivLike.setImageResource(R.drawable.dislike);
                        }
                        break;
                    }
                }
            }

            // Routing by ids: both positive opens the chat with both ids, and both zero opens the
            // poster's profile. An event id alone opens the chat, passing the event id as the
            // group id as well, and a group id alone opens the group profile. Ids that match none
            // of these, such as a negative one, start nothing.
            tvLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FeedInfo objFeedInfo = (FeedInfo) view.getTag();
                    if (objFeedInfo.groupID > 0 && objFeedInfo.eventID > 0) {
                        Intent intent = new Intent(activity, ChatActivity.class);
                        intent.putExtra("event_id", objFeedInfo.eventID + "");
                        intent.putExtra("group_id", objFeedInfo.groupID + "");
                        intent.putExtra("event_name", objFeedInfo.eventNAME);
                        intent.putExtra("created_user_id", objFeedInfo.eventID + "");
                        startActivity(intent);
                    } else if (objFeedInfo.groupID == 0 && objFeedInfo.eventID == 0) {
                        Intent intent = new Intent(activity, OtherUserProfileActivity.class);
                        intent.putExtra("user_id", String.valueOf(objFeedInfo.userID));
                        startActivity(intent);
                        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    } else if (objFeedInfo.groupID == 0 && objFeedInfo.eventID != 0) {
                        Intent intent = new Intent(activity, ChatActivity.class);
                        intent.putExtra("event_id", objFeedInfo.eventID + "");
                        intent.putExtra("group_id", objFeedInfo.eventID + "");
                        intent.putExtra("event_name", objFeedInfo.eventNAME);
                        intent.putExtra("created_user_id", objFeedInfo.eventID + "");
                        startActivity(intent);
                    } else if (objFeedInfo.groupID != 0 && objFeedInfo.eventID == 0) {
                        Intent intent = new Intent(activity, GroupProfileActivity.class);
                        intent.putExtra(AppConstant.groupIdKey, objFeedInfo.groupID + "");
                        startActivity(intent);
                    }

                }
            });

            // Both ids positive opens the group profile, and each other listed case opens the
            // poster's profile. The first if stands apart from the chain, but a case with both ids
            // positive matches nothing in the chain, so only one screen starts.
            iv_user_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FeedInfo objFeedInfo = (FeedInfo) view.getTag();
                    if (objFeedInfo.groupID > 0 && objFeedInfo.eventID > 0) {
                        Intent intent = new Intent(activity, GroupProfileActivity.class);
                        intent.putExtra(AppConstant.groupIdKey, objFeedInfo.groupID + "");
                        startActivity(intent);
                    }
                    if (objFeedInfo.groupID == 0 && objFeedInfo.eventID == 0) {
                        Intent intent = new Intent(activity, OtherUserProfileActivity.class);
                        intent.putExtra("user_id", String.valueOf(objFeedInfo.userID));
                        startActivity(intent);
                        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    } else if (objFeedInfo.groupID == 0 && objFeedInfo.eventID != 0) {
                        Intent intent = new Intent(activity, OtherUserProfileActivity.class);
                        intent.putExtra("user_id", String.valueOf(objFeedInfo.userID));
                        startActivity(intent);
                        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    } else if (objFeedInfo.groupID != 0 && objFeedInfo.eventID == 0) {
                        Intent intent = new Intent(activity, OtherUserProfileActivity.class);
                        intent.putExtra("user_id", String.valueOf(objFeedInfo.userID));
                        startActivity(intent);
                        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    }
                }
            });

            // Uses the presenter field as it is at click time, which getFeeds may have replaced
            // since the row was built.
            ivLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FeedInfo objFeedInfo = (FeedInfo) view.getTag();
                    LikeDislikeRequestInfo objLikeDislikeRequestInfo = new LikeDislikeRequestInfo();
                    objLikeDislikeRequestInfo.feedID = objFeedInfo.feedID;
                    objLikeDislikeRequestInfo.userID = GlobalData.userId;

                    // Toggle between like (1) and dislike (2)
                    if (objFeedInfo.userStatus == 1) {
                        objLikeDislikeRequestInfo.status = 2;
                    }

                    // The first check does not change userStatus, so at most one of these two
                    // applies. With any other userStatus, the request status is not set here.
                    if (objFeedInfo.userStatus == 2) {
                        objLikeDislikeRequestInfo.status = 1;
                    }

                    presenter.updateFeedLikeDislike(objLikeDislikeRequestInfo);
                }
            });

            try {
                String inputDateStr = objFeedInfo.createdAT;
                // The trailing Z is matched as literal text, so the time is read in the device's
                // default time zone.
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a");
                Date date = inputFormat.parse(inputDateStr);
                String outputDateStr = outputFormat.format(date);
                System.out.println(outputDateStr);

                Date now = new Date();
                // Each unit is the whole elapsed time truncated, not a remainder. Example: 90
                // minutes ago gives 5400 seconds, 90 minutes and 1 hour, so the row shows 1h.
                long seconds = TimeUnit.MILLISECONDS.toSeconds(now.getTime() - date.getTime());
                long minutes = TimeUnit.MILLISECONDS.toMinutes(now.getTime() - date.getTime());
                long hours = TimeUnit.MILLISECONDS.toHours(now.getTime() - date.getTime());
                long days = TimeUnit.MILLISECONDS.toDays(now.getTime() - date.getTime());

                if (seconds < 60) {
                    // A creation time in the future gives a negative difference, which is shown as
                    // 0sec.
                    if (seconds < 0) {
                        seconds = 0;
                    }
                    System.out.println(seconds + " seconds ago");
                    tvTime.setText(seconds + "sec");
                } else if (minutes < 60) {
                    System.out.println(minutes + " minutes ago");
                    tvTime.setText(minutes + "m");
                } else if (hours < 24) {
                    tvTime.setText(hours + "h");
                    System.out.println(hours + " hours ago");
                } else {
                    tvTime.setText(days + "d");
                    System.out.println(days + " days ago");
                }

            } catch (Exception e) {
                // A missing or malformed createdAT ends up here. The time label keeps its layout
                // text, and the row is still added.
                e.printStackTrace();
            }

            llFeeds.addView(row);
        }
    }

    @Override
    public void showHomeFeeds(FeedResponseInfo objResponseInfo) {
        Utility.showLogs("feedresponse ", "feed response is " + objResponseInfo.data.size());
        this.objResponseInfo = objResponseInfo;
        // Cleared before the rebuild, so scrolling to the bottom afterwards can request the next
        // page.
        isDataLoading = false;
        updateFeedsData();
    }

    @Override
    public void showLikeSuccess() {
        // The feed reloads from page 1 here. isDataUpdate is normally false at this point, so the
        // reply replaces the list.
        currentpage = 1;
        FeedRequestParam objFeedRequestParam = new FeedRequestParam();
        objFeedRequestParam.pageId = currentpage;
        // Uses the presenter left by the last getFeeds or onResume. With currentpage back at 1,
        // scrolling pages forward again from the start.
        presenter.getHomeFeeds(objFeedRequestParam, false);
    }

    /**
     * Counts down startTime in steps of interval; its only effect beyond logging is the load that
     * onFinish starts.
     */
    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long startTime, long interval) {
            super(startTime, interval);
        }

        @Override
        public void onFinish() {

            initUI(view);
            Utility.showLogs("MyCountDownTimer", "MyCountDownTimer finish ");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            Utility.showLogs("MyCountDownTimer", "MyCountDownTimer tick " + millisUntilFinished);
        }
    }

    /**
     * Tries three routes. If the store app has a launch intent, that intent is pointed at the
     * store's URL handler with a market URI; with no launch intent, a generic market view intent
     * is used. If neither can be started, the store's web page for this package opens instead.
     */
    public void goToPlayStore() {
        final String appPackageName = getActivity().getPackageName();
        try {
            Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage("com.android.vending");
            if (intent != null) {
                intent.setComponent(new ComponentName("com.android.vending", "com.google.android.finsky.activities.LaunchUrlHandlerActivity"));
                intent.setData(Uri.parse("market://details?id=" + appPackageName));
            } else {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
            }
            startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }
}
