/*
 * Callback pair: onSuccess gets a GroupDetailInfo result, onError a message string.
 */
package c.blowout.handler;

import c.blowout.models.group.GroupDetailInfo;

public interface GroupDetailHander {
    void onSuccess(GroupDetailInfo example);

    void onError(String message);
}
