/*
 * Callback pair that delivers an AttendedExample result, or a message string on error.
 */
package c.blowout.handler;

import c.blowout.models.attendedModel.AttendedExample;

public interface AttendedHandler {
    void onSuccess(AttendedExample example);
    void onError(String message);
}
