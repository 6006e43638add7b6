/*
 * Shows two group lists on one screen, switched by tabs: the user's own groups (tab "1") and all
 * groups (tab "2"). Tab and retry taps, pull-to-refresh, the "peoples_filter" broadcast and
 * onResume reset the active tab's page to 1 and ask GroupPresenter for data. Responses come back
 * through showMyGroupSuccess and showAllGroupSuccess, which store them and rebuild the list. Own
 * groups arrive as one list that is filtered locally by text, by public/private type and by the
 * university name in GlobalData. All groups arrive in pages that are appended as the user scrolls
 * and are searched on the server. tabValue, the page counters and the cached responses are the
 * state these paths share.
 */
package c.blowout.fragments.groupFragment;

import android.Manifest;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import c.blowout.R;
import c.blowout.activity.group.CreateGroupActivity;
import c.blowout.activity.home.HomeActivity;
import c.blowout.adapters.GroupFragmentAdapter;
import c.blowout.fragments.groupFragment.groupPresenter.GroupPresenter;
import c.blowout.fragments.groupFragment.groupView.GroupView;
import c.blowout.handler.ScrollListener;
import c.blowout.models.group.GroupInfo;
import c.blowout.models.group.MyGroupRequestParam;
import c.blowout.models.group.MyGroupResponseInfo;
import c.blowout.utils.AppConstant;
import c.blowout.utils.CSPreferences;
import c.blowout.utils.GlobalData;
import c.blowout.utils.Utility;
import c.blowout.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class GroupFragment extends Fragment implements GroupView {

    private View view;
    private Activity activity;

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

    @InjectView(R.id.linear_people)
    LinearLayout linear_people;

    @InjectView(R.id.tv_people)
    TextView tv_people;

    @InjectView(R.id.view_people)
    View view_people;

    @InjectView(R.id.rv_all_people)
    RecyclerView rv_all_people;

    @InjectView(R.id.no_case_found11)
    RelativeLayout no_case_found11;

    /**
     * Active tab: "1" for own groups, and any other value (set to "2") for all groups. Every
     * reload, the retry buttons and the text watcher branch on it.
     */
    private String tabValue = "";
    /**
     * Values from the latest filter broadcast. Both are cleared when the view is created.
     * filter_city only changes while the own-groups tab is active.
     */
    private String distance = "";
    private String filter_city = "";

    @InjectView(R.id.linear_events)
    LinearLayout linear_events;

    @InjectView(R.id.linear_peoples)
    LinearLayout linear_peoples;

    /**
     * Last own-groups response, kept so that typing in the search box can refilter it without
     * another request.
     */
    MyGroupResponseInfo objMyGroupResponseInfo;
    /**
     * Last all-groups response. It holds only the newest page; earlier pages live in
     * adapterAllGroup.
     */
    MyGroupResponseInfo objAllGroupResponseInfo;

    /**
     * Kept across calls so that pages after the first can be appended to it instead of replacing
     * the list.
     */
    GroupFragmentAdapter adapterAllGroup;

    @InjectView(R.id.pullToRefresh_peoples)
    SwipeRefreshLayout pullToRefresh_peoples;

    @InjectView(R.id.llSearchParent)
    LinearLayout llSearchParent;

    @InjectView(R.id.pullToRefresh_events)
    SwipeRefreshLayout pullToRefresh_events;

    /**
     * Page numbers for the two tabs, starting at 1. A usersPageCount above 1 makes
     * updateAllGroupView append instead of replace.
     */
    private int pageCount, usersPageCount;
    private GroupPresenter presenter;
    private BroadcastReceiver receiver;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.group_fragment, container, false);
        // Clears the filters before any list loads. An empty university name accepts every group,
        // and public and private both at 1 turn the type filter off in the update methods.
        distance="";
        filter_city="";
        GlobalData.univsersityName = "";
        GlobalData.publicDefaultValue = 1;
        GlobalData.privateDefaultValue = 1;
        // Must come before initUI, which hands the injected views to the presenter and sets
        // listeners on them.
        ButterKnife.inject(this, view);
        activity = getActivity();
        // onCreateView runs on the main thread, so runOnUiThread runs initUI right away, before
        // the receiver below is created.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initUI(view);
            }
        });
        // Applies a filter broadcast to the active tab. It stores the distance, and on the
        // own-groups tab also the city, then reloads page 1 of that tab.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                distance = intent.getExtras().getString("distance");

                if (tabValue.equalsIgnoreCase("1")) {
                    filter_city = intent.getExtras().getString("filter_city");
                    pageCount = 1;
                    getMyGroups(pageCount,distance,filter_city);
                } else {
                    usersPageCount=1;
                    getAllGroups(usersPageCount, distance,"");
                }
            }
        };
        // Registered here and unregistered in onDestroyView, so there is one registration per view
        // lifetime.
        getActivity().registerReceiver(receiver, new IntentFilter("peoples_filter"));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getActivity().unregisterReceiver(receiver);
    }

    private void initUI(View view) {
        // The presenter receives the lists, the empty-state layouts, the refresh layouts and the
        // search container directly, so it must be built after injection.
        presenter = new GroupPresenter(activity,this,rv_events,rv_all_people,no_case_found,no_case_found11,pullToRefresh_events,pullToRefresh_peoples,llSearchParent);
        iv_search_icon.setColorFilter(Color.parseColor("#929297"));
        iv_clear_text.setColorFilter(Color.parseColor("#929297"));
        // INVISIBLE keeps the icon's layout space while it is hidden.
        iv_clear_text.setVisibility(View.INVISIBLE);
        no_case_found.setAlpha(1.0f);
        no_case_found11.setAlpha(1.0f);
        no_case_found.setBackgroundColor(Color.TRANSPARENT);
        no_case_found11.setBackgroundColor(Color.TRANSPARENT);

        // Pulling either list reloads page 1 of that tab. The spinner is stopped at once, not when
        // the response arrives.
        pullToRefresh_peoples.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                usersPageCount = 1;
                getAllGroups(usersPageCount, distance,"");
                pullToRefresh_peoples.setRefreshing(false);
            }
        });

        pullToRefresh_events.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageCount = 1;
                getMyGroups(pageCount, distance,filter_city);
                pullToRefresh_events.setRefreshing(false);
            }
        });

        edtSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon shows only when the text has a non-blank character, so a box
                // holding only spaces keeps it hidden.
                if (edtSearchText.getText().toString().trim().length() > 0) {
                    iv_clear_text.setVisibility(View.VISIBLE);
                } else {
                    iv_clear_text.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // My groups are filtered locally, all groups are searched on the server
                if (tabValue.equals("1")) {
                    updateMyGroupView(edtSearchText.getText().toString());
                } else {
                    // Page 1 makes updateAllGroupView replace the list with the search result
                    // instead of appending it.
                    usersPageCount = 1;
                    MyGroupRequestParam objMyGroupRequestParam = new MyGroupRequestParam();
                    objMyGroupRequestParam.pageID = usersPageCount;
                    objMyGroupRequestParam.isSearch = true;
                    objMyGroupRequestParam.searchString = edtSearchText.getText().toString();
                    // GlobalData.userId must hold a decimal integer string, or parseInt throws
                    // here; the same holds in getMyGroups and getAllGroups.
                    objMyGroupRequestParam.userID = Integer.parseInt(GlobalData.userId);
                    presenter.getAllGroup(objMyGroupRequestParam);
                }

            }
        });


        // Starts on the own-groups tab. The first request is sent by onResume, which runs after
        // this view is created.
        setTabData("1");
        tabValue = "1";
        linear_peoples.setVisibility(View.GONE);
        linear_events.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.bt_add_case_tap_retry11, R.id.bt_add_case_tap_retry, R.id.fab_button, R.id.linear_people, R.id.linear_eventss, R.id.iv_clear_text})
    public void submit(View view) {
        switch (view.getId()) {

            case R.id.iv_clear_text:
                // Clearing the text fires the watcher. On the own-groups tab it refilters locally;
                // on the all-groups tab it sends a search for the empty string.
                edtSearchText.setText("");
                break;
            case R.id.linear_eventss:
                setTabData("1");
                tabValue = "1";
                linear_peoples.setVisibility(View.GONE);
                linear_events.setVisibility(View.VISIBLE);
                // Switching to own groups drops both filters. Switching to all groups drops only
                // the distance.
                distance = "";
                filter_city = "";
                pageCount = 1;
                getMyGroups(pageCount,distance,filter_city);
                break;
            case R.id.linear_people:
                setTabData("2");
                tabValue = "2";
                linear_peoples.setVisibility(View.VISIBLE);
                linear_events.setVisibility(View.GONE);
                usersPageCount = 1;
                distance = "";
                getAllGroups(usersPageCount, distance,"");
                break;
            case R.id.fab_button:
                // The static edit flag is cleared before the activity starts, and the stored user
                // id is passed as user_id.
                String userId = CSPreferences.readString(activity, "userID");
                CreateGroupActivity.isEditView = false;
                Intent createGroupIntent = new Intent(getActivity(), CreateGroupActivity.class);
                createGroupIntent.putExtra("user_id", userId);
                startActivity(createGroupIntent);
                getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
                break;
            // Both retry buttons reload page 1 of whichever tab is active.
            case R.id.bt_add_case_tap_retry:
                if (tabValue.equalsIgnoreCase("1")) {
                    pageCount = 1;
                    getMyGroups(pageCount,distance,filter_city);
                } else {
                    usersPageCount=1;
                    getAllGroups(usersPageCount, distance,"");
                }
                break;
            case R.id.bt_add_case_tap_retry11:
                if (tabValue.equalsIgnoreCase("1")) {
                    pageCount = 1;
                    getMyGroups(pageCount,distance,filter_city);
                } else {
                    usersPageCount=1;
                    getAllGroups(usersPageCount, distance,"");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Resets both tab labels to black and hides both underlines, then highlights the chosen tab.
     * Any value other than "1" selects the all-groups tab. Only the hint of the search box changes
     * here, never its text.
     */
    public void setTabData(String value) {
        tv_eventss.setTextColor(Color.parseColor("#000000"));
        tv_people.setTextColor(Color.parseColor("#000000"));
        view_people.setVisibility(View.INVISIBLE);
        view_events.setVisibility(View.INVISIBLE);
        if (value.equalsIgnoreCase("1")) {
            tv_eventss.setTextColor(AppConstant.selectTabColor);
            view_events.setBackgroundColor(AppConstant.selectTabColor);
            view_events.setVisibility(View.VISIBLE);
            edtSearchText.setHint("Search groups...");
        } else {
            tv_people.setTextColor(AppConstant.selectTabColor);
            view_people.setBackgroundColor(AppConstant.selectTabColor);
            view_people.setVisibility(View.VISIBLE);
            edtSearchText.setHint("Explore groups...");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Sets up the shared HomeActivity header through its static views each time this
            // fragment comes to the front.
            HomeActivity.tv_home_title.setText(AppConstant.appName);
            HomeActivity.iv_filter_icon.setVisibility(View.VISIBLE);
            HomeActivity.iv_edit_profile_icon.setVisibility(View.GONE);
            HomeActivity.iv_info_icon.setVisibility(View.GONE);
            if (Utils.isNetworkConnected(getActivity())) {

                LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                // Without either location permission the address update is skipped, and the list
                // reload below still runs.
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    // Prefers the GPS fix and falls back to the network fix; either one may be
                    // null.
                    Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    if (location == null) {
                        location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    }
                    // If both providers give null, reading the coordinates throws into the empty
                    // catch, and no address is sent.
                    try {
                        double latitude = location.getLatitude();
                        double longitude = location.getLongitude();
                        // A latitude of exactly 0 is treated as no fix, so nothing is sent.
                        if (latitude != 0) {
                            presenter.updateUserAddress(String.valueOf(latitude), String.valueOf(longitude));
                        }
                    } catch (Exception e) {
                    }
                }

                // Reloads page 1 of the active tab on every resume. This is also how the first
                // list after onCreateView gets loaded.
                if (tabValue.equalsIgnoreCase("1")) {
                    pageCount = 1;
                    getMyGroups(pageCount,distance,filter_city);
                } else {
                    usersPageCount=1;
                    getAllGroups(usersPageCount, distance,"");
                }
            } else {
                // Without a network only the toast is shown, and both lists keep what they were
                // showing.
                Toast.makeText(getActivity(), getString(R.string.check_internet), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // Any exception in the block is printed, and the steps after it are skipped.
            e.printStackTrace();
        }

    }

    /**
     * Clears the search box first. On the own-groups tab that fires the watcher, which refilters
     * the cached response with an empty filter until the new one arrives. The request sets only
     * the user id, and the answer comes back through showMyGroupSuccess.
     */
    void getMyGroups(int page_Id,String distance,String filter_city){
        edtSearchText.setText("");

        MyGroupRequestParam objMyGroupRequestParam = new MyGroupRequestParam();
        objMyGroupRequestParam.userID = Integer.parseInt(GlobalData.userId);
        presenter.getAllMyGroup(objMyGroupRequestParam);


    }

    void getAllGroups(int page_Id,String distance,String filter_city) {
        // Setting the text fires the TextWatcher, which would reset the page and send a search, so
        // an empty box is left alone.
        if (edtSearchText.length() > 0) edtSearchText.setText("");
        // pageID selects the page. The answer comes back through showAllGroupSuccess, where
        // usersPageCount decides whether to replace or append.
        MyGroupRequestParam objMyGroupRequestParam = new MyGroupRequestParam();
        objMyGroupRequestParam.pageID = page_Id;
        objMyGroupRequestParam.userID = Integer.parseInt(GlobalData.userId);
        presenter.getAllGroup(objMyGroupRequestParam);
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
     * Rebuilds the own-groups list from the cached response. A group is kept only if it passes
     * three filters in turn: type, then text, then university. Nothing changes unless a cached
     * response has code 200 and a data list.
     */
    public void updateMyGroupView(String filter) {
        if (objMyGroupResponseInfo != null) {
            if (objMyGroupResponseInfo.code == 200) {
                if (objMyGroupResponseInfo.data != null) {
                    // The type filter only applies when exactly one of public/private is selected
                    boolean eventFilterEnable = (GlobalData.publicDefaultValue == 0 && GlobalData.privateDefaultValue == 0) || (GlobalData.publicDefaultValue == 1 && GlobalData.privateDefaultValue == 1) ? false : true;
                    Utility.showLogs("filter", "Filter is " + filter);
                    List<GroupInfo> lstGroups = new ArrayList<>();
                    for (int i = 0; i < objMyGroupResponseInfo.data.size(); i++) {
                        boolean filterMatch = false;
                        if (eventFilterEnable) {
                            if (GlobalData.publicDefaultValue == 1) {
                                if (objMyGroupResponseInfo.data.get(i).groupTYPE.equals(Utility.publicEvent))
                                    filterMatch = true;
                            } else if (GlobalData.privateDefaultValue == 1) {
                                if (objMyGroupResponseInfo.data.get(i).groupTYPE.equals(Utility.privateEvent))
                                    filterMatch = true;
                            }
                        } else {
                            filterMatch = true;
                        }
                        if (filterMatch) {
                            // The text match ignores case and checks the group name or, when
                            // present, the university name. For example, the filter "lab" keeps a
                            // group named "Biology Lab".
                            if (!filter.isEmpty()) {
                                if (objMyGroupResponseInfo.data.get(i).groupNAME.toUpperCase().contains(filter.toUpperCase()) || (objMyGroupResponseInfo.data.get(i).universityNAME != null && objMyGroupResponseInfo.data.get(i).universityNAME.toUpperCase().contains(filter.toUpperCase())))
                                    filterMatch = true;
                                else
                                    filterMatch = false;
                            } else {
                                filterMatch = true;
                            }
                        }

                        if (filterMatch) {
                            // With a university set in GlobalData, only groups whose university
                            // equals it ignoring case (with the setting trimmed) are kept, and
                            // groups without a university are dropped. With none set, every group
                            // passes.
                            if(objMyGroupResponseInfo.data.get(i).universityNAME!=null) {
                                if (GlobalData.univsersityName.equals("") || (objMyGroupResponseInfo.data.get(i).universityNAME.toUpperCase().equals(GlobalData.univsersityName.toUpperCase().trim()))) {
                                    lstGroups.add(objMyGroupResponseInfo.data.get(i));
                                }

                            }
                            else{

                                if(GlobalData.univsersityName.isEmpty()){
                                    lstGroups.add(objMyGroupResponseInfo.data.get(i));
                                }

                            }
                        }
                    }
                    Utility.showLogs("lstGroups", "lstGroups " + lstGroups.size());
                    if (lstGroups.size() > 0) {
                        pullToRefresh_events.setVisibility(View.VISIBLE);
                        no_case_found.setVisibility(View.GONE);
                        // A new adapter is built on every call, and its scroll callback does
                        // nothing, so this list never loads more pages.
                        GroupFragmentAdapter adapter = new GroupFragmentAdapter(activity, lstGroups, new ScrollListener() {
                            @Override
                            public void onClickListener(String str) {

                            }
                        });
                        rv_events.setLayoutManager(new LinearLayoutManager(activity));
                        rv_events.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    } else {
                        // No matches hides the list and shows the empty state with the own-groups
                        // text and image.
                        pullToRefresh_events.setVisibility(View.GONE);
                        no_case_found.setVisibility(View.VISIBLE);
                        TextView noData = no_case_found.findViewById(R.id.tvNoDataAvailable);
                        TextView noDataMessage = no_case_found.findViewById(R.id.tvNoDataAvailableMessage);
                        ImageView noDataImage = no_case_found.findViewById(R.id.ivNoData);
                        noDataImage.setImageResource(R.drawable.my_group);
                        noData.setText("Seems like you have not joined any group yet.");
                        noDataMessage.setText("Click on Discover to find more or create one.");

                    }
                    Utility.showLogs("GroupList ", "my group code" + objMyGroupResponseInfo.code + "," + objMyGroupResponseInfo.data.size());
                }

            }
        }
    }

    /**
     * Applies the same three filters as updateMyGroupView, except that the text is matched against
     * the group name only. The callers in this file pass an empty filter, so searching is done by
     * the server. The result replaces or extends the all-groups list depending on usersPageCount.
     */
    public void updateAllGroupView(String filter) {
        Utility.showLogs("searchgroup", "searchgroup result success called and udpate data11");
        if (objAllGroupResponseInfo != null) {
            Utility.showLogs("searchgroup", "searchgroup result success called and udpate data22");
            // code is checked for null before it is compared with 200, because that comparison
            // unboxes it.
            if (objAllGroupResponseInfo.code != null) {
                if (objAllGroupResponseInfo.code == 200) {
                    Utility.showLogs("searchgroup", "searchgroup result success called and udpate data33");
                    if (objAllGroupResponseInfo.data != null) {
                        Utility.showLogs("searchgroup", "searchgroup result success called and udpate data44");
                        // The type filter only applies when exactly one of public/private is selected
                        boolean eventFilterEnable = (GlobalData.publicDefaultValue == 0 && GlobalData.privateDefaultValue == 0) || (GlobalData.publicDefaultValue == 1 && GlobalData.privateDefaultValue == 1) ? false : true;
                        Utility.showLogs("filter", "Filter is " + filter);
                        List<GroupInfo> lstGroups = new ArrayList<>();
                        for (int i = 0; i < objAllGroupResponseInfo.data.size(); i++) {
                            boolean filterMatch = false;
                            if (eventFilterEnable) {
                                if (GlobalData.publicDefaultValue == 1) {
                                    if (objAllGroupResponseInfo.data.get(i).groupTYPE.equals(Utility.publicEvent))
                                        filterMatch = true;
                                } else if (GlobalData.privateDefaultValue == 1) {
                                    if (objAllGroupResponseInfo.data.get(i).groupTYPE.equals(Utility.privateEvent))
                                        filterMatch = true;
                                }
                            } else {
                                filterMatch = true;
                            }
                            if (filterMatch) {
                                if (!filter.isEmpty()) {
                                    if (objAllGroupResponseInfo.data.get(i).groupNAME.toUpperCase().contains(filter.toUpperCase()))
                                        filterMatch = true;
                                    else
                                        filterMatch = false;
                                } else {
                                    filterMatch = true;
                                }
                            }
                            if (filterMatch) {

                                if(objAllGroupResponseInfo.data.get(i).universityNAME!=null) {
                                    if (GlobalData.univsersityName.equals("") || (objAllGroupResponseInfo.data.get(i).universityNAME.toUpperCase().equals(GlobalData.univsersityName.toUpperCase().trim()))) {
                                        lstGroups.add(objAllGroupResponseInfo.data.get(i));
                                    }
                                }else{

                                    if(GlobalData.univsersityName.isEmpty()){
                                        lstGroups.add(objAllGroupResponseInfo.data.get(i));
                                    }
                                }
                            }
                        }

                        if (lstGroups.size() > 0) {
                            pullToRefresh_peoples.setVisibility(View.VISIBLE);
                            no_case_found11.setVisibility(View.GONE);
                            // A later page is appended to the adapter built for page 1. The
                            // refresh runs from a posted Runnable, so it happens on a later turn
                            // of the main loop, not inside this call.
                            if (usersPageCount > 1) {
                                Utility.showLogs("allGroupsdataupdate", "all groups " + lstGroups.size());
                                adapterAllGroup.addSubData(lstGroups);
                                rv_all_people.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapterAllGroup.notifyDataSetChanged();
                                    }
                                });
                            } else {

                                // Reaching the end of the list loads the next page
                                adapterAllGroup = new GroupFragmentAdapter(activity, lstGroups, new ScrollListener() {
                                    @Override
                                    public void onClickListener(String str) {
                                        // Search results are one page; paging them would clear the search.
                                        if (edtSearchText.length() > 0) return;
                                        // Example: page 1 is shown and its end is reached, so
                                        // usersPageCount becomes 2 and getAllGroups(2, ...)
                                        // requests it. The rows of page 2 are then appended by the
                                        // branch above.
                                        usersPageCount = usersPageCount + 1;
                                        getAllGroups(usersPageCount, distance,"");
                                        Utility.showToast(activity, "reached end of page");
                                    }
                                });
                                rv_all_people.setLayoutManager(new LinearLayoutManager(activity));
                                rv_all_people.setAdapter(adapterAllGroup);
                                adapterAllGroup.notifyDataSetChanged();

                            }
                            Utility.showLogs("GroupList ", "my group code" + objAllGroupResponseInfo.code + "," + objAllGroupResponseInfo.data.size());
                        } else if (usersPageCount == 1) {
                            // An empty later page keeps the rows already shown.
                            pullToRefresh_peoples.setVisibility(View.GONE);
                            no_case_found11.setVisibility(View.VISIBLE);
                            ImageView img = no_case_found11.findViewById(R.id.ivNoData);
                            img.setImageResource(R.drawable.discover_group);
                            TextView noData = no_case_found11.findViewById(R.id.tvNoDataAvailable);
                            TextView noDataMessage = no_case_found11.findViewById(R.id.tvNoDataAvailableMessage);
                            noData.setText("Seems like there are no group available.");
                            noDataMessage.setText("How about you create one?");
                        }
                    }

                }
            }
        }
    }

    @Override
    public void showMyGroupSuccess(MyGroupResponseInfo objMyGroupResponseInfo) {
        // Caches the response so that later typing can refilter it, then shows it with no text
        // filter.
        this.objMyGroupResponseInfo = objMyGroupResponseInfo;
        updateMyGroupView("");
    }

    @Override
    public void showAllGroupSuccess(MyGroupResponseInfo objAllGroupResponseInfo) {
        // Keeps only this page's response; rows already shown stay in adapterAllGroup.
        this.objAllGroupResponseInfo = objAllGroupResponseInfo;
        Utility.showLogs("searchgroup", "searchgroup result success called and udpate data");
        updateAllGroupView("");
    }
}
