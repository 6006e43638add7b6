/*
 * Gson model of the create event reply, with status code, success and error texts, and the new id.
 */
package c.blowout.models.createEvent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the create event call; "eventID" is the new event's id.
 */
public class CreateEventExample {
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("error")
    @Expose
    public String error;
    /**
     * The id arrives as a string, and it is null when the create failed and the key is missing.
     */
    @SerializedName("eventID")
    @Expose
    private String eventID;

    /**
     * Boxed, so it is null when "code" is absent.
     */
    public Integer getCode() {
        return code;
    }

    public String getSuccess() {
        return success;
    }

    public String getEventID() {
        return eventID;
    }
}
