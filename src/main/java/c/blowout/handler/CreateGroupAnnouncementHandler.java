/*
 * Callback pair where onSuccess receives a CreateAnnoucementResponseInfo and onError a message
 * string.
 */
package c.blowout.handler;

import c.blowout.models.group.CreateAnnoucementResponseInfo;

public interface CreateGroupAnnouncementHandler {
    void onSuccess(CreateAnnoucementResponseInfo example);

    void onError(String message);
}
