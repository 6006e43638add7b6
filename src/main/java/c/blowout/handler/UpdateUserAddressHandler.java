/*
 * Callback pair: onSuccess receives an UpdateAddressExample, onError a message string.
 */
package c.blowout.handler;

import c.blowout.models.updateAddress.UpdateAddressExample;

public interface UpdateUserAddressHandler {
    void onSuccess(UpdateAddressExample user);
    void onError(String message);
}
