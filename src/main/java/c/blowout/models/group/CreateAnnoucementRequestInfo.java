/*
 * Values for posting an announcement; userID is text and groupId is an int starting at 0.
 */
package c.blowout.models.group;

public class CreateAnnoucementRequestInfo {
    public int groupId = 0;
    public String userID = "";//UserId
    public String announcement = "";
    public String groupName="";
    public String userName="";
}
