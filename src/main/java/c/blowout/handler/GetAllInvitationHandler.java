/*
 * Callback pair that delivers a GetAllInvitationExample on success or an error message.
 */
package c.blowout.handler;

import c.blowout.models.GetAllInvitations.GetAllInvitationExample;

public interface GetAllInvitationHandler {
    void onSuccess(GetAllInvitationExample example);
    void onError(String message);
}
