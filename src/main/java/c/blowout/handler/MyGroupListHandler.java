/*
 * Callback pair: onSuccess gets a MyGroupResponseInfo result, onError a message string.
 */
package c.blowout.handler;

import c.blowout.models.group.MyGroupResponseInfo;

public interface MyGroupListHandler {
    void onSuccess(MyGroupResponseInfo example);
    void onError(String message);
}
