/*
 * One facility entry; its name and image default to empty strings and isACTIVE defaults to 1 when
 * the JSON leaves those keys out.
 */
package c.blowout.models.facility;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FacilityInfo {

    @SerializedName("facilityID")
    @Expose
    public Integer facilityID;
    @SerializedName("userID")
    @Expose
    public Integer userID;
    @SerializedName("facilityNAME")
    @Expose
    public String facilityNAME = "";
    @SerializedName("facilityIMAGE")
    @Expose
    public String facilityIMAGE = "";
    @SerializedName("isACTIVE")
    @Expose
    public Integer isACTIVE = 1;


    /**
     * Carries no annotations and starts as the text "true", not a boolean.
     */
    public String checkValue = "true";

}
