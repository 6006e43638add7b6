package c.blowout.handler;

import c.blowout.models.GetAllInvitations.GetAllInvitationDatum;

import java.util.List;

public interface AcceptClickListner {
    /**
     * Gets ids, a status string, the backing invitation list and row index.
     */
    void onAcceptClickListener(String eventId, String userId, String status, List<GetAllInvitationDatum> list, int postion);
    void onScrollListener();
}
