/*
 * Callback pair where onSuccess receives a GroupMemberAcceptRejectResponseInfo and onError a
 * message string.
 */
package c.blowout.handler;

import c.blowout.models.group.GroupMemberAcceptRejectResponseInfo;

public interface GroupMemberAcceptRejectHandler {
    void onSuccess(GroupMemberAcceptRejectResponseInfo example);

    void onError(String message);
}
