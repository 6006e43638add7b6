/*
 * Gson model wrapping the list of events a user hosts.
 */
package c.blowout.models.getEvents;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of events a user hosts.
 */
public class GetEventsExample {
    @SerializedName("data")
    @Expose
    private List<GetAllEventsDatum> data = null;

    public List<GetAllEventsDatum> getData() {
        return data;
    }
}
