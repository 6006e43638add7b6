package c.blowout.activity.otherUserProfile.otherUserView;

import android.app.Activity;

import c.blowout.models.attendedModel.AttendedExample;
import c.blowout.models.getEvents.GetEventsExample;
import c.blowout.models.group.MyGroupResponseInfo;
import c.blowout.models.otherUserProfile.OtherUserProfileData;

/**
 * Callbacks the profile screen provides to its presenter: progress, messages, and each loaded
 * part of the profile (user data, groups, hosted and attended events).
 */
public interface OtherUserView {
    void setMyEventList(GetEventsExample objGetMyEvent);

    void setAttendedEventList(AttendedExample objAttendedEvent);

    void showDialog(Activity activity);

    void hideDialog();

    void showMessage(Activity activity, String message);

    void setUserData(Activity activity, OtherUserProfileData objOtherUserProfileData);

    void showMyGroupSuccess(MyGroupResponseInfo objMyGroupResponseInfo);
}
