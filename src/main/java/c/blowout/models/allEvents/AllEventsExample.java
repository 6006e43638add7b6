/*
 * Gson model of a paged events reply.
 */
package c.blowout.models.allEvents;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of events and the number of pages.
 */
public class AllEventsExample {
    @SerializedName("totalPages")
    @Expose
    private Integer totalPages = 0;
    @SerializedName("data")
    @Expose
    private List<AllEventsDatum> data = null;

    public Integer getTotalPages() {
        return totalPages;
    }

    public List<AllEventsDatum> getData() {
        return data;
    }
}
