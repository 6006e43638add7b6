/*
 * Callback pair that hands a ForgotPassword result to onSuccess, or text to onError.
 */
package c.blowout.handler;

import c.blowout.models.forgotPassword.ForgotPassword;

public interface ForgotPasswordHandler {
    void onSuccess(ForgotPassword example);
    void onError(String message);
}
