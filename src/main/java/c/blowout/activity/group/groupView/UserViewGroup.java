/*
 * Declares the callbacks for viewing a group as a user: dialog show/hide, the member list, group
 * details, and a no-argument refreshData hook for reloading.
 */
package c.blowout.activity.group.groupView;

import android.app.Activity;

import c.blowout.models.group.GroupDetailInfo;
import c.blowout.models.group.GroupMemberListResponseInfo;

public interface UserViewGroup  {

    public void showDialog(Activity activity);

    public void hideDialog();

    public void setGroupMembers(Activity activity, GroupMemberListResponseInfo responseInfo);

    public void setUserData(Activity activity, GroupDetailInfo responseInfo);

    public void refreshData();
}
