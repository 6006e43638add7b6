/*
 * Maps an event record from JSON onto Java fields through Gson, with each @SerializedName giving
 * the exact key, so renaming a Java field is harmless but editing a key string breaks parsing.
 * Boxed Integer and uninitialised String fields come back null when their key is absent. Fields
 * with initialisers keep those values because Gson uses the no-argument constructor. Some fields
 * are public and read directly, while others go through accessors. The type, city, state and
 * country fields have getters but no setter here, so their values come from deserialisation.
 */
package c.blowout.models.eventDetail;

import c.blowout.models.facility.FacilityInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EventDetailData
{
    /**
     * The fields from here through eventNOTES have no initialiser, so each stays null when the
     * JSON omits its key.
     */
    @SerializedName("eventID")
    @Expose
    private Integer eventID;
    @SerializedName("userID")
    @Expose
    private Integer userID;
    @SerializedName("eventNAME")
    @Expose
    private String eventNAME;
    @SerializedName("eventTYPE")
    @Expose
    private String eventTYPE;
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
     * Defaults to an empty string, so an omitted key reads as "" rather than null.
     */
    @SerializedName("eventIMAGE")
    @Expose
    public String eventIMAGE = "";
    /**
     * The Java name timeZone differs from its JSON key eventTIMEZONE, and code reading it must use
     * the Java name.
     */
    @SerializedName("eventTIMEZONE")
    @Expose
    public String timeZone = "";
    /**
     * Kept as a String, unlike the Integer eventID and userID, so comparing it with those IDs
     * needs a conversion first.
     */
    @SerializedName("invitationUserID")
    @Expose
    private String invitationUserID = "";
    /**
     * Public and without an accessor, so callers read it directly and get null when the key is
     * absent.
     */
    @SerializedName("userFULLname")
    @Expose
    public String userFULLname;
    @SerializedName("userIMAGE")
    @Expose
    private String userIMAGE;
    /**
     * The category id and name are public and have no initialiser, so both stay null if the server
     * omits them.
     */
    @SerializedName("eventCATEGORYid")
    @Expose
    public Integer eventCATEGORYid;
    @SerializedName("eventCATEGORYname")
    @Expose
    public String eventCATEGORYname;
    /**
     * Bound to the JSON key groupID rather than a key matching the Java name, and null when that
     * key is absent.
     */
    @SerializedName("groupID")
    @Expose
    public String chatGroupId;
    /**
     * Starts as an empty list, so a response with no facilities key still gives an iterable value.
     */
    @SerializedName("facilities")
    @Expose
    public ArrayList<FacilityInfo> lstFacilities  = new ArrayList<>();

    /**
     * Defaults to an empty string, and setAction replaces it.
     */
    @SerializedName("action")
    @Expose
    private String action = "";

    /**
     * Coordinates are kept as strings, so callers must parse them before any numeric use, and both
     * default to "" when omitted.
     */
    @SerializedName("eventLAT")
    @Expose
    private String eventLAT = "";
    @SerializedName("eventLONG")
    @Expose
    public String eventLONG = "";

    @SerializedName("eventCITY")
    @Expose
    private String eventCITY = "";

    @SerializedName("eventSTATE")
    @Expose
    private String eventSTATE = "";

    @SerializedName("eventCOUNTRY")
    @Expose
    private String eventCOUNTRY = "";


    /**
     * These six int flags default to -1, and because primitives cannot be nulled, -1 survives when
     * a key is absent, letting callers tell an unsent value from a 0 or 1 the server did send.
     */
    @SerializedName("parking")
    @Expose
    public int parking = -1;

    @SerializedName("idREQUIRED")
    @Expose
    public int idREQUIRED = -1;

    @SerializedName("games")
    @Expose
    public int games = -1;

    @SerializedName("carPOOLING")
    @Expose
    public int carPOOLING = -1;

    @SerializedName("snacks")
    @Expose
    public int snacks = -1;

    @SerializedName("paidEVENT")
    @Expose
    public int paidEVENT = -1;

    /**
     * Boxed, so an absent key leaves null, and unboxing getIsACTIVE() straight into an int would
     * then throw a NullPointerException.
     */
    @SerializedName("isACTIVE")
    @Expose
    private Integer isACTIVE;




    public String getUserIMAGE() {
        return userIMAGE;
    }

    public void setUserIMAGE(String userIMAGE) {
        this.userIMAGE = userIMAGE;
    }

    /**
     * These location fields start as empty strings and have no setter here, so their values come
     * from the parsed JSON.
     */
    public String getEventCITY() {
        return eventCITY;
    }

    public String getEventCOUNTRY() {
        return eventCOUNTRY;
    }

    public String getEventSTATE() {
        return eventSTATE;
    }

    public String getEventLAT() {
        return eventLAT;
    }

    public String getEventLONG() {
        return eventLONG;
    }

    public void setEventLAT(String eventLAT) {
        this.eventLAT = eventLAT;
    }

    /**
     * eventLONG is also public, so a direct field write and this setter change the same value.
     */
    public void setEventLONG(String eventLONG) {
        this.eventLONG = eventLONG;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getInvitationUserID() {
        return invitationUserID;
    }

    public void setInvitationUserID(String invitationUserID) {
        this.invitationUserID = invitationUserID;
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

    /**
     * Named getEventType although the field is eventTYPE, and no setter exists for it.
     */
    public String getEventType() {
        return eventTYPE;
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
