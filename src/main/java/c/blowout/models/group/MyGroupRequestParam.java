/*
 * Bundles a user ID, a page number and optional search text, all zero, false or empty by default.
 */
package c.blowout.models.group;

public class MyGroupRequestParam {
    public int userID = 0;

    public int pageID = 0;

    public boolean isSearch = false;

    public String searchString = "";
}
