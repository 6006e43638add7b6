/*
 * Holds one notification record that Gson maps from the JSON keys named in each @SerializedName,
 * building it with the no-args constructor. Callers then read it through getters or, for the image
 * fields, the event ID and the user group ID, directly as public fields. Every field is a boxed
 * Integer or a String with no initial value, so a key missing from the JSON leaves that field
 * null.
 */
package c.blowout.models.notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationDatum {

    @SerializedName("notificationID")
    @Expose
    private Integer notificationID;
    @SerializedName("userID")
    @Expose
    private Integer userID;
    /**
     * Public with no getter, so callers read it directly; groupIMAGE and usergroupID work the same
     * way.
     */
    @SerializedName("userIMAGE")
    @Expose
    public String userIMAGE;
    @SerializedName("groupIMAGE")
    @Expose
    public String groupIMAGE;
    @SerializedName("eventDATE")
    @Expose
    private String eventDATE;
    @SerializedName("eventSTARTtime")
    @Expose
    private String eventSTARTtime;
    @SerializedName("eventENDtime")
    @Expose
    private String eventENDtime;
    @SerializedName("eventID")
    @Expose
    public Integer eventID;
    @SerializedName("usergroupID")
    @Expose
    public Integer usergroupID;
    @SerializedName("notification")
    @Expose
    private String notification;
    /**
     * Kept as a boxed Integer, so unboxing it in a comparison throws NullPointerException when the
     * JSON omitted the key.
     */
    @SerializedName("isACTIVE")
    @Expose
    private Integer isACTIVE;

    /**
     * No args constructor for use in serialization
     * 
     */
    public NotificationDatum() {
    }

    public Integer getNotificationID() {
        return notificationID;
    }

    public void setNotificationID(Integer notificationID) {
        this.notificationID = notificationID;
    }

    public Integer getUserID() {
        return userID;
    }

    public void setUserID(Integer userID) {
        this.userID = userID;
    }

    public Integer getEventID() {
        return eventID;
    }

    /**
     * Returns the value bound to the JSON key eventDATE, even though the getter name is
     * capitalised differently.
     */
    public String getEventDate() {
        return eventDATE;
    }

    public String getEventSTARTtime() {
        return eventSTARTtime;
    }

    public String getEventENDtime() {
        return eventENDtime;
    }

    public void setEventID(Integer eventID) {
        this.eventID = eventID;
    }
  
    public String getNotification() {
        return notification;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public Integer getIsACTIVE() {
        return isACTIVE;
    }

    public void setIsACTIVE(Integer isACTIVE) {
        this.isACTIVE = isACTIVE;
    }

}
