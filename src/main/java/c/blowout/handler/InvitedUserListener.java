package c.blowout.handler;

import c.blowout.models.eventUsers.EventUsersDatum;

import java.util.List;

public interface InvitedUserListener {
    /**
     * Gets the invitation id, an unused string, the backing user list and row index.
     */
    void onAcceptClickListener(String invitationId, String unused, List<EventUsersDatum> list, int position);
    void onScrollListener();
}
