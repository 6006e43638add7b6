/*
 * Callback pair that delivers a DeleteEventResponseInfo on success or an error message.
 */
package c.blowout.handler;

import c.blowout.models.eventDetail.DeleteEventResponseInfo;

public interface DeleteEventHandler {
    void onSuccess(DeleteEventResponseInfo example);

    void onError(String message);
}
