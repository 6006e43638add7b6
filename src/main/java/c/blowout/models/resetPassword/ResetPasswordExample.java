/*
 * Gson model of the password reset reply, carrying a status code and a success text.
 */
package c.blowout.models.resetPassword;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the password reset call.
 */
public class ResetPasswordExample {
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
