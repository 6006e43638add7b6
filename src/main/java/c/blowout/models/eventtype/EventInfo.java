/*
 * One event category from GetAllEventTypeExample's data list; the private checkValue starts empty
 * and has no accessor in this class.
 */
package c.blowout.models.eventtype;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EventInfo {

    @SerializedName("eventCATEGORYid")
    @Expose
    public Integer eventCATEGORYid;
    @SerializedName("eventCATEGORYname")
    @Expose
    public String eventCATEGORYname;
    @SerializedName("checkValue")
    @Expose
    private String checkValue = "";

}
