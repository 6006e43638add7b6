/*
 * Loads group lists and pages of nearby users through the WebService singleton, and sends the
 * results either to the GroupView callbacks or straight into the recycler views, empty-state
 * layouts and refresh containers handed to the constructor. For nearby users, nearByUsersMethod1
 * loads the first page and builds a new adapter. That adapter's scroll listener calls
 * nearByUsersMethodForPaging, which reuses the usersPageCount, calculateDistance and adapter left
 * by the first call. The first call must therefore run before any paging call. Group requests wrap
 * the dialog around the call and hand the response to showAllGroupSuccess or showMyGroupSuccess.
 * updateUserAddress posts coordinates for the stored user ID and reports nothing back.
 */
package c.blowout.fragments.groupFragment.groupPresenter;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import c.blowout.R;
import c.blowout.adapters.GroupFragmentAdapter;
import c.blowout.adapters.NearByUsersAdapter;
import c.blowout.fragments.groupFragment.groupView.GroupView;
import c.blowout.handler.MyGroupListHandler;
import c.blowout.handler.NearByUsersHandler;
import c.blowout.handler.ScrollListener;
import c.blowout.handler.UpdateUserAddressHandler;
import c.blowout.models.NearByUsers.NearByUsersExample;
import c.blowout.models.group.MyGroupRequestParam;
import c.blowout.models.group.MyGroupResponseInfo;
import c.blowout.models.updateAddress.UpdateAddressExample;
import c.blowout.utils.CSPreferences;
import c.blowout.utils.Utility;
import c.blowout.utils.Utils;
import c.blowout.utils.WebService;

public class GroupPresenter {

    private final GroupView groupView;
    private final RecyclerView rv_all_people;
    private final RelativeLayout no_case_found;
    private final SwipeRefreshLayout pullToRefresh_peoples;
    private final Activity activity;
    private final RelativeLayout no_case_found11;
    private int pageCount;
    private String filter_city;
    private String distance;
    /**
     * calculateDistance keeps the distance from the last first-page request so that every later
     * paging request uses the same filter. firstData is cleared when a first-page load starts and
     * set to "temp" once any response arrives.
     */
    private String calculateDistance = "",firstData="";
    /**
     * Next page number to request. It advances only after a non-empty page: a first call with 1
     * that returns rows leaves it at 2, so the next paging request asks for "2".
     */
    private int usersPageCount;
    private final RecyclerView rv_events;
    private final LinearLayout llSearch;
    private final SwipeRefreshLayout pullToRefresh_events;
    private GroupFragmentAdapter adapter;
    private NearByUsersAdapter nearByUserersAdapter;

    public GroupPresenter(Activity activity, GroupView groupView, RecyclerView rv_events, RecyclerView rv_all_people, RelativeLayout no_case_found, RelativeLayout no_case_found11, SwipeRefreshLayout pullToRefresh_events, SwipeRefreshLayout pullToRefresh_peoples, LinearLayout llSearch) {
        this.activity = activity;
        this.groupView = groupView;
        this.rv_events = rv_events;
        this.rv_all_people = rv_all_people;
        this.no_case_found = no_case_found;
        this.no_case_found11 = no_case_found11;
        this.pullToRefresh_events = pullToRefresh_events;
        this.pullToRefresh_peoples = pullToRefresh_peoples;
        this.llSearch = llSearch;
    }

