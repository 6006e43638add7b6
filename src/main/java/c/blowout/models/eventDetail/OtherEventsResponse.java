/*
 * Maps the events array into a list, which stays null when the key is missing.
 */
package c.blowout.models.eventDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OtherEventsResponse {

    @SerializedName("events")
    @Expose
    public List<OtherEventInfo> lstOtherEvents = null;
}
