/*
 * Holds one feed post as read from JSON: its event, group, image, text, like list and score, plus
 * one field the app sets itself.
 */
package c.blowout.models.newHome;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedInfo {


    @SerializedName("eventID")
    @Expose
    public Integer eventID;
    @SerializedName("eventNAME")
    @Expose
    public String eventNAME;
    @SerializedName("userID")
    @Expose
    public Integer userID;
    @SerializedName("groupID")
    @Expose
    public Integer groupID;
    @SerializedName("groupNAME")
    @Expose
    public String groupNAME;
    @SerializedName("image")
    @Expose
    public String image;
    @SerializedName("feedID")
    @Expose
    public Integer feedID;
    @SerializedName("feedTEXT")
    @Expose
    public String feedTEXT;
    @SerializedName("createdAT")
    @Expose
    public String createdAT;
    /**
     * Starts at 0 so a missing totallikes key reads as zero, though an explicit JSON null
     * overrides it with null.
     */
    @SerializedName("totallikes")
    @Expose
    public Integer totallikes = 0;
    @SerializedName("likes")
    @Expose
    public List<LikeInfo> lstLikes = null;
    @SerializedName("blowScore")
    @Expose
    public Integer blowScore;

    /**
     * Has neither annotation, so it binds only under its own field name, or not at all when Gson
     * skips unexposed fields; otherwise it stays 2.
     */
    public int userStatus = 2;


}
