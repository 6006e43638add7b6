/*
 * Callback pair that hands a CreateEventExample to onSuccess, or text to onError.
 */
package c.blowout.handler;

import c.blowout.models.createEvent.CreateEventExample;

public interface CreateEventHandler {
    void onSuccess(CreateEventExample example);
    void onError(String message);
}
