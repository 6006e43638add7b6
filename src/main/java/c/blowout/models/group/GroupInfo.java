/*
 * One group's full record. Several fields are primitive ints, so a missing key leaves them at 0,
 * while the String and list fields stay null.
 */
package c.blowout.models.group;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GroupInfo {
    @SerializedName("groupIMAGE")
    @Expose
    public String groupIMAGE;
    @SerializedName("aboutGROUP")
    @Expose
    public String aboutGROUP;
    @SerializedName("groupNAME")
    @Expose
    public String groupNAME;

    /**
     * The groupID key is read into a String; Gson turns a JSON number such as 42 into the text
     * "42".
     */
    @SerializedName("groupID")
    @Expose
    public String chatGroupID;

    @SerializedName("groupTYPE")
    @Expose
    public String groupTYPE;
    @SerializedName("isACTIVE")
    @Expose
    public int isACTIVE;
    @SerializedName("universityNAME")
    @Expose
    public String universityNAME;
    @SerializedName("usergroupID")
    @Expose
    public int usergroupID;
    @SerializedName("userID")
    @Expose
    public int userID;
    @SerializedName("createdDATE")
    @Expose
    public String createdDATE;
    @SerializedName("modifiedDATE")
    @Expose
    public String modifiedDATE;

    @SerializedName("universityID")
    @Expose
    public int universityID;

    /**
     * Admins arrive as a JSON array of integers under the key admin; the list is null when that
     * key is absent.
     */
    @SerializedName("admin")
    @Expose
    public ArrayList<Integer> lstAdmins;

}
