/*
 * Represents one group chat message as Gson reads it from JSON, with private fields reached
 * through plain getters and setters. Every field is a String, including the IDs and the send time,
 * so numeric JSON values arrive as text. Any comparison or sorting by ID or time is therefore
 * textual unless callers parse the values first.
 */
package c.blowout.models.groupChatData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GroupChatPojo {
    @SerializedName("groupMESSAGEid")
    @Expose
    private String groupMESSAGEid;
    @SerializedName("groupID")
    @Expose
    private String groupID;
    @SerializedName("eventID")
    @Expose
    private String eventID;
    @SerializedName("userID")
    @Expose
    private String userID;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("messageTYPE")
    @Expose
    private String messageTYPE;
    /**
     * Kept as raw text with no date parsing here, so its format is whatever the JSON supplies.
     */
    @SerializedName("sendDATEtime")
    @Expose
    private String sendDATEtime;
    @SerializedName("userFULLname")
    @Expose
    private String userFULLname;
    @SerializedName("userIMAGE")
    @Expose
    private String userIMAGE;

    /**
     * Getters return the stored references as they are, so a field the JSON lacked comes back
     * null.
     */
    public String getGroupMESSAGEid() {
        return groupMESSAGEid;
    }
    public String getGroupID(){ return groupID; }
    public String getEventID(){return eventID; }
    public String getUserID(){ return userID; }
    public String getMessage(){ return message; }
    public String getMessageTYPE(){ return messageTYPE; }
    public String getSendDATEtime(){ return sendDATEtime;}
    public String getUserFULLname(){ return userFULLname;}
    public String getUserIMAGE(){ return userIMAGE; }

    /**
     * Setters let code build or change a message outside Gson, and they apply no checks or
     * conversion.
     */
    public void setGroupMESSAGEid(String groupMESSAGEid) {
        this.groupMESSAGEid = groupMESSAGEid;
    }
    public void setGroupID( String groupID){ this.groupID = groupID; }
    public void setEventID( String eventID){ this.eventID = eventID; }
    public void setUserID( String userID){ this.userID = userID; }
    public void setMessage( String message){ this.message = message; }
    public void setMessageTYPE( String messageTYPE){ this.messageTYPE = messageTYPE; }
    public void setSendDATEtime( String sendDATEtime){ this.sendDATEtime = sendDATEtime; }
    public void setUserFULLname( String userFULLname){ this.userFULLname = userFULLname; }
    public void setUserIMAGE(String userIMAGE){ this.userIMAGE = userIMAGE; }




}
