/*
 * Top-level Gson envelope for an event-detail reply: a status code and success string wrap an
 * EventDetailData payload, an EventDetailInvitationData block and an acceptedInvitation value.
 * Every field has no initialiser, so any key missing from the JSON makes its getter return null.
 * Callers must check getData() and getInvitationData() before dereferencing them.
 */
package c.blowout.models.eventDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EventDetailExample {
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("data")
    @Expose
    private EventDetailData data;
    @SerializedName("invitationData")
    @Expose
    private EventDetailInvitationData invitationData;

    /**
     * Boxed Integer, so an absent key yields null rather than 0.
     */
    @SerializedName("acceptedInvitation")
    @Expose
    private Integer acceptedInvitation;

    public Integer getAcceptedInvitation() {
        return acceptedInvitation;
    }

    public void setAcceptedInvitation(Integer acceptedInvitation) {
        this.acceptedInvitation = acceptedInvitation;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public EventDetailData getData() {
        return data;
    }

    public void setData(EventDetailData data) {
        this.data = data;
    }

    public EventDetailInvitationData getInvitationData() {
        return invitationData;
    }

    public void setInvitationData(EventDetailInvitationData invitationData) {
        this.invitationData = invitationData;
    }


}
