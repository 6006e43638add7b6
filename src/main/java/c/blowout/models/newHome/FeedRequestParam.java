/*
 * Request values for a paged feed, starting at page 1 with blank user ID and text.
 */
package c.blowout.models.newHome;

public class FeedRequestParam {
    public int groupId = 0;
    public String userID = "";
    public int pageId = 1;
    public String announcement = "";
}
