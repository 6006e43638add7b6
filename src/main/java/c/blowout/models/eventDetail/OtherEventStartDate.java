/*
 * Maps the dates object, keeping only its nested start entry.
 */
package c.blowout.models.eventDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtherEventStartDate {
    @SerializedName("start")
    @Expose
    public OtherEventStartDateInfo objStartDateInfo;
}
