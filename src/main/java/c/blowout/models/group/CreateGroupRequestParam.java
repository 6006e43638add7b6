/*
 * Holds a new group's form values and, alongside them, OkHttp request parts for a multipart
 * upload.
 */
package c.blowout.models.group;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CreateGroupRequestParam {

    public String groupName = "";
    public String groupAboutSection = "";
    public String groupImagePath = "";
    public Boolean isPublic = false;
    public String universityId = "0";
    public String universityName = "";
    public String groupType = "";

    /**
     * These OkHttp parts stay null until a caller builds them.
     */
    public MultipartBody.Part fileToUpload;
    public RequestBody rbGroupname, rbAbout, rbGroupType, rbUniversityId, rbUniversityName, rbUseriMAGE, rbUserId, rbUserName;


}
