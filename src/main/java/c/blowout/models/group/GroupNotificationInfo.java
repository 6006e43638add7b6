/*
 * Holds one group notification record as Gson reads it from JSON, with public fields and no
 * methods. Each field binds to the JSON key in its SerializedName annotation, so the key's
 * spelling, not the field name, decides the match.
 */
package c.blowout.models.group;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GroupNotificationInfo {
    /**
     * Int fields keep 0 when the JSON omits their key, so a real 0 cannot be told apart from a
     * missing value.
     */
    @SerializedName("userID")
    @Expose
    public int userID;
    @SerializedName("usergroupID")
    @Expose
    public int usergroupID;
    @SerializedName("createdDATE")
    @Expose
    public String createdDATE;
    @SerializedName("modifiedDATE")
    @Expose
    public String modifiedDATE;
    /**
     * An int rather than a boolean, so Gson expects a JSON number here and fails on true or false.
     */
    @SerializedName("isACTIVE")
    @Expose
    public int isACTIVE;
    @SerializedName("groupNAME")
    @Expose
    public String groupNAME;
    @SerializedName("groupIMAGE")
    @Expose
    public String groupIMAGE;
    @SerializedName("aboutGROUP")
    @Expose
    public String aboutGROUP;
    @SerializedName("groupTYPE")
    @Expose
    public String groupTYPE;
    @SerializedName("universityNAME")
    @Expose
    public String universityNAME;
    @SerializedName("universityID")
    @Expose
    public int universityID;
    @SerializedName("userrole")
    @Expose
    public String userrole;
    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("action")
    @Expose
    public String action;
}
