/*
 * Wraps the event-category response as a status code, success and error texts, and a data list of
 * EventInfo.
 */
package c.blowout.models.eventtype;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAllEventTypeExample {

    @SerializedName("code")
    @Expose
    public Integer code;
    @SerializedName("success")
    @Expose
    public String success;
    @SerializedName("error")
    @Expose
    public String error = "";
    /**
     * Stays null when the response has no data key.
     */
    @SerializedName("data")
    @Expose
    public List<EventInfo> data = null;



}
