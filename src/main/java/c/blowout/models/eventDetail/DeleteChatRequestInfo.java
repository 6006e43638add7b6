/*
 * Carries two string identifiers, chatId and userID, each preset to "0" until a caller sets it.
 */
package c.blowout.models.eventDetail;

public class DeleteChatRequestInfo {
    public String chatId = "0";
    public String userID = "0";
}
