/*
 * Returns a group's events as AllEventsDatum items, not GetAllEventsDatum, beside the usual status
 * fields.
 */
package c.blowout.models.group;

import c.blowout.models.allEvents.AllEventsDatum;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupEventsResponseInfo {


    @SerializedName("code")
    @Expose
    public Integer code;
    @SerializedName("success")
    @Expose
    public String success;
    @SerializedName("error")
    @Expose
    public String error;
    /**
     * Null when the key is missing.
     */
    @SerializedName("data")
    @Expose
    public List<AllEventsDatum> data = null;

}
