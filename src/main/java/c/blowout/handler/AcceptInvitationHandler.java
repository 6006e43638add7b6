/*
 * Callback pair: onSuccess gets an AcceptInvitationExample result, onError a message string.
 */
package c.blowout.handler;

import c.blowout.models.acceptInvitation.AcceptInvitationExample;

public interface AcceptInvitationHandler {
    void onSuccess(AcceptInvitationExample example);
    void onError(String message);
}
