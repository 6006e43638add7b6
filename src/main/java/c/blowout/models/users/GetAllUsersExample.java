/*
 * Gson model of a user search page, carrying a status code, an error text and the found users.
 */
package c.blowout.models.users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of users found by a search.
 */
public class GetAllUsersExample {
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("error")
    @Expose
    public String error;
    @SerializedName("data")
    @Expose
    private List<GetAllUsersDatum> data = null;

    public Integer getCode() {
        return code;
    }

    public List<GetAllUsersDatum> getData() {
        return data;
    }
}
