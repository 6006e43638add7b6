/*
 * Gson model wrapping one user's profile data.
 */
package c.blowout.models.otherUserProfile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the user profile call.
 */
public class OtherUserProfileExample {
    @SerializedName("data")
    @Expose
    private OtherUserProfileData data;

    public OtherUserProfileData getData() {
        return data;
    }
}
