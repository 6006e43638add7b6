/*
 * Like the create-group parameters, but also carries the group ID both as text and as an OkHttp
 * part, and has no user-image or user-name parts.
 */
package c.blowout.models.group;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EditGroupRequestParam {
    public String groupID = "";
    public String groupName = "";
    public String groupAboutSection = "";
    public String groupImagePath = "";
    public Boolean isPublic = false;
    public String universityId = "0";
    public String universityName = "";
    public String groupType = "";

    public MultipartBody.Part fileToUpload;
    public RequestBody rbGroupID, rbGroupname, rbAbout, rbGroupType, rbUniversityId, rbUniversityName, rbUserId;
}
