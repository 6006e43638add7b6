/*
 * Callbacks a chat screen implements: other code shows or hides a progress dialog on it, asks it
 * to refresh, and hands it event details and group or one-to-one message lists to display.
 */
package c.blowout.activity.chat.chatView;

import android.app.Activity;

import c.blowout.models.eventDetail.EventDetailExample;
import c.blowout.models.eventUsers.EventUsersExample;
import c.blowout.models.groupChatData.GroupChatPojo;
import c.blowout.models.singleChatData.SingleChatData;

import java.util.List;

public interface ChatView {
    void showDialog(Activity activity);
    void hideDialog();
    void refreshChatDetails();
    void refreshActivityDetails();
    void setAllData(EventDetailExample eventDetails);
    void setAllDataPrivateEvent(EventDetailExample eventDetails);
    /**
     * Unlike the two single-argument setters, this one also receives the event's user list next to
     * its details.
     */
    void setAllDataPublicEvent(EventUsersExample eventUsers, EventDetailExample eventDetails);
    void refreshImageUpload();
    void setLocalGroupChat(List<GroupChatPojo> groupChatPojosList);
    void setSingleChat(List<SingleChatData> singleChatDataList);
}
