/*
 * Maps a state object, reading only its name string.
 */
package c.blowout.models.eventDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtherEventState {

    @SerializedName("name")
    @Expose
    public String name;
}
