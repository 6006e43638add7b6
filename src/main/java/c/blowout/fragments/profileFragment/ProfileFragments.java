/*
 * Shows the signed-in user's profile, with text and images taken from stored preferences and the
 * event list loaded through a presenter. onCreateView inflates the layout and binds the views,
 * then defers the rest of setup by 500 ms through a Handler. That deferred step registers a
 * receiver for "user_update" that reloads the profile image, adds an overscroll bounce to the top
 * header, and asks the presenter for page 1 of events. onResume resets the shared toolbar in
 * HomeActivity and refills every profile field from preferences. onDestroy cancels any pending
 * setup and unregisters the receiver if setup ran.
 */
package c.blowout.fragments.profileFragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import c.blowout.R;
import c.blowout.activity.home.HomeActivity;
import c.blowout.fragments.profileFragment.profilePresenter.ProfilePresenter;
import c.blowout.fragments.profileFragment.profileView.ProfileView;
import c.blowout.utils.CSPreferences;
import c.blowout.utils.Utils;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator;
import me.everything.android.ui.overscroll.adapters.StaticOverScrollDecorAdapter;

@SuppressWarnings("ALL")
public class ProfileFragments extends Fragment implements ProfileView {
    @InjectView(R.id.tv_profile_city)
    TextView tv_profile_city;
    @InjectView(R.id.tv_profile_address)
    TextView tv_profile_address;
    @InjectView(R.id.iv_back_image)
    ImageView iv_back_image;
    /**
     * Captured in onCreateView. The receiver is registered and unregistered on this same activity.
     */
    private FragmentActivity activity;
    private View view;
    @InjectView(R.id.tv_user_name)
    TextView tv_user_name;
    @InjectView(R.id.iv_user_imagess)
    CircleImageView iv_user_imagess;
    @InjectView(R.id.listview_events)
    ListView listview_events;
    @InjectView(R.id.tv_profile_email)
    TextView tv_profile_email;
    @InjectView(R.id.tv_profile_phone)
    TextView tv_profile_phone;
    @InjectView(R.id.tv_profile_country)
    TextView tv_profile_country;
    @InjectView(R.id.tv_profile_state)
    TextView tv_profile_state;
    /**
     * Stays null until initUI runs. onDestroy relies on that to decide whether there is anything
     * to unregister.
     */
    private BroadcastReceiver receiver;
    /**
     * A single handler is kept so onDestroy can remove the delayed initUI call it posted.
     */
    private final Handler initHandler = new Handler();
    private ProfilePresenter profilePresenter;
    /**
     * Only seeds the first request with 1. After that the presenter keeps its own page counter.
     */
    private int pageCount;
    @InjectView(R.id.tvClub)
    TextView tvClub;
    @InjectView(R.id.tvUniversity)
    TextView tvUniversity;
    @InjectView(R.id.rv_events)
    RecyclerView rv_events;
    @InjectView(R.id.tv_myevents_title)
    TextView tv_myevents_title;
    @InjectView(R.id.view_my_event)
    View view_my_event;
    @InjectView(R.id.rel_top_profilee)
    RelativeLayout rel_top_profilee;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        view = inflater.inflate(R.layout.profile_layout, container, false);
        activity = getActivity();
        // Binding has to happen before initUI, which reads rel_top_profilee, listview_events and
        // the views handed to the presenter.
        ButterKnife.inject(this, view);
        // If the fragment is destroyed within the 500 ms, onDestroy removes this callback, so
        // initUI never runs and receiver stays null.
        initHandler.postDelayed(new Runnable() {
            public void run() {
                initUI(view);
            }
        }, 500);
        return view;
    }

    private void initUI(View view) {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // An empty stored name means there is no image, so nothing is loaded rather than
                // requesting the bare base URL.
                if (!CSPreferences.readString(context, "profileimage").equalsIgnoreCase("")) {
                    Glide.with(context)
                            .load(Utils.PROFILE_IMAGE_BASE_URL + CSPreferences.readString(context, "profileimage"))
                            .into(iv_user_imagess);

                    Glide.with(context)
                            .load(Utils.PROFILE_IMAGE_BASE_URL + CSPreferences.readString(context, "profileimage"))
                            .into(iv_back_image);
                }
            }
        };
        // Registered on activity, so onDestroy must unregister it on that same object.
        activity.registerReceiver(receiver, new IntentFilter("user_update"));
        // The decorator is held only in a local variable. Constructing it around rel_top_profilee
        // is what attaches the bounce effect.
        @SuppressWarnings("unused")
        VerticalOverScrollBounceEffectDecorator decor = new VerticalOverScrollBounceEffectDecorator(new StaticOverScrollDecorAdapter(rel_top_profilee));
        listview_events.setFocusable(false);
        // The presenter gets direct references to the list, the recycler, the title and the
        // divider, and it sets their adapters and visibility itself.
        profilePresenter = new ProfilePresenter(activity, this, listview_events, rv_events, tv_myevents_title, view_my_event);
        pageCount = 1;
        profilePresenter.getAllEvents(pageCount);
    }

    @Override
    public void showMessage(Activity context, String msg) {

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
    public void onDestroy() {
        super.onDestroy();
        initHandler.removeCallbacksAndMessages(null);
        // Pairs with the registration in initUI. receiver is null when initUI never ran.
        if (receiver != null) {
            activity.unregisterReceiver(receiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        HomeActivity.iv_filter_icon.setVisibility(View.GONE);
        HomeActivity.iv_info_icon.setVisibility(View.GONE);
        HomeActivity.iv_edit_profile_icon.setVisibility(View.VISIBLE);
        HomeActivity.tv_home_title.setText("Profile");
        // Runs on every resume, so profile changes saved elsewhere appear when the user returns to
        // this screen.
        if (!CSPreferences.readString(getActivity(), "profileimage").equalsIgnoreCase("")) {
            Glide.with(this)
                    .load(Utils.PROFILE_IMAGE_BASE_URL + CSPreferences.readString(getActivity(), "profileimage"))
                    .into(iv_user_imagess);

            Glide.with(this)
                    .load(Utils.PROFILE_IMAGE_BASE_URL + CSPreferences.readString(getActivity(), "profileimage"))
                    .into(iv_back_image);
        }
        // Each field reads its own preference key. The keys mix letter case, so they must match
        // exactly how they were written.
        tv_user_name.setText(CSPreferences.readString(getActivity(), "userFULLname"));
        tv_profile_phone.setText(CSPreferences.readString(getActivity(), "user_phone"));
        tv_profile_country.setText(CSPreferences.readString(getActivity(), "user_country"));
        tv_profile_state.setText(CSPreferences.readString(getActivity(), "USER_State"));
        tv_profile_city.setText(CSPreferences.readString(getActivity(), "USER_city"));
        tv_profile_email.setText(CSPreferences.readString(getActivity(), "userEMAIL"));
        tv_profile_address.setText(CSPreferences.readString(getActivity(), "userADDRESS"));
        tvClub.setText(CSPreferences.readString(getActivity(), "userOrganization"));
        tvUniversity.setText(CSPreferences.readString(getActivity(), "userUniversity"));
    }

}
