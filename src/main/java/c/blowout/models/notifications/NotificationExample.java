/*
 * Gson model wrapping one page of notifications.
 */
package c.blowout.models.notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of notifications.
 */
public class NotificationExample {
    @SerializedName("data")
    @Expose
    private List<NotificationDatum> data = null;

    public List<NotificationDatum> getData() {
        return data;
    }
}
