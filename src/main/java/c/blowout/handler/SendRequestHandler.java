/*
 * Callback pair that delivers a SendInvitationExample on success or an error message.
 */
package c.blowout.handler;

import c.blowout.models.GetAllInvitations.SendInvitationExample;

public interface SendRequestHandler {
    void onSuccess(SendInvitationExample example);
    void onError(String message);
}
