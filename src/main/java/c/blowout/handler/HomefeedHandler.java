/*
 * Callback pair that delivers a FeedResponseInfo on success or an error message.
 */
package c.blowout.handler;

import c.blowout.models.newHome.FeedResponseInfo;

public interface HomefeedHandler {
    void onSuccess(FeedResponseInfo example);

    void onError(String message);
}
