/*
 * Holds a start moment as three unparsed strings (local date, local time and a combined dateTime),
 * each null when absent.
 */
package c.blowout.models.eventDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtherEventStartDateInfo {

    @SerializedName("localDate")
    @Expose
    public String localDate;
    @SerializedName("localTime")
    @Expose
    public String localTime;
    @SerializedName("dateTime")
    @Expose
    public String dateTime;
}
