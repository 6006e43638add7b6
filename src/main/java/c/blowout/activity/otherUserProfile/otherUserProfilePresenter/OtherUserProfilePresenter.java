/*
 * Loads and manages another user's profile screen: profile details, that user's created events
 * with paging, attended events, groups, and blocking or unblocking. Each public method starts one
 * WebService request and either forwards the result to OtherUserView or toggles the created-events
 * title views. getAllEvents stores the page and user id that getAllPagingEvents reuses. A
 * successful block or unblock reloads the profile with GlobalData.userId as the viewer.
 */
package c.blowout.activity.otherUserProfile.otherUserProfilePresenter;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.blowout.activity.otherUserProfile.otherUserView.OtherUserView;
import c.blowout.adapters.RVProfileEventAdapter;
import c.blowout.handler.AttendedHandler;
import c.blowout.handler.BlockUnblockHandler;
import c.blowout.handler.GetAllEventHandler;
import c.blowout.handler.MyGroupListHandler;
import c.blowout.handler.OtherUserProfileHandler;
import c.blowout.models.attendedModel.AttendedExample;
import c.blowout.models.getEvents.GetEventsExample;
import c.blowout.models.group.MyGroupRequestParam;
import c.blowout.models.group.MyGroupResponseInfo;
import c.blowout.models.otherUserProfile.OtherUserProfileExample;
import c.blowout.models.users.BlockUserRequestParam;
import c.blowout.models.users.BlockUserResponseInfo;
import c.blowout.utils.GlobalData;
import c.blowout.utils.Utility;
import c.blowout.utils.Utils;
import c.blowout.utils.WebService;

public class OtherUserProfilePresenter {

    private final Activity activity;
    private final OtherUserView profileView;
    private final ListView listview_events;
    private final RecyclerView rv_events;
    /**
     * The title and view_my_event are hidden together whenever the user has no created events or
     * the load fails.
     */
    private final TextView tv_myevents_title;
    private final View view_my_event;
    private RVProfileEventAdapter rvCreatedAdapter;

    private String firstData = "";
    /**
     * secondData is cleared when the attended request starts and set to "temp" when it completes,
     * on success or error.
     */
    private String secondData = "";

    /**
     * attendedPage pages the attended list and is always 1 here. pageCount pages the created-events
     * list.
     */
    private int attendedPage;
    private int pageCount;
    /**
     * Profile owner for created-events paging, set by getAllEvents.
     */
    private String user_id = "";

    public OtherUserProfilePresenter(Activity activity, OtherUserView profileView, ListView listview_events, RecyclerView rv_events, TextView tv_myevents_title,
                                     View view_my_event) {
        this.activity = activity;
        this.profileView = profileView;

        this.listview_events = listview_events;
        this.rv_events = rv_events;
        this.tv_myevents_title = tv_myevents_title;
        this.view_my_event = view_my_event;
    }



    /**
     * Sends a block or unblock request according to objBlockUserRequestParam.status. Only the
     * exact text "Block" gives the blocked toast; any other status reports unblocked. On code 200
     * the profile is reloaded so the shown block state matches the server. Other codes toast the
     * code and the error, e.g. code 400 with error "x" shows "400,x".
     */
    public void blockUnblockUser(final BlockUserRequestParam objBlockUserRequestParam) {

        profileView.showDialog(activity);
        WebService.getInstance().blockUnblockUser(objBlockUserRequestParam, new BlockUnblockHandler() {
            @Override
            public void onSuccess(BlockUserResponseInfo blockResponse) {
                profileView.hideDialog();
                if (blockResponse.code == 200) {

                    if (objBlockUserRequestParam.status.equals("Block")) {
                        Utility.showToast(activity, "User blocked successfully ");
                    } else {
                        Utility.showToast(activity, "User unblocked successfully ");
                    }
                    getUserInfo(objBlockUserRequestParam.block_user_id, GlobalData.userId);
                } else {
                    Utility.showToast(activity, blockResponse.code + "," + blockResponse.error);
                }
            }

            @Override
            public void onError(String error) {
                profileView.hideDialog();
                // On error there is no reload; the message appears in an error dialog.
                Utils.errorDialog(activity, error);

            }
        });
    }

