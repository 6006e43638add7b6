/*
 * Callback pair whose onSuccess receives a raw OkHttp ResponseBody, not a model.
 */
package c.blowout.handler;

import okhttp3.ResponseBody;

public interface GroupChatHandler {
    void onSuccess(ResponseBody example);

    void onError(String message);
}
