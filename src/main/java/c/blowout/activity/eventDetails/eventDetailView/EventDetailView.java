/*
 * The screen implements this. EventDetailPresenter calls the dialog pair around each request,
 * setAllData with the event, and setAllDataPublicEvent with the full user list.
 */
package c.blowout.activity.eventDetails.eventDetailView;

import android.app.Activity;

import c.blowout.models.eventDetail.EventDetailExample;
import c.blowout.models.eventUsers.EventUsersExample;

/**
 * Callbacks through which EventDetailPresenter fills the event detail screen.
 */
public interface EventDetailView {
    void showDialog(Activity activity);
    void hideDialog();
    void setAllDataPublicEvent(EventUsersExample allData);
    void setAllData(EventDetailExample allData);
    void showMessage(Activity activity, String message);
}
