/*
 * Callback pair: onSuccess gets an UpdateEventImageResponseInfo, onError a message string.
 */
package c.blowout.handler;

import c.blowout.models.eventDetail.UpdateEventImageResponseInfo;

public interface CreateEventImageHandler {
    void onSuccess(UpdateEventImageResponseInfo example);
    void onError(String message);
}
