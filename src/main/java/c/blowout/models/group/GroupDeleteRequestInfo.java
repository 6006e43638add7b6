/*
 * Holds only the ID of the group to delete, 0 until set.
 */
package c.blowout.models.group;

public class GroupDeleteRequestInfo {
    public int groupId = 0;
}
