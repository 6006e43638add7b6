/*
 * Wraps the venues array under _embedded, and the list stays null when the JSON has no venues key.
 */
package c.blowout.models.eventDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OtherEventLocation {

    @SerializedName("venues")
    @Expose
    public List<OtherEventLocationInfop> lstEventLocation = null;
}
