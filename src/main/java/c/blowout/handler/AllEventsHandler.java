/*
 * Callback pair that delivers an AllEventsExample on success or an error message.
 */
package c.blowout.handler;

import c.blowout.models.allEvents.AllEventsExample;

public interface AllEventsHandler {
    void onSuccess(AllEventsExample allEvents);
    void onError(String message);
}
