/*
 * Drives the invitations screen by calling WebService and passing each reply to the
 * InvitationView, the list's adapter or the empty-state layouts. getAllInvitation shows the
 * progress dialog and loads a page. acceptMethod and acceptRejectGroupMemberRequest send an answer
 * and, on code 200, reload page 1 so the list shows the new state. getAllInvitationForPaging
 * appends the page held in pageCount to the RVInvitationAdapter the RecyclerView holds, without a
 * dialog. Each call that shows the dialog hides it in both its success and error callbacks.
 */
package c.blowout.fragments.invitation.invitationPresenter;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import c.blowout.adapters.RVInvitationAdapter;
import c.blowout.fragments.invitation.invitationView.InvitationView;
import c.blowout.handler.AcceptInvitationHandler;
import c.blowout.handler.GetAllInvitationHandler;
import c.blowout.handler.GroupMemberAcceptRejectHandler;
import c.blowout.models.GetAllInvitations.GetAllInvitationDatum;
import c.blowout.models.GetAllInvitations.GetAllInvitationExample;
import c.blowout.models.acceptInvitation.AcceptInvitationExample;
import c.blowout.models.group.GroupMemberAcceptRejectResponseInfo;
import c.blowout.models.group.GroupMemeberAcceptRejectRequestPararm;
import c.blowout.utils.CSPreferences;
import c.blowout.utils.Utility;
import c.blowout.utils.Utils;
import c.blowout.utils.WebService;

import java.util.List;

public class InvitationPresenter {
    private final Activity activity;
    private final InvitationView invitationView;
    private final RecyclerView rv_invitations;
    private final RelativeLayout no_case_found;
    private final LinearLayout linear_invitation;
    /**
     * Taken from rv_invitations on each paging reply rather than created here, and null until the
     * RecyclerView holds an RVInvitationAdapter.
     */
    private RVInvitationAdapter rvInvitationAdapter;
    /**
     * Page number for the next paging request. getAllInvitation sets it, and each non-empty paging
     * reply advances it by one; nothing else changes it.
     */
    private int pageCount;

    public InvitationPresenter(Activity activity, InvitationView invitationView, RecyclerView rv_invitations, RelativeLayout no_case_found, LinearLayout linear_invitation) {
        this.activity = activity;
        this.invitationView = invitationView;
        this.rv_invitations = rv_invitations;
        this.no_case_found = no_case_found;
        this.linear_invitation = linear_invitation;
    }


    public void acceptRejectGroupMemberRequest(final GroupMemeberAcceptRejectRequestPararm objGroupMemeberAcceptRejectRequestPararm) {
        invitationView.showDialog(activity);

        WebService.getInstance().acceptRejectGroupMemberRequest(objGroupMemeberAcceptRejectRequestPararm, new GroupMemberAcceptRejectHandler() {
            @Override
            public void onSuccess(GroupMemberAcceptRejectResponseInfo groupMemberAcceptRejectResponseInfo) {
                invitationView.hideDialog();
                // Only code 200 reloads page 1 and shows a message; any other code ends with just
                // the dialog hidden.
                if (groupMemberAcceptRejectResponseInfo.code == 200) {
                    getAllInvitation(1);

                    // Action 1 means accept, 2 reject and 3 delete; any other action value gets no
                    // message, though the reload has already started.
                    if (objGroupMemeberAcceptRejectRequestPararm.action == 1) {
                        Utils.successSimpleDialog(activity, "Request accepted successfully.");
                    } else if (objGroupMemeberAcceptRejectRequestPararm.action == 2) {
                        Utils.successSimpleDialog(activity, "Request rejected successfully");
                    } else if (objGroupMemeberAcceptRejectRequestPararm.action == 3) {
                        Utils.successSimpleDialog(activity, "Group member successfully deleted.");
                    }
                }


            }

            @Override
            public void onError(String message) {
                invitationView.hideDialog();
                Utility.showLogs("onError update action  ", "message " + message);
                Utils.errorDialog(activity, message);
            }

        });
    }


