/*
 * Callback pair that delivers a VerifyExample on success or an error message.
 */
package c.blowout.handler;

import c.blowout.models.verifyOTP.VerifyExample;

public interface VerifyOTPHandler {
    void onSuccess(VerifyExample user);
    void onError(String message);
}
