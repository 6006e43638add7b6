/*
 * Holds one entry with an ID, a picture string, a message and an active flag, read by Gson from
 * JSON and reached through getters and setters.
 */
package c.blowout.models.newHome;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class newHomeDatum {

    @SerializedName("homeID")
    @Expose
    private Integer homeID;
    @SerializedName("pic")
    @Expose
    private String pic;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Boxed Integer, so getIsACTIVE returns null when the key is missing, and unboxing that result
     * throws NullPointerException.
     */
    @SerializedName("isACTIVE")
    @Expose
    private Integer isACTIVE;

    public Integer getHomeID() {
        return homeID;
    }

    public void setHomeID(Integer homeID) {
        this.homeID = homeID;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getIsACTIVE() {
        return isACTIVE;
    }

    public void setIsACTIVE(Integer isACTIVE) {
        this.isACTIVE = isACTIVE;
    }

}
