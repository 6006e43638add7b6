/*
 * Callback pair that delivers a GetEventsExample on success or an error message.
 */
package c.blowout.handler;

import c.blowout.models.getEvents.GetEventsExample;

public interface GetAllEventHandler {
    void onSuccess(GetEventsExample example);
    void onError(String message);
}
