/*
 * Maps a product entry with a name and url, both defaulting to empty strings when their keys are
 * absent.
 */
package c.blowout.models.eventDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtherEventProductInfo {

    @SerializedName("name")
    @Expose
    public String name = "";

    @SerializedName("url")
    @Expose
    public String url = "";
}
