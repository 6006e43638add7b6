/*
 * Holds group, event and user values; action starts at -1, while the IDs start at 0 or the text
 * "0".
 */
package c.blowout.models.group;

public class GroupMemeberAcceptRejectRequestPararm {
    public int groupId = 0;
    public String userid = "0";
    public int eventId = 0;
    public String userName = "";
    public int action = -1;
    public String groupName = "";
    public String groupImage="";

}
