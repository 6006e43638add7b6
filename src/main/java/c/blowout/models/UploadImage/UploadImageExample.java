/*
 * Gson model of the profile image upload reply, with status code, success and error texts, and the
 * stored name.
 */
package c.blowout.models.UploadImage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the profile image upload; "profileimage" is the stored file name.
 */
public class UploadImageExample {
    @SerializedName("code")
    @Expose
    public Integer code;
    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("error")
    @Expose
    public String error;
    @SerializedName("profileimage")
    @Expose
    private String profileimage;

    public String getSuccess() {
        return success;
    }

    public String getProfileimage() {
        return profileimage;
    }
}
