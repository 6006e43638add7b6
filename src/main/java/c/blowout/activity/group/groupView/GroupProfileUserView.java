/*
 * Declares callbacks for a group profile screen: dialog show/hide, group details, messages, the
 * announcement list and creation result, two event lists, registration success and chat entries.
 * Two no-argument refresh hooks let the implementer reload announcements or chat on demand.
 */
package c.blowout.activity.group.groupView;

import android.app.Activity;

import c.blowout.models.attendedModel.AttendedExample;
import c.blowout.models.group.CreateAnnoucementResponseInfo;
import c.blowout.models.group.GroupAnnouncementResponseInfo;
import c.blowout.models.group.GroupDetailInfo;
import c.blowout.models.group.GroupEventsResponseInfo;
import c.blowout.models.groupChatData.GroupChatPojo;

import java.util.List;

public interface GroupProfileUserView {

    public void showDialog(Activity activity);

    public void hideDialog();

    public void setUserData(Activity activity, GroupDetailInfo responseInfo);

    public void showMessage(Activity activity, String message);

    public void setAnnocumentList(GroupAnnouncementResponseInfo responseInfo);

    public void setAnnocumentSuccess(CreateAnnoucementResponseInfo responseInfo);

    public void setMyEventList(GroupEventsResponseInfo responseInfo);

    public void setAttendedEventList(AttendedExample responseInfo);

    public void setGroupRegisterSuccess();

    /**
     * Chat entries arrive as a plain list rather than a wrapped response object like the other
     * setters here.
     */
    public void setLocalGroupChat(List<GroupChatPojo> responseInfo);

    public void refreshAnnoucement();

    public void refreshChatDetails();

}
