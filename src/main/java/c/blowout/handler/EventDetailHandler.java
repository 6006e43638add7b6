/*
 * Callback pair whose success method is spelled onsuccess, so implementers must match it.
 */
package c.blowout.handler;

import c.blowout.models.eventDetail.EventDetailExample;

public interface EventDetailHandler {
    void onsuccess(EventDetailExample example);
    void onError(String message);
}
