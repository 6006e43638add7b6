/*
 * Pairs an int group ID with a user ID held as text, both zero until set.
 */
package c.blowout.models.group;

public class MakeAdminRequestInfo {
    public int groupId = 0;
    public String userID = "0";
}
