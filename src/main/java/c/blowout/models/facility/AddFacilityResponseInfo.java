/*
 * Gson model of the add facility reply, carrying a status code and a public error text.
 */
package c.blowout.models.facility;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the add facility call.
 */
public class AddFacilityResponseInfo {
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("error")
    @Expose
    public String error;

    public Integer getCode() {
        return code;
    }
}