    /**
     * Restarts the nearby-user list at pageCount with the given distance. On a non-empty result it
     * replaces the adapter. On a null response, null data, an empty list or an error it shows
     * no_case_found11 and hides the people refresh container.
     */
    public void nearByUsersMethod1(int pageCount, String distance) {
        this.usersPageCount = pageCount;
        calculateDistance = distance;
        firstData = "";
        String userId = CSPreferences.readString(activity, "userID");
        WebService.getInstance().getAllNearByUsers(userId, String.valueOf(usersPageCount), calculateDistance, new NearByUsersHandler() {
            @Override
            public void onSuccess(NearByUsersExample nearByUsersExample) {
                firstData = "temp";
                // Hides the shared Utils dialog before any branch, so it closes whether or not
                // rows came back.
                stopLoadingData();
                // The empty-state texts are set on every success, so they are already in place
                // whenever the branches below show no_case_found11.
                TextView tvNoDataAvailable = (TextView) no_case_found11.findViewById(R.id.tvNoDataAvailable);
                TextView tvNoDataAvailableMessage = (TextView) no_case_found11.findViewById(R.id.tvNoDataAvailableMessage);
                tvNoDataAvailable.setText("No people available");
                tvNoDataAvailableMessage.setText("There is no people available. Try again \n after sometime.");
                if (nearByUsersExample != null) {
                    if (nearByUsersExample.getData() != null) {
                        if (nearByUsersExample.getData().size() > 0) {
                            // A fresh adapter replaces the old one instead of appending to it, so
                            // a new first-page call discards rows loaded by earlier paging.
                            nearByUserersAdapter = null;
                            pullToRefresh_peoples.setVisibility(View.VISIBLE);
                            no_case_found11.setVisibility(View.GONE);
                            // Advancing here means the first scroll-triggered page request asks
                            // for the page after the one just shown.
                            usersPageCount = usersPageCount + 1;
                            nearByUserersAdapter = new NearByUsersAdapter(activity, nearByUsersExample.getData(), "", new ScrollListener() {
                                @Override
                                public void onClickListener(String flag) {
                                    // Fired by the adapter to fetch the next page, using the
                                    // counter and distance stored by this method.
                                    nearByUsersMethodForPaging();
                                }
                            });
                            rv_all_people.setLayoutManager(new LinearLayoutManager(activity));
                            rv_all_people.setAdapter(nearByUserersAdapter);
                        } else {
                            no_case_found11.setVisibility(View.VISIBLE);
                            pullToRefresh_peoples.setVisibility(View.GONE);
                        }
                    } else {
                        no_case_found11.setVisibility(View.VISIBLE);
                        pullToRefresh_peoples.setVisibility(View.GONE);
                    }
                } else {
                    no_case_found11.setVisibility(View.VISIBLE);
                    pullToRefresh_peoples.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String msg) {
                // An error gets the same empty-state display as a response with no rows.
                firstData = "temp";
                stopLoadingData();
                no_case_found11.setVisibility(View.VISIBLE);
                pullToRefresh_peoples.setVisibility(View.GONE);

            }
        });
    }

    /**
     * A search request (isSearch true) shows no dialog and hides none on success, but onError
     * always calls hideDialog, whatever the value of isSearch.
     */
    public void getAllGroup(MyGroupRequestParam objMyGroupRequestParam) {
        if (!objMyGroupRequestParam.isSearch) groupView.showDialog(activity);
        Utility.showLogs("searchgroup", "searchgroup called");

        WebService.getInstance().getAllGroupsList(objMyGroupRequestParam, new MyGroupListHandler() {
            @Override
            public void onSuccess(MyGroupResponseInfo groups) {
                Utility.showLogs("searchgroup", "searchgroup result success called");

                if (!objMyGroupRequestParam.isSearch) groupView.hideDialog();
                groupView.showAllGroupSuccess(groups);
            }

            @Override
            public void onError(String msg) {
                Utility.showLogs("searchgroup", "searchgroup result error called");

                groupView.hideDialog();
            }
        });
    }

    /**
     * Same flow as getAllGroup but always shows the dialog, and delivers its result to
     * showMyGroupSuccess.
     */
    public void getAllMyGroup(MyGroupRequestParam objMyGroupRequestParam) {
        groupView.showDialog(activity);
        WebService.getInstance().getMyGroupList(objMyGroupRequestParam, new MyGroupListHandler() {
            @Override
            public void onSuccess(MyGroupResponseInfo groups) {
                groupView.hideDialog();
                groupView.showMyGroupSuccess(groups);
            }

            @Override
            public void onError(String msg) {
                groupView.hideDialog();
            }
        });
    }

    /**
     * Fetches the page in usersPageCount with the stored distance and adds it to the existing
     * adapter. It needs the adapter created by nearByUsersMethod1. An error changes neither the
     * counter nor the adapter, so the next trigger asks for the same page again.
     */
    public void nearByUsersMethodForPaging() {
        String userId = CSPreferences.readString(activity, "userID");
        WebService.getInstance().getAllNearByUsers(userId, String.valueOf(usersPageCount), calculateDistance, new NearByUsersHandler() {
            @Override
            public void onSuccess(NearByUsersExample nearByUsersExample) {
                if (nearByUsersExample != null) {
                    if (nearByUsersExample.getData() != null) {
                        if (nearByUsersExample.getData().size() > 0) {
                            // The counter moves on only when rows arrive, so an empty page does
                            // not skip a page number.
                            usersPageCount = usersPageCount + 1;
                            nearByUserersAdapter.setNewData(nearByUsersExample.getData());
                            nearByUserersAdapter.setTempData("");
                            nearByUserersAdapter.notifyDataSetChanged();
                        } else {
                            // An empty list, null data or a null response each set the adapter's
                            // temp data to "stop" and refresh it, with no new rows.
                            nearByUserersAdapter.setTempData("stop");
                            nearByUserersAdapter.notifyDataSetChanged();
                        }
                    } else {
                        nearByUserersAdapter.setTempData("stop");
                        nearByUserersAdapter.notifyDataSetChanged();
                    }
                } else {
                    nearByUserersAdapter.setTempData("stop");
                    nearByUserersAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * Sends the coordinates as strings for the user ID stored under "userID". Neither the response
     * nor an error reaches the view.
     */
    public void updateUserAddress(String lat, String lng) {
        String userId = CSPreferences.readString(activity, "userID");
        WebService.getInstance().updateUserAddress(userId, lat, lng, new UpdateUserAddressHandler() {
            @Override
            public void onSuccess(UpdateAddressExample updateAddressExample) {
                if (updateAddressExample != null) {
                    int code = updateAddressExample.getCode();
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * Hides the shared Utils dialog. firstData is set to "temp" right before the check, so the
     * check passes, and the catch also hides the dialog if anything throws.
     */
    public void stopLoadingData() {
        try {
            firstData = "temp";
            if (firstData.equalsIgnoreCase("temp")) {
                Utils.hideDialog();
            }
        } catch (Exception e) {
            Utils.hideDialog();
        }
    }
}
