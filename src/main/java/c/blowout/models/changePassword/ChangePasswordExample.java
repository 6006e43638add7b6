/*
 * Gson model of the change password reply, carrying a status code and a success text.
 */
package c.blowout.models.changePassword;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the change password call.
 */
public class ChangePasswordExample {
    /**
     * Boxed, so it is null if the key is missing.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("success")
    @Expose
    private String success;

    public Integer getCode() {
        return code;
    }

    public String getSuccess() {
        return success;
    }
}
