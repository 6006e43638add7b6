/*
 * Drives the event detail screen. getEventDetail stores the event id and the people views, shows a
 * progress dialog and loads the event with the current user's id. After any successful response,
 * even one without data, it loads the user list, whose registered rows fill a horizontal strip.
 * The invitation, registration and cancel calls each show the dialog, call the server and report
 * the result in a dialog. Registration and cancel then run reload, which repeats getEventDetail
 * with the stored views. getEventDetail has to run first, because getAllEventUsers and reload use
 * the fields it sets.
 */
package c.blowout.activity.eventDetails.eventDetailPresenter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.blowout.activity.eventDetails.eventDetailView.EventDetailView;
import c.blowout.adapters.RVInvitedPeopleAdapter;
import c.blowout.handler.AcceptInvitationHandler;
import c.blowout.handler.EventDetailHandler;
import c.blowout.handler.EventUsersHandler;
import c.blowout.models.acceptInvitation.AcceptInvitationExample;
import c.blowout.models.eventDetail.EventDetailExample;
import c.blowout.models.eventUsers.EventUsersDatum;
import c.blowout.models.eventUsers.EventUsersExample;
import c.blowout.utils.CSPreferences;
import c.blowout.utils.Utility;
import c.blowout.utils.Utils;
import c.blowout.utils.WebService;

import java.util.ArrayList;

/**
 * Presenter for the event detail screen: loads the event and its people, answers an invitation,
 * and registers for or cancels a registration, in the same way ChatPresenter does for the chat
 * screen.
 */
public class EventDetailPresenter {
    private final Activity activity;
    private final EventDetailView eventDetailView;
    /**
     * The last detail loaded; registerPublicEventMethod reads the event type from it.
     */
    private EventDetailExample eventDetailExample;
    /**
     * Set by getEventDetail and reused by getAllEventUsers and reload; it stays empty until then.
     */
    private String eventId = "";
    /**
     * These are views passed in by getEventDetail: getAllEventUsers shows or hides them, and
     * reload passes them back in.
     */
    private RecyclerView rvInvitedPeoples;
    private CardView cardInvitedPeople, noDataCard;
    private TextView tvMoreUsers;

    public EventDetailPresenter(Activity activity, EventDetailView eventDetailView) {
        this.activity = activity;
        this.eventDetailView = eventDetailView;
    }

    /**
     * Loads the event, then the first page of its users. The views are kept so a registration
     * change can reload the screen.
     */
    public void getEventDetail(String eventId, RecyclerView rvInvitedPeoples, CardView cardInvitedPeople, TextView tvMoreUsers, CardView noDataCard) {
        this.eventId = eventId;
        this.rvInvitedPeoples = rvInvitedPeoples;
        this.cardInvitedPeople = cardInvitedPeople;
        this.tvMoreUsers = tvMoreUsers;
        this.noDataCard = noDataCard;
        eventDetailView.showDialog(activity);
        // The id is read from preferences on every load, so the next reload picks up a changed
        // value.
        final String userId = CSPreferences.readString(activity, "userID");
        WebService.getInstance().getEventDetail(eventId, userId, new EventDetailHandler() {
            @Override
            public void onsuccess(EventDetailExample example) {
                eventDetailView.hideDialog();
                // A response without data keeps the previous detail and leaves the screen as it
                // was, but the users are still loaded below.
                if (example != null && example.getData() != null) {
                    eventDetailExample = example;
                    eventDetailView.setAllData(example);
                }
                // This is chained rather than started in parallel, so the strip loads only after
                // the event request has succeeded.
                getAllEventUsers();
            }

            @Override
            public void onError(String message) {
                eventDetailView.hideDialog();
                eventDetailView.showMessage(activity, message);
            }
        });
    }

    /**
     * Shows the registered users (action 1) in the horizontal strip; with none, the empty card
     * shows instead.
     */
    void getAllEventUsers() {
        WebService.getInstance().getEventsUsers(eventId, "1", new EventUsersHandler() {
            @Override
            public void onSuccess(EventUsersExample example) {
                ArrayList<EventUsersDatum> registered = new ArrayList<>();
                if (example != null && example.getData() != null) {
                    for (EventUsersDatum datum : example.getData()) {
                        // A null action is skipped before unboxing, and rows with any action other
                        // than 1 stay out of the strip.
                        if (datum.getAction() != null && datum.getAction() == 1) {
                            registered.add(datum);
                        }
                    }
                }
                if (registered.size() > 0) {
                    cardInvitedPeople.setVisibility(View.VISIBLE);
                    tvMoreUsers.setVisibility(View.VISIBLE);
                    noDataCard.setVisibility(View.GONE);
                    // A new horizontal layout manager and adapter are set on every load, replacing
                    // those of a previous reload.
                    rvInvitedPeoples.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                    rvInvitedPeoples.setAdapter(new RVInvitedPeopleAdapter(activity, registered, eventId));
                } else {
                    cardInvitedPeople.setVisibility(View.GONE);
                    tvMoreUsers.setVisibility(View.GONE);
                    noDataCard.setVisibility(View.VISIBLE);
                }
                // The view gets the whole response, not just the registered rows.
                if (example != null && example.getData() != null) {
                    eventDetailView.setAllDataPublicEvent(example);
                }
            }

            // A failed user load leaves the strip and cards as they were.
            @Override
            public void onError(String message) {
            }
        });
    }

