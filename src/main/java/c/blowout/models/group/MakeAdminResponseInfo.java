/*
 * Gson target for a reply with a numeric code and error and success texts. The boxed code stays
 * null if its key is absent.
 */
package c.blowout.models.group;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MakeAdminResponseInfo {
    @SerializedName("code")
    @Expose
    public Integer code;
    @SerializedName("error")
    @Expose
    public String error;
    @SerializedName("success")
    @Expose
    public String success;
}
