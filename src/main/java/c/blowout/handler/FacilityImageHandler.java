/*
 * Callback pair: onSuccess receives an AddFacilityResponseInfo, onError a message string.
 */
package c.blowout.handler;

import c.blowout.models.facility.AddFacilityResponseInfo;

public interface FacilityImageHandler {
    void onSuccess(AddFacilityResponseInfo example);
    void onError(String message);
}
