package c.blowout.models.deleteNotification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the calls that delete a notification or a facility.
 */
public class DeleteNotificationExample {
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("error")
    @Expose
    public String error;

    public Integer getCode() {
        return code;
    }

    public String getSuccess() {
        return success;
    }
}
