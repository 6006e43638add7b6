/*
 * Holds only the ID of the group whose events are requested, 0 by default.
 */
package c.blowout.models.group;

public class GroupEventsRequestParam {
    public int groupId = 0;
}
