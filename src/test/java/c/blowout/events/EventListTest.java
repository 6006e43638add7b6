/*
 * Robolectric tests of the home screen's Events tab: my events, explore with its filter and
 * paging, and opening own or outside events. Each test seeds the stub store under its lock and
 * builds HomeActivity. It then waits through Host for the asynchronous lists to settle before
 * reading row names through row, name and names. The static ids, OUTSIDE, and the helpers signIn,
 * eventsTab, refresh, row, name, names and event are also used by EventInvitationTest. Events made
 * by event are dated relative to today, so dates keep their meaning whenever the suite runs.
 */
package c.blowout.events;

import static c.blowout.Host.click;
import static c.blowout.Host.count;
import static c.blowout.Host.dialogWith;
import static c.blowout.Host.join;
import static c.blowout.Host.pick;
import static c.blowout.Host.text;
import static c.blowout.Host.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import c.blowout.Host;
import c.blowout.R;
import c.blowout.activity.chat.ChatActivity;
import c.blowout.activity.chat.OtherEventActivity;
import c.blowout.activity.home.HomeActivity;
import c.blowout.stubserver.Store;
import c.blowout.stubserver.StubServer;
import c.blowout.utils.GlobalData;

/** The Events tab: my events, explore with the filter and paging, opening an event or an outside event. */
@RunWith(RobolectricTestRunner.class)
public class EventListTest {
    static final int ANN = 901, BOB = 902;
    /**
     * The outside events, in the order they are expected after the server's events at the end of
     * explore. Their count fixes sizes such as 21 + 3.
     */
    static final List<String> OUTSIDE = List.of("Campus Jazz Night", "Spring Football Game", "City Food Festival");

    @Before
    public void setUp() {
        Host.start();
        synchronized (StubServer.store()) {
            user(ANN, "Ann Lee");
            user(BOB, "Bob Ray");
        }
        signIn(ANN, "Ann Lee");
    }

    @Test
    public void myEventsKeepsRegisteredNotEndedWithSearchEmptyAndRetry() {
        // The store holds no events yet, so my events first shows its empty view.
        ActivityController<HomeActivity> home = eventsTab();
        View empty = home.get().findViewById(R.id.no_case_found);
        Host.idleUntil(() -> empty.getVisibility() == View.VISIBLE, 5000);
        assertEquals("Sorry! Seems like you have not registered for any event.", text(empty, R.id.tvNoDataAvailable));
        assertEquals("Click on Explore to find more events or create one?", text(empty, R.id.tvNoDataAvailableMessage));

        synchronized (StubServer.store()) {
            // My events should keep 1001 (registered, coming), 1003 (accepted invitation) and 1004
            // (Ann's own). It should drop 1002, which ended three days ago, 1006, whose invitation
            // is unanswered, and 1005, which Ann has not joined.
            join(event(1001, BOB, "Chess Night", 2, "Public"), ANN, "Registration", 1);
            join(event(1002, BOB, "Old Fair", -3, "Public"), ANN, "Registration", 1);
            join(event(1003, BOB, "Quiz Night", 4, "Private"), ANN, "Invitation", 1);
            join(event(1006, BOB, "Pending Gala", 3, "Private"), ANN, "Invitation", 0);
            event(1004, ANN, "Ann's Picnic", 6, "Private");
            event(1005, BOB, "Not Mine", 1, "Public");
        }
        // Retry reloads the list after the seeding above.
        click(home.get().findViewById(R.id.bt_add_case_tap_retry));
        RecyclerView mine = home.get().findViewById(R.id.rv_events);
        Host.idleUntil(() -> count(mine) == 3, 5000);
        assertEquals(List.of("Chess Night", "Quiz Night", "Ann's Picnic"), names(mine));
        assertEquals(View.GONE, empty.getVisibility());
        assertFalse("a coming event is not live", row(mine, 0).findViewById(R.id.linear_live).isShown());

        TextView search = home.get().findViewById(R.id.edtSearchText);
        // The search applies as it is typed, without another request, and ignores case: "NIGHT"
        // keeps the two Night events.
        search.setText("NIGHT");
        Host.idle(200);
        assertEquals(List.of("Chess Night", "Quiz Night"), names(mine));
        click(home.get().findViewById(R.id.iv_clear_text));
        assertEquals(3, count(mine));
    }

