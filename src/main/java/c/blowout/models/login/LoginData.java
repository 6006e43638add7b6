/*
 * Holds a user's account and profile record as Gson reads it from JSON, with most fields private
 * behind getters and setters. Numeric fields are boxed Integers, so a key missing from the JSON
 * leaves them null rather than 0. Two fields are public and are read directly. The organization
 * and university values have getters but no setters, so only deserialization fills them.
 */
package c.blowout.models.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginData {

    /**
     * Null until Gson fills it or setUserID is called; unboxing it to an int throws
     * NullPointerException when the key was missing.
     */
    @SerializedName("userID")
    @Expose
    private Integer userID;
    @SerializedName("userEMAIL")
    @Expose
    private String userEMAIL;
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
     * Boxed like userID, so an absent device type reads back as null, not 0.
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
    @SerializedName("userPASSWORD")
    @Expose
    private String userPASSWORD;
    @SerializedName("userPHONE")
    @Expose
    private String userPHONE;
    @SerializedName("userADDRESS")
    @Expose
    private String userADDRESS;
    /**
     * The JSON key must match this exact spelling, so changing the annotation stops this value
     * from being read.
     */
    @SerializedName("orgnization")
    @Expose
    private String orgnization;
    /**
     * The only key here that starts with a capital letter; Gson matches keys case-sensitively, so
     * a lowercase university key would be ignored.
     */
    @SerializedName("University")
    @Expose
    private String university;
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
     * An Integer flag rather than a boolean, so the JSON must carry a number here.
     */
    @SerializedName("isACTIVE")
    @Expose
    private Integer isACTIVE;
    /**
     * Public and without accessors, unlike most fields above, so callers read and write it
     * directly.
     */
    @SerializedName("userABOUT")
    @Expose
    public String userABOUT;
    /**
     * A String here, while GroupNotificationInfo holds universityID as an int, so values from the
     * two need converting before comparison.
     */
    @SerializedName("universityID")
    @Expose
    public String universityID;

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

    /**
     * Has no matching setter, and neither does getUniversity, so these values come only from Gson.
     */
    public String getOrgnization() {
        return orgnization;
    }

    public String getUniversity() {
        return university;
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
