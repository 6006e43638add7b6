package c.blowout.models.eventUsers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the users invited to or registered for an event.
 */
public class EventUsersExample {
    @SerializedName("data")
    @Expose
    private List<EventUsersDatum> data = null;

    public List<EventUsersDatum> getData() {
        return data;
    }
}
