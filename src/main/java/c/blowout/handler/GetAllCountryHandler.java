/*
 * Callback pair: onSuccess gets a CountryExample result, onError a message string.
 */
package c.blowout.handler;

import c.blowout.models.countryPojo.CountryExample;

public interface GetAllCountryHandler {
    void onSuccess(CountryExample example);
    void onError(String message);
}
