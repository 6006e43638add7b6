/*
 * Callback pair that delivers an EventUsersExample on success or an error message.
 */
package c.blowout.handler;

import c.blowout.models.eventUsers.EventUsersExample;

public interface EventUsersHandler {
    void onSuccess(EventUsersExample example);
    void onError(String message);
}
