/*
 * Maps a city object, reading only its name string from the JSON.
 */
package c.blowout.models.eventDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtherEventCity {

    @SerializedName("name")
    @Expose
    public String name;
}
