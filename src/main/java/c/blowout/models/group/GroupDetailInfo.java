/*
 * Reads a group's details, where the data key holds a single GroupInfo object rather than a list,
 * along with invitation fields.
 */
package c.blowout.models.group;

import c.blowout.models.eventDetail.EventDetailInvitationData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GroupDetailInfo {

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
     * A single Integer here, unlike the string list stored under this key in event data.
     */
    @SerializedName("acceptedInvitation")
    @Expose
    public Integer acceptedInvitation;
    @SerializedName("invitationData")
    @Expose
    public EventDetailInvitationData invitationData;

    @SerializedName("data")
    @Expose
    public GroupInfo objGroupInfo = null;
}
