/*
 * Fetches the users invited to an event from WebService, keeps only entries whose action equals 1,
 * and shows them through InvitedPeoplesAdapter, switching between the list and an empty-state
 * layout. The adapter calls back when the list is scrolled, which loads the next page into the
 * same adapter, and on a cancel click, which asks for confirmation and then cancels the invitation
 * on the server. pageCount, event_id and rvInvitedPeopleAdapter are shared between the requests.
 * getAllEventUsersMethod must succeed with data before paging or cancelling can run.
 */
package c.blowout.activity.AllInvitedUsers.invitedPeoplePresenter;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import c.blowout.R;
import c.blowout.activity.AllInvitedUsers.invitedPeopleView.InvitedPeopleView;
import c.blowout.adapters.InvitedPeoplesAdapter;
import c.blowout.handler.EventUsersHandler;
import c.blowout.handler.InvitedUserCancelHandler;
import c.blowout.handler.InvitedUserListener;
import c.blowout.models.eventUsers.EventUsersDatum;
import c.blowout.models.eventUsers.EventUsersExample;
import c.blowout.models.invitedUserCancel.InvitedUserCancelData;
import c.blowout.utils.Utils;
import c.blowout.utils.WebService;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.ArrayList;
import java.util.List;

public class InvitedPeoplePresenter {
    private final Activity activity;
    private final InvitedPeopleView invitedPeopleView;
    private final String created_user_id;
    /**
     * Number of the next page to request. It advances only when a response carries at least one
     * entry.
     */
    private int pageCount = 0;
    /**
     * Replaced by a new adapter on each first-page load that returns data. Paging and cancel
     * results go to whichever adapter is current.
     */
    private InvitedPeoplesAdapter rvInvitedPeopleAdapter;
    private RecyclerView rv_invited_peoples;
    private String event_id = "";
    private final RelativeLayout no_case_found;
    private final SwipeRefreshLayout pullToRefresh_users;

    public InvitedPeoplePresenter(Activity activity, InvitedPeopleView invitedPeopleView,
                                  String created_user_id,
                                  RelativeLayout no_case_found,
                                  SwipeRefreshLayout pullToRefresh_users) {
        this.activity = activity;
        this.invitedPeopleView = invitedPeopleView;
        this.created_user_id = created_user_id;
        this.no_case_found = no_case_found;
        this.pullToRefresh_users = pullToRefresh_users;
    }

