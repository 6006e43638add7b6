/*
 * Callback pair: onSuccess receives a LikeDislikeResponseInfo, onError a message string.
 */
package c.blowout.handler;

import c.blowout.models.newHome.LikeDislikeResponseInfo;

public interface HomefeedLikeDislikeHandler {
    void onSuccess(LikeDislikeResponseInfo example);

    void onError(String message);
}
