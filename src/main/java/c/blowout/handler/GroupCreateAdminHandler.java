/*
 * Callback pair that delivers a MakeAdminResponseInfo on success or an error message.
 */
package c.blowout.handler;

import c.blowout.models.group.MakeAdminResponseInfo;

public interface GroupCreateAdminHandler {
    void onSuccess(MakeAdminResponseInfo example);

    void onError(String message);
}
