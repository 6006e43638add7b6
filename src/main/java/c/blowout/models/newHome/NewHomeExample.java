package c.blowout.models.newHome;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the home call: the home messages.
 */
public class NewHomeExample {
    @SerializedName("data")
    @Expose
    private List<newHomeDatum> data = null;

    public List<newHomeDatum> getData() {
        return data;
    }
}
