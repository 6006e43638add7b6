/*
 * Drives a chat and event-detail screen by sending requests through the WebService singleton and
 * passing the results to a ChatView. Most public methods show the view's progress dialog, send one
 * request with an anonymous handler, then hide the dialog and either give data to the view or show
 * a dialog or toast. Group and single chat replies arrive as raw bodies that are turned into text
 * by convertStreamToString and parsed by hand as JSON arrays, while the other calls receive typed
 * model objects. getEventDetail chains into getAllEventUsers, which splits an event's users into
 * registered people and pending requests and fills recycler views the caller passes in. The
 * logged-in user's id is read from CSPreferences under "userID" for several requests and for the
 * owner checks.
 */
package c.blowout.activity.chat.chatPresenter;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.blowout.activity.chat.chatView.ChatView;
import c.blowout.adapters.RVInvitedPeopleAdapter;
import c.blowout.handler.AcceptInvitationHandler;
import c.blowout.handler.CreateEventImageHandler;
import c.blowout.handler.DeleteChatHandler;
import c.blowout.handler.DeleteEventHandler;
import c.blowout.handler.EventDetailHandler;
import c.blowout.handler.EventUsersHandler;
import c.blowout.handler.GroupChatHandler;
import c.blowout.models.acceptInvitation.AcceptInvitationExample;
import c.blowout.models.eventDetail.DeleteChatRequestInfo;
import c.blowout.models.eventDetail.DeleteChatResponseInfo;
import c.blowout.models.eventDetail.DeleteEventRequestInfo;
import c.blowout.models.eventDetail.DeleteEventResponseInfo;
import c.blowout.models.eventDetail.EventDetailExample;
import c.blowout.models.eventDetail.UpdateEventImageRequestInfo;
import c.blowout.models.eventDetail.UpdateEventImageResponseInfo;
import c.blowout.models.eventUsers.EventUsersDatum;
import c.blowout.models.eventUsers.EventUsersExample;
import c.blowout.models.groupChatData.GroupChatPojo;
import c.blowout.models.singleChatData.SingleChatData;
import c.blowout.utils.CSPreferences;
import c.blowout.utils.Utility;
import c.blowout.utils.Utils;
import c.blowout.utils.WebService;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the Activity used as context and the ChatView that receives every result, plus two fields
 * written by the event-detail path.
 */
public class ChatPresenter {

    /**
     * Used as context for preferences, dialogs, toasts, layout managers and adapters, and finished
     * after a successful event delete.
     */
    private final Activity activity;
    private final ChatView chatView;
    /**
     * Page of event users last requested; getEventDetail resets it to 1 and getAllEventUsers
     * overwrites it with its argument.
     */
    private int pageCount;
    /**
     * Event id last passed to getEventDetail; it stays empty until that method runs.
     */
    private String eventId="";

    public ChatPresenter(Activity activity, ChatView chatView) {
        this.activity = activity;
        this.chatView = chatView;
    }

