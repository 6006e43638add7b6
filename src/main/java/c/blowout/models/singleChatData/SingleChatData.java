/*
 * Holds one chat message record as Gson maps it: each @SerializedName key in the JSON fills the
 * matching private field, and the getters and setters only read and write those fields, with no
 * checks or conversion. Every field is a String, so ids, times and statuses arrive as text, and
 * any key absent from the JSON leaves its field null.
 */
package c.blowout.models.singleChatData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SingleChatData {

    /**
     * Gson matches these key names case-sensitively, so a JSON key spelled "conversationID" would
     * leave this field null; the same holds for every key below.
     */
    @SerializedName("conversationId")
    @Expose
    private String conversationId;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("conversationreplyId")
    @Expose
    private String conversationreplyId;
    /**
     * Kept as text, so any numeric use needs parsing by the caller, and Integer.parseInt throws on
     * a null or empty value.
     */
    @SerializedName("recordingtime")
    @Expose
    private String recordingtime;
    @SerializedName("from_id")
    @Expose
    private String fromId;
    @SerializedName("to_id")
    @Expose
    private String toId;
    /**
     * msg1 and msg are filled from two separate keys and are never copied into each other here.
     */
    @SerializedName("msg1")
    @Expose
    private String msg1;
    @SerializedName("fromIdStatus")
    @Expose
    private String fromIdStatus;
    @SerializedName("toIdStatus")
    @Expose
    private String toIdStatus;
    @SerializedName("msg")
    @Expose
    private String msg;

    /**
     * Sorting by this string compares characters, not numbers, so "9" sorts after "10"; parse it
     * before ordering messages by time.
     */
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    /**
     * The three reaction fields are independent of the message fields, so a message with no
     * reaction leaves them null.
     */
    @SerializedName("msgReaction")
    @Expose
    private String msgReaction;
    @SerializedName("msgReactionfromIdStatus")
    @Expose
    private String msgReactionfromIdStatus;
    @SerializedName("msgReactiontoIdStatus")
    @Expose
    private String msgReactiontoIdStatus;


    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg1() {
        return msg1;
    }

    public void setMsg1(String msg1) {
        this.msg1 = msg1;
    }

    public String getFromIdStatus() {
        return fromIdStatus;
    }

    public void setFromIdStatus(String fromIdStatus) {
        this.fromIdStatus = fromIdStatus;
    }

    public String getToIdStatus() {
        return toIdStatus;
    }

    public void setToIdStatus(String toIdStatus) {
        this.toIdStatus = toIdStatus;
    }

    public String getConversationreplyId() {
        return conversationreplyId;
    }

    public void setConversationreplyId(String conversationreplyId) {
        this.conversationreplyId = conversationreplyId;
    }

    public String getRecordingtime() {
        return recordingtime;
    }

    public void setRecordingtime(String recordingtime) {
        this.recordingtime = recordingtime;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFromId() {
        return fromId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public String getToId() {
        return toId;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getMsgReaction() {
        return msgReaction;
    }

    public void setMsgReaction(String msgReaction) {
        this.msgReaction = msgReaction;
    }

    public String getMsgReactionfromIdStatus() {
        return msgReactionfromIdStatus;
    }

    public void setMsgReactionfromIdStatus(String msgReactionfromIdStatus) {
        this.msgReactionfromIdStatus = msgReactionfromIdStatus;
    }

    public String getMsgReactiontoIdStatus() {
        return msgReactiontoIdStatus;
    }

    public void setMsgReactiontoIdStatus(String msgReactiontoIdStatus) {
        this.msgReactiontoIdStatus = msgReactiontoIdStatus;
    }

}
