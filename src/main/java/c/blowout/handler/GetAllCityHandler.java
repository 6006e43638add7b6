/*
 * Callback pair that delivers a GetAllCityExample on success or an error message.
 */
package c.blowout.handler;

import c.blowout.models.getCity.GetAllCityExample;

public interface GetAllCityHandler {
    void onSuccess(GetAllCityExample example);
    void onError(String message);
}
