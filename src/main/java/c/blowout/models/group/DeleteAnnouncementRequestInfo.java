/*
 * Pairs an announcement ID, default 0, with a user ID held as text, default "0".
 */
package c.blowout.models.group;

public class DeleteAnnouncementRequestInfo {
    public int announcementId = 0;
    public String userID = "0";
}
