/*
 * Runs the group profile screen by calling the shared WebService instance and passing the results
 * to a GroupProfileUserView. Every public method follows the same steps: it shows the view's
 * progress dialog, starts an asynchronous request with an anonymous handler, and hides the dialog
 * in both onSuccess and onError. It then gives the data to the view or shows a toast or dialog on
 * the Activity. Several success paths act only when the response code is 200. Group chat arrives
 * as a raw body, which is read into a string and parsed by hand into GroupChatPojo objects. The
 * only state shared across calls is attendedPage and secondData, which getNewAllEvents writes.
 */
package c.blowout.activity.group.groupPresenter;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.blowout.activity.group.groupView.GroupProfileUserView;
import c.blowout.adapters.RVProfileEventAdapter;
import c.blowout.handler.AcceptInvitationHandler;
import c.blowout.handler.AttendedHandler;
import c.blowout.handler.CreateGroupAnnouncementHandler;
import c.blowout.handler.DeleteAnnouncementHandler;
import c.blowout.handler.DeleteChatHandler;
import c.blowout.handler.GroupAnnouncementHandler;
import c.blowout.handler.GroupChatHandler;
import c.blowout.handler.GroupDetailHander;
import c.blowout.handler.GroupEventsHandler;
import c.blowout.handler.GroupMemberAcceptRejectHandler;
import c.blowout.handler.RegisterToGroupHandler;
import c.blowout.models.acceptInvitation.AcceptInvitationExample;
import c.blowout.models.attendedModel.AttendedExample;
import c.blowout.models.eventDetail.DeleteChatRequestInfo;
import c.blowout.models.eventDetail.DeleteChatResponseInfo;
import c.blowout.models.group.CreateAnnoucementRequestInfo;
import c.blowout.models.group.CreateAnnoucementResponseInfo;
import c.blowout.models.group.DeleteAnnouncementRequestInfo;
import c.blowout.models.group.DeleteAnnouncementResponseInfo;
import c.blowout.models.group.GroupAnnouncementRequestParam;
import c.blowout.models.group.GroupAnnouncementResponseInfo;
import c.blowout.models.group.GroupDetailInfo;
import c.blowout.models.group.GroupEventsRequestParam;
import c.blowout.models.group.GroupEventsResponseInfo;
import c.blowout.models.group.GroupInviteUserRequestInfo;
import c.blowout.models.group.GroupInviteUserResponseInfo;
import c.blowout.models.group.GroupMemberAcceptRejectResponseInfo;
import c.blowout.models.group.GroupMemeberAcceptRejectRequestPararm;
import c.blowout.models.group.RegisterToGroupParam;
import c.blowout.models.groupChatData.GroupChatPojo;
import c.blowout.utils.CSPreferences;
import c.blowout.utils.Utility;
import c.blowout.utils.Utils;
import c.blowout.utils.WebService;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupProfilePresenter {
    private String user_id = "", firstData = "", secondData = "";
    private int pageCount, attendedPage;
    /**
     * The Activity is the context for preference reads, progress dialogs, toasts and error
     * dialogs, so it must outlive any request still in flight.
     */
    private final Activity activity;
    private final GroupProfileUserView profileView;
    private final ListView listview_events;
    private final RecyclerView rv_events;
    private final TextView tv_myevents_title;
    private final View view_my_event;
    private RVProfileEventAdapter rvCreatedAdapter;

    public GroupProfilePresenter(Activity _activity, GroupProfileUserView _profileView,
                                 ListView _listview_events, RecyclerView _rv_events,
                                 TextView _tv_myevents_title, View _view_my_event) {
        activity = _activity;
        profileView = _profileView;
        listview_events = _listview_events;
        rv_events = _rv_events;
        tv_myevents_title = _tv_myevents_title;
        view_my_event = _view_my_event;
    }

    /**
     * Always requests the first page of attended events, because attendedPage is reset to 1 before
     * the call. secondData is cleared to "" here and set to "temp" when either callback runs, so a
     * non-empty value means the request has finished, whether it succeeded or failed. The
     * logged-in user id is read from preferences under the key "userID".
     */
    public void getNewAllEvents(int type) {
        attendedPage = 1;
        secondData = "";
        String loggedUserId = CSPreferences.readString(activity, "userID");
        profileView.showDialog(activity);
        // The page number travels as a string, so the first request sends "1".
        WebService.getInstance().getAllAttendedMethod(loggedUserId, String.valueOf(attendedPage),
                new AttendedHandler() {

                    @Override
                    public void onSuccess(AttendedExample attendedExample) {
                        // Set before the view is updated, so the request is already marked
                        // finished when setAttendedEventList runs.
                        secondData = "temp";
                        profileView.hideDialog();
                        profileView.setAttendedEventList(attendedExample);
                    }

                    @Override
                    public void onError(String error) {
                        profileView.hideDialog();
                        // A failure is marked as finished the same way as a success, but nothing
                        // is shown to the user.
                        secondData = "temp";
                    }
                });
    }

    /**
     * Unlike the attended-events call, the caller supplies the logged-in user id here. A null
     * response only dismisses the dialog. A response with a null objGroupInfo still reaches
     * setUserData and only skips the log line.
     */
    public void getGroupInfo(String groupId, String loggedUserId) {
        profileView.showDialog(activity);
        WebService.getInstance().getGroupDetail(groupId, loggedUserId,
                new GroupDetailHander() {

                    @Override
                    public void onSuccess(GroupDetailInfo groupDetailInfo) {
                        profileView.hideDialog();
                        if (groupDetailInfo != null) {
                            if (groupDetailInfo.objGroupInfo != null) {
                                Utility.showLogs("getGroupInfo", "getGroupInfo " + groupDetailInfo.objGroupInfo.groupNAME);
                            }
                            profileView.setUserData(activity, groupDetailInfo);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        profileView.hideDialog();
                        // Network or server failures are shown in an error dialog on the Activity
                        // that holds this presenter.
                        Utils.errorDialog(activity, error);
                    }
                });
    }

    /**
     * The event list reaches the view only for a non-null response with code 200. Any other code,
     * a null response or an error just dismisses the dialog, so the view keeps what it showed
     * before.
     */
    public void getGroupEvents(GroupEventsRequestParam pararm) {
        profileView.showDialog(activity);
        WebService.getInstance().getGroupEventsDetail(pararm,
                new GroupEventsHandler() {

                    @Override
                    public void onSuccess(GroupEventsResponseInfo objGroupEventsResponseInfo) {
                        profileView.hideDialog();
                        if (objGroupEventsResponseInfo != null) {
                            if (objGroupEventsResponseInfo.code == 200) {
                                profileView.setMyEventList(objGroupEventsResponseInfo);
                            }
                        }
                    }

                    @Override
                    public void onError(String error) {
                        profileView.hideDialog();
                    }
                });
    }

    /**
     * Invites or registers a user through GroupInviteUserRequestInfo. Code 200 calls
     * setGroupRegisterSuccess. Any other code shows the server's error text in a dialog. A null
     * response only hides the dialog, and a transport error is logged but not shown.
     */
    public void registerForGroup(GroupInviteUserRequestInfo param) {
        profileView.showDialog(activity);
        WebService.getInstance().registerToGroup(param,
                new RegisterToGroupHandler() {

                    @Override
                    public void onSuccess(GroupInviteUserResponseInfo registerResponse) {
                        profileView.hideDialog();
                        if (registerResponse != null) {
                            Utility.showLogs("registerForGroup", "registerForGroup " + registerResponse.code);
                            if (registerResponse.code == 200) {
                                profileView.setGroupRegisterSuccess();
                            } else {
                                Utils.errorDialog(activity, registerResponse.error);
                            }
                        }
                    }

                    @Override
                    public void onError(String error) {
                        profileView.hideDialog();
                        Utility.showLogs("registerForGroup", "registerForGroup message " + error);
                    }
                });
    }

    /**
     * The dialog is hidden as soon as the body arrives, before the stream is read and parsed. The
     * body must be a JSON array whose elements each carry all nine message keys read below.
     */
    public void getGroupMesssages(String groupId) {
        profileView.showDialog(activity);
        Utility.showLogs("GroupProfilePresenter", "chatgroupid" + groupId);
        WebService.getInstance().getAllGroupMessages(groupId, new GroupChatHandler() {

            @Override
            public void onSuccess(ResponseBody responseBody) {
                Utility.showLogs("GroupProfilePresenter", "group messages received");
                profileView.hideDialog();
                // The stream is read and closed by convertStreamToString, so the body's data is
                // consumed exactly once here.
                InputStream inputStream = responseBody.byteStream();
                String responseString = convertStreamToString(inputStream);
                List<GroupChatPojo> localData = new ArrayList<>();
                Utility.showLogs("GroupProfilePresenter", "group messages read");
                try {
                    // Each field is read with getString, which throws JSONException when a key is
                    // missing. The catch sits outside the loop, so parsing stops at the first bad
                    // element and keeps only the messages before it. For example, with three
                    // elements where the second has no "userIMAGE", the list holds one message.
                    JSONArray jsonArray = new JSONArray(responseString);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jobject = jsonArray.getJSONObject(i);
                        String groupMESSAGEid = jobject.getString("groupMESSAGEid");
                        String groupID = jobject.getString("groupID");
                        String eventID = jobject.getString("eventID");
                        String userID = jobject.getString("userID");
                        String message = jobject.getString("message");
                        String messageTYPE = jobject.getString("messageTYPE");
                        String sendDATEtime = jobject.getString("sendDATEtime");
                        String userFULLname = jobject.getString("userFULLname");
                        String userIMAGE = jobject.getString("userIMAGE");
                        // Every parsed field is copied into a new GroupChatPojo, so the view gets
                        // model objects rather than JSON.
                        GroupChatPojo gclPojo = new GroupChatPojo();
                        gclPojo.setEventID(eventID);
                        gclPojo.setGroupID(groupID);
                        gclPojo.setGroupMESSAGEid(groupMESSAGEid);
                        gclPojo.setMessage(message);
                        gclPojo.setMessageTYPE(messageTYPE);
                        gclPojo.setSendDATEtime(sendDATEtime);
                        gclPojo.setUserFULLname(userFULLname);
                        gclPojo.setUserID(userID);
                        gclPojo.setUserIMAGE(userIMAGE);
                        localData.add(gclPojo);
                    }
                } catch (JSONException e) {
                    Utility.showLogs("GroupProfilePresenter", e.getMessage());
                }
                // Runs even after a parse failure, so the view may get a partial or empty list
                // instead of no call at all.
                profileView.setLocalGroupChat(localData);
            }

            @Override
            public void onError(String error) {
                Utility.showLogs("GroupProfilePresenter", "group messages failed");
                profileView.hideDialog();
            }
        });
    }

    /**
     * Reads the stream line by line and adds '\n' after every line, including the last, so a body
     * of "a\nb" comes back as "a\nb\n". An IOException during reading is printed and the text read
     * so far is returned. The bytes are decoded with the platform's default charset, because
     * InputStreamReader is built without one.
     */
    private String convertStreamToString(InputStream is) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // Closed in finally so the stream is released on both the normal and the
                // IOException path.
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    /**
     * On code 200 it confirms with a toast and asks the view to reload announcements. Any other
     * code shows the server's error text as a toast instead.
     */
    public void deleteAnnouncement(DeleteAnnouncementRequestInfo pararm) {
        profileView.showDialog(activity);
        WebService.getInstance().deleteAnnnouncement(pararm, new DeleteAnnouncementHandler() {

            @Override
            public void onSuccess(DeleteAnnouncementResponseInfo deleteAnnouncementResponseInfo) {
                profileView.hideDialog();
                if (deleteAnnouncementResponseInfo.code == 200) {
                    Utility.showToast(activity, "Announcement deleted successfully.");
                    profileView.refreshAnnoucement();
                } else {
                    Utility.showToast(activity, deleteAnnouncementResponseInfo.error);
                }
            }

            @Override
            public void onError(String error) {
                profileView.hideDialog();
                Utils.errorDialog(activity, error);
            }
        });
    }

    /**
     * Shares the setGroupRegisterSuccess view callback with registerForGroup, so the view reacts
     * the same way to a member decision as to a registration. A non-200 code only dismisses the
     * dialog.
     */
    public void acceptRejectGroupMemberRequest(GroupMemeberAcceptRejectRequestPararm param) {
        profileView.showDialog(activity);
        WebService.getInstance().acceptRejectGroupMemberRequest(param,
                new GroupMemberAcceptRejectHandler() {

                    @Override
                    public void onSuccess(GroupMemberAcceptRejectResponseInfo objGroupMemberAcceptRejectResponseInfo) {
                        profileView.hideDialog();
                        if (objGroupMemberAcceptRejectResponseInfo.code == 200) {
                            profileView.setGroupRegisterSuccess();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        profileView.hideDialog();
                        // Logged before the dialog so the raw error text also reaches the log.
                        Utility.showLogs("onError update action  ", "message " + error);
                        Utils.errorDialog(activity, error);
                    }
                });
    }

    /**
     * A code of 200 passes the whole response to the view. Other codes show "error :" followed by
     * the server text, and transport errors only hide the dialog.
     */
    public void getGroupAnnouncements(GroupAnnouncementRequestParam param) {
        profileView.showDialog(activity);
        WebService.getInstance().getGroupAnnouncements(param,
                new GroupAnnouncementHandler() {

                    @Override
                    public void onSuccess(GroupAnnouncementResponseInfo groupAnnouncementResponseInfo) {
                        profileView.hideDialog();
                        if (groupAnnouncementResponseInfo != null) {
                            if (groupAnnouncementResponseInfo.code == 200) {
                                profileView.setAnnocumentList(groupAnnouncementResponseInfo);
                            } else {
                                Utility.showToast(activity, "error :" + groupAnnouncementResponseInfo.error);
                            }
                        }
                    }

                    @Override
                    public void onError(String error) {
                        profileView.hideDialog();
                    }
                });
    }

    /**
     * The response content is not inspected, so any successful reply shows a success dialog. The
     * action field must be non-null, because equals is called on it.
     */
    public void registerToGroup(RegisterToGroupParam objRegisterToGroupParam) {
        profileView.showDialog(activity);
        WebService.getInstance().registerToGroupMethod(objRegisterToGroupParam,
                new AcceptInvitationHandler() {

                    @Override
                    public void onSuccess(AcceptInvitationExample example) {
                        profileView.hideDialog();
                        // The message depends on the request's action, not the reply: "1" gives
                        // the registration message and any other value gives the request-sent
                        // message.
                        if (objRegisterToGroupParam.action.equals("1")) {
                            Utils.successSimpleDialog(activity, "Group registeration successfully done");
                        } else {
                            Utils.successSimpleDialog(activity, "Request sent successfully.");
                        }
                    }

                    @Override
                    public void onError(String error) {
                        profileView.hideDialog();
                        Utils.errorDialog(activity, error);
                    }
                });
    }

    /**
     * On code 200 the full response goes to the view and its success text is shown as a toast.
     * Otherwise the toast joins the code and error, for example 400 with "Invalid group" shows
     * "400,Invalid group".
     */
    public void createAnnouncement(CreateAnnoucementRequestInfo param) {
        profileView.showDialog(activity);
        WebService.getInstance().createAnnouncementToGroupMethod(param,
                new CreateGroupAnnouncementHandler() {

                    @Override
                    public void onSuccess(CreateAnnoucementResponseInfo objCreateAnnoucementResponseInfo) {
                        profileView.hideDialog();
                        if (objCreateAnnoucementResponseInfo.code == 200) {
                            profileView.setAnnocumentSuccess(objCreateAnnoucementResponseInfo);
                            Utility.showToast(activity, objCreateAnnoucementResponseInfo.success);
                        } else {
                            Utility.showToast(activity, objCreateAnnoucementResponseInfo.code + ","
                                    + objCreateAnnoucementResponseInfo.error);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        profileView.hideDialog();
                        Utils.errorDialog(activity, error);
                    }
                });
    }

    /**
     * Works the same way as deleteAnnouncement, but reloads the chat instead of the announcements
     * after a code of 200.
     */
    public void deleteChatMessage(DeleteChatRequestInfo param) {
        profileView.showDialog(activity);
        WebService.getInstance().deleteChat(param, new DeleteChatHandler() {

            @Override
            public void onSuccess(DeleteChatResponseInfo objDeleteChatResponseInfo) {
                profileView.hideDialog();
                // The code is read without a null check, so this handler assumes the service
                // always delivers a response object.
                if (objDeleteChatResponseInfo.code == 200) {
                    Utility.showToast(activity, "Chat deleted successfully.");
                    profileView.refreshChatDetails();
                } else {
                    Utility.showToast(activity, objDeleteChatResponseInfo.error);
                }
            }

            @Override
            public void onError(String error) {
                profileView.hideDialog();
                Utils.errorDialog(activity, error);
            }
        });
    }
}
