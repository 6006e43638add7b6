/*
 * Callback pair where onSuccess receives a DeleteNotificationExample result and onError a message
 * string.
 */
package c.blowout.handler;

import c.blowout.models.deleteNotification.DeleteNotificationExample;

public interface DeleteNotificationHandler {
    void onSuccess(DeleteNotificationExample example);
    void onError(String message);
}
