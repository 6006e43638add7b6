/*
 * Shows a two-tab screen, events and nearby people, each with its own list, empty-state panel and
 * pull-to-refresh, while an EventPresenter does the loading. The fragment keeps the current tab
 * ("1" events, "2" people), two page counters, a distance and a city filter; each reload resets
 * the matching counter to 1 and passes these values to the presenter. Reloads come from tab taps,
 * retry buttons, swipes, the search box, a "peoples_filter" broadcast and onResume, which also
 * sends the last known location to the presenter. The broadcast receiver is registered in
 * onCreateView and unregistered in onDestroyView.
 */
package c.blowout.fragments.eventsFragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import c.blowout.R;
import c.blowout.activity.createEvent.CreateNewEventActivity;
import c.blowout.activity.home.HomeActivity;
import c.blowout.fragments.eventsFragment.eventPresenter.EventPresenter;
import c.blowout.fragments.eventsFragment.eventView.EventView;
import c.blowout.utils.AppConstant;
import c.blowout.utils.GlobalData;
import c.blowout.utils.Utility;
import c.blowout.utils.Utils;

/**
 * showDialog and hideDialog fulfil EventView by delegating to the shared progress dialog in Utils.
 */
public class EventsFragment extends Fragment implements EventView {
    @InjectView(R.id.iv_search_icon)
    ImageView iv_search_icon;
    @InjectView(R.id.iv_clear_text)
    ImageView iv_clear_text;
    @InjectView(R.id.rv_events)
    RecyclerView rv_events;
    @InjectView(R.id.edtSearchText)
    EditText edtSearchText;
    @InjectView(R.id.no_case_found)
    RelativeLayout no_case_found;
    @InjectView(R.id.linear_eventss)
    LinearLayout linear_eventss;
    @InjectView(R.id.tv_eventss)
    TextView tv_eventss;
    @InjectView(R.id.view_events)
    View view_events;
    @InjectView(R.id.tv_people)
    TextView tv_people;
    @InjectView(R.id.view_people)
    View view_people;
    @InjectView(R.id.linear_people)
    LinearLayout linear_people;
    /**
     * Current tab, "1" for events and "2" for people; it stays empty until initUI sets "1", and
     * every reload branches on it, with anything other than "1" treated as people.
     */
    private String tabValue = "";
    @InjectView(R.id.rv_all_people)
    RecyclerView rv_all_people;
    @InjectView(R.id.no_case_found11)
    RelativeLayout no_case_found11;
    @InjectView(R.id.linear_events)
    LinearLayout linear_events;
    @InjectView(R.id.linear_peoples)
    LinearLayout linear_peoples;
    private EventPresenter presenter;
    private BroadcastReceiver receiver;
    /**
     * Both filters start empty, meaning no filter is passed; switching to events clears both,
     * switching to people clears only distance.
     */
    private String distance = "";
    private String filter_city = "";
    @InjectView(R.id.pullToRefresh_peoples)
    SwipeRefreshLayout pullToRefresh_peoples;
    @InjectView(R.id.llSearchParent)
    LinearLayout llSearchParent;
    @InjectView(R.id.pullToRefresh_events)
    SwipeRefreshLayout pullToRefresh_events;
    /**
     * Page numbers for the two lists; this class only ever sets them to 1 right before a reload.
     */
    private int pageCount, usersPageCount;
    private View view;
    private Activity activity;

