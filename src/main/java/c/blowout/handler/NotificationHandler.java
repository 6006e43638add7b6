/*
 * Callback pair that hands a NotificationExample to onSuccess, or text to onError.
 */
package c.blowout.handler;

import c.blowout.models.notifications.NotificationExample;

public interface NotificationHandler {
    void onSuccess(NotificationExample example);
    void onError(String message);
}
