/*
 * Maps a single event from an event listing: name, type, id, url, info and pleaseNote strings,
 * nested lists of images and products, a dates object, and an _embedded object that holds venues.
 * The two lists start null and stay null when their keys are absent, so callers should null-check
 * them before iterating.
 */
package c.blowout.models.eventDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OtherEventInfo {

    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("url")
    @Expose
    public String url;
    @SerializedName("images")
    @Expose
    public List<OtherEventImageInfo> lstImages = null;

    @SerializedName("products")
    @Expose
    public List<OtherEventProductInfo>  lstProduct = null;





    @SerializedName("info")
    @Expose
    public String info;
    @SerializedName("pleaseNote")
    @Expose
    public String pleaseNote;

    @SerializedName("dates")
    @Expose
    public OtherEventStartDate obj;

    @SerializedName("_embedded")
    @Expose
    public OtherEventLocation objOtherEventLocation;
}
