/*
 * One member in a group's member list, with the user's name, image, role, university and message;
 * every field is public and either boxed or text, so absent keys leave null.
 */
package c.blowout.models.group;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GroupMemberInfo {

    @SerializedName("userFULLname")
    @Expose
    public String userFULLname;
    @SerializedName("userID")
    @Expose
    public Integer userID;
    @SerializedName("userIMAGE")
    @Expose
    public String userIMAGE;
    @SerializedName("usergroupID")
    @Expose
    public Integer usergroupID;
    @SerializedName("usergroupmemberID")
    @Expose
    public Integer usergroupmemberID;
    @SerializedName("type")
    @Expose
    public String type;

    /**
     * A boxed Integer, so unboxing it when the key was absent throws a NullPointerException.
     */
    @SerializedName("action")
    @Expose
    public Integer action;

    @SerializedName("userrole")
    @Expose
    public String userrole;

    @SerializedName("universityNAME")
    @Expose
    public String universityNAME;

    @SerializedName("message")
    @Expose
    public String message;
}
