/*
 * Callback pair: onSuccess receives a GetAllEventTypeExample, onError a message string.
 */
package c.blowout.handler;

import c.blowout.models.eventtype.GetAllEventTypeExample;

public interface GetAllEventTypeHandler {
    void onSuccess(GetAllEventTypeExample example);
    void onError(String message);
}
