package c.blowout.models.acceptInvitation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the invitation, registration and join actions.
 */
public class AcceptInvitationExample {
    @SerializedName("code")
    @Expose
    private Integer code;

    public Integer getCode() {
        return code;
    }
}
