/*
 * Callback pair that hands a GetAllFacilityExample to onSuccess, or text to onError.
 */
package c.blowout.handler;

import c.blowout.models.facility.GetAllFacilityExample;

public interface GetAllFacilityHandler {
    void onSuccess(GetAllFacilityExample example);
    void onError(String message);
}
