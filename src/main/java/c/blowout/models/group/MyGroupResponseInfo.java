/*
 * Gson target for a reply holding a code, error and success texts, and a list of GroupInfo
 * entries.
 */
package c.blowout.models.group;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyGroupResponseInfo {

    @SerializedName("code")
    @Expose
    public Integer code;
    @SerializedName("error")
    @Expose
    public String error;
    @SerializedName("success")
    @Expose
    public String success;
    /**
     * Stays null, not empty, when the reply has no data key, so callers must check it before
     * iterating.
     */
    @SerializedName("data")
    @Expose
    public List<GroupInfo> data = null;

}
