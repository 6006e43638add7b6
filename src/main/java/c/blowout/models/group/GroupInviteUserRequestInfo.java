/*
 * Invitation parameters for a group; users is a Gson JsonArray created empty, so callers can add
 * entries without a null check.
 */
package c.blowout.models.group;

import com.google.gson.JsonArray;

public class GroupInviteUserRequestInfo {
    public String groupName = "";
    public int userGroupId = 0;
    public JsonArray users = new JsonArray();
    public String type = "";
    public String action = "";
    public String groupType = "";
}
