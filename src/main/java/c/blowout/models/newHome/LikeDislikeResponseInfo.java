/*
 * Gson target for a reply with a code, error and success texts, and a list typed as
 * AnnouncementInfo from the group package.
 */
package c.blowout.models.newHome;

import c.blowout.models.group.AnnouncementInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LikeDislikeResponseInfo {
    @SerializedName("code")
    @Expose
    public Integer code;
    @SerializedName("error")
    @Expose
    public String error;
    @SerializedName("success")
    @Expose
    public String success;
    /**
     * Stays null when the reply has no data key.
     */
    @SerializedName("data")
    @Expose
    public List<AnnouncementInfo> data = null;


}
