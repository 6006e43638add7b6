/*
 * Callback pair that delivers an OtherEventResponseInfo on success or an error message.
 */
package c.blowout.handler;

import c.blowout.models.eventDetail.OtherEventResponseInfo;

public interface OtherEventHandler {
    void onSuccess(OtherEventResponseInfo example);

    void onError(String message);
}
