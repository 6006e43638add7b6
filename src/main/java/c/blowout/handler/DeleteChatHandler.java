/*
 * Callback pair: onSuccess gets a DeleteChatResponseInfo, onError a message string.
 */
package c.blowout.handler;

import c.blowout.models.eventDetail.DeleteChatResponseInfo;

public interface DeleteChatHandler {
    void onSuccess(DeleteChatResponseInfo example);

    void onError(String message);
}
