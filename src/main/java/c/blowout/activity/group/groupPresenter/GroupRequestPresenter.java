/*
 * Runs the group member-management screen: it loads group details and member lists and applies
 * member and admin changes, reporting to a UserViewGroup. Every method shows the view's dialog,
 * starts an asynchronous WebService request and hides the dialog in both callbacks. Calls that
 * change membership or admin rights ask the view to refreshData on code 200, so the screen reloads
 * from the server rather than editing its list locally.
 */
package c.blowout.activity.group.groupPresenter;

import android.app.Activity;

import c.blowout.activity.group.groupView.UserViewGroup;
import c.blowout.handler.GroupCreateAdminHandler;
import c.blowout.handler.GroupDetailHander;
import c.blowout.handler.GroupMemberAcceptRejectHandler;
import c.blowout.handler.GroupMemberListHandler;
import c.blowout.handler.GroupRemoveAdminHandler;
import c.blowout.models.group.DeleteAdminRequestInfo;
import c.blowout.models.group.DeleteAdminResponseInfo;
import c.blowout.models.group.GroupDetailInfo;
import c.blowout.models.group.GroupMemberAcceptRejectResponseInfo;
import c.blowout.models.group.GroupMemberListRequestParam;
import c.blowout.models.group.GroupMemberListResponseInfo;
import c.blowout.models.group.GroupMemeberAcceptRejectRequestPararm;
import c.blowout.models.group.MakeAdminRequestInfo;
import c.blowout.models.group.MakeAdminResponseInfo;
import c.blowout.utils.CSPreferences;
import c.blowout.utils.Utility;
import c.blowout.utils.Utils;
import c.blowout.utils.WebService;

public class GroupRequestPresenter {
    private int pageCount;
    private String eventId = "";
    private final Activity activity;
    private final UserViewGroup userView;

    public GroupRequestPresenter(Activity _activity, UserViewGroup _userView) {
        activity = _activity;
        userView = _userView;
    }

    /**
     * On any code 200 the view is refreshed first, then the action chooses the message: 1 for
     * accept, 2 for reject, 3 for removing a member. Any other action value refreshes without a
     * dialog, and a non-200 code only dismisses the progress dialog.
     */
    public void acceptRejectGroupMemberRequest(GroupMemeberAcceptRejectRequestPararm objGroupMemeberAcceptRejectRequestPararm) {
        userView.showDialog(activity);
        WebService.getInstance().acceptRejectGroupMemberRequest(objGroupMemeberAcceptRejectRequestPararm,
                new GroupMemberAcceptRejectHandler() {

                    @Override
                    public void onSuccess(GroupMemberAcceptRejectResponseInfo objGroupMemberAcceptRejectResponseInfo) {
                        userView.hideDialog();
                        if (objGroupMemberAcceptRejectResponseInfo.code == 200) {
                            userView.refreshData();
                            // action is compared as an int here, while RegisterToGroupParam.action
                            // is compared as a string.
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
                    public void onError(String error) {
                        userView.hideDialog();
                        Utility.showLogs("onError update action  ", "message " + error);
                        Utils.errorDialog(activity, error);
                    }
                });
    }

    /**
     * Reads the logged-in user id from preferences under "userID" itself, so callers pass only the
     * group id. A null response only dismisses the dialog.
     */
    public void getGroupInfo(String groupId) {
        userView.showDialog(activity);
        String loggedUserId = CSPreferences.readString(activity, "userID");
        WebService.getInstance().getGroupDetail(groupId, loggedUserId,
                new GroupDetailHander() {

                    @Override
                    public void onSuccess(GroupDetailInfo groupDetailInfo) {
                        userView.hideDialog();
                        if (groupDetailInfo != null) {
                            userView.setUserData(activity, groupDetailInfo);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        userView.hideDialog();
                        Utils.errorDialog(activity, error);
                    }
                });
    }

    /**
     * The member list is shown only for a non-null response with code 200. Other codes show the
     * server error as a toast, and transport failures show an error dialog.
     */
    public void getGroupMembers(GroupMemberListRequestParam param) {
        userView.showDialog(activity);
        WebService.getInstance().getGroupMembers(param,
                new GroupMemberListHandler() {

                    @Override
                    public void onSuccess(GroupMemberListResponseInfo groupMemberListResponseInfo) {
                        userView.hideDialog();
                        if (groupMemberListResponseInfo != null) {
                            if (groupMemberListResponseInfo.code == 200) {
                                userView.setGroupMembers(activity, groupMemberListResponseInfo);
                            } else {
                                Utility.showToast(activity, groupMemberListResponseInfo.error);
                            }
                        }
                    }

                    @Override
                    public void onError(String error) {
                        userView.hideDialog();
                        Utils.errorDialog(activity, error);
                    }
                });
    }


    /**
     * Before sending, it toasts the group and user ids joined by a comma, for example "12,34". A
     * code of 200 reloads the view, and any other code shows the server error in a dialog.
     */
    public void createGroupAdmin(MakeAdminRequestInfo pararm) {
        userView.showDialog(activity);
        Utility.showToast(activity, pararm.groupId + "," + pararm.userID);
        WebService.getInstance().createGroupAdmin(pararm,
                new GroupCreateAdminHandler() {

                    @Override
                    public void onSuccess(MakeAdminResponseInfo objMakeAdminResponseInfo) {
                        userView.hideDialog();
                        if (objMakeAdminResponseInfo.code == 200) {
                            userView.refreshData();
                        } else {
                            Utils.errorDialog(activity, objMakeAdminResponseInfo.error);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        userView.hideDialog();
                        Utils.errorDialog(activity, error);
                    }
                });
    }

    /**
     * Works the same way as createGroupAdmin, including the id toast, but revokes admin rights.
     * Transport errors are also logged before the error dialog.
     */
    public void removeGroupAdmin(DeleteAdminRequestInfo pararm) {
        userView.showDialog(activity);
        Utility.showToast(activity, pararm.groupId + "," + pararm.userID);
        WebService.getInstance().removeGroupAdmin(pararm,
                new GroupRemoveAdminHandler() {

                    @Override
                    public void onSuccess(DeleteAdminResponseInfo objDeleteAdminResponseInfo) {
                        userView.hideDialog();
                        if (objDeleteAdminResponseInfo.code == 200) {
                            userView.refreshData();
                        } else {
                            Utils.errorDialog(activity, objDeleteAdminResponseInfo.error);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        userView.hideDialog();
                        Utility.showLogs("onError update action  ", "message " + error);
                        Utils.errorDialog(activity, error);
                    }
                });
    }
}
