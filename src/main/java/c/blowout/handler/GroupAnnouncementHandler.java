/*
 * Callback pair: onSuccess receives a GroupAnnouncementResponseInfo, onError a message string.
 */
package c.blowout.handler;

import c.blowout.models.group.GroupAnnouncementResponseInfo;

public interface GroupAnnouncementHandler {
    void onSuccess(GroupAnnouncementResponseInfo example);

    void onError(String message);
}
