package c.blowout.models.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the login call; "data" holds the signed-in user.
 */
public class LoginExample {
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("error")
    @Expose
    public String error;
    @SerializedName("data")
    @Expose
    private LoginData data;

    public Integer getCode() {
        return code;
    }

    public LoginData getData() {
        return data;
    }
}
