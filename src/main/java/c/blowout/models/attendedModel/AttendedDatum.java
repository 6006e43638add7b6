/*
 * Holds one record of the list that AttendedExample carries, filled by Gson from JSON. It combines
 * an event's details, such as name, date, venue, times, location, contact and notes, with the user
 * and invitation it is linked to. Each field is bound to a JSON key by @SerializedName, so the
 * Java name may differ from the key on the wire. Most fields are private with a getter and setter
 * pair, but four are public and are read and written directly, with no accessor.
 */
package c.blowout.models.attendedModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttendedDatum {

    /**
     * Boxed Integer rather than int, as are the other numeric fields here. A missing or null key
     * leaves the field null, and unboxing that into an int throws NullPointerException.
     */
    @SerializedName("eventID")
    @Expose
    private Integer eventID;
    /**
     * Starts as an empty string because Gson builds the object through the implicit no-argument
     * constructor, so field initializers run. The empty value survives only when the key is
     * absent. An explicit JSON null still overwrites it with null.
     */
    @SerializedName("userFULLname")
    @Expose
    private String userFULLname="";
    @SerializedName("userID")
    @Expose
    private Integer userID;
    @SerializedName("eventNAME")
    @Expose
    private String eventNAME;
    /**
     * The date and the start and end times below are kept as raw strings exactly as sent. Nothing
     * in this class parses them or checks their format.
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
     * This field and the three after it are Integers, not booleans, so whatever number the server
     * sends is stored unchanged and may be null.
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
     * eventLAT and eventLONG are strings, so any code that needs numbers must parse them and cope
     * with null or non-numeric text.
     */
    @SerializedName("eventLAT")
    @Expose
    private String eventLAT;
    @SerializedName("eventLONG")
    @Expose
    private String eventLONG;
    @SerializedName("eventCITY")
    @Expose
    private String eventCITY;
    @SerializedName("eventSTATE")
    @Expose
    private String eventSTATE;
    @SerializedName("eventCOUNTRY")
    @Expose
    private String eventCOUNTRY;

    /**
     * Public with no accessor, like timeZone, eventTYPE and userIMAGE. It defaults to empty when
     * the JSON has no such key.
     */
    @SerializedName("eventIMAGE")
    @Expose
    public String eventIMAGE="";

    /**
     * The Java name differs from the JSON key eventTIMEZONE. Callers use timeZone, and renaming
     * the field leaves the wire format unchanged as long as the annotation stays.
     */
    @SerializedName("eventTIMEZONE")
    @Expose
    public String timeZone="";

    /**
     * Public with no default, so it stays null when the key is absent.
     */
    @SerializedName("eventTYPE")
    @Expose
    public String eventTYPE;

    /**
     * Kept as the integer the server sends; this class attaches no meaning to its values.
     */
    @SerializedName("isACTIVE")
    @Expose
    private Integer isACTIVE;
    @SerializedName("invitationID")
    @Expose
    private Integer invitationID;
    /**
     * Stored as any integer the server sends, with no range check here.
     */
    @SerializedName("action")
    @Expose
    private Integer action;

    /**
     * Unlike eventIMAGE and timeZone, this public string has no default and stays null when the
     * key is absent.
     */
    @SerializedName("userIMAGE")
    @Expose
    public String userIMAGE;

    /**
     * Returns the empty default when the key was missing, but null if a JSON null was read or null
     * was set.
     */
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

    public String getEventLAT() {
        return eventLAT;
    }

    public void setEventLAT(String eventLAT) {
        this.eventLAT = eventLAT;
    }

    public String getEventLONG() {
        return eventLONG;
    }

    public void setEventLONG(String eventLONG) {
        this.eventLONG = eventLONG;
    }

    public String getEventCITY() {
        return eventCITY;
    }

    public void setEventCITY(String eventCITY) {
        this.eventCITY = eventCITY;
    }

    public String getEventSTATE() {
        return eventSTATE;
    }

    public void setEventSTATE(String eventSTATE) {
        this.eventSTATE = eventSTATE;
    }

    public String getEventCOUNTRY() {
        return eventCOUNTRY;
    }

    public void setEventCOUNTRY(String eventCOUNTRY) {
        this.eventCOUNTRY = eventCOUNTRY;
    }

    public Integer getIsACTIVE() {
        return isACTIVE;
    }

    public void setIsACTIVE(Integer isACTIVE) {
        this.isACTIVE = isACTIVE;
    }

    public Integer getInvitationID() {
        return invitationID;
    }

    public void setInvitationID(Integer invitationID) {
        this.invitationID = invitationID;
    }

    public Integer getAction() {
        return action;
    }

    public void setAction(Integer action) {
        this.action = action;
    }

}
