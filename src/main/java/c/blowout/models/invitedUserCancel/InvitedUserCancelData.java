package c.blowout.models.invitedUserCancel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the call that withdraws an invitation.
 */
public class InvitedUserCancelData {
    @SerializedName("code")
    @Expose
    private Integer code;

    public Integer getCode() {
        return code;
    }
}
