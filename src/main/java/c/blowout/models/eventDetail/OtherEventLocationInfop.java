/*
 * Maps one venue: its name and nested address, city, state and country objects, each null when its
 * key is absent, so chains such as city.name need null checks.
 */
package c.blowout.models.eventDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtherEventLocationInfop {
    @SerializedName("address")
    @Expose
    public OtherEventAddress OtherEventAddress;
    @SerializedName("city")
    @Expose
    public OtherEventCity city;


    @SerializedName("country")
    @Expose
    public OtherEventCountry country;

    @SerializedName("state")
    @Expose
    public OtherEventState state;

    @SerializedName("name")
    @Expose
    public String name;
}
