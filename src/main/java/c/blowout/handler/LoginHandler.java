/*
 * Callback pair that delivers a LoginExample on success or an error message.
 */
package c.blowout.handler;

import c.blowout.models.login.LoginExample;

public interface LoginHandler {
    void onSuccess(LoginExample user);
    void onError(String message);
}