    /**
     * Loads every message of a group and gives the view a list of GroupChatPojo built from the
     * reply's JSON array; on a transport error the dialog is hidden and the view gets no list.
     */
    public void getGroupMesssages(String groupId) {
        chatView.showDialog(activity);

        WebService.getInstance().getAllGroupMessages(groupId, new GroupChatHandler() {
            @Override
            public void onSuccess(ResponseBody responseBody) {
                // Hidden before parsing, so the dialog goes away even if the body turns out to be
                // malformed.
                chatView.hideDialog();
                InputStream inputStream = responseBody.byteStream();

                // org.json needs the whole text, so the body is read fully into one string first.
                String jsonData = convertStreamToString(inputStream);

                List<GroupChatPojo> groupList = new ArrayList<>();

                try {
                    // A body that is not a JSON array throws JSONException, which is caught below,
                    // and the view then gets an empty list.
                    JSONArray jsonArray = new JSONArray(jsonData);
                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                        // getString throws when a key is missing, which ends the loop, so elements
                        // after the first bad one are dropped while earlier ones are kept.
                        String groupMESSAGEid = jsonObject.getString("groupMESSAGEid");
                        String groupID = jsonObject.getString("groupID");
                        String eventID = jsonObject.getString("eventID");
                        String userID = jsonObject.getString("userID");
                        String message = jsonObject.getString("message");
                        String messageTYPE = jsonObject.getString("messageTYPE");
                        String sendDATEtime = jsonObject.getString("sendDATEtime");
                        String userFULLname = jsonObject.getString("userFULLname");
                        String userIMAGE = jsonObject.getString("userIMAGE");


                        GroupChatPojo groupChatPojo = new GroupChatPojo();
                        groupChatPojo.setEventID(eventID);
                        groupChatPojo.setGroupID(groupID);
                        groupChatPojo.setGroupMESSAGEid(groupMESSAGEid);
                        groupChatPojo.setMessage(message);
                        groupChatPojo.setMessageTYPE(messageTYPE);
                        groupChatPojo.setSendDATEtime(sendDATEtime);
                        groupChatPojo.setUserFULLname(userFULLname);
                        groupChatPojo.setUserID(userID);
                        groupChatPojo.setUserIMAGE(userIMAGE);
                        groupList.add(groupChatPojo);
                    }

                } catch (JSONException e) {
                    Log.e("ChatPresenter", e.getMessage());
                }
                // Runs after a clean parse and after a caught parse error alike, so the list may
                // be partial or empty.
                chatView.setLocalGroupChat(groupList);
            }

            @Override
            public void onError(String failureMessage) {
                chatView.hideDialog();
            }
        });
    }

    /**
     * Joins the stream's lines with a '\n' after each one, so a non-empty result always ends in a
     * newline and CRLF endings become LF; for example "[1]\r\n" becomes "[1]\n". The reader is
     * built without a charset, so the platform default decodes the bytes. If an IOException
     * happens mid-read, the text read so far is returned.
     */
    private String convertStreamToString(InputStream is) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder stringBuilder = new StringBuilder();

        String line;

        try {
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // Runs in finally, so the underlying stream is closed whether reading finished or
                // failed.
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return stringBuilder.toString();
    }


    /**
     * Loads a one-to-one conversation; note that toId is passed to getAllSingleMessages before
     * fromId.
     */
    public void getSingleUserChat(String fromId, String toId) {
        chatView.showDialog(activity);
        WebService.getInstance().getAllSingleMessages(toId, fromId, new GroupChatHandler() {
            @Override
            public void onSuccess(ResponseBody responseBody) {


                // Hidden first, so the dialog closes even if parsing fails.
                chatView.hideDialog();
                InputStream inputStream = responseBody.byteStream();

                String jsonData = convertStreamToString(inputStream);

                List<SingleChatData> singleChatDataList = new ArrayList<>();

                try {
                    JSONArray jsonArray = new JSONArray(jsonData);
                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                        // Each element maps fourteen keys onto a SingleChatData, with mixed
                        // spellings such as from_id and to_id; a missing key throws and leaves
                        // only the earlier elements in the list.
                        SingleChatData singleChatData = new SingleChatData();
                        singleChatData.setMsg(jsonObject.getString("msg"));
                        singleChatData.setMsg1(jsonObject.getString("msg1"));
                        singleChatData.setFromIdStatus(jsonObject.getString("fromIdStatus"));
                        singleChatData.setToIdStatus(jsonObject.getString("toIdStatus"));
                        singleChatData.setConversationreplyId(jsonObject.getString("conversationreplyId"));
                        singleChatData.setRecordingtime(jsonObject.getString("recordingtime"));
                        singleChatData.setConversationId(jsonObject.getString("conversationId"));
                        singleChatData.setType(jsonObject.getString("type"));
                        singleChatData.setFromId(jsonObject.getString("from_id"));
                        singleChatData.setToId(jsonObject.getString("to_id"));
                        singleChatData.setTimestamp(jsonObject.getString("timestamp"));
                        singleChatData.setMsgReaction(jsonObject.getString("msgReaction"));
                        singleChatData.setMsgReactionfromIdStatus(jsonObject.getString("msgReactionfromIdStatus"));
                        singleChatData.setMsgReactiontoIdStatus(jsonObject.getString("msgReactiontoIdStatus"));

                        singleChatDataList.add(singleChatData);
                    }

                } catch (JSONException e) {
                    // malformed response is logged
                    Log.e("ChatPresenter", e.getMessage());
                }
                // Called whether or not parsing failed, so the view may receive a partial or empty
                // list.
                chatView.setSingleChat(singleChatDataList);
            }

            @Override
            public void onError(String failureMessage) {
                chatView.hideDialog();
            }
        });
    }

    /**
     * Answers an invitation for the logged-in user, sending the name and id stored in preferences.
     * The response body is not inspected: a success callback alone shows the message, and unlike
     * the public-event methods the view is not asked to refresh.
     */
    public void acceptMethod(String eventName, String eventId, String action) {
        chatView.showDialog(activity);
        final String userId = CSPreferences.readString(activity, "userID");
        String userFULLname = CSPreferences.readString(activity, "userFULLname");

        WebService.getInstance().acceptInvitationMethod(eventName, userId, eventId, action, userFULLname, new AcceptInvitationHandler() {
            @Override
            public void onSuccess(AcceptInvitationExample acceptInvitationExample) {
                chatView.hideDialog();
                // Chooses the message from action: "1" gives accepted, "2" gives rejected, and any
                // other value, for example "3", gives the canceled message.
                if (action.equalsIgnoreCase("1")) {
                    Utils.successSimpleDialog(activity, "Invitation Accepted Successfully");
                } else if (action.equalsIgnoreCase("2")) {
                    Utils.successSimpleDialog(activity, "Invitation Rejected Successfully");
                } else {
                    Utils.successSimpleDialog(activity, "Invitation Canceled Successfully");
                }

            }

            @Override
            public void onError(String failureMessage) {
                chatView.hideDialog();
                Utils.errorDialog(activity, failureMessage);

            }
        });
    }

    /**
     * Registers the logged-in user for a public event or sends a join request, depending on the
     * action and requestType passed through to the service.
     */
    public void registerPublicEventMethod(int eventId, String eventName, int creatorUserId, String action, String requestType, String eventType) {
        chatView.showDialog(activity);
        final String myId = CSPreferences.readString(activity, "userID");
        WebService.getInstance().registerPublicInvitationMethod(myId, eventId, eventName, creatorUserId, action, requestType, eventType, new AcceptInvitationHandler() {
            @Override
            public void onSuccess(AcceptInvitationExample acceptInvitationExample) {
                chatView.hideDialog();
                // Compared exactly: "1" shows the registration message and any other value shows
                // the request-sent message.
                if (action.equals("1")) {
                    Utils.successSimpleDialog(activity, "Event registeration successfully done");
                } else {
                    Utils.successSimpleDialog(activity, "Request sent successfully.");
                }
                // Runs after the message dialog so the view reloads the event with the new
                // registration state.
                chatView.refreshActivityDetails();
            }

            @Override
            public void onError(String failureMessage) {
                chatView.hideDialog();
                Utils.errorDialog(activity, failureMessage);
            }
        });
    }

    /**
     * Lets the event owner accept or reject one user's request to join a public event, then asks
     * the view to reload.
     */
    public void acceptRejectPublicEventRequestMethod(int requesterUserId, int eventId, String eventName, int action, String eventType) {
        chatView.showDialog(activity);

        // The requester's user id goes to the service as a string, while the event id stays an int.
        WebService.getInstance().acceptRejectRequestEvent(requesterUserId + "", eventId, eventName, action, eventType, new AcceptInvitationHandler() {
            @Override
            public void onSuccess(AcceptInvitationExample acceptInvitationExample) {
                chatView.hideDialog();
                // Only action == 1 counts as acceptance. Every other value shows the
                // rejection message, and eventType is not consulted.
                if (action == 1) {
                    Utils.successSimpleDialog(activity, "Request accepted successfully.");
                } else {
                    Utils.successSimpleDialog(activity, "Request rejected successfully");
                }
                // Reloads details so the request and participant lists reflect the answer.
                chatView.refreshActivityDetails();
            }

            @Override
            public void onError(String failureMessage) {
                chatView.hideDialog();
                Utils.errorDialog(activity, failureMessage);

            }

        });
    }

    /**
     * Deletes an event. A success callback still checks the code in the body, so a reply with a
     * code other than 200 shows the server's error text and keeps the screen open.
     */
    public void deleteEvent(DeleteEventRequestInfo deleteEventRequestInfo) {
        chatView.showDialog(activity);
        WebService.getInstance().deleteEvent(deleteEventRequestInfo, new DeleteEventHandler() {
            @Override
            public void onSuccess(DeleteEventResponseInfo deleteEventResponseInfo) {
                chatView.hideDialog();
                if (deleteEventResponseInfo.code == 200) {
                    Utility.showToast(activity, "Event deleted successfully.");
                    // On a confirmed delete the screen is closed rather than refreshed.
                    activity.finish();
                } else {
                    Utility.showToast(activity, deleteEventResponseInfo.error);
                }
            }

            @Override
            public void onError(String failureMessage) {
                // A transport failure shows a dialog instead of a toast, and the screen stays
                // open.
                chatView.hideDialog();
                Utils.errorDialog(activity, failureMessage);

            }
        });
    }

    /**
     * Withdraws the logged-in user's registration from a public event; no action is sent, only ids
     * and the event name.
     */
    public void cancelPublicEventMethod(int eventId, String eventName, int creatorUserId) {
        chatView.showDialog(activity);
        final String userId = CSPreferences.readString(activity, "userID");
        WebService.getInstance().cancelPublicRegisterInvitationMethod(userId, eventId, eventName, creatorUserId, new AcceptInvitationHandler() {
            @Override
            public void onSuccess(AcceptInvitationExample acceptInvitationExample) {
                chatView.hideDialog();
                Utils.successSimpleDialog(activity, "Event registeration cancelled successfully.");
                // Refreshes after the message so the view shows the user as no longer registered.
                chatView.refreshActivityDetails();
            }

            @Override
            public void onError(String failureMessage) {
                chatView.hideDialog();
                Utils.errorDialog(activity, failureMessage);
            }
        });
    }


    /**
     * Records eventId, fetches the event detail for the logged-in user, then always loads page 1
     * of its users with the detail passed along for the owner check. This method does not call
     * showDialog, although its error path hides the dialog.
     */
    public void getEventDetail(String eventId, RecyclerView rv_invited_peoples, CardView cardInvitedPeoples, RecyclerView rvPeoplesRequests, CardView cardInvitedRequest, TextView tvMoreUsers, TextView tvRegisterdPeople, TextView tvInvitationRequest) {

        this.eventId=eventId;
        Utility.showLogs("eventId ","eventId "+eventId);
        final String userId = CSPreferences.readString(activity, "userID");
        WebService.getInstance().getEventDetail(eventId, userId, new EventDetailHandler() {
            @Override
            public void onsuccess(EventDetailExample eventDetailExample) {
                if (eventDetailExample != null) {
                    // Every non-null detail goes to setAllData first; the private-event call below
                    // is extra.
                    chatView.setAllData(eventDetailExample);

                    // Both must hold: the event type differs from Utility.publicEvent, and the
                    // creator is not the current user. The int creator id is turned into a string
                    // for the comparison, so 42 becomes "42" and matches a stored "42".
                    if (!eventDetailExample.getData().getEventType().equals(Utility.publicEvent)
                            && !(eventDetailExample.getData().getUserID() + "").equals(userId)) {
                        chatView.setAllDataPrivateEvent(eventDetailExample);
                    }
                }

                // Sits outside the null check, so users are still requested when the detail is
                // null.
                pageCount = 1;
                getAllEventUsers(eventId, pageCount, rv_invited_peoples, cardInvitedPeoples, rvPeoplesRequests, cardInvitedRequest, tvMoreUsers, eventDetailExample, tvRegisterdPeople, tvInvitationRequest);
            }

            @Override
            public void onError(String failureMessage) {
                chatView.hideDialog();
            }
        });
    }

    /**
     * Fetches one page of an event's users and sorts them: action 1 goes to the registered list,
     * and action 0 with type equal to Utility.registerRequestType goes to the request list. Others
     * are left out; for example, users with actions 1, 0 as a request, 0 of another type and 2
     * give one registered user and one request. A failed request changes no views.
     */
    public void getAllEventUsers(String eventId, int pageCount, RecyclerView rvInvitedPeople, CardView cardInvitedPeoples, RecyclerView rvPeoplesRequests, CardView cardInvitedRequest, TextView tvMoreUsers, EventDetailExample eventDetailExample, TextView tvRegisterdPeople, TextView tvInvitationRequest) {
        this.pageCount = pageCount;
        WebService.getInstance().getEventsUsers(eventId, String.valueOf(pageCount), new EventUsersHandler() {
            @Override
            public void onSuccess(EventUsersExample eventUsersExample) {
                // The null reply, null data and empty data branches each hide all three views.
                if (eventUsersExample != null) {
                    if (eventUsersExample.getData() != null) {
                        if (eventUsersExample.getData().size() > 0) {
                            // Made visible first; the branches below then set its final state.
                            cardInvitedPeoples.setVisibility(View.VISIBLE);
                            ArrayList<EventUsersDatum> eventUserRegisterList = new ArrayList<>();
                            ArrayList<EventUsersDatum> eventUserRequestList = new ArrayList<>();

                            for (int i = 0; i < eventUsersExample.getData().size(); i++) {
                                if (eventUsersExample.getData().get(i).getAction() == 1) {
                                    eventUserRegisterList.add(eventUsersExample.getData().get(i));
                                } else if (eventUsersExample.getData().get(i).getAction() == 0 && eventUsersExample.getData().get(i).getType().equals(Utility.registerRequestType)) {
                                    eventUserRequestList.add(eventUsersExample.getData().get(i));
                                }
                            }

                            //requested page
                            if (eventUserRequestList.size() > 0) {

                                cardInvitedRequest.setVisibility(View.VISIBLE);
                                // Counts only the requests on this page, for example "Invite
                                // Requests: 2".
                                tvInvitationRequest.setText("Invite Requests: " + eventUserRequestList.size());

                                // A missing detail counts as the current user not being the
                                // creator, as does a creator id that differs from the stored user
                                // id.
                                if (eventDetailExample == null || eventDetailExample.getData() == null
                                        || !CSPreferences.readString(activity, "userID").equals(eventDetailExample.getData().getUserID() + "")) {
                                    cardInvitedPeoples.setVisibility(View.GONE);
                                }
                                // A new adapter and layout manager are set on each reply,
                                // replacing whatever the recycler view showed before.
                                RVInvitedPeopleAdapter adapter = new RVInvitedPeopleAdapter(activity, eventUserRequestList, eventId);
                                rvPeoplesRequests.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                                rvPeoplesRequests.setAdapter(adapter);


                            } else {
                                cardInvitedRequest.setVisibility(View.GONE);
                            }

                            //event participants
                            if (eventUserRegisterList.size() > 0) {
                                // Set again here, so whether this card shows depends on the
                                // registered list, whatever the request branch did.
                                cardInvitedPeoples.setVisibility(View.VISIBLE);
                                tvMoreUsers.setVisibility(View.VISIBLE);
                                // The count is of registered users on this page only, for example
                                // "People Registered: 3".
                                tvRegisterdPeople.setText("People Registered: " + eventUserRegisterList.size());
                                RVInvitedPeopleAdapter adapter = new RVInvitedPeopleAdapter(activity, eventUserRegisterList, eventId);
                                rvInvitedPeople.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                                rvInvitedPeople.setAdapter(adapter);
                            } else {
                                cardInvitedPeoples.setVisibility(View.GONE);
                                tvMoreUsers.setVisibility(View.GONE);
                            }
                            // This is called only when the page has at least one user and the detail loaded.
                            if (eventDetailExample != null && eventDetailExample.getData() != null) {
                                // The view gets the whole unfiltered reply, not the two split
                                // lists.
                                chatView.setAllDataPublicEvent(eventUsersExample, eventDetailExample);
                            }
                        } else {
                            cardInvitedPeoples.setVisibility(View.GONE);
                            tvMoreUsers.setVisibility(View.GONE);
                            cardInvitedRequest.setVisibility(View.GONE);
                        }
                    } else {
                        cardInvitedPeoples.setVisibility(View.GONE);
                        tvMoreUsers.setVisibility(View.GONE);
                        cardInvitedRequest.setVisibility(View.GONE);
                    }
                } else {
                    cardInvitedPeoples.setVisibility(View.GONE);
                    tvMoreUsers.setVisibility(View.GONE);
                    cardInvitedRequest.setVisibility(View.GONE);
                }
            }

            // Left empty, so a failed request keeps the cards and lists as they were.
            @Override
            public void onError(String failureMessage) {

            }
        });
    }

    /**
     * Deletes a chat message; a body code of 200 shows a toast and asks the view to reload the
     * chat, and any other code shows the server's error text.
     */
    public void deleteChatMessage(DeleteChatRequestInfo deleteChatRequestInfo) {
        chatView.showDialog(activity);
        WebService.getInstance().deleteChat(deleteChatRequestInfo, new DeleteChatHandler() {
            @Override
            public void onSuccess(DeleteChatResponseInfo deleteChatResponseInfo) {
                chatView.hideDialog();
                if (deleteChatResponseInfo.code == 200) {
                    Utility.showToast(activity, "Chat deleted successfully.");
                    // Reloads so the deleted message disappears from the displayed conversation.
                    chatView.refreshChatDetails();
                } else {
                    Utility.showToast(activity, deleteChatResponseInfo.error);
                }
            }

            @Override
            public void onError(String failureMessage) {
                chatView.hideDialog();
                Utils.errorDialog(activity, failureMessage);

            }
        });
    }

    /**
     * Builds the multipart parts on the request, then uploads. An empty image path sends no file
     * part, leaving fileToUpload null, but the event id is still sent as text/plain.
     */
    public void updateEventImage(UpdateEventImageRequestInfo request) {
        MultipartBody.Part fileToUpload = null;
        if (!request.eventImagePath.isEmpty()) {
            // For a path such as "/sdcard/p/a.jpg" the form field "eventIMAGE" carries the file
            // name "a.jpg". OkHttp reads the file when the request is written, not here.
            File file = new File(request.eventImagePath);
            RequestBody fileRequest = RequestBody.create(MediaType.parse("image/*"), file);
            fileToUpload = MultipartBody.Part.createFormData("eventIMAGE", file.getName(), fileRequest);
        }

        RequestBody rbEventId = RequestBody.create(MediaType.parse("text/plain"), request.eventId);
        // These are set on the object the caller passed in, not a copy, so the caller's instance also
        // ends up holding fileToUpload and rbEventId.
        request.fileToUpload = fileToUpload;
        request.rbEventId= rbEventId;

        Utility.showLogs("ChatPresenter", "updateEventImage eventId " + request.eventId);
        // Shown only after the parts are built, so an exception while building them happens before
        // any dialog appears.
        chatView.showDialog(activity);
        WebService.getInstance().updateEventImage(request, new CreateEventImageHandler() {
            @Override
            public void onSuccess(UpdateEventImageResponseInfo updateEventImageResponseInfo) {
                chatView.hideDialog();
                // A null reply just hides the dialog and shows nothing.
                if (updateEventImageResponseInfo != null) {
                    Utility.showLogs("ChatPresenter", "updateEventImage code " + updateEventImageResponseInfo.code);
                    if (updateEventImageResponseInfo.code == 200) {
                        chatView.refreshImageUpload();
                    } else {
                        // Shows the server error and code together, so error "bad" with code 500
                        // reads "error .bad,500".
                        Utility.showToast(activity, "error ." + updateEventImageResponseInfo.error + "," + updateEventImageResponseInfo.code);
                    }
                }
            }

            @Override
            public void onError(String failureMessage) {
                chatView.hideDialog();
                Utils.errorDialog(activity, failureMessage);
            }
        });
    }
}
