/*
 * Drives the event form end to end under Robolectric against the stub server. The tests create an
 * event from the Events page and from a group profile, edit one from a chat's owner menu, and step
 * through the form's validation. Each test relies on setUp having signed Ann in. It acts through
 * the Form helpers, then checks both the stub store's records and what later screens display.
 * Store reads are wrapped in synchronized on the store object because that object is shared with
 * the stub server.
 */
package c.blowout.create;

import static c.blowout.Host.error;
import static c.blowout.Host.names;
import static c.blowout.Host.text;
import static c.blowout.Host.type;
import static c.blowout.create.Form.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import c.blowout.Host;
import c.blowout.R;
import c.blowout.activity.chat.ChatActivity;
import c.blowout.activity.createEvent.CreateEventShareOptionActivity;
import c.blowout.activity.createEvent.CreateNewEventActivity;
import c.blowout.activity.group.GroupProfileActivity;
import c.blowout.activity.home.HomeActivity;
import c.blowout.activity.otherUserProfile.OtherUserProfileActivity;
import c.blowout.stubserver.Store;
import c.blowout.stubserver.StubServer;
import c.blowout.utils.AppConstant;

/** Creating a stand-alone event and a group event, and editing an event. */
@RunWith(RobolectricTestRunner.class)
public class CreateEventTest {
    /**
     * Host.start runs before signIn, which registers Ann through Host and grants location
     * permission; every test here acts as Ann (ANN).
     */
    @Before
    public void setUp() {
        Host.start();
        signIn();
    }

    @Test
    public void createFromEventsPageShowsInListsAndChatAsEntered() {
        ActivityController<HomeActivity> home = eventsPage();
        // Home is paused while the form is in front, and the test later expects its resume to
        // refetch the lists so the new event appears.
        home.pause();
        click(home.get().findViewById(R.id.fab_button));
        // Host.next returns the activity the floating button just started, which is the form in
        // create mode.
        CreateNewEventActivity form = Host.next(CreateNewEventActivity.class);
        assertEquals("Create Event", text(form, R.id.tv_title_create));
        // The category buttons arrive asynchronously, and category() throws an AssertionError if
        // none match yet, so it has to wait.
        waitCategories(form);
        category(form, "Music");
        type(form, R.id.et_event_title, "Jazz in the park");
        // The month is 1-based here; Form.date subtracts 1 for DatePickerDialog, so 5 is May and
        // the store later holds 2099-05-17.
        date(form, 2099, 5, 17);
        time(form, R.id.et_event_start_time, 19, 30);
        time(form, R.id.et_eventend_time, 22, 0);
        venue(form, "Elm Park");
        pick(form, R.id.et_country_edit, "United States");
        pick(form, R.id.et_state_edit, "Indiana");
        pick(form, R.id.et_edit_city, "Bloomington");
        type(form, R.id.et_event_gathering, "40");
        type(form, R.id.et_event_contact_number, "555-0101");
        type(form, R.id.et_event_notes, "Bring a blanket");
        click(form, R.id.tvPrivate);
        // Positions 1 and 5 are the second and sixth built-in tiles, which land as snacks and
        // parking: the flags string below reads 0 1 0 0 0 1.
        facility(form, 1);
        facility(form, 5);
        click(form, R.id.bt_create_event);
        // After OK on the success dialog, the form is expected to finish and the share screen to
        // open next.
        confirm("Success", "Event created successfully");
        assertTrue(form.isFinishing());
        // bt_login_submit only closes the share screen, as FacilityShareTest also checks, leaving
        // Home underneath.
        click(Host.next(CreateEventShareOptionActivity.class), R.id.bt_login_submit);

        // This traces each input: 19:30 and 22:00 come from the 24-hour pickers, Music is stored
        // as category 3, and tvPrivate gives Private. usergroupID is 0 because the form was not
        // opened from a group.
        Store.Event e = stored(0);
        assertEquals("Elm Park|2099-05-17|19:30|22:00|Private|3|40|Bloomington, Indiana, United States|0 1 0 0 0 1|0",
                String.join("|", e.venue, "" + e.date, "" + e.start, "" + e.end, e.type, "" + e.categoryID, "" + e.gathering,
                        e.city + ", " + e.state + ", " + e.country,
                        e.idRequired + " " + e.snacks + " " + e.games + " " + e.carPooling + " " + e.paidEvent + " " + e.parking, "" + e.usergroupID));

        home.resume();
        RecyclerView mine = home.get().findViewById(R.id.rv_events);
        // The exact list equality also proves the event was stored once, not twice.
        Host.idleUntil(() -> names(mine, R.id.tv_event_name).equals(List.of("Jazz in the park")), 5000);
        click(home.get(), R.id.linear_people);
        RecyclerView explore = home.get().findViewById(R.id.rv_all_people);
        // (the outside events API's events follow the stand-in's)
        Host.idleUntil(() -> names(explore, R.id.tv_event_name).indexOf("Jazz in the park") == 0, 5000);
        // 19:30 is shown in 12-hour form with a MM/dd/yyyy date, so 2099-05-17 19:30 reads
        // 05/17/2099 07:30 PM.
        assertEquals("05/17/2099 07:30 PM", text(explore.getChildAt(0), R.id.tv_date_time));
        click(explore.getChildAt(0).findViewById(R.id.cardview_events));
        ChatActivity chat = Host.next(ChatActivity.class);
        // The chat screen fills its header asynchronously from the event's details, hence the
        // longer wait.
        Host.idleUntil(() -> text(chat, R.id.tv_event_title).equals("Jazz in the park"), 10000);
        assertEquals("05/17/2099", text(chat, R.id.tv_event_date));
        // Start and end share one field, and 22:00 is rendered as 10:00 PM.
        assertEquals("07:30 PM - 10:00 PM", text(chat, R.id.tv_event_start_time));
        assertEquals("Elm Park", text(chat, R.id.tv_user_address));
        assertEquals("Music", text(chat, R.id.tv_event_type));
        assertEquals("40", text(chat, R.id.tv_event_gatterring));
        assertEquals("555-0101", text(chat, R.id.tv_event_contact_number));
        assertEquals("Bring a blanket", text(chat, R.id.tv_event_note_data));

        // The creator's hosted list: the Profile tab's own profile, Hosted.
        click(home.get(), R.id.llProfile);
        OtherUserProfileActivity own = Host.next(OtherUserProfileActivity.class);
        // The no-data placeholder becoming visible marks the profile's first load as done; the
        // extra idle lets the hosted data arrive before the tab is switched.
        Host.idleUntil(() -> own.findViewById(R.id.tvNoDataAvailable).getVisibility() == View.VISIBLE, 10000);
        Host.idle(500);
        click(own, R.id.tvHosted);
        assertEquals("Jazz in the park", text(((ViewGroup) own.findViewById(R.id.llHostedView)).getChildAt(0), R.id.tv_event_name));
    }

