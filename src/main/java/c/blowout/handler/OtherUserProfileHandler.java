/*
 * Callback pair: onSuccess gets an OtherUserProfileExample, onError a message string.
 */
package c.blowout.handler;

import c.blowout.models.otherUserProfile.OtherUserProfileExample;

public interface OtherUserProfileHandler {
    void onSuccess(OtherUserProfileExample example);
    void onError(String message);
}
