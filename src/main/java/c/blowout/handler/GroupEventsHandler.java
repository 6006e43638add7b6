/*
 * Callback pair that hands a GroupEventsResponseInfo to onSuccess, or text to onError.
 */
package c.blowout.handler;

import c.blowout.models.group.GroupEventsResponseInfo;

public interface GroupEventsHandler {
    void onSuccess(GroupEventsResponseInfo example);

    void onError(String message);
}
