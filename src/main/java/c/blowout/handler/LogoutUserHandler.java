/*
 * Callback pair where both success and error carry only a plain string.
 */
package c.blowout.handler;

public interface LogoutUserHandler {
    void onSuccess(String reasonPhrase);
    void onError(String message);
}
