package c.blowout.models.group;

/**
 * Has no annotations, so field names are the keys if Gson serializes it.
 */
public class RegisterToGroupParam {
    public int groupId = 0;
    /**
     * Has no default, so it is null until set, while the other Strings start as "".
     */
    public String requestType;
    public String groupName = "";
    public String action = "";
    public int userId = 0;
}