    /**
     * Stores the requested page so getAllInvitationForPaging continues from it, then reads the
     * user ID saved under "userID" in CSPreferences.
     */
    public void getAllInvitation(int pageCount) {
        this.pageCount = pageCount;
        String ID = CSPreferences.readString(activity, "userID");

        invitationView.showDialog(activity);

        WebService.getInstance().getAllInvitationMethod(ID, String.valueOf(this.pageCount), new GetAllInvitationHandler() {
            @Override
            public void onSuccess(GetAllInvitationExample getAllInvitationExample) {
                invitationView.hideDialog();
                // A 200 reply goes to the view whole; any other code shows the reply's error text
                // as a toast and leaves the layouts as they were.
                if (getAllInvitationExample.getCode() == 200) {

                    invitationView.updateInvitationData(getAllInvitationExample);
                } else {
                    Utility.showToast(activity, getAllInvitationExample.error);
                }

            }

            @Override
            public void onError(String errorMessage) {
                invitationView.hideDialog();
                // A failed request switches to the empty-state layout and hides the invitation
                // list.
                no_case_found.setVisibility(View.VISIBLE);
                linear_invitation.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sends the user's answer to an event invitation, adding the user ID and full name read from
     * CSPreferences.
     */
    public void acceptMethod(String eventName, String eventId, final String action, final List<GetAllInvitationDatum> dataList, final int position) {

        invitationView.showDialog(activity);
        String ID = CSPreferences.readString(activity, "userID");
        String fullName = CSPreferences.readString(activity, "userFULLname");

        WebService.getInstance().acceptInvitationMethod(eventName, ID, eventId, action, fullName, new AcceptInvitationHandler() {
            @Override
            public void onSuccess(AcceptInvitationExample acceptInvitationExample) {
                invitationView.hideDialog();
                if (acceptInvitationExample.getCode() == 200) {
                    // Action "1" or "2" picks the toast; any other action string shows no toast,
                    // but page 1 is still reloaded.
                    if (action.equalsIgnoreCase("1")) {
                        Utility.showToast(activity, "Invitation accepted successfully");
                    }
                    if (action.equalsIgnoreCase("2")) {
                        Utility.showToast(activity, "Invitation rejected successfully");
                    }
                    getAllInvitation(1);

                }
            }


            @Override
            public void onError(String errorMessage) {
                invitationView.hideDialog();
                Utils.errorDialog(activity, errorMessage);
            }
        });
    }

    /**
     * Requests the page in pageCount without the progress dialog; a failed request changes
     * nothing.
     */
    public void getAllInvitationForPaging() {
        String ID = CSPreferences.readString(activity, "userID");
        WebService.getInstance().getAllInvitationMethod(ID, String.valueOf(pageCount), new GetAllInvitationHandler() {
            @Override
            public void onSuccess(GetAllInvitationExample getAllInvitationExample) {
                // Re-reads the adapter on each reply, so the adapter currently on the RecyclerView
                // gets the rows; if it is not an RVInvitationAdapter, the field keeps its last
                // value, and if that is null nothing is updated.
                if (rv_invitations.getAdapter() instanceof RVInvitationAdapter) {
                    rvInvitationAdapter = (RVInvitationAdapter) rv_invitations.getAdapter();
                }
                if (getAllInvitationExample != null && rvInvitationAdapter != null) {
                    if (getAllInvitationExample.getData() != null) {
                        // Example: pageCount 2 with five rows appends them, calls stopLoading("")
                        // and moves to 3; an empty or null list calls stopLoading("stop") and
                        // leaves pageCount at 2.
                        if (getAllInvitationExample.getData().size() > 0) {
                            pageCount = pageCount + 1;
                            rvInvitationAdapter.addSubData(getAllInvitationExample.getData());
                            rvInvitationAdapter.stopLoading("");
                            rvInvitationAdapter.notifyDataSetChanged();
                        } else {
                            rvInvitationAdapter.stopLoading("stop");
                            rvInvitationAdapter.notifyDataSetChanged();
                        }
                    } else {
                        rvInvitationAdapter.stopLoading("stop");
                        rvInvitationAdapter.notifyDataSetChanged();
                    }
                }

            }

            @Override
            public void onError(String errorMessage) {
            }
        });
    }
}
