/*
 * Pairs a user ID with a status value, the element type of FeedInfo's like list.
 */
package c.blowout.models.newHome;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LikeInfo {

    @SerializedName("userID")
    @Expose
    public Integer userID;
    @SerializedName("status")
    @Expose
    public Integer status;
}
