/*
 * Holds only the group ID whose announcements are requested, defaulting to 0.
 */
package c.blowout.models.group;

public class GroupAnnouncementRequestParam {
    public int groupId = 0;
}
