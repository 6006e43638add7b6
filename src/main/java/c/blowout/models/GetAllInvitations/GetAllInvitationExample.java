/*
 * Gson model of the pending invitations reply, holding a status code and an error text beside the
 * two lists.
 */
package c.blowout.models.GetAllInvitations;

import c.blowout.models.group.GroupNotificationInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Pending invitations: event invitations under "data", group invitations under "groupData".
 */
public class GetAllInvitationExample {
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("error")
    @Expose
    public String error;
    @SerializedName("data")
    @Expose
    private List<GetAllInvitationDatum> data = null;
    @SerializedName("groupData")
    @Expose
    public List<GroupNotificationInfo> groupData = null;

    public Integer getCode() {
        return code;
    }

    public List<GetAllInvitationDatum> getData() {
        return data;
    }
}
