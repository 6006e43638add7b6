/*
 * Gson-mapped invitation block that holds an Integer invitation value and an action string, each
 * with a getter and setter and each null when its key is missing.
 */
package c.blowout.models.eventDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EventDetailInvitationData {

    @SerializedName("invitation")
    @Expose
    private Integer invitation;

    @SerializedName("action")
    @Expose
    private String action;

    public Integer getInvitation() {
        return invitation;
    }

    public void setInvitation(Integer invitation) {
        this.invitation = invitation;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
