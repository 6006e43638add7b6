/*
 * Callbacks a presenter uses to show and hide a progress dialog and to hand over a loaded
 * invitation reply.
 */
package c.blowout.fragments.invitation.invitationView;

import android.app.Activity;

import c.blowout.models.GetAllInvitations.GetAllInvitationExample;

public interface InvitationView {
     void showDialog(Activity act);
     void hideDialog();
     void updateInvitationData(GetAllInvitationExample invitations);
}
