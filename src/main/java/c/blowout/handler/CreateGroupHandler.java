/*
 * Callback pair that delivers a CreateGroupResponseInfo on success or an error message.
 */
package c.blowout.handler;

import c.blowout.models.group.CreateGroupResponseInfo;

public interface CreateGroupHandler {
    void onSuccess(CreateGroupResponseInfo example);

    void onError(String message);
}
