/*
 * Gson target for a response carrying code, success and error; any absent JSON key leaves its
 * public field null.
 */
package c.blowout.models.users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BlockUserResponseInfo {

    @SerializedName("code")
    @Expose
    public Integer code;
    @SerializedName("success")
    @Expose
    public String success;
    @SerializedName("error")
    @Expose
    public String error;
}
