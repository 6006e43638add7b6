/*
 * Gson target for a feed reply with a code, a number read from the android key, a page count and a
 * list of FeedInfo posts.
 */
package c.blowout.models.newHome;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedResponseInfo {
    @SerializedName("code")
    @Expose
    public Integer code = 0;

    /**
     * The 0 default survives only when the android key is missing.
     */
    @SerializedName("android")
    @Expose
    public Integer androidVersion = 0;

    @SerializedName("totalPages")
    @Expose
    public Integer totalPages = 0;

    @SerializedName("data")
    @Expose
    public List<FeedInfo> data = null;
}
