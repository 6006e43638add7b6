/*
 * Holds one event record from a JSON response, with Gson mapping each key to a field; most fields
 * are private and have getters and setters. The fields eventIMAGE, eventTYPE, groupID and timeZone
 * are public and have no accessors, so callers read them directly. Dates and times arrive as plain
 * strings and are stored unparsed, and nothing here checks them against each other or against
 * eventTIMEZONE. The Integer fields are boxed and stay null when their keys are absent.
 */
package c.blowout.models.getEvents;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAllEventsDatum {

    @SerializedName("eventID")
    @Expose
    private Integer eventID;
    @SerializedName("userID")
    @Expose
    private Integer userID;
    @SerializedName("eventNAME")
    @Expose
    private String eventNAME;
    @SerializedName("eventVENUE")
    @Expose
    private String eventVENUE;
    /**
     * Public with an empty default, so a response without this key yields an empty string instead
     * of null.
     */
    @SerializedName("eventIMAGE")
    @Expose
    public String eventIMAGE = "";
    @SerializedName("eventGATHERING")
    @Expose
    private Integer eventGATHERING;
    @SerializedName("eventCONTACTno")
    @Expose
    private String eventCONTACTno;
    /**
     * A boxed Integer like the lunch, dinner and toilet fields below; the class does not restrict
     * its values.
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
    @SerializedName("isACTIVE")
    @Expose
    private Integer isACTIVE;
    /**
     * The start time, end time and date are kept as raw text; this class neither parses nor
     * validates them.
     */
    @SerializedName("eventSTARTtime")
    @Expose
    private String eventSTARTtime;
    @SerializedName("eventENDtime")
    @Expose
    private String eventENDtime;
    @SerializedName("eventDATE")
    @Expose
    private String eventDATE;

    @SerializedName("eventTYPE")
    @Expose
    public String eventTYPE;

    /**
     * A boxed Integer, null when the event carries no groupID key.
     */
    @SerializedName("groupID")
    @Expose
    public Integer groupID;

    /**
     * Accepted invitations arrive as a JSON array of strings; the field stays null, not empty,
     * when the key is missing.
     */
    @SerializedName("acceptedInvitation")
    @Expose
    private List<String> acceptedInvitation = null;


    /**
     * The JSON key eventTIMEZONE maps to a field named timeZone, so search by the key when tracing
     * it; the default is an empty string.
     */
    @SerializedName("eventTIMEZONE")
    @Expose
    public String timeZone= "";

    /**
     * Returns the stored list itself, so a caller that modifies it changes this object's data.
     */
    public List<String> getAcceptedInvitation() {
        return acceptedInvitation;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show
     * through this object.
     */
    public void setAcceptedInvitation(List<String> acceptedInvitation) {
        this.acceptedInvitation = acceptedInvitation;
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

}
