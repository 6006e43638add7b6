/*
 * One announcement in a group's list, together with the posting user's name, image and ID; every
 * field is public, and a missing key leaves it null.
 */
package c.blowout.models.group;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AnnouncementInfo {

    @SerializedName("userFULLname")
    @Expose
    public String userFULLname;

    @SerializedName("userIMAGE")
    @Expose
    public String userIMAGE;

    @SerializedName("userID")
    @Expose
    public Integer userID;

    @SerializedName("announcement")
    @Expose
    public String announcement;

    @SerializedName("announcementID")
    @Expose
    public Integer announcementID;

    /**
     * Links the announcement to its group through usergroupID.
     */
    @SerializedName("usergroupID")
    @Expose
    public Integer usergroupID;

    @SerializedName("createdDATE")
    @Expose
    public String createdDATE;

    @SerializedName("isACTIVE")
    @Expose
    public Integer isACTIVE;

}
