/*
 * Wraps a university list response: a status string, an integer code and the list of
 * UniversityInfo entries, which stays null when the data key is missing.
 */
package c.blowout.models.University;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAllUniversityExample {
    @SerializedName("success")
    @Expose
    public String success;
    @SerializedName("data")
    @Expose
    public List<UniversityInfo> data = null;
    @SerializedName("code")
    @Expose
    public Integer code;

}
