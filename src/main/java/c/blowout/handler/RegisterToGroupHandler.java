/*
 * Callback pair: onSuccess receives a GroupInviteUserResponseInfo, onError a message string.
 */
package c.blowout.handler;

import c.blowout.models.group.GroupInviteUserResponseInfo;

public interface RegisterToGroupHandler {
    void onSuccess(GroupInviteUserResponseInfo example);

    void onError(String message);
}
