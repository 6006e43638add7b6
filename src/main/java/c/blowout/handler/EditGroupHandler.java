/*
 * Callback pair: onSuccess gets an EditGroupResponseInfo, onError a message string.
 */
package c.blowout.handler;

import c.blowout.models.group.EditGroupResponseInfo;

public interface EditGroupHandler {
    void onSuccess(EditGroupResponseInfo example);

    void onError(String message);
}