    @Test
    public void myEventsLoadWithoutLocationPermission() {
        // Denied after setUp's signIn has granted it, so this test alone runs without location.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        synchronized (StubServer.store()) {
            join(event(1001, BOB, "Chess Night", 2, "Public"), ANN, "Registration", 1);
        }
        RecyclerView mine = eventsTab().get().findViewById(R.id.rv_events);
        Host.idleUntil(() -> names(mine).equals(List.of("Chess Night")), 5000);
    }

    /** Public only in West Lafayette at distance 1 ("any"): both pages keep the filter, then the outside events follow. */
    @Test
    public void exploreFilterPagesToLastPageThenOutsideEvents() {
        synchronized (StubServer.store()) {
            // Ann and every event are placed at nearby coordinates, so distance alone excludes
            // nothing.
            StubServer.store().user(ANN).lat = 40.42;
            StubServer.store().user(ANN).lng = -86.91;
            event(1100, BOB, "Past Party", -2, "Public").city = "West Lafayette";
            // One public game on each of days 1 to 21. Game 03 and Indy Expo share day 3, and the
            // list places Indy Expo at position 3 before filtering.
            for (int i = 1; i <= 21; i++) event(1100 + i, BOB, String.format("Game %02d", i), i, "Public").city = "West Lafayette";
            event(1130, BOB, "Secret Dinner", 22, "Private").city = "West Lafayette";
            event(1131, BOB, "Indy Expo", 3, "Public").city = "Indianapolis";
            for (Store.Event e : StubServer.store().events) { e.lat = "40.50"; e.lng = "-86.80"; }
        }
        ActivityController<HomeActivity> home = eventsTab();
        click(home.get().findViewById(R.id.linear_people));
        RecyclerView all = home.get().findViewById(R.id.rv_all_people);
        // Before filtering, the first page holds 19 rows.
        Host.idleUntil(() -> count(all) == 19, 5000);
        assertEquals("Indy Expo", name(all, 3));

        click(home.get().findViewById(R.id.iv_filter_icon));
        Dialog filter = dialogWith(R.id.tv_apply);
        // Reset comes first so that toggling Private leaves public only; the three picks then
        // narrow to West Lafayette.
        click(filter.findViewById(R.id.tv_filter_reset));
        click(filter.findViewById(R.id.tvPrivate));
        pick(filter.findViewById(R.id.frame_country), "United States");
        pick(filter.findViewById(R.id.frame_state), "Indiana");
        pick(filter.findViewById(R.id.frame_city), "West Lafayette");
        click(filter.findViewById(R.id.tv_apply));
        // With Indy Expo filtered out, Game 04 moves up to position 3.
        Host.idleUntil(() -> "Game 04".equals(name(all, 3)), 5000);
        assertEquals(19, count(all));
        // Scrolling to the last row of page one loads the last two games; Secret Dinner stays out
        // because it is private.
        all.scrollToPosition(18);
        Host.idleUntil(() -> count(all) == 21, 5000);
        all.scrollToPosition(20);
        // Once the last page is loaded, the three outside events are appended.
        Host.idleUntil(() -> count(all) == 21 + OUTSIDE.size(), 5000);
        List<String> shown = names(all);
        List<String> games = new ArrayList<>();
        for (int i = 1; i <= 21; i++) games.add(String.format("Game %02d", i));
        assertEquals(games, shown.subList(0, 21));
        assertEquals(OUTSIDE, shown.subList(21, shown.size()));
    }

    @Test
    public void exploreSearchEmptyRefreshAndRetry() {
        ActivityController<HomeActivity> home = eventsTab();
        click(home.get().findViewById(R.id.linear_people));
        View empty = home.get().findViewById(R.id.no_case_found11);
        Host.idleUntil(() -> empty.getVisibility() == View.VISIBLE, 5000);
        // The explore tab has its own empty view and retry button, with ids ending in 11.
        assertEquals("Seems like there is no event available near you.", text(empty, R.id.tvNoDataAvailable));
        assertEquals("How about you create one?", text(empty, R.id.tvNoDataAvailableMessage));

        synchronized (StubServer.store()) {
            event(1201, BOB, "Chess Night", 2, "Public");
            event(1202, BOB, "Salsa Class", 3, "Public");
        }
        click(home.get().findViewById(R.id.bt_add_case_tap_retry11));
        RecyclerView all = home.get().findViewById(R.id.rv_all_people);
        // At least two rows are expected because outside events may already be in the list.
        Host.idleUntil(() -> count(all) >= 2 && empty.getVisibility() == View.GONE, 5000);
        TextView search = home.get().findViewById(R.id.edtSearchText);
        search.setText("salsa");
        // The search narrows the server events but leaves all three outside events in place.
        Host.idleUntil(() -> names(all).equals(List.of("Salsa Class", OUTSIDE.get(0), OUTSIDE.get(1), OUTSIDE.get(2))), 5000);

        search.setText("");
        synchronized (StubServer.store()) {
            // Book Swap, one day away, should come first after the refresh.
            event(1203, BOB, "Book Swap", 1, "Public");
        }
        refresh(home.get().findViewById(R.id.pullToRefresh_peoples));
        Host.idleUntil(() -> names(all).subList(0, 3).equals(List.of("Book Swap", "Chess Night", "Salsa Class")), 5000);
    }

    /** An own event opens its chat; an outside one opens its page, whose button saves it under my events and back. */
    @Test
    public void openOwnEventAndMarkOutsideEventInterested() {
        synchronized (StubServer.store()) {
            event(1301, ANN, "Ann's Picnic", 2, "Public");
        }
        // Built directly instead of through eventsTab, so the wait for outside events can run
        // first.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // Outside events load in the background into GlobalData; this waits up to ten seconds for
        // all three.
        Host.idleUntil(() -> GlobalData.lstOtherEvents.size() == OUTSIDE.size(), 10000);
        click(home.get().findViewById(R.id.llEvents));
        RecyclerView mine = home.get().findViewById(R.id.rv_events);
        Host.idleUntil(() -> count(mine) == 1, 5000);
        click(row(mine, 0).findViewById(R.id.cardview_events));
        ChatActivity chat = Host.next(ChatActivity.class);
        android.os.Bundle extras = chat.getIntent().getExtras();
        assertEquals("1301", extras.getString("event_id"));
        assertEquals("Ann's Picnic", extras.getString("event_name"));
        assertEquals(String.valueOf(ANN), extras.getString("created_user_id"));
        assertEquals("0", extras.getString("group_id"));
        // The chat group id is the event id + 5000 from the event helper: 1301 gives 6301.
        assertEquals("6301", extras.getString("chat_group_id"));

        click(home.get().findViewById(R.id.linear_people));
        RecyclerView all = home.get().findViewById(R.id.rv_all_people);
        Host.idleUntil(() -> count(all) == 1 + OUTSIDE.size(), 5000);
        // Row 0 is Ann's Picnic, so row 1 is the first outside event.
        click(row(all, 1).findViewById(R.id.cardview_events));
        OtherEventActivity other = Host.next(OtherEventActivity.class);
        assertEquals("Campus Jazz Night", text(other, R.id.tv_event_title));
        assertEquals("Elliott Hall,West Lafayette, Indiana, United States Of America", text(other, R.id.tv_user_address));
        assertEquals("Jazz Society", text(other, R.id.tv_user_name));
        TextView interest = other.findViewById(R.id.bt_interst);
        assertEquals("Intersted", interest.getText().toString());
        click(interest);
        // The button toggles between the two labels; marking interest adds the event under my
        // events.
        assertEquals("Not intersted", interest.getText().toString());
        click(other.findViewById(R.id.iv_back));
        assertTrue(other.isFinishing());

        click(home.get().findViewById(R.id.linear_eventss));
        Host.idleUntil(() -> names(mine).equals(List.of("Ann's Picnic", "Campus Jazz Night")), 5000);
        click(row(mine, 1).findViewById(R.id.cardview_events));
        other = Host.next(OtherEventActivity.class);
        interest = other.findViewById(R.id.bt_interst);
        assertEquals("Not intersted", interest.getText().toString());
        click(interest);
        assertEquals("Intersted", interest.getText().toString());
        // Pausing and resuming makes the tab reload, so the unmarked outside event drops out.
        home.pause();
        home.resume();
        Host.idleUntil(() -> names(mine).equals(List.of("Ann's Picnic")), 5000);
    }

    // ---- steps and seeding, shared with EventInvitationTest ----

    static void signIn(int id, String name) {
        Host.signIn(id, name);
        // Clears the filter defaults, filter map and outside-event list held in GlobalData's
        // static fields before each test.
        GlobalData.eventPublicDefaultValue = 0;
        GlobalData.eventPrivateDefaultValue = 0;
        GlobalData.mapEventsFilter.clear();
        GlobalData.lstOtherEvents.clear();
        // Granted by default; tests that need no permission deny it afterwards.
        Host.grant(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** The home screen switched to its Events tab. */
    static ActivityController<HomeActivity> eventsTab() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // Lets the home screen's start-up requests settle before the tab is switched.
        Host.idle(300);
        click(home.get().findViewById(R.id.llEvents));
        Host.idleUntil(() -> home.get().findViewById(R.id.rv_events) != null, 5000);
        return home;
    }

    static void refresh(SwipeRefreshLayout layout) {
        try {
            // Reads SwipeRefreshLayout's private listener field and calls onRefresh directly, as a
            // pull gesture would. A missing field or denied access surfaces as an AssertionError.
            java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
            f.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The row at a position, scrolled into view (null while the list is being replaced). */
    static View row(RecyclerView rv, int position) {
        // Scrolling and then idling the main looper lets the holder for that position be bound and
        // laid out.
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The event name at a position, or null while the list is being replaced. */
    static String name(RecyclerView rv, int position) {
        // The guard keeps a position past the end from being scrolled to.
        View row = position < count(rv) ? row(rv, position) : null;
        return row == null ? null : text(row, R.id.tv_event_name);
    }

    /** The event names of the list, top to bottom (scrolling through it). */
    static List<String> names(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        // A row still being replaced yields null, so comparisons against expected lists fail until
        // an idleUntil retry succeeds.
        for (int i = 0; i < count(rv); i++) out.add(name(rv, i));
        return out;
    }

    /** An event of owner, inDays from today, 10:00 AM to noon; its chat group is id + 5000. */
    static Store.Event event(int id, int owner, String name, int inDays, String type) {
        // The caller must hold the store's lock. A negative inDays gives a past event, which is
        // how the ended fair and the past party are seeded.
        Store.Event e = new Store.Event();
        e.id = id;
        e.chatGroupID = id + 5000;
        e.userID = owner;
        e.name = name;
        e.venue = "Hall " + id;
        e.type = type;
        e.date = LocalDate.now().plusDays(inDays);
        e.start = LocalTime.of(10, 0);
        e.end = LocalTime.of(12, 0);
        StubServer.store().events.add(e);
        return e;
    }
}