    /** Each check in turn, in the presenter's order; nothing reaches the stand-in. */
    @Test
    public void missingInputShowsEachCheckInTurn() {
        // The form is built directly with type create, skipping Home, so only the form's own
        // checks are exercised.
        CreateNewEventActivity form = Robolectric.buildActivity(CreateNewEventActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreateNewEventActivity.class).putExtra("type", "create")).setup().get();
        waitCategories(form);
        click(form, R.id.bt_create_event);
        // The category check reports through a toast, while the later checks set an error on their
        // own field.
        assertEquals("Please choose event type.", ShadowToast.getTextOfLatestToast());
        category(form, "Party");
        click(form, R.id.bt_create_event);
        assertEquals("Please enter title", error(form, R.id.et_event_title));
        type(form, R.id.et_event_title, "Picnic");
        click(form, R.id.bt_create_event);
        assertEquals("Please enter date", error(form, R.id.et_event_date));
        date(form, 2099, 6, 1);
        // Choosing a date clears that field's error right away, before the next submit.
        assertNull(error(form, R.id.et_event_date));
        click(form, R.id.bt_create_event);
        assertEquals("Please enter start time", error(form, R.id.et_event_start_time));
        time(form, R.id.et_event_start_time, 18, 0);
        click(form, R.id.bt_create_event);
        assertEquals("Please enter end time", error(form, R.id.et_eventend_time));
        time(form, R.id.et_eventend_time, 20, 0);
        click(form, R.id.bt_create_event);
        assertEquals("Please enter gathering", error(form, R.id.et_event_gathering));
        // The idle gives any request that might have been sent time to reach the store before
        // asserting it is still empty.
        Host.idle(500);
        synchronized (StubServer.store()) {
            assertTrue(StubServer.store().events.isEmpty());
        }
        assertFalse(form.isFinishing());
    }

    @Test
    public void createFromGroupProfileLandsInItsEvents() {
        // The group is owned and administered by Ann, and its id 961 reaches the profile as the
        // string extra.
        Store.Group g = new Store.Group();
        g.id = 961;
        g.userID = ANN;
        g.name = "Chess Club";
        g.admins.add(ANN);
        synchronized (StubServer.store()) {
            StubServer.store().groups.add(g);
        }
        ActivityController<GroupProfileActivity> profile = Robolectric.buildActivity(GroupProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupProfileActivity.class).putExtra(AppConstant.groupIdKey, "961")).setup();
        // The empty-events message marks the group's events as loaded, so the menu below acts on a
        // settled screen.
        Host.idleUntil(() -> text(profile.get(), R.id.tv_no_data).equals("No events in this group yet."), 5000);
        click(profile.get(), R.id.iv_group_option);
        choose("Create event");
        profile.pause();
        CreateNewEventActivity form = Host.next(CreateNewEventActivity.class);
        waitCategories(form);
        // required fills only category, title, date, times and gathering, leaving venue, place and
        // contact empty.
        required(form, "Club night");
        click(form, R.id.bt_create_event);
        confirm("Success", "Event created successfully");
        // This time the share screen is left through its back button instead of bt_login_submit.
        click(Host.next(CreateEventShareOptionActivity.class), R.id.iv_back_event);
        // 961 proves the group id travelled from the profile through the form into the stored
        // event.
        assertEquals(961, stored(0).usergroupID);

        profile.resume();
        RecyclerView events = profile.get().findViewById(R.id.rv_group_events);
        Host.idleUntil(() -> names(events, R.id.tv_event_name).equals(List.of("Club night")), 5000);
    }

    /** Owner menu, prefill from eventDetail, a changed title, end time and facilities. */
    @Test
    public void editFromChatOwnerMenuChangesWhatTheEventShows() {
        // The seeded event has id 971 and chatGroupID 972, with snacks and parking set.
        Store.Event e = seedEvent(971);
        // created_user_id is Ann's id, matching the signed-in user, so the screen sees its viewer
        // as the creator.
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("group_id", "0")
                        .putExtra("chat_group_id", "" + e.chatGroupID).putExtra("event_id", "971")
                        .putExtra("event_name", e.name).putExtra("created_user_id", "" + ANN)).setup();
        Host.idleUntil(() -> text(chat.get(), R.id.tv_event_title).equals("Jazz in the park"), 10000);
        click(chat.get(), R.id.iv_edit_event);
        choose("Edit event");
        chat.pause();
        CreateNewEventActivity form = Host.next(CreateNewEventActivity.class);
        assertEquals("Edit Event", text(form, R.id.tv_title_create));
        // The fields are prefilled from the event's details, which arrive asynchronously, so the
        // test waits for the title before reading the rest.
        Host.idleUntil(() -> text(form, R.id.et_event_title).equals("Jazz in the park"), 10000);
        assertEquals("Elm Park|05/17/2099|07:30 PM|10:00 PM|40|555-0101|Bring a blanket|United States|Indiana|Bloomington",
                String.join("|", text(form, R.id.et_event_venue), text(form, R.id.et_event_date), text(form, R.id.et_event_start_time),
                        text(form, R.id.et_eventend_time), text(form, R.id.et_event_gathering), text(form, R.id.et_event_contact_number),
                        text(form, R.id.et_event_notes), text(form, R.id.et_country_edit), text(form, R.id.et_state_edit), text(form, R.id.et_edit_city)));
        // The seeded snacks and parking show as ticked tiles 1 and 5, while tile 2 (games) stays
        // unticked.
        assertTrue(ticked(tile(form, 1)) && ticked(tile(form, 5)) && !ticked(tile(form, 2)));

        type(form, R.id.et_event_title, "Jazz night");
        time(form, R.id.et_eventend_time, 23, 15);
        // Tapping tile 1 unticks snacks and tapping tile 2 ticks games, so with parking kept the
        // flags become 0 0 1 0 0 1.
        facility(form, 1);
        facility(form, 2);
        click(form, R.id.tvPublic);
        click(form, R.id.bt_create_event);
        confirm("Success", "Event updated successfully");
        assertTrue(form.isFinishing());
        // e is the very object seeded into the store, so this expects the update to rewrite that
        // instance. Venue and category stay as seeded, while end becomes 23:15.
        assertEquals("0 0 1 0 0 1|Public|3|Elm Park|23:15", e.idRequired + " " + e.snacks + " " + e.games + " " + e.carPooling + " "
                + e.paidEvent + " " + e.parking + "|" + e.type + "|" + e.categoryID + "|" + e.venue + "|" + e.end);

        chat.resume();
        Host.idleUntil(() -> text(chat.get(), R.id.tv_event_title).equals("Jazz night"), 10000);
        // Resuming the chat reloads it, and the new end time shows as 11:15 PM.
        assertEquals("07:30 PM - 11:15 PM", text(chat.get(), R.id.tv_event_start_time));
    }
}
