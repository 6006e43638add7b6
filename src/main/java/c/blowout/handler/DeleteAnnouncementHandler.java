/*
 * Callback pair where onSuccess receives a DeleteAnnouncementResponseInfo and onError a message
 * string.
 */
package c.blowout.handler;

import c.blowout.models.group.DeleteAnnouncementResponseInfo;

public interface DeleteAnnouncementHandler {
    void onSuccess(DeleteAnnouncementResponseInfo example);

    void onError(String message);
}
