/*
 * Callback pair that delivers a GetAllUniversityExample on success or an error message.
 */
package c.blowout.handler;

import c.blowout.models.University.GetAllUniversityExample;

public interface GetAllUniversityHandler {
    void onSuccess(GetAllUniversityExample example);
    void onError(String message);
}
