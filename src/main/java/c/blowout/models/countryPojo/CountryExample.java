/*
 * Gson model wrapping a list of country names.
 */
package c.blowout.models.countryPojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of country names.
 */
public class CountryExample {
    @SerializedName("data")
    @Expose
    private List<String> data = null;

    public List<String> getData() {
        return data;
    }
}
