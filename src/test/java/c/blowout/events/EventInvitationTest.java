/*
 * Robolectric tests drive the invitations page, the event detail screen and the list of all
 * invited people against the stub server's store. Each test seeds the store while holding its
 * lock, builds the screen, and waits through Host until the asynchronous loads have reached the
 * views. It then taps buttons and checks both the views and the participation or member records
 * those taps changed. The static helpers detail and drawerRow open screens; groupInvite seeds a
 * group invitation. User ids and the event, row and names helpers come from EventListTest.
 */
package c.blowout.events;

import static c.blowout.Host.click;
import static c.blowout.Host.count;
import static c.blowout.Host.join;
import static c.blowout.Host.shownDialog;
import static c.blowout.Host.text;
import static c.blowout.Host.user;
import static c.blowout.events.EventListTest.ANN;
import static c.blowout.events.EventListTest.BOB;
import static c.blowout.events.EventListTest.event;
import static c.blowout.events.EventListTest.names;
import static c.blowout.events.EventListTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import c.blowout.Host;
import c.blowout.R;
import c.blowout.activity.AllInvitedUsers.AllInvitedUsersActivity;
import c.blowout.activity.chat.ChatActivity;
import c.blowout.activity.createEvent.CreateNewEventActivity;
import c.blowout.activity.eventDetails.EventDetailActivity;
import c.blowout.activity.home.HomeActivity;
import c.blowout.activity.otherUserProfile.OtherUserProfileActivity;
import c.blowout.activity.Users.UsersActivity;
import c.blowout.stubserver.Store;
import c.blowout.stubserver.StubServer;
import cn.pedant.SweetAlert.SweetAlertDialog;

/** Invitations page, the event detail screen and its invited people. */
@RunWith(RobolectricTestRunner.class)
public class EventInvitationTest {
    /**
     * New ids next to ANN and BOB from EventListTest; the guest ids used later (950 to 981) stay
     * clear of them.
     */
    static final int CARA = 903, DAN = 904;
    /**
     * The tests hold this object's monitor whenever they seed or read it.
     */
    final Store store = StubServer.store();

    @Before
    public void setUp() {
        Host.start();
        synchronized (store) {
            user(ANN, "Ann Lee");
            user(BOB, "Bob Ray");
            user(CARA, "Cara Moss");
            user(DAN, "Dan Cole");
        }
        // Signing in comes after the users exist. It also clears the GlobalData filters and grants
        // location permission.
        EventListTest.signIn(ANN, "Ann Lee");
    }

