/*
 * Callback pair that hands a ResetPasswordExample to onSuccess, or text to onError.
 */
package c.blowout.handler;

import c.blowout.models.resetPassword.ResetPasswordExample;

public interface ResetPasswordHandler {
    void onSuccess(ResetPasswordExample example);
    void onError(String message);
}
