/*
 * Carries a single int event identifier, which stays 0 unless a caller sets it.
 */
package c.blowout.models.eventDetail;

public class DeleteEventRequestInfo {
    public int eventID = 0;
}
