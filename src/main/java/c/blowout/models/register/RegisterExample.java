package c.blowout.models.register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the register call; a null "data" means the sign-up failed.
 */
public class RegisterExample {
    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("error")
    @Expose
    public String error;
    @SerializedName("data")
    @Expose
    private RegisterData data;

    public String getSuccess() {
        return success;
    }

    public RegisterData getData() {
        return data;
    }
}
