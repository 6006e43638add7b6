package c.blowout.models.GetAllInvitations;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the calls that send event or group invitations.
 */
public class SendInvitationExample {
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("success")
    @Expose
    private String success;

    public Integer getCode() {
        return code;
    }

    public String getSuccess() {
        return success;
    }
}
