/*
 * Gson model of the edit profile reply, carrying a status code and a public error text.
 */
package c.blowout.models.updateProfile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the edit profile call.
 */
public class UpdateProfileExample {
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("error")
    @Expose
    public String error;

    public Integer getCode() {
        return code;
    }
}
