/*
 * Holds only the ID of the group whose members are listed, 0 by default.
 */
package c.blowout.models.group;

public class GroupMemberListRequestParam {
    public int groupId = 0;
}
