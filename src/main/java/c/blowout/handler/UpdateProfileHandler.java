/*
 * Callback pair that delivers an UpdateProfileExample on success or an error message.
 */
package c.blowout.handler;

import c.blowout.models.updateProfile.UpdateProfileExample;

public interface UpdateProfileHandler {
    void onSuccess(UpdateProfileExample example);
    void onError(String  message);
}
