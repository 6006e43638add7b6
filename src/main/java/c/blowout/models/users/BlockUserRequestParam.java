/*
 * Plain request fields, each starting as an empty string rather than null.
 */
package c.blowout.models.users;

public class BlockUserRequestParam {

    public String status = "";
    public String block_user_id = "";
    public String blocked_by = "";
}
