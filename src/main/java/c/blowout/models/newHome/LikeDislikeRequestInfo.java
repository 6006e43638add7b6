/*
 * Names a feed item and a user, plus a status that defaults to 1.
 */
package c.blowout.models.newHome;

public class LikeDislikeRequestInfo {
    public int feedID = 0;
    public String userID = "";
    public int status = 1;
}
