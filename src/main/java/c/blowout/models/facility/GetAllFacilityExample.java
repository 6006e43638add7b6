/*
 * Wraps the facility-list response in the same code, success, error and data shape as the
 * event-type response, with FacilityInfo items.
 */
package c.blowout.models.facility;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAllFacilityExample {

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
     * Null when the data key is missing, so check it before iterating.
     */
    @SerializedName("data")
    @Expose
    public List<FacilityInfo> data = null;



}
