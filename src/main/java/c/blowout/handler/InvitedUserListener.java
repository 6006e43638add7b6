package c.blowout.handler;

import c.blowout.models.eventUsers.EventUsersDatum;

import java.util.List;

public interface InvitedUserListener {
    /**
     * Gets event and user ids, the backing user list and row index.
     */
    void onAcceptClickListener(String event_id, String UserId, List<EventUsersDatum> list, int postion);
    void onScrollListener();
}
