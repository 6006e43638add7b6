/*
 * Callback pair: onSuccess receives a BlockUserResponseInfo, onError a message text.
 */
package c.blowout.handler;

import c.blowout.models.users.BlockUserResponseInfo;

public interface BlockUnblockHandler {
    void onSuccess(BlockUserResponseInfo example);
    void onError(String message);
}
