/*
 * Declares the display callbacks for creating, editing and deleting a group: progress show/hide,
 * the country list and its adapter, and one handler per response type, covering creation,
 * deletion, update, group details, member list and leaving. Each handler receives its response
 * object as an argument, and all but a few also receive the Activity to work against.
 */
package c.blowout.activity.group.groupView;

import android.app.Activity;

import c.blowout.adapters.CountryListAdapter;
import c.blowout.models.countryPojo.CountryData;
import c.blowout.models.group.CreateGroupResponseInfo;
import c.blowout.models.group.EditGroupResponseInfo;
import c.blowout.models.group.GroupDeleteResponseInfo;
import c.blowout.models.group.GroupDetailInfo;
import c.blowout.models.group.GroupMemberAcceptRejectResponseInfo;
import c.blowout.models.group.GroupMemberListResponseInfo;

import java.util.List;

public interface CreateGroupView {

    public void showProgressDialog(Activity activity);
    public void hideProgressDialog();
    public void setCountryList(List<CountryData> dataList);
    public void setAdapterData(CountryListAdapter adapter);
    public void handleCreateGroupSuccess(Activity activity, CreateGroupResponseInfo responseInfo);
    public void deleteGroupSuccess(Activity activity, GroupDeleteResponseInfo responseInfo);
    public void handleUpdateGroupSuccess(Activity activity, EditGroupResponseInfo responseInfo);
    public void setUserData(Activity activity, GroupDetailInfo responseInfo);
    public void setGroupMembers(Activity activity,GroupMemberListResponseInfo responseInfo);
    public void showMessage(Activity activity, String message);
    /**
     * Unlike the other response handlers, this one takes no Activity, so the implementer must
     * reach any context it needs on its own.
     */
    public void groupLeft(GroupMemberAcceptRejectResponseInfo responseInfo);

}
