package c.blowout.handler;

import c.blowout.models.GetAllInvitations.GetAllInvitationDatum;

import java.util.List;

public interface AcceptClickListner {
    /**
     * Gets the event name, the event id, an action code, the backing invitation list and row index.
     */
    void onAcceptClickListener(String eventName, String eventId, String action, List<GetAllInvitationDatum> list, int position);
    void onScrollListener();
}