    public EventsFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.events_fragment, container, false);
        // Reset on every new view, since the fragment instance can outlive its view and would
        // otherwise keep old filter values.
        distance = "";
        filter_city = "";
        // Must come before initUI, which reads the injected fields.
        ButterKnife.inject(this, view);
        // Kept so onDestroyView unregisters the receiver from the same activity it was registered
        // with.
        activity = getActivity();
        Utility.showLogs("privatepublic", "private selected" + GlobalData.eventPrivateDefaultValue + "" + ",public " + GlobalData.eventPublicDefaultValue);
        // onCreateView already runs on the main thread, so runOnUiThread runs initUI at once, and
        // the presenter exists before the receiver below can use it.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initUI(view);
            }
        });
        // Handles "peoples_filter" broadcasts. distance is always taken. filter_city is taken only
        // on the events tab; the people reload reads the saved "filter_city" itself.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // getExtras is read without a null check, so a "peoples_filter" broadcast must
                // carry extras; a missing "distance" entry sets distance to null.
                distance = intent.getExtras().getString("distance");
                if (tabValue.equalsIgnoreCase("1")) {
                    filter_city = intent.getExtras().getString("filter_city");
                    pageCount = 1;
                    presenter.getNewAllEvents(pageCount, distance, filter_city);
                } else {
                    usersPageCount = 1;
                    presenter.nearByUsersMethod(usersPageCount, distance, false, "");
                }
            }
        };
        // Registered once per view and released in onDestroyView, so each create and destroy pair
        // stays balanced.
        getActivity().registerReceiver(receiver, new IntentFilter("peoples_filter"));
        // Opens the loading dialog before any list request is sent; this class closes it only
        // through hideDialog.
        Utils.showDialog(activity);
        return view;
    }

    private void initUI(View view) {

        // The presenter gets both lists, both empty panels, both refresh layouts and the search
        // bar, so it can update either tab on its own.
        presenter = new EventPresenter(activity, this, rv_events, rv_all_people, no_case_found, no_case_found11, pullToRefresh_events, pullToRefresh_peoples,llSearchParent);
        // #929297 is the grey tint used for both search icons.
        iv_search_icon.setColorFilter(Color.parseColor("#929297"));
        iv_clear_text.setColorFilter(Color.parseColor("#929297"));
        // INVISIBLE rather than GONE keeps the icon's space, so the search row does not shift when
        // it appears.
        iv_clear_text.setVisibility(View.INVISIBLE);

        no_case_found.setBackgroundColor(Color.TRANSPARENT);
        no_case_found11.setBackgroundColor(Color.TRANSPARENT);

        pullToRefresh_peoples.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                usersPageCount = 1;
                presenter.nearByUsersMethod(usersPageCount, distance, false, "");
                // The spinner is stopped at once, not when the request finishes.
                pullToRefresh_peoples.setRefreshing(false);
            }
        });

        pullToRefresh_events.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageCount = 1;
                presenter.getNewAllEvents(pageCount, distance, filter_city);
                pullToRefresh_events.setRefreshing(false);
            }
        });
        edtSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only the trimmed text decides the clear icon, so a box holding just spaces keeps
                // it hidden.
                if (edtSearchText.getText().toString().trim().length() > 0) {
                    iv_clear_text.setVisibility(View.VISIBLE);
                } else {
                    iv_clear_text.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // On events the raw text goes to updateSearchFilter, while on people it starts a
                // fresh page-1 request with search turned on. This also runs when setTabData
                // empties the box; since callers set tabValue only after setTabData, that run
                // takes the branch of the tab being left.
                if (tabValue.equals("1")) {
                    presenter.updateSearchFilter(edtSearchText.getText().toString());
                } else {
                    usersPageCount = 1;
                    presenter.nearByUsersMethod(usersPageCount, distance, true, edtSearchText.getText().toString());
                }
            }
        });
        setTabData("1");
        tabValue = "1";
        // Only the events container shows at start; the two tab containers are always toggled as a
        // pair.
        linear_peoples.setVisibility(View.GONE);
        linear_events.setVisibility(View.VISIBLE);
    }

    /**
     * One handler serves all six clickable views and dispatches on the view id.
     */
    @OnClick({R.id.fab_button, R.id.bt_add_case_tap_retry11, R.id.bt_add_case_tap_retry, R.id.iv_clear_text, R.id.linear_eventss, R.id.linear_people})
    public void submit(View view) {
        switch (view.getId()) {
            case R.id.fab_button:
                Intent intent1 = new Intent(getActivity(), CreateNewEventActivity.class);
                intent1.putExtra("type", "create");
                startActivity(intent1);
                getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
                break;
            // Both retry buttons reload page 1 of whichever tab is active, keeping the current
            // filters.
            case R.id.bt_add_case_tap_retry11:
                if (tabValue.equalsIgnoreCase("1")) {
                    pageCount = 1;
                    presenter.getNewAllEvents(pageCount, distance, filter_city);
                } else {
                    usersPageCount = 1;
                    presenter.nearByUsersMethod(usersPageCount, distance, false, "");
                }
                break;
            case R.id.iv_clear_text:
                edtSearchText.setText("");
                break;
            case R.id.linear_eventss:
                setTabData("1");
                tabValue = "1";
                linear_peoples.setVisibility(View.GONE);
                linear_events.setVisibility(View.VISIBLE);
                // Switching to events drops both filters before reloading page 1.
                distance = "";
                filter_city = "";
                pageCount = 1;
                presenter.getNewAllEvents(pageCount, distance, filter_city);
                break;
            case R.id.linear_people:
                setTabData("2");
                tabValue = "2";
                linear_peoples.setVisibility(View.VISIBLE);
                linear_events.setVisibility(View.GONE);
                // Switching to people clears distance but keeps filter_city, which the people
                // request does not take.
                usersPageCount = 1;
                distance = "";
                presenter.nearByUsersMethod(usersPageCount, distance, false, "");
                break;
            case R.id.bt_add_case_tap_retry:
                if (tabValue.equalsIgnoreCase("1")) {
                    pageCount = 1;
                    presenter.getNewAllEvents(pageCount, distance, filter_city);
                } else {
                    usersPageCount = 1;
                    presenter.nearByUsersMethod(usersPageCount, distance, false, "");
                }
                break;
        }
    }

    /**
     * Empties the search box, resets both tabs to black with hidden underlines, then highlights
     * the chosen one; any value other than "1" selects people and its hint.
     */
    public void setTabData(String tabValue) {
        edtSearchText.setText("");
        tv_eventss.setTextColor(Color.parseColor("#000000"));
        view_events.setVisibility(View.INVISIBLE);
        tv_people.setTextColor(Color.parseColor("#000000"));
        view_people.setVisibility(View.INVISIBLE);
        if (tabValue.equalsIgnoreCase("1")) {
            tv_eventss.setTextColor(AppConstant.selectTabColor);
            view_events.setBackgroundColor(AppConstant.selectTabColor);
            view_events.setVisibility(View.VISIBLE);
            edtSearchText.setHint("Search events...");
        } else {
            tv_people.setTextColor(AppConstant.selectTabColor);
            view_people.setBackgroundColor(AppConstant.selectTabColor);
            view_people.setVisibility(View.VISIBLE);
            edtSearchText.setHint("Explore events...");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Writes to static views on HomeActivity: this screen shows the title "Blowout" and the
        // filter icon and hides the edit-profile and info icons.
        HomeActivity.tv_home_title.setText("Blowout");
        HomeActivity.iv_filter_icon.setVisibility(View.VISIBLE);
        HomeActivity.iv_edit_profile_icon.setVisibility(View.GONE);
        HomeActivity.iv_info_icon.setVisibility(View.GONE);

        if (Utils.isNetworkConnected(getActivity())) {
            double latitude, longitude;
            LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            // Without either location permission the address update is skipped, and the list
            // reload below still runs.
            if (ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // GPS last-known fix first, network as the fallback; either can be null.
                Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (location == null) {
                    location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                }
                // A null location throws inside the try and is ignored, so no address is sent; a
                // latitude of exactly 0 is also treated as no fix.
                try {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    if (latitude != 0) {
                        presenter.updateUserAddress(String.valueOf(latitude), String.valueOf(longitude));
                    }
                } catch (Exception e) {

                }
            }
            // Every resume reloads page 1 of the active tab with the current filters, so returning
            // to the screen refreshes it.
            if (tabValue.equalsIgnoreCase("1")) {
                pageCount = 1;
                presenter.getNewAllEvents(pageCount, distance, filter_city);
            } else {
                usersPageCount = 1;
                presenter.nearByUsersMethod(usersPageCount, distance, false, "");
            }
        } else {
            Toast.makeText(getActivity(), getString(R.string.check_internet), Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset keep a repeated call from unregistering the same receiver
        // twice, which would throw.
        if (receiver != null) {
            activity.unregisterReceiver(receiver);
            receiver = null;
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
}
