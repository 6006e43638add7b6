/*
 * Maps one image entry: url and ratio strings plus int width and height, which stay 0 when their
 * keys are missing.
 */
package c.blowout.models.eventDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtherEventImageInfo {
    @SerializedName("url")
    @Expose
    public String url;
    @SerializedName("width")
    @Expose
    public int width = 0;
    @SerializedName("height")
    @Expose
    public int height = 0;
    @SerializedName("ratio")
    @Expose
    public String ratio;
}
