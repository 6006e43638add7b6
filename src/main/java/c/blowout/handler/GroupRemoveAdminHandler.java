/*
 * Callback pair: onSuccess gets a DeleteAdminResponseInfo result, onError a message string.
 */
package c.blowout.handler;

import c.blowout.models.group.DeleteAdminResponseInfo;

public interface GroupRemoveAdminHandler {
    void onSuccess(DeleteAdminResponseInfo example);

    void onError(String message);
}
