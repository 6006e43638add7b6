/*
 * Callback pair that delivers a ChangePasswordExample on success or an error message.
 */
package c.blowout.handler;

import c.blowout.models.changePassword.ChangePasswordExample;

public interface ChangePasswordHandler {
    void onSuccess(ChangePasswordExample example);
    void onError(String message);
}
