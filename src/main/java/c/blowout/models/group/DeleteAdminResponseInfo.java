/*
 * Status code plus success and error texts; any key missing from the JSON leaves its field null.
 */
package c.blowout.models.group;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteAdminResponseInfo {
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