    @Test
    public void answerEventAndGroupInvitationsAndOpenTheEvent() {
        synchronized (store) {
            // Ann's action is 0 on the first two invitations and 1 on Movie Club. The page shows
            // accept/ignore buttons for the 0 rows and a cancel panel for the 1 row.
            join(event(1401, BOB, "Chess Night", 2, "Private"), ANN, "Invitation", 0);
            join(event(1402, BOB, "Quiz Night", 3, "Private"), ANN, "Invitation", 0);
            join(event(1403, BOB, "Movie Club", 4, "Private"), ANN, "Invitation", 1);
            // Group invitations are seeded directly as invitation member records; their action is
            // left unset.
            groupInvite(1451, "Robotics");
            groupInvite(1452, "Choir");
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Gives the home screen's first requests time to settle before the drawer is used.
        Host.idle(300);
        drawerRow(home, "Invitations");
        RecyclerView list = home.findViewById(R.id.rv_invitations);
        // The list fills asynchronously, so the test waits for all three rows before reading their
        // order.
        Host.idleUntil(() -> count(list) == 3, 5000);
        assertEquals(List.of("Movie Club", "Quiz Night", "Chess Night"), names(list));
        assertTrue(row(list, 0).findViewById(R.id.linear_cancel).isShown());
        assertTrue(row(list, 2).findViewById(R.id.linear_accept_ignore).isShown());

        // Accepting Chess Night keeps the row in place but swaps its panel to cancel. The row can
        // be null while the adapter is replaced, hence the null guard.
        click(row(list, 2).findViewById(R.id.bt_login_submit));
        Host.idleUntil(() -> "Invitation accepted successfully".equals(ShadowToast.getTextOfLatestToast())
                && row(list, 2) != null && row(list, 2).findViewById(R.id.linear_cancel).isShown(), 5000);
        // Ignoring Quiz Night takes its row out; cancelling Movie Club next leaves only Chess
        // Night.
        click(row(list, 1).findViewById(R.id.tv_ignore_button));
        Host.idleUntil(() -> names(list).equals(List.of("Movie Club", "Chess Night")), 5000);
        assertEquals("Invitation rejected successfully", ShadowToast.getTextOfLatestToast());
        click(row(list, 0).findViewById(R.id.bt_cancel_invitation));
        Host.idleUntil(() -> names(list).equals(List.of("Chess Night")), 5000);
        // Each answer is stored as an action code: accept gives 1, reject 2, cancel 3.
        synchronized (store) {
            assertEquals(1, store.participation(1401, ANN).action);
            assertEquals(2, store.participation(1402, ANN).action);
            assertEquals(3, store.participation(1403, ANN).action);
        }
        click(row(list, 0).findViewById(R.id.rel_invitation));
        // For this event the chat is opened with the event id also passed as the group id, plus
        // the creator's id.
        Bundle chat = Host.next(ChatActivity.class).getIntent().getExtras();
        assertEquals("1401 1401 Chess Night " + BOB, chat.getString("event_id") + " " + chat.getString("group_id") + " "
                + chat.getString("event_name") + " " + chat.getString("created_user_id"));

        // The second tab of the same screen lists group invitations as child views, in insertion
        // order.
        click(home.findViewById(R.id.linear_people));
        LinearLayout groups = home.findViewById(R.id.llGroupInvitationsData);
        assertEquals(2, groups.getChildCount());
        assertEquals("Robotics", text(groups.getChildAt(0), R.id.tvGroupName));
        click(groups.getChildAt(0).findViewById(R.id.bt_login_submit));
        // The accept result comes back as a dialog with this text, which shownDialog checks.
        shownDialog(null, "Request accepted successfully.");
        Host.idleUntil(() -> groups.getChildCount() == 1, 5000);
        assertEquals("Choir", text(groups.getChildAt(0), R.id.tvGroupName));
        click(groups.getChildAt(0).findViewById(R.id.tv_ignore_button));
        shownDialog(null, "Request rejected successfully");
        View empty = home.findViewById(R.id.no_case_found);
        // Once both group invitations are answered, the list is replaced by the empty view.
        Host.idleUntil(() -> empty.isShown(), 5000);
        assertEquals("There is no group invitation for you.", text(empty, R.id.tvNoDataAvailable));
        synchronized (store) {
            // Group answers use the same codes as event answers: 1 for accepted, 2 for rejected.
            assertEquals(1, store.member(1451, ANN).action);
            assertEquals(2, store.member(1452, ANN).action);
        }
    }

    /**
     * Nothing in the app starts this screen; it is opened with the extras it reads. Its answer and
     * registration buttons sit in panels its code never shows, so they are pressed directly.
     */
    @Test
    public void eventDetailShowsTheEventAndAnswersRegistersAndCancels() {
        synchronized (store) {
            // Ann's invitation is unanswered (0), while Cara's registration and Dan's invitation
            // are both at 1. Only those two count toward attendance (2) and appear among the
            // invited people.
            Store.Event e = event(1501, BOB, "Chess Night", 2, "Private");
            e.gathering = 30;
            e.contact = "555-0101";
            e.notes = "Bring a board";
            join(e, ANN, "Invitation", 0);
            join(e, CARA, "Registration", 1);
            join(e, DAN, "Invitation", 1);
        }
        EventDetailActivity detail = detail("1501", "Chess Night", "");
        // The venue text comes from the event helper, which sets "Hall " + id.
        assertEquals("Hall 1501", text(detail, R.id.tv_event_venue));
        // The times are the helper's fixed 10:00 to 12:00, shown in 12-hour form; the other three
        // values are the fields set above.
        assertEquals("10:00 AM 12:00 PM 30 555-0101 Bring a board", text(detail, R.id.tv_event_start_time) + " "
                + text(detail, R.id.tv_event_end_time) + " " + text(detail, R.id.tv_event_gatterring) + " "
                + text(detail, R.id.tv_event_contact_number) + " " + text(detail, R.id.tv_note));
        assertEquals("2", text(detail, R.id.tv_event_attendence));
        RecyclerView people = detail.findViewById(R.id.rv_invited_peoples);
        Host.idleUntil(() -> count(people) == 2, 5000);
        assertEquals("Cara Moss", text(row(people, 0), R.id.tv_users_name));
        assertEquals("Dan Cole", text(row(people, 1), R.id.tv_users_name));

        // Each step is a button id name, the dialog text it should produce, and Ann's stored "type
        // action" afterwards. Registering switches the type from Invitation to Registration with
        // action 0.
        String[][] steps = {{"bt_login_submit", "Invitation Accepted Successfully", "Invitation 1"},
                {"bt_ignore_button", "Invitation Rejected Successfully", "Invitation 2"},
                {"bt_cancel_invitation", "Invitation Canceled Successfully", "Invitation 3"},
                {"bt_register_event", "Request sent successfully.", "Registration 0"},
                {"bt_register_cancel_event", "Event registeration cancelled successfully.", "Registration 3"}};
        for (String[] step : steps) {
            // The id is resolved by name at run time, so each string must match an id in R.
            click(detail.findViewById(detail.getResources().getIdentifier(step[0], "id", detail.getPackageName())));
            shownDialog(null, step[1]);
            synchronized (store) {
                Store.Participation p = store.participation(1501, ANN);
                // Passing the button name as the message identifies which step failed.
                assertEquals(step[0], step[2], p.type + " " + p.action);
            }
        }

        click(detail.findViewById(R.id.iv_edit_event));
        Bundle edit = Host.next(CreateNewEventActivity.class).getIntent().getExtras();
        // The edit icon opens the create screen in edit mode for this event.
        assertEquals("edit 1501", edit.getString("type") + " " + edit.getString("event_id"));
        // The more-users link passes the event, the screen type "chat" and the creator's id.
        click(detail.findViewById(R.id.tv_more_users));
        AllInvitedUsersActivity all = Host.next(AllInvitedUsersActivity.class);
        Bundle extras = all.getIntent().getExtras();
        assertEquals("1501 Chess Night chat " + BOB, extras.getString("event_id") + " " + extras.getString("event_name") + " "
                + extras.getString("screen_type") + " " + extras.getString("created_user_id"));
        RecyclerView invited = all.findViewById(R.id.rv_invited_peoples);
        Host.idleUntil(() -> count(invited) == 2, 5000);
        // Ann is not the creator (Bob is), so the edit icon and each row's cancel icon stay
        // invisible.
        assertEquals(View.INVISIBLE, all.findViewById(R.id.imgEdit).getVisibility());
        assertEquals(View.INVISIBLE, row(invited, 0).findViewById(R.id.iv_select_image).getVisibility());

        // With an empty screen type, back only finishes the screen; with "noti" it goes on to the
        // home screen.
        click(detail.findViewById(R.id.iv_back_details));
        assertTrue(detail.isFinishing());
        click(detail("1501", "Chess Night", "noti").findViewById(R.id.iv_back_details));
        Host.next(HomeActivity.class);
    }

    /** The creator's list of people: paging, cancelling one after confirming, inviting more, a profile. */
    @Test
    public void invitedPeoplePagesAndTheCreatorCancelsOne() {
        synchronized (store) {
            Store.Event e = event(1601, ANN, "Ann's Picnic", 2, "Public");
            // The 22 registered guests make two pages (20 + 2). The two pending invitees below
            // bring the list to 22 rows, not 24.
            for (int i = 0; i < 22; i++) join(e, user(950 + i, String.format("Guest %02d", i)).id, "Registration", 1);
            // Invitees who have not answered are left out, on the second page as on the first.
            join(e, user(980, "Pending A").id, "Invitation", 0);
            join(e, user(981, "Pending B").id, "Invitation", 0);
        }
        EventDetailActivity detail = detail("1601", "Ann's Picnic", "");
        // The owner line shows the creator, who is Ann here.
        assertEquals("Ann Lee", text(detail, R.id.tv_user_name));
        // The more-users link only appears once the invited list has loaded.
        Host.idleUntil(() -> detail.findViewById(R.id.tv_more_users).isShown(), 5000);
        click(detail.findViewById(R.id.tv_more_users));
        AllInvitedUsersActivity all = Host.next(AllInvitedUsersActivity.class);
        RecyclerView list = all.findViewById(R.id.rv_invited_peoples);
        Host.idleUntil(() -> count(list) == 20, 5000);
        // Scrolling to the twentieth row loads the second page beneath it.
        list.scrollToPosition(19);
        Host.idleUntil(() -> count(list) == 22, 5000);
        assertEquals("Guest 21", text(row(list, 21), R.id.tv_name_users));

        // As creator, Ann sees each row's cancel icon; tapping it first asks for confirmation.
        click(row(list, 0).findViewById(R.id.iv_select_image));
        SweetAlertDialog ask = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure", ask.getTitleText());
        assertEquals("you want to cancel invitation?", text(ask.findViewById(R.id.content_text), R.id.content_text));
        click(ask.findViewById(R.id.confirm_button));
        shownDialog(null, "Invitation Cancelled Successfully");
        // The confirmed cancel removes Guest 00's row locally and deletes the participation from
        // the store.
        assertEquals(21, count(list));
        assertEquals("Guest 01", text(row(list, 0), R.id.tv_name_users));
        synchronized (store) {
            assertNull(store.participation(1601, 950));
        }

        click(row(list, 0).findViewById(R.id.carvieww));
        // The profile opened is that of the new first row, Guest 01 (id 951).
        assertEquals("951", Host.next(OtherUserProfileActivity.class).getIntent().getStringExtra("user_id"));
        // The creator sees the edit icon, which opens the user picker with the event and the
        // "chat" screen type.
        assertEquals(View.VISIBLE, all.findViewById(R.id.imgEdit).getVisibility());
        click(all.findViewById(R.id.imgEdit));
        Bundle users = Host.next(UsersActivity.class).getIntent().getExtras();
        assertEquals("1601 Ann's Picnic chat", users.getString("event_id") + " " + users.getString("event_name") + " " + users.getString("screen_type"));
    }

    /** EventDetailActivity opened with the extras it reads, once its detail has loaded. */
    static EventDetailActivity detail(String eventID, String name, String screenType) {
        // The intent carries the three extras the detail screen reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EventDetailActivity.class)
                .putExtra("event_id", eventID).putExtra("event_name", name).putExtra("screen_type_event", screenType);
        EventDetailActivity detail = Robolectric.buildActivity(EventDetailActivity.class, intent).setup().get();
        // The title matching the name shows the detail request has been answered; the wait gives
        // up after five seconds.
        Host.idleUntil(() -> name.equals(text(detail, R.id.tv_event_title)), 5000);
        return detail;
    }

    /** Taps the drawer row with this title. */
    static void drawerRow(HomeActivity home, String title) {
        // Only laid-out children of the drawer are searched, and rows without a title view are
        // skipped. The tap goes to the row's inner layout, not the row itself.
        ListView drawer = home.findViewById(R.id.left_drawer);
        for (int i = 0; i < drawer.getChildCount(); i++) {
            View row = drawer.getChildAt(i);
            if (row.findViewById(R.id.tv_title_data) != null && title.equals(text(row, R.id.tv_title_data))) {
                click(row.findViewById(R.id.rel_top_second_data));
                return;
            }
        }
        // Reaching this point means no visible row had the title.
        throw new AssertionError("no drawer row " + title);
    }

    /** Bob's group, to which Ann is invited. */
    void groupInvite(int id, String name) {
        // Must be called while holding the store's lock, as the test does.
        Store.Group g = new Store.Group();
        g.id = id;
        g.userID = BOB;
        g.name = name;
        g.admins.add(BOB);
        store.groups.add(g);
        Store.Member m = new Store.Member();
        // The member id is offset from the group id, so 1451 gives member 1551.
        m.id = id + 100;
        m.groupID = id;
        m.userID = ANN;
        m.type = "Invitation";
        store.members.add(m);
    }
}
