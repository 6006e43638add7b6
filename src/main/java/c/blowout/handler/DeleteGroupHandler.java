/*
 * Callback pair that hands a GroupDeleteResponseInfo to onSuccess, or text to onError.
 */
package c.blowout.handler;

import c.blowout.models.group.GroupDeleteResponseInfo;

public interface DeleteGroupHandler {
    void onSuccess(GroupDeleteResponseInfo example);
    void onError(String message);
}
