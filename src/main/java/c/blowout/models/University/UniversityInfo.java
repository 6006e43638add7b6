/*
 * Maps one university entry: a public id and name, plus a private checkValue that defaults to an
 * empty string when its key is absent.
 */
package c.blowout.models.University;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UniversityInfo {

    @SerializedName("universityID")
    @Expose
    public Integer universityID;
    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("checkValue")
    @Expose
    private String checkValue = "";
}
