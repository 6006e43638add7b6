/*
 * Result of posting an announcement: a status code plus success and error texts, each null when
 * its key is absent.
 */
package c.blowout.models.group;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateAnnoucementResponseInfo {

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
