/*
 * Holds one record of an invitations list as Gson maps it from JSON. Each field is bound to a
 * server key by @SerializedName, so the Java name can change freely but the annotation string must
 * match the key exactly. Gson fills the object by reflection, and callers then read it through
 * plain getters and setters that do no checking or conversion. The record carries the inviting
 * user's id, name and image, the event's schedule, venue, counts and flags, and one local field
 * that is not bound to any key.
 */
package c.blowout.models.GetAllInvitations;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAllInvitationDatum {
    @SerializedName("userID")
    @Expose
    private Integer userID;
    /**
     * Starts as an empty string rather than null, so a response without this key still yields a
     * non-null name. Gson builds the object through the implicit no-argument constructor, so this
     * initializer runs before fields are filled. An explicit JSON null would still overwrite it.
     */
    @SerializedName("userFULLname")
    @Expose
    private String userFULLname = "";

    /**
     * Uses the same empty-string default as the name above when the image key is missing.
     */
    @SerializedName("userIMAGE")
    @Expose
    private String userIMAGE = "";
    /**
     * Integer rather than int, so it stays null when the key is absent. Unboxing the getter's
     * result into an int in that case throws NullPointerException.
     */
    @SerializedName("eventID")
    @Expose
    private Integer eventID;
    @SerializedName("eventNAME")
    @Expose
    private String eventNAME;
    /**
     * The date and the start and end times below are kept as raw strings, and nothing in this
     * class parses or formats them.
     */
    @SerializedName("eventDATE")
    @Expose
    private String eventDATE;
    @SerializedName("eventVENUE")
    @Expose
    private String eventVENUE;
    @SerializedName("eventSTARTtime")
    @Expose
    private String eventSTARTtime;
    @SerializedName("eventENDtime")
    @Expose
    private String eventENDtime;
    @SerializedName("eventGATHERING")
    @Expose
    private Integer eventGATHERING;
    @SerializedName("eventCONTACTno")
    @Expose
    private String eventCONTACTno;
    /**
     * These four event values are plain Integers with no range check. Each is null when its key is
     * missing.
     */
    @SerializedName("eventPARSAD")
    @Expose
    private Integer eventPARSAD;
    @SerializedName("eventLUNCH")
    @Expose
    private Integer eventLUNCH;
    @SerializedName("eventDINNER")
    @Expose
    private Integer eventDINNER;
    @SerializedName("eventTOILET")
    @Expose
    private Integer eventTOILET;
    @SerializedName("eventNOTES")
    @Expose
    private String eventNOTES;
    /**
     * Has no default, so a missing type key leaves null.
     */
    @SerializedName("eventTYPE")
    @Expose
    private String eventTYPE;
    @SerializedName("isACTIVE")
    @Expose
    private Integer isACTIVE;

    private String statusCheck = "";


    public String getUserIMAGE() {
        return userIMAGE;
    }

    public void setUserIMAGE(String userIMAGE) {
        this.userIMAGE = userIMAGE;
    }

    public String getUserFULLname() {
        return userFULLname;
    }

    public void setUserFULLname(String userFULLname) {
        this.userFULLname = userFULLname;
    }

    public String getStatusCheck() {
        return statusCheck;
    }

    public void setStatusCheck(String statusCheck) {
        this.statusCheck = statusCheck;
    }

    public Integer getEventID() {
        return eventID;
    }

    public void setEventID(Integer eventID) {
        this.eventID = eventID;
    }


    public Integer getUserID() {

        return userID;
    }

    public void setUserID(Integer userID) {
        this.userID = userID;
    }

    public String getEventNAME() {
        return eventNAME;
    }

    public void setEventNAME(String eventNAME) {
        this.eventNAME = eventNAME;
    }

    public String getEventDATE() {
        return eventDATE;
    }

    public void setEventDATE(String eventDATE) {
        this.eventDATE = eventDATE;
    }

    public String getEventVENUE() {
        return eventVENUE;
    }

    public void setEventVENUE(String eventVENUE) {
        this.eventVENUE = eventVENUE;
    }

    public String getEventSTARTtime() {
        return eventSTARTtime;
    }

    public void setEventSTARTtime(String eventSTARTtime) {
        this.eventSTARTtime = eventSTARTtime;
    }

    public String getEventENDtime() {
        return eventENDtime;
    }

    public void setEventENDtime(String eventENDtime) {
        this.eventENDtime = eventENDtime;
    }

    public Integer getEventGATHERING() {
        return eventGATHERING;
    }

    public void setEventGATHERING(Integer eventGATHERING) {
        this.eventGATHERING = eventGATHERING;
    }

    public String getEventCONTACTno() {
        return eventCONTACTno;
    }

    public void setEventCONTACTno(String eventCONTACTno) {
        this.eventCONTACTno = eventCONTACTno;
    }

    public Integer getEventPARSAD() {
        return eventPARSAD;
    }

    public void setEventPARSAD(Integer eventPARSAD) {
        this.eventPARSAD = eventPARSAD;
    }

    public Integer getEventLUNCH() {
        return eventLUNCH;
    }

    public void setEventLUNCH(Integer eventLUNCH) {
        this.eventLUNCH = eventLUNCH;
    }

    public Integer getEventDINNER() {
        return eventDINNER;
    }

    public void setEventDINNER(Integer eventDINNER) {
        this.eventDINNER = eventDINNER;
    }

    public Integer getEventTOILET() {
        return eventTOILET;
    }

    public void setEventTOILET(Integer eventTOILET) {
        this.eventTOILET = eventTOILET;
    }

    public String getEventNOTES() {
        return eventNOTES;
    }

    public void setEventNOTES(String eventNOTES) {
        this.eventNOTES = eventNOTES;
    }

    public Integer getIsACTIVE() {
        return isACTIVE;
    }

    public void setIsACTIVE(Integer isACTIVE) {
        this.isACTIVE = isACTIVE;
    }

}
