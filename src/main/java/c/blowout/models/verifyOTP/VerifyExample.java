/*
 * Gson model of the sign-up code reply, with status code, success and error texts.
 */
package c.blowout.models.verifyOTP;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the call that mails a sign-up code.
 */
public class VerifyExample {
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("error")
    @Expose
    public String error;

    public Integer getCode() {
        return code;
    }

    public String getSuccess() {
        return success;
    }
}
