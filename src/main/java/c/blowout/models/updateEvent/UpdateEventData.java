/*
 * Carries an event's details in the shape Gson reads and writes: each field is bound to a JSON key
 * of the same spelling, and the accessors pass values through untouched. The count and flag values
 * are boxed Integers, so they can be null when a key is missing. Coordinates, dates and times are
 * plain Strings that callers must parse themselves.
 */
package c.blowout.models.updateEvent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateEventData {

    @SerializedName("eventNAME")
    @Expose
    private String eventNAME;
    /**
     * Because this is a boxed Integer, an absent key leaves it null, and auto-unboxing that null
     * into an int throws NullPointerException, so callers should null-check first.
     */
    @SerializedName("eventLUNCH")
    @Expose
    private Integer eventLUNCH;
    @SerializedName("eventSTARTtime")
    @Expose
    private String eventSTARTtime;
    @SerializedName("eventDATE")
    @Expose
    private String eventDATE;
    @SerializedName("eventCONTACTno")
    @Expose
    private String eventCONTACTno;
    @SerializedName("eventVENUE")
    @Expose
    private String eventVENUE;
    /**
     * eventLAT and eventLONG are Strings, so they need Double.parseDouble before any numeric use,
     * and that call throws on null or non-numeric text.
     */
    @SerializedName("eventLAT")
    @Expose
    private String eventLAT;
    @SerializedName("eventLONG")
    @Expose
    private String eventLONG;
    /**
     * userID is a String here but an Integer in GetAllUsersDatum, so a value moved between the two
     * needs an explicit conversion.
     */
    @SerializedName("userID")
    @Expose
    private String userID;
    /**
     * Gson reads this with its integer adapter, so a fractional JSON number such as 3.5 fails the
     * whole parse with a JsonSyntaxException rather than being truncated.
     */
    @SerializedName("eventID")
    @Expose
    private Integer eventID;
    @SerializedName("eventGATHERING")
    @Expose
    private Integer eventGATHERING;
    @SerializedName("eventPARSAD")
    @Expose
    private Integer eventPARSAD;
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
     * isACTIVE follows the same boxed Integer rules as the other numeric fields, and none of its
     * values are checked here.
     */
    @SerializedName("isACTIVE")
    @Expose
    private Integer isACTIVE;
    /**
     * eventENDtime pairs with eventSTARTtime, but both are unparsed Strings, so nothing here
     * enforces that the end comes after the start.
     */
    @SerializedName("eventENDtime")
    @Expose
    private String eventENDtime;

    public String getEventLAT() {
        return eventLAT;
    }

    public String getEventLONG() {
        return eventLONG;
    }

    public void setEventLONG(String eventLONG) {
        this.eventLONG = eventLONG;
    }

    public void setEventLAT(String eventLAT) {
        this.eventLAT = eventLAT;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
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
