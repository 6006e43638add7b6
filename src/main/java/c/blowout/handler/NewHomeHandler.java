/*
 * Callback pair: onSuccess receives a NewHomeExample result, onError a message string.
 */
package c.blowout.handler;

import c.blowout.models.newHome.NewHomeExample;

public interface NewHomeHandler {
    void onSuccess(NewHomeExample example);
    void onError(String message);
}
