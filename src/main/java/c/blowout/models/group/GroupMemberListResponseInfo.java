/*
 * Wraps a group's member list as GroupMemberInfo items beside the usual status fields.
 */
package c.blowout.models.group;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupMemberListResponseInfo {

    @SerializedName("code")
    @Expose
    public Integer code;
    @SerializedName("success")
    @Expose
    public String success;
    @SerializedName("error")
    @Expose
    public String error;
    /**
     * Null when the data key is absent.
     */
    @SerializedName("data")
    @Expose
    public List<GroupMemberInfo> data = null;


}
