/*
 * Callback pair that delivers a GroupMemberListResponseInfo on success or an error message.
 */
package c.blowout.handler;

import c.blowout.models.group.GroupMemberListResponseInfo;

public interface GroupMemberListHandler {
    void onSuccess(GroupMemberListResponseInfo example);

    void onError(String message);
}