    /**
     * action "1" accepts, "2" ignores and "3" cancels the viewer's invitation.
     */
    public void acceptMethod(String eventName, String eventId, final String action) {
        eventDetailView.showDialog(activity);
        final String userId = CSPreferences.readString(activity, "userID");
        // The full name is sent with the answer and is read from preferences like the id.
        String userFULLname = CSPreferences.readString(activity, "userFULLname");
        // WebService reorders these: the API gets userID, eventID, action, userName, userIMAGE and
        // eventName.
        WebService.getInstance().acceptInvitationMethod(eventName, userId, eventId, action, userFULLname, new AcceptInvitationHandler() {
            @Override
            public void onSuccess(AcceptInvitationExample example) {
                eventDetailView.hideDialog();
                // Any action other than "1" or "2", "3" included, reports a cancel.
                if (action.equalsIgnoreCase("1")) {
                    Utils.successSimpleDialog(activity, "Invitation Accepted Successfully");
                } else if (action.equalsIgnoreCase("2")) {
                    Utils.successSimpleDialog(activity, "Invitation Rejected Successfully");
                } else {
                    Utils.successSimpleDialog(activity, "Invitation Canceled Successfully");
                }
            }

            @Override
            public void onError(String message) {
                eventDetailView.hideDialog();
                Utils.errorDialog(activity, message);
            }
        });
    }

    /**
     * A public event registers at once (action "1"); a private one sends a request (action "0"),
     * as ChatActivity.registerPrivateEvent does.
     */
    public void registerPublicEventMethod(int eventId, String eventName, int creatorUserId, String requestType) {
        // Without a loaded detail the event counts as public, so the call registers at once with
        // action "1". getData() is read unchecked because eventDetailExample is only assigned when
        // its data is non-null.
        final boolean isPublic = eventDetailExample == null || Utility.publicEvent.equals(eventDetailExample.getData().getEventType());
        eventDetailView.showDialog(activity);
        final String myId = CSPreferences.readString(activity, "userID");
        // Example: a private event sends "0" with Utility.privateEvent, and the success text then
        // says a request was sent.
        WebService.getInstance().registerPublicInvitationMethod(myId, eventId, eventName, creatorUserId, isPublic ? "1" : "0",
                requestType, isPublic ? Utility.publicEvent : Utility.privateEvent, new AcceptInvitationHandler() {
                    @Override
                    public void onSuccess(AcceptInvitationExample example) {
                        eventDetailView.hideDialog();
                        Utils.successSimpleDialog(activity, isPublic ? "Event registeration successfully done" : "Request sent successfully.");
                        // Reloading refreshes both the detail and the strip, so the new
                        // registration shows without leaving the screen.
                        reload();
                    }

                    @Override
                    public void onError(String message) {
                        eventDetailView.hideDialog();
                        Utils.errorDialog(activity, message);
                    }
                });
    }

    /**
     * Withdraws the current user's registration. On success it reloads as
     * registerPublicEventMethod does; on failure only an error dialog shows.
     */
    public void cancelPublicEventMethod(int eventId, String eventName, int creatorUserId) {
        eventDetailView.showDialog(activity);
        final String userId = CSPreferences.readString(activity, "userID");
        WebService.getInstance().cancelPublicRegisterInvitationMethod(userId, eventId, eventName, creatorUserId, new AcceptInvitationHandler() {
            @Override
            public void onSuccess(AcceptInvitationExample example) {
                eventDetailView.hideDialog();
                Utils.successSimpleDialog(activity, "Event registeration cancelled successfully.");
                reload();
            }

            @Override
            public void onError(String message) {
                eventDetailView.hideDialog();
                Utils.errorDialog(activity, message);
            }
        });
    }

    /**
     * Repeats the last getEventDetail with the same id and views, which also reloads the user
     * strip.
     */
    void reload() {
        getEventDetail(eventId, rvInvitedPeoples, cardInvitedPeople, tvMoreUsers, noDataCard);
    }
}
