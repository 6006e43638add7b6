/*
 * Callback pair that delivers a NearByUsersExample on success or an error message.
 */
package c.blowout.handler;

import c.blowout.models.NearByUsers.NearByUsersExample;

public interface NearByUsersHandler {
    void onSuccess(NearByUsersExample example);
    void onError(String message);
}
