/*
 * Models the JSON envelope around a page of AttendedDatum records, holding a status code, a
 * success flag, the data list and three paging values. Gson fills each of these through
 * @SerializedName.
 */
package c.blowout.models.attendedModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttendedExample {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("success")
    @Expose
    private Boolean success;
    /**
     * Null unless the JSON contains a data key, so callers must check it before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<AttendedDatum> data = null;

    /**
     * The paging values are strings that default to empty, so any arithmetic on them needs parsing
     * and must handle the empty case.
     */
    @SerializedName("nextPage")
    @Expose
    private String nextPage="";

    @SerializedName("totalPages")
    @Expose
    private String totalPages="";


    /**
     * The JSON key contains a hyphen, which a Java identifier cannot, so the annotation maps it to
     * current_page.
     */
    @SerializedName("current-page")
    @Expose
    private String current_page="";

    public String getCurrent_page() {
        return current_page;
    }

    public String getNextPage() {
        return nextPage;
    }

    public String getTotalPages() {
        return totalPages;
    }

    public void setCurrent_page(String current_page) {
        this.current_page = current_page;
    }

    public void setNextPage(String nextPage) {
        this.nextPage = nextPage;
    }

    public void setTotalPages(String totalPages) {
        this.totalPages = totalPages;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public List<AttendedDatum> getData() {
        return data;
    }

    public void setData(List<AttendedDatum> data) {
        this.data = data;
    }

}
