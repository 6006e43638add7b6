/*
 * Maps a user account record from JSON through Gson. It covers identity, login and device details,
 * a password, contact and address fields, and an active flag. Every field is private and is
 * reached only through its getter and setter pair. No field has a default, so any key missing from
 * the JSON leaves that field null.
 */
package c.blowout.models.changePassword;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangePasswordData {

    /**
     * Boxed Integer, like deviceTYPE and isACTIVE, so a missing value is null and unboxing it into
     * an int throws NullPointerException.
     */
    @SerializedName("userID")
    @Expose
    private Integer userID;
    @SerializedName("userEMAIL")
    @Expose
    private String userEMAIL;
    /**
     * facebookID and googleID stay null when the JSON lacks those keys. Nothing here requires
     * either to be present or relates them to loginTYPE.
     */
    @SerializedName("facebookID")
    @Expose
    private String facebookID;
    @SerializedName("googleID")
    @Expose
    private String googleID;
    /**
     * loginTYPE is free text and deviceTYPE is a number. Neither is checked against a fixed set of
     * values in this class.
     */
    @SerializedName("loginTYPE")
    @Expose
    private String loginTYPE;
    /**
     * Kept as the string that was deserialized or set, with no length or format check.
     */
    @SerializedName("deviceTOKEN")
    @Expose
    private String deviceTOKEN;
    @SerializedName("deviceTYPE")
    @Expose
    private Integer deviceTYPE;
    @SerializedName("userFULLname")
    @Expose
    private String userFULLname;
    @SerializedName("userIMAGE")
    @Expose
    private String userIMAGE;
    /**
     * Stored and returned unchanged as a plain String. When this object is serialized, Gson writes
     * it along with every other field.
     */
    @SerializedName("userPASSWORD")
    @Expose
    private String userPASSWORD;
    /**
     * The phone and address fields are plain strings with no format checks. They are returned
     * exactly as they were deserialized or set.
     */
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
     * Holds whatever integer the server sends; this class gives its values no meaning.
     */
    @SerializedName("isACTIVE")
    @Expose
    private Integer isACTIVE;

    public Integer getUserID() {
        return userID;
    }

    public void setUserID(Integer userID) {
        this.userID = userID;
    }

    public String getUserEMAIL() {
        return userEMAIL;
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

    public String getUserPASSWORD() {
        return userPASSWORD;
    }

    public void setUserPASSWORD(String userPASSWORD) {
        this.userPASSWORD = userPASSWORD;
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

}
