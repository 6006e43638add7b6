/*
 * Callback pair: onSuccess gets an UpdateEventExample result, onError a message string.
 */
package c.blowout.handler;

import c.blowout.models.updateEvent.UpdateEventExample;

public interface UpdateEventHandler {
    void onSuccess(UpdateEventExample example);
    void onError(String message);
}