    /*This method loads the first page of users invited to an event*/
    public void getAllEventUsersMethod(String eventID, int page, RecyclerView rv_invited_peoples) {
        // The progress dialog is shown before the request, and both the success and error paths
        // hide it.
        invitedPeopleView.showDialog(activity);
        // Example: called with page 1; if the response has entries, pageCount becomes 2 and the
        // next scroll asks for page 2.
        pageCount = page;
        this.rv_invited_peoples = rv_invited_peoples;
        this.event_id = eventID;
        WebService.getInstance().getEventsUsers(eventID, String.valueOf(pageCount), new EventUsersHandler() {
            @Override
            public void onSuccess(EventUsersExample eventUsersExample) {
                invitedPeopleView.hideDialog();
                // A null response, null data and an empty list all end the same way: the
                // empty-state layout is shown and the list is hidden.
                if (eventUsersExample != null) {
                    if (eventUsersExample.getData() != null) {
                        if (eventUsersExample.getData().size() > 0) {
                            // The counter advances on the raw response size, before filtering, so
                            // a page whose entries are all filtered out still moves paging
                            // forward.
                            pageCount = pageCount + 1;
                            no_case_found.setVisibility(View.GONE);
                            pullToRefresh_users.setVisibility(View.VISIBLE);
                            /*only users with action 1 are listed*/
                            List<EventUsersDatum> mList = new ArrayList<>();
                            for (int i = 0; i < eventUsersExample.getData().size(); i++) {
                                if (eventUsersExample.getData().get(i).getAction() == 1) {
                                    mList.add(eventUsersExample.getData().get(i));
                                }
                            }
                            rvInvitedPeopleAdapter = new InvitedPeoplesAdapter(activity, mList,
                                    created_user_id,
                                    new InvitedUserListener() {
                                        @Override
                                        public void onAcceptClickListener(String invitationId,
                                                                    String actionType, List<EventUsersDatum> dataList, int selectedPosition) {
                                            if (Utils.isNetworkConnected(activity)) {
                                                // A cancel always goes through the confirmation
                                                // dialog first. invitationId is passed unchanged to the
                                                // cancel request.
                                                cancelAlert(activity,invitationId, dataList, selectedPosition);
                                            } else {
                                                Toast.makeText(activity, activity.getString(R.string.check_internet), Toast.LENGTH_LONG).show();
                                            }
                                        }

                                        @Override
                                        public void onScrollListener() {
                                            if (Utils.isNetworkConnected(activity)) {
                                                // Uses the event_id and pageCount stored by the
                                                // first-page load.
                                                getAllEventUsersForPagingMethod();
                                            } else {
                                                Toast.makeText(activity, activity.getString(R.string.check_internet), Toast.LENGTH_LONG).show();
                                            }
                                        }
                                    });
                            // A fresh LinearLayoutManager is set on every successful load, before
                            // the new adapter is attached.
                            rv_invited_peoples.setLayoutManager(new LinearLayoutManager(activity));
                            rv_invited_peoples.setAdapter(rvInvitedPeopleAdapter);
                            pullToRefresh_users.setVisibility(View.VISIBLE);
                        } else {
                            no_case_found.setVisibility(View.VISIBLE);
                            pullToRefresh_users.setVisibility(View.GONE);
                        }
                    } else {
                        no_case_found.setVisibility(View.VISIBLE);
                        pullToRefresh_users.setVisibility(View.GONE);
                    }
                } else {
                    no_case_found.setVisibility(View.VISIBLE);
                    pullToRefresh_users.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String message) {
                invitedPeopleView.hideDialog();
                // On error the message is shown and the empty-state view replaces the list.
                Utils.errorDialog(activity, message);
                no_case_found.setVisibility(View.VISIBLE);
                pullToRefresh_users.setVisibility(View.GONE);
            }
        });
    }

    /*this method loads the next page of invited users*/
    public void getAllEventUsersForPagingMethod() {
        // No progress dialog here; the adapter's loading state stands in while the next page is
        // fetched.
        WebService.getInstance().getEventsUsers(event_id, String.valueOf(pageCount), new EventUsersHandler() {
            @Override
            public void onSuccess(EventUsersExample eventUsersExample) {
                // A null response ends paging the same way as an empty page.
                if (eventUsersExample != null) {
                    if (eventUsersExample.getData() != null) {
                        if (eventUsersExample.getData().size() > 0) {
                            // Example: after page 2 returns entries, pageCount becomes 3 for the
                            // following scroll.
                            pageCount = pageCount + 1;
                            /*only users with action 1 are listed*/
                            List<EventUsersDatum> mList = new ArrayList<>();
                            for (int i = 0; i < eventUsersExample.getData().size(); i++) {
                                if (eventUsersExample.getData().get(i).getAction() == 1) {
                                    mList.add(eventUsersExample.getData().get(i));
                                }
                            }
                            // The filtered rows are appended to the existing adapter list.
                            // stopLoading gets an empty string after a page with data and "stop"
                            // on the empty, null and error paths.
                            rvInvitedPeopleAdapter.addSubData(mList);
                            rvInvitedPeopleAdapter.stopLoading("");
                            rvInvitedPeopleAdapter.notifyDataSetChanged();
                        } else {
                            rvInvitedPeopleAdapter.stopLoading("stop");
                            rvInvitedPeopleAdapter.notifyDataSetChanged();
                        }
                    } else {
                        rvInvitedPeopleAdapter.stopLoading("stop");
                        rvInvitedPeopleAdapter.notifyDataSetChanged();
                    }
                } else {
                    rvInvitedPeopleAdapter.stopLoading("stop");
                    rvInvitedPeopleAdapter.notifyDataSetChanged();
                }
            }

            // Paging errors show the message and end paging; a refresh starts again from page 1.
            @Override
            public void onError(String message) {
                Utils.errorDialog(activity, message);
                rvInvitedPeopleAdapter.stopLoading("stop");
                rvInvitedPeopleAdapter.notifyDataSetChanged();
            }
        });
    }

    /*This method asks for confirmation before cancelling an invitation*/
    public void cancelAlert(Activity activity, String invitationId,
                            List<EventUsersDatum> dataList, int selectedPosition) {
        // Confirm dismisses the dialog and then runs the cancel request; Cancel only dismisses it.
        SweetAlertDialog confirmDialog = new SweetAlertDialog(activity, SweetAlertDialog.NORMAL_TYPE);
        confirmDialog.setTitleText("Are you sure");
        confirmDialog.setContentText("you want to cancel invitation?");
        confirmDialog.setConfirmButton("  OK  ", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                // Uses the activity parameter, which shadows the field of the same name.
                cancelInvitation(activity, dataList, selectedPosition,invitationId);
            }
        });
        confirmDialog.setCancelButton("Cancel", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
            }
        });
        // The buttons are styled only after show(), since the dialog builds its views when it is
        // first shown.
        confirmDialog.show();
        confirmDialog.findViewById(R.id.confirm_button).setBackground(activity.getResources().getDrawable(R.drawable.logout_rounded));
        confirmDialog.findViewById(R.id.cancel_button).setBackground(activity.getResources().getDrawable(R.drawable.logout_rounded));
    }

    /*this method cancels an invitation and removes it from the list*/
    public void cancelInvitation(Activity activity, List<EventUsersDatum> dataList,
                                 int selectedPosition,String invitationId) {
        // The dialog goes up before the request and is hidden on both success and error.
        invitedPeopleView.showDialog(activity);
        WebService.getInstance().invitedUserCancelMethod(invitationId, new InvitedUserCancelHandler() {
            @Override
            public void onSuccess(InvitedUserCancelData invitedUserCancelData) {
                invitedPeopleView.hideDialog();
                if (invitedUserCancelData != null) {
                    // The row is removed only when the code is 200. Any other code, or a null
                    // response, hides the dialog and leaves the list and the user without a
                    // message.
                    if (invitedUserCancelData.getCode() == 200) {
                        // Removes by index from the adapter's list, so selectedPosition must still
                        // point at the row that was clicked.
                        dataList.remove(selectedPosition);
                        // The whole list is redrawn, so the rows below the removed one move up one
                        // position.
                        rvInvitedPeopleAdapter.notifyDataSetChanged();
                        Utils.successSimpleDialog(activity, "Invitation Cancelled Successfully");
                    }
                }
            }

            @Override
            public void onError(String message) {
                invitedPeopleView.hideDialog();
                // On error the message is shown and the list is left unchanged.
                Utils.errorDialog(activity, message);
            }
        });
    }
}
