/*
 * Holds one user entry from a JSON response: Gson maps each JSON key through @SerializedName to a
 * private field, which callers then read and write through getters and setters. Every numeric
 * field is a boxed Integer, so a key that is absent from the JSON leaves that field null rather
 * than 0. The university field is public and starts as an empty string. That default survives a
 * missing key, because the implicit no-argument constructor runs the initializer before Gson fills
 * the fields.
 */
package c.blowout.models.eventUsers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Suppresses all compiler and IDE warnings for the class; it has no effect at runtime.
 */
@SuppressWarnings("ALL")
public class EventUsersDatum {

    /**
     * The JSON key is matched exactly as the annotation spells it, so renaming the Java field does
     * not change which key it reads.
     */
    @SerializedName("userID")
    @Expose
    private Integer userID;
    @SerializedName("userEMAIL")
    @Expose
    private String userEMAIL;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("facebookID")
    @Expose
    private String facebookID;
    @SerializedName("googleID")
    @Expose
    private String googleID;
    @SerializedName("loginTYPE")
    @Expose
    private String loginTYPE;
    @SerializedName("deviceTOKEN")
    @Expose
    private String deviceTOKEN;
    /**
     * Boxed, so unboxing this into an int when the key was absent throws a NullPointerException.
     */
    @SerializedName("deviceTYPE")
    @Expose
    private Integer deviceTYPE;
    @SerializedName("userFULLname")
    @Expose
    private String userFULLname;
    @SerializedName("userIMAGE")
    @Expose
    private String userIMAGE;
    @SerializedName("userPHONE")
    @Expose
    private String userPHONE;
    @SerializedName("userADDRESS")
    @Expose
    private String userADDRESS;
    @SerializedName("userCITY")
    @Expose
    private String userCITY;
    @SerializedName("userSTATE")
    @Expose
    private String userSTATE;
    @SerializedName("userCOUNTRY")
    @Expose
    private String userCOUNTRY;
    /**
     * Like isACTIVE below, a plain integer taken as sent; nothing in this class checks its range.
     */
    @SerializedName("action")
    @Expose
    private Integer action;
    @SerializedName("isACTIVE")
    @Expose
    private Integer isACTIVE;

    @SerializedName("invitationID")
    @Expose
    private Integer invitationID;

    /**
     * Public and read directly, with no accessor; an explicit JSON null replaces the empty default
     * with null, while a missing key keeps it.
     */
    @SerializedName("university")
    @Expose
    public String university="";

    public Integer getInvitationID() {
        return invitationID;
    }

    public void setInvitationID(Integer invitationID) {
        this.invitationID = invitationID;
    }

    /**
     * Returns null when the response carried no userID. Compare values with equals or check for
     * null, because == on Integer objects compares references once values leave the small cached
     * range of -128 to 127.
     */
    public Integer getUserID() {
        return userID;
    }

    public void setUserID(Integer userID) {
        this.userID = userID;
    }

    public String getUserEMAIL() {
        return userEMAIL;
    }

    /**
     * The type field has this getter but no setter, so only deserialization fills it.
     */
    public String getType() {
        return type;
    }

    public void setUserEMAIL(String userEMAIL) {
        this.userEMAIL = userEMAIL;
    }

    public String getFacebookID() {
        return facebookID;
    }

    public void setFacebookID(String facebookID) {
        this.facebookID = facebookID;
    }

    public String getGoogleID() {
        return googleID;
    }

    public void setGoogleID(String googleID) {
        this.googleID = googleID;
    }

    public String getLoginTYPE() {
        return loginTYPE;
    }

    public void setLoginTYPE(String loginTYPE) {
        this.loginTYPE = loginTYPE;
    }

    public String getDeviceTOKEN() {
        return deviceTOKEN;
    }

    public void setDeviceTOKEN(String deviceTOKEN) {
        this.deviceTOKEN = deviceTOKEN;
    }

    public Integer getDeviceTYPE() {
        return deviceTYPE;
    }

    public void setDeviceTYPE(Integer deviceTYPE) {
        this.deviceTYPE = deviceTYPE;
    }

    public String getUserFULLname() {
        return userFULLname;
    }

    public void setUserFULLname(String userFULLname) {
        this.userFULLname = userFULLname;
    }

    public String getUserIMAGE() {
        return userIMAGE;
    }

    public void setUserIMAGE(String userIMAGE) {
        this.userIMAGE = userIMAGE;
    }

    public String getUserPHONE() {
        return userPHONE;
    }

    public void setUserPHONE(String userPHONE) {
        this.userPHONE = userPHONE;
    }

    public String getUserADDRESS() {
        return userADDRESS;
    }

    public void setUserADDRESS(String userADDRESS) {
        this.userADDRESS = userADDRESS;
    }

    public String getUserCITY() {
        return userCITY;
    }

    public void setUserCITY(String userCITY) {
        this.userCITY = userCITY;
    }

    public String getUserSTATE() {
        return userSTATE;
    }

    public void setUserSTATE(String userSTATE) {
        this.userSTATE = userSTATE;
    }

    public String getUserCOUNTRY() {
        return userCOUNTRY;
    }

    public void setUserCOUNTRY(String userCOUNTRY) {
        this.userCOUNTRY = userCOUNTRY;
    }

    public Integer getIsACTIVE() {
        return isACTIVE;
    }

    public void setIsACTIVE(Integer isACTIVE) {
        this.isACTIVE = isACTIVE;
    }

    public Integer getAction() {
        return action;
    }

    public void setAction(Integer action) {
        this.action = action;
    }

}
