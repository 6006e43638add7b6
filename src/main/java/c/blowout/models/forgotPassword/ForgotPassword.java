package c.blowout.models.forgotPassword;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the call that mails a password reset code.
 */
public class ForgotPassword {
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
