/*
 * Callback pair: onSuccess gets a GetStatesExample result, onError a message string.
 */
package c.blowout.handler;

import c.blowout.models.getStatesData.GetStatesExample;

public interface GetAllStatesHandler {
    void onSuccess(GetStatesExample example);
    void onError(String message);
}
