/*
 * Wraps a group's announcements as a list of AnnouncementInfo next to the usual status fields.
 */
package c.blowout.models.group;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupAnnouncementResponseInfo {

    @SerializedName("code")
    @Expose
    public Integer code;
    @SerializedName("success")
    @Expose
    public String success;
    @SerializedName("error")
    @Expose
    public String error;
    /**
     * Null when no data key is present.
     */
    @SerializedName("data")
    @Expose
    public List<AnnouncementInfo> data = null;
}