    /**
     * Loads page 1 of login_id's attended events and passes the response to the view as received.
     */
    public void getNewAllEvents(String login_id) {

        attendedPage = 1;
        secondData = "";
        WebService.getInstance().getAllAttendedMethod(login_id, String.valueOf(attendedPage), new AttendedHandler() {
            @Override
            public void onSuccess(AttendedExample objAttendedExample) {
                secondData = "temp";

                profileView.hideDialog();

                profileView.setAttendedEventList(objAttendedExample);
            }


            @Override
            public void onError(String error) {
                secondData = "temp";
            }
        });
    }


    /**
     * Loads a page of user_id's created events and stores pagecount and user_id for
     * getAllPagingEvents. A non-empty page goes to the view. An empty list, null data or a null
     * response hides the title and view_my_event instead.
     */
    public void getAllEvents(int pagecount, String user_id) {
        pageCount = pagecount;
        this.user_id = user_id;


        WebService.getInstance().getAllEventsMethod(user_id, String.valueOf(pageCount), new GetAllEventHandler() {
            @Override
            public void onSuccess(GetEventsExample objEventExample) {

                if (objEventExample != null) {
                    if (objEventExample.getData() != null) {
                        if (objEventExample.getData().size() > 0) {

                            profileView.setMyEventList(objEventExample);
                        } else {
                            tv_myevents_title.setVisibility(View.GONE);
                            view_my_event.setVisibility(View.GONE);
                        }
                    } else {
                        tv_myevents_title.setVisibility(View.GONE);
                        view_my_event.setVisibility(View.GONE);
                    }
                } else {
                    tv_myevents_title.setVisibility(View.GONE);
                    view_my_event.setVisibility(View.GONE);
                }
            }


            @Override
            public void onError(String error) {
                // The error path also hides the progress dialog.
                profileView.hideDialog();
                tv_myevents_title.setVisibility(View.GONE);
                view_my_event.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Requests the stored page for the stored user and appends it to rvCreatedAdapter. A non-empty
     * page advances pageCount and clears the loading marker. Empty or null data passes "stop". A
     * null response changes nothing.
     */
    public void getAllPagingEvents() {

        WebService.getInstance().getAllEventsMethod(user_id, String.valueOf(pageCount), new GetAllEventHandler() {
            @Override
            public void onSuccess(GetEventsExample objEventExample) {
                if (objEventExample != null) {
                    if (objEventExample.getData() != null) {
                        if (objEventExample.getData().size() > 0) {
                            pageCount = pageCount + 1;
                            rvCreatedAdapter.addSubData(objEventExample.getData());
                            rvCreatedAdapter.stopLoading("");
                            rvCreatedAdapter.notifyDataSetChanged();
                        } else {
                            rvCreatedAdapter.stopLoading("stop");
                            rvCreatedAdapter.notifyDataSetChanged();
                        }
                    } else {
                        rvCreatedAdapter.stopLoading("stop");
                        rvCreatedAdapter.notifyDataSetChanged();
                    }
                }
            }


            // Errors are ignored. pageCount is unchanged, so the next call retries the same page.
            @Override
            public void onError(String error) {

            }
        });
    }


    /**
     * Passes the group response to the view as received; an error only hides the progress dialog.
     */
    public void getAllMyGroup(MyGroupRequestParam objMyGroupRequestParam) {


        WebService.getInstance().getMyGroupList(objMyGroupRequestParam, new MyGroupListHandler() {
            @Override
            public void onSuccess(MyGroupResponseInfo objMyGroupResponseInfo) {
                profileView.showMyGroupSuccess(objMyGroupResponseInfo);
            }


            @Override
            public void onError(String error) {
                profileView.hideDialog();

            }
        });
    }


    /**
     * user_id is the profile being viewed and viewerId is the viewer. A null response and
     * errors leave the shown data unchanged.
     */
    public void getUserInfo(String user_id, String viewerId) {

        WebService.getInstance().getUserProfileMethod(user_id, viewerId, new OtherUserProfileHandler() {
            @Override
            public void onSuccess(OtherUserProfileExample objProfileExample) {
                if (objProfileExample != null) {
                    // Only the data part of the response reaches the view.
                    profileView.setUserData(activity, objProfileExample.getData());
                }
            }


            @Override
            public void onError(String error) {

            }
        });
    }

}
