/*
 * Result of creating a group; groupID is an Integer here, whereas GroupInfo reads the same key
 * into a String.
 */
package c.blowout.models.group;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateGroupResponseInfo {

    @SerializedName("code")
    @Expose
    public Integer code;
    @SerializedName("success")
    @Expose
    public String success;
    @SerializedName("groupID")
    @Expose
    public Integer groupID;
    @SerializedName("error")
    @Expose
    public String error;
}
