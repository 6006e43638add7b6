/*
 * Models one event from an events list as Gson maps it from JSON. It holds the host user, the
 * event's details and schedule, group chat data, the invited users as AllEventsInvitedUser
 * objects, and a list of accepted-invitation strings. Some fields are private behind simple
 * getters and setters, while others are public and read or written directly, and several of those
 * public fields have no accessors at all. Two public fields carry no Gson annotations.
 */
package c.blowout.models.allEvents;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllEventsDatum {
    @SerializedName("userID")
    @Expose
    private Integer userID;
    @SerializedName("userIMAGE")
    @Expose
    private String userIMAGE;
    @SerializedName("userFULLname")
    @Expose
    private String userFULLname;
    @SerializedName("eventID")
    @Expose
    private Integer eventID;
    @SerializedName("eventNAME")
    @Expose
    private String eventNAME;
    @SerializedName("eventVENUE")
    @Expose
    private String eventVENUE;
    @SerializedName("eventGATHERING")
    @Expose
    private Integer eventGATHERING;
    @SerializedName("eventCONTACTno")
    @Expose
    private String eventCONTACTno;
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
    @SerializedName("isACTIVE")
    @Expose
    private Integer isACTIVE;
    @SerializedName("eventSTARTtime")
    @Expose
    private String eventSTARTtime;
    @SerializedName("eventENDtime")
    @Expose
    private String eventENDtime;
    @SerializedName("eventDATE")
    @Expose
    private String eventDATE;
    /**
     * Public with no accessors, and null when the key is missing.
     */
    @SerializedName("usergroupID")
    @Expose
    public Integer usergroupID;
    /**
     * Null, not an empty list, when the response omits invitedUsers, so callers of
     * getInvitedUsers() must check for null before iterating.
     */
    @SerializedName("invitedUsers")
    @Expose
    private List<AllEventsInvitedUser> invitedUsers = null;
    /**
     * Kept as a String with an empty-string default for a missing key, unlike the Double distance
     * in NearByUsersDatum.
     */
    @SerializedName("distance")
    @Expose
    private String distance = "";

    /**
     * isOtherEvent and otherEventID below are unannotated public fields. They start as false and
     * an empty string and change only when code assigns them, unless the Gson instance also reads
     * unannotated fields by their Java names.
     */
    public boolean isOtherEvent = false;

    public String otherEventID = "";

    @SerializedName("groupIMAGE")
    @Expose
    public String groupIMAGE = "";
    @SerializedName("eventIMAGE")
    @Expose
    public String eventIMAGE = "";
    /**
     * The Java name differs from the JSON key: timeZone is filled from eventTIMEZONE, so renaming
     * one does not rename the other.
     */
    @SerializedName("eventTIMEZONE")
    @Expose
    public String timeZone = "";
    /**
     * chatGroupId is read from the key groupID. Unlike the neighbouring group fields it has no
     * default, so it is null when the key is absent.
     */
    @SerializedName("groupID")
    @Expose
    public String chatGroupId;

    @SerializedName("groupNAME")
    @Expose
    public String groupNAME = "";

    /**
     * Defaults to Public, so an event whose JSON lacks eventTYPE reads as Public. An explicit null
     * in the JSON replaces the default with null.
     */
    @SerializedName("eventTYPE")
    @Expose
    public String eventTYPE = "Public";

    /**
     * Holds strings, not user objects, and is null when the key is missing.
     */
    @SerializedName("acceptedInvitation")
    @Expose
    private List<String> acceptedInvitation = null;

    public List<String> getAcceptedInvitation() {
        return acceptedInvitation;
    }

    public void setAcceptedInvitation(List<String> acceptedInvitation) {
        this.acceptedInvitation = acceptedInvitation;
    }

    public String getUserIMAGE() {
        return userIMAGE;
    }

    public void setUserIMAGE(String userIMAGE) {
        this.userIMAGE = userIMAGE;
    }

    public Integer getUserID() {
        return userID;
    }

    public void setUserID(Integer userID) {
        this.userID = userID;
    }

    public String getUserFULLname() {
        return userFULLname;
    }

    public void setUserFULLname(String userFULLname) {
        this.userFULLname = userFULLname;
    }

    public Integer getEventID() {
        return eventID;
    }

    public void setEventID(Integer eventID) {
        this.eventID = eventID;
    }

    public String getEventNAME() {
        return eventNAME;
    }

    public void setEventNAME(String eventNAME) {
        this.eventNAME = eventNAME;
    }

    public String getEventVENUE() {
        return eventVENUE;
    }

    public void setEventVENUE(String eventVENUE) {
        this.eventVENUE = eventVENUE;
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

    public String getEventDATE() {
        return eventDATE;
    }

    public void setEventDATE(String eventDATE) {
        this.eventDATE = eventDATE;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it show up in this
     * event.
     */
    public List<AllEventsInvitedUser> getInvitedUsers() {
        return invitedUsers;
    }

    public void setInvitedUsers(List<AllEventsInvitedUser> invitedUsers) {
        this.invitedUsers = invitedUsers;
    }

}
