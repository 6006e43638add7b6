/*
 * Callback pair that hands over a GetAllUsersExample on success or an error message.
 */
package c.blowout.handler;

import c.blowout.models.users.GetAllUsersExample;

public interface AllUsersHandler {
    void onSuccess(GetAllUsersExample example);
    void onError(String message);
}
