/*
 * Callback pair that delivers a RegisterExample on success or an error message.
 */
package c.blowout.handler;

import c.blowout.models.register.RegisterExample;

public interface RegisterHandler {
    void onSuccess(RegisterExample example);
    void onError(String message);
}
