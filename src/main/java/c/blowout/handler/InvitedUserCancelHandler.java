/*
 * Callback pair that hands an InvitedUserCancelData to onSuccess, or text to onError.
 */
package c.blowout.handler;

import c.blowout.models.invitedUserCancel.InvitedUserCancelData;

public interface InvitedUserCancelHandler {
    void onSuccess(InvitedUserCancelData example);
    void onError(String message);
}
