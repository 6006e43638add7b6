package c.blowout.models.NearByUsers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of users near the signed-in user.
 */
public class NearByUsersExample {
    @SerializedName("data")
    @Expose
    private List<NearByUsersDatum> data = null;

    public List<NearByUsersDatum> getData() {
        return data;
    }
}
