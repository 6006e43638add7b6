/*
 * Callback pair that hands an UploadImageExample to onSuccess, or text to onError.
 */
package c.blowout.handler;

import c.blowout.models.UploadImage.UploadImageExample;

public interface UploadImageHandler {
    void onSuccess(UploadImageExample user);
    void onError(String message);
}
