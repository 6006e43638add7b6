/*
 * Gson-mapped reply with an Integer code and success and error strings, each left null when its
 * JSON key is missing.
 */
package c.blowout.models.eventDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteChatResponseInfo {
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
