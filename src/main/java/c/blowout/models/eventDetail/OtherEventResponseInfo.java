/*
 * Top-level reply whose _embedded object holds the event list, and obj stays null when that key is
 * missing.
 */
package c.blowout.models.eventDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtherEventResponseInfo {

    @SerializedName("_embedded")
    @Expose
    public OtherEventsResponse obj = null;
}
