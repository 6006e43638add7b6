/*
 * Maps one address object, keeping only its line1 string, which is null when absent.
 */
package c.blowout.models.eventDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtherEventAddress {

    @SerializedName("line1")
    @Expose
    public String line1;
}
