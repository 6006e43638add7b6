/*
 * Gson model of the edit event reply, with status code, success and error texts, and the saved
 * event.
 */
package c.blowout.models.updateEvent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the edit event call; "data" holds the saved event.
 */
public class UpdateEventExample {
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("error")
    @Expose
    public String error;
    @SerializedName("data")
    @Expose
    private UpdateEventData data;

    public Integer getCode() {
        return code;
    }

    public String getSuccess() {
        return success;
    }

    public UpdateEventData getData() {
        return data;
    }
}
