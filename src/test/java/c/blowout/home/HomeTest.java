/*
 * Exercises the home screen under Robolectric: the drawer and its rows, the bottom tabs, back
 * handling, the events filter dialog, the feed and the location upload. home() signs user 1 in,
 * starts from the splash and waits for the first page; tests seed users, groups, events and feed
 * posts into the shared store S before calling it, so the first loads see them. Each test then
 * taps views and checks which fragment fills the container, titles, icon resources, started
 * intents, saved preferences and the store itself. Waits go through Host.idle and Host.idleUntil,
 * which let the main looper and server replies run.
 */
package c.blowout.home;

import static c.blowout.Host.dialogWith;
import static c.blowout.Host.text;
import static c.blowout.Host.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

import c.blowout.Host;
import c.blowout.R;
import c.blowout.activity.chat.ChatActivity;
import c.blowout.activity.group.GroupProfileActivity;
import c.blowout.activity.home.HomeActivity;
import c.blowout.activity.notifications.NotificationActivity;
import c.blowout.activity.otherUserProfile.OtherUserProfileActivity;
import c.blowout.activity.splash.SplashActivity;
import c.blowout.fragments.eventsFragment.EventsFragment;
import c.blowout.fragments.groupFragment.GroupFragment;
import c.blowout.fragments.invitation.InvitationFragment;
import c.blowout.fragments.newHome.NewHomeFragment;
import c.blowout.fragments.settings.SettingsFragment;
import c.blowout.stubserver.Store;
import c.blowout.stubserver.StubServer;
import c.blowout.utils.CSPreferences;
import c.blowout.utils.GlobalData;

/** The home screen: drawer, tabs, profile, back, the events filter dialog and the feed. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The same store object that StubServer.store() returns; seeding and checks lock on it.
     */
    static final Store S = StubServer.store();

    @Before
    public void setUp() {
        Host.start();
    }

    /** Ann (1) is signed in; the splash opens Home, which shows its first page 100 ms later. */
    static HomeActivity home() {
        user(1, "", "Ann");
        Host.signIn(1, "Ann");
        // The user is already signed in, so the splash routes straight to HomeActivity.
        Robolectric.buildActivity(SplashActivity.class).setup();
        HomeActivity home = Host.next(HomeActivity.class);
        Host.idleUntil(() -> page(home) instanceof NewHomeFragment, 3000);
        return home;
    }

    /** Bob (2) with his group Hikers (60), its event Summit (61) and his own event Jam (62). */
    static void bobWithHikersAndJam() {
        synchronized (S) {
            user(2, "", "Bob");
            // Bob owns group 60, named Hikers.
            Store.Group g = new Store.Group();
            g.id = 60;
            g.userID = 2;
            g.name = "Hikers";
            S.groups.add(g);
        }
        // Summit (category 1) is tied to group 60 through usergroupID, while Jam (category 3) has
        // no group.
        event(61, 2, "Summit", 1).usergroupID = 60;
        event(62, 2, "Jam", 3);
    }

    static Store.Event event(int id, int host, String name, int category) {
        Store.Event e = new Store.Event();
        e.id = id;
        e.userID = host;
        e.name = name;
        e.categoryID = category;
        // Three days ahead keeps the event upcoming whenever the test runs; it lasts from 18:00 to
        // 21:00.
        e.date = LocalDate.now().plusDays(3);
        e.start = LocalTime.of(18, 0);
        e.end = LocalTime.of(21, 0);
        synchronized (S) {
            S.events.add(e);
        }
        return e;
    }

    static Fragment page(HomeActivity home) {
        // The page shown is whichever fragment currently fills frame_home_container.
        return home.getSupportFragmentManager().findFragmentById(R.id.frame_home_container);
    }

    static int icon(View image) {
        // Returns the resource id the drawable was created from, so tests can compare it with
        // R.drawable constants.
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    /** A tap, then a frame (the injector's click guard lets the next tap through after it). */
    static void click(HomeActivity home, int id) {
        home.findViewById(id).performClick();
        Host.idle(100);
    }

    /** Drawer row i; -1 is the header. */
    static View drawerRow(HomeActivity home, int i) {
        ListView list = home.findViewById(R.id.left_drawer);
        // populateItems lays the rows out; the header is child 0, which is why row i is child i +
        // 1 and -1 gives the header.
        shadowOf(list).populateItems();
        return list.getChildAt(i + 1);
    }

    static void openDrawerRow(HomeActivity home, int i) {
        // The tap goes to the row's inner layout, which carries the click listener, not to the
        // list item itself.
        drawerRow(home, i).findViewById(R.id.rel_top_second_data).performClick();
        Host.idle(100);
    }

    /** Runs the drawer's slide (the frames a device draws) until it is open or closed. */
    static boolean settles(DrawerLayout drawer, boolean open) {
        Host.idleUntil(() -> {
            // Each poll advances the drawer slide by one step before checking whether it has
            // reached the wanted state.
            drawer.computeScroll();
            return drawer.isDrawerOpen(GravityCompat.START) == open;
        }, 3000);
        // Returns true once the wait has run, so callers can wrap it in assertTrue.
        return true;
    }

    @Test
    public void drawerRowsAndTabsShowTheirPages() {
        HomeActivity home = home();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        home.findViewById(R.id.iv_home_menu).performClick();
        assertTrue(settles(drawer, true));
        // The six drawer rows in order, with the page and title each one shows; the first three
        // share the title "Blowout".
        Class<?>[] pages = {NewHomeFragment.class, EventsFragment.class, GroupFragment.class, InvitationFragment.class,
                NotificationActivity.class, SettingsFragment.class};
        String[] titles = {"Blowout", "Blowout", "Blowout", "Invitations", "Notifications", "Settings"};
        for (int i = 0; i < pages.length; i++) {
            openDrawerRow(home, i);
            assertEquals(pages[i], page(home).getClass());
            assertEquals(titles[i], HomeActivity.tv_home_title.getText().toString());
            // Choosing a row also closes the drawer.
            assertTrue(settles(drawer, false));
        }

        click(home, R.id.llEvents);
        assertEquals(EventsFragment.class, page(home).getClass());
        // The tab that is shown gets its enabled icon and the Home tab its disabled one.
        assertEquals(R.drawable.event_enable, icon(home.findViewById(R.id.ivEvent)));
        assertEquals(R.drawable.home_disable, icon(home.findViewById(R.id.ivHome)));
        click(home, R.id.llGroups);
        assertEquals(GroupFragment.class, page(home).getClass());
        assertEquals(R.drawable.group_enable, icon(home.findViewById(R.id.ivGroup)));
        click(home, R.id.llHome);
        assertEquals(NewHomeFragment.class, page(home).getClass());
        assertEquals("Blowout", HomeActivity.tv_home_title.getText().toString());
        assertEquals(R.drawable.home_enable, icon(home.findViewById(R.id.ivHome)));
    }

    @Test
    public void avatarAndProfileTabOpenOwnProfile() {
        HomeActivity home = home();
        assertEquals("Ann", text(drawerRow(home, -1), R.id.tv_user_name));
        drawerRow(home, -1).findViewById(R.id.iv_user_profile_image).performClick();
        // The user's own id "1" is passed as the user_id string extra.
        assertEquals("1", Host.next(OtherUserProfileActivity.class).getIntent().getStringExtra("user_id"));
        home.findViewById(R.id.llProfile).performClick();
        assertEquals("1", Host.next(OtherUserProfileActivity.class).getIntent().getStringExtra("user_id"));
    }

    @Test
    public void backLeavesPagesThenAsksOnceMoreOnHome() {
        HomeActivity home = home();
        // Invitations, left before its setup runs 500 ms later.
        drawerRow(home, 3).findViewById(R.id.rel_top_second_data).performClick();
        // Only the tasks already due run, so Invitations is shown but its delayed setup has not
        // run before back is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(InvitationFragment.class, page(home).getClass());
        home.onBackPressed();
        // The 600 ms idle passes that delayed setup, which must not bring Invitations back.
        Host.idle(600);
        assertEquals(NewHomeFragment.class, page(home).getClass());
        click(home, R.id.llEvents);
        // Back from another tab returns to the home page rather than leaving.
        home.onBackPressed();
        Host.idle(100);
        assertEquals(NewHomeFragment.class, page(home).getClass());
        // Events, then the Home tab: nothing is left to go back to.
        click(home, R.id.llEvents);
        click(home, R.id.llHome);
        // On the home page with nothing left to go back to, the first back only shows the exit
        // toast.
        home.onBackPressed();
        Host.idle(100);
        assertEquals(NewHomeFragment.class, page(home).getClass());
        assertEquals("Press once again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        // The second back finishes the activity without a second toast.
        home.onBackPressed();
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(home.isFinishing());
    }

    /** Ticks the row named name in the open pick list and presses Done. */
    static void pick(String name) {
        Dialog list = dialogWith(R.id.lv_country_list);
        ListView rows = list.findViewById(R.id.lv_country_list);
        // The list fills asynchronously, so the wait holds until its adapter has rows.
        Host.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0, 5000);
        shadowOf(rows).populateItems();
        // Finds the row whose text contains the name and taps its check area.
        rows.getChildAt(shadowOf(rows).findIndexOfItemContainingText(name)).findViewById(R.id.linear_checked).performClick();
        list.findViewById(R.id.tv_done_button).performClick();
    }

    /** Opens the filter from the Events page and waits for the 4 categories (2 rows). */
    static Dialog openFilter(HomeActivity home) {
        home.findViewById(R.id.iv_filter_icon).performClick();
        Dialog filter = dialogWith(R.id.llEventTypes);
        LinearLayout types = filter.findViewById(R.id.llEventTypes);
        Host.idleUntil(() -> types.getChildCount() == 2, 5000);
        return filter;
    }

    static int myEvents(HomeActivity home) {
        RecyclerView rv = home.findViewById(R.id.rv_events);
        // Counts 0 when the list has no adapter or is hidden, so an empty-state view counts as no
        // events.
        return rv.getAdapter() == null || rv.getVisibility() != View.VISIBLE ? 0 : rv.getAdapter().getItemCount();
    }

    @Test
    public void filterAppliesPlaceCategoryAndDistanceThenResets() {
        // Two of Ann's own events, in categories 3 and 2, are both listed before any filtering.
        event(50, 1, "Jam session", 3);
        event(51, 1, "Five-a-side", 2);
        Host.grant(Manifest.permission.ACCESS_FINE_LOCATION);
        HomeActivity home = home();
        click(home, R.id.llEvents);
        Host.idleUntil(() -> myEvents(home) == 2, 8000);

        Dialog filter = openFilter(home);
        TextView country = filter.findViewById(R.id.et_country_edit), state = filter.findViewById(R.id.et_state_edit);
        // State before country puts an error on the country field; city before state puts one on
        // the state field.
        filter.findViewById(R.id.frame_state).performClick();
        assertEquals("Please select country first", country.getError().toString());
        filter.findViewById(R.id.frame_country).performClick();
        pick("Canada");
        filter.findViewById(R.id.frame_city).performClick();
        assertEquals("Please select state first", state.getError().toString());
        filter.findViewById(R.id.frame_state).performClick();
        pick("Ontario");
        filter.findViewById(R.id.frame_city).performClick();
        pick("Toronto");
        assertEquals("Canada Ontario Toronto", country.getText() + " " + state.getText() + " " + text(filter, R.id.et_edit_city));

        int priv = GlobalData.eventPrivateDefaultValue;
        filter.findViewById(R.id.tvPrivate).performClick();
        // tvPrivate flips the global flag between 0 and 1: 1 - priv, so 1 becomes 0 and 0 becomes
        // 1.
        assertEquals(1 - priv, GlobalData.eventPrivateDefaultValue);
        // Categories sit two to a row, so the second row's first cell is Music.
        View music = ((LinearLayout) filter.findViewById(R.id.llEventTypes)).getChildAt(1).findViewById(R.id.tvFirstEvent);
        assertEquals("Music", ((TextView) music).getText().toString());
        music.performClick();
        ((SeekBar) filter.findViewById(R.id.seekbar)).setProgress(50);
        // The seek bar's progress is shown as the range label.
        assertEquals("50", text(filter, R.id.tv_range_set));
        filter.findViewById(R.id.tv_apply).performClick();
        assertFalse(filter.isShowing());
        // Applying closes the dialog and saves city, state and distance as strings in
        // CSPreferences.
        assertEquals("Toronto", CSPreferences.readString(home, "filter_city"));
        assertEquals("Ontario", CSPreferences.readString(home, "filter_state"));
        assertEquals("50", CSPreferences.readString(home, "filter_distance"));
        // With Music ticked, the place set and the distance at 50, one of the two events remains.
        Host.idleUntil(() -> myEvents(home) == 1, 8000);

        filter = openFilter(home);
        assertEquals("Toronto", text(filter, R.id.et_edit_city));
        // Reset clears the place and sets the range label to "1", empties the saved preferences
        // and GlobalData.mapEventsFilter, and sets both the private and public flags back to 1.
        filter.findViewById(R.id.tv_filter_reset).performClick();
        assertEquals("", text(filter, R.id.et_edit_city));
        assertEquals("1", text(filter, R.id.tv_range_set));
        assertEquals("", CSPreferences.readString(home, "filter_city"));
        assertEquals("", CSPreferences.readString(home, "filter_distance"));
        assertTrue(GlobalData.mapEventsFilter.isEmpty());
        assertEquals(1, GlobalData.eventPrivateDefaultValue);
        assertEquals(1, GlobalData.eventPublicDefaultValue);
    }

    @Test
    public void filterRefusesDistanceZero() {
        HomeActivity home = home();
        // A saved distance of "0" is loaded into the dialog, and apply then refuses it with a
        // toast, leaving the dialog open.
        CSPreferences.putString(home, "filter_distance", "0");
        click(home, R.id.llEvents);
        Dialog filter = openFilter(home);
        filter.findViewById(R.id.tv_apply).performClick();
        assertEquals("Please select distance", ShadowToast.getTextOfLatestToast());
        assertTrue(filter.isShowing());
    }

    static Store.Feed feed(int id, int user, int eventID, int groupID, String text, Duration age) {
        Store.Feed f = new Store.Feed();
        f.id = id;
        f.userID = user;
        f.eventID = eventID;
        f.groupID = groupID;
        f.text = text;
        // The creation time is now minus age, so age decides the relative label such as 5m, 3h or
        // 2d.
        f.created = LocalDateTime.now().minus(age);
        synchronized (S) {
            S.feeds.add(f);
        }
        return f;
    }

    /** One post of each kind (event in a group, group, event, user), newest last; Bob likes his own. */
    static Store.Feed feedOfEachKind() {
        bobWithHikersAndJam();
        // One post of each id combination: event and group, group only, event only, and neither.
        feed(70, 2, 61, 60, "Bob created the event Summit", Duration.ofDays(2));
        feed(71, 2, 0, 60, "Bob created the group Hikers", Duration.ofHours(3));
        feed(72, 2, 62, 0, "Bob created the event Jam", Duration.ofMinutes(5));
        Store.Feed joined = feed(73, 2, 0, 0, "Bob joined", Duration.ofSeconds(1));
        // The likes map holds Bob's (2) like, so the count starts at 1 while Ann (1) has not liked
        // the post.
        joined.likes.put(2, 1);
        return joined;
    }

    static LinearLayout feedRows(HomeActivity home, int count) {
        // llFeeds is checked for null because it exists only once the home page has been inflated.
        Host.idleUntil(() -> home.findViewById(R.id.llFeeds) != null
                && ((LinearLayout) home.findViewById(R.id.llFeeds)).getChildCount() == count, 8000);
        return home.findViewById(R.id.llFeeds);
    }

    @Test
    public void feedShowsPostsAndLikeTogglesTheCount() {
        Store.Feed joined = feedOfEachKind();
        HomeActivity home = home();
        LinearLayout rows = feedRows(home, 4);
        // Rows come newest first; the user post shows the score line where the others show the
        // event or group name, and row 0 is only checked for its "sec" suffix because its age in
        // seconds drifts.
        String[][] want = {{"Bob joined", "Blowscore: 0", "sec"}, {"Bob created the event Jam", "Jam", "5m"},
                {"Bob created the group Hikers", "Hikers", "3h"}, {"Bob created the event Summit", "Summit", "2d"}};
        for (int i = 0; i < want.length; i++) {
            View row = rows.getChildAt(i);
            assertEquals(want[i][0], text(row, R.id.tvHeaderInfo));
            assertEquals(want[i][1], text(row, R.id.tvLocation));
            String time = text(row, R.id.tvTime);
            assertTrue(time, i == 0 ? time.endsWith("sec") : time.equals(want[i][2]));
            assertNotNull(((ImageView) row.findViewById(R.id.iv_user_imagess)).getDrawable());
        }
        assertNull(ShadowAlertDialog.getLatestAlertDialog()); // the installed version is the latest
        assertEquals("1", text(rows.getChildAt(0), R.id.tvLikeCount));
        // With Ann's like absent, the row shows the dislike drawable.
        assertEquals(R.drawable.dislike, icon(rows.getChildAt(0).findViewById(R.id.ivLike)));

        // Rows are looked up again after each tap, because a like reloads the feed; the tap stores
        // Ann's like and raises the count to 2, and a second tap removes it, bringing the count
        // back to 1.
        rows.getChildAt(0).findViewById(R.id.ivLike).performClick();
        Host.idleUntil(() -> text(feedRows(home, 4).getChildAt(0), R.id.tvLikeCount).equals("2"), 5000);
        assertEquals(R.drawable.like, icon(feedRows(home, 4).getChildAt(0).findViewById(R.id.ivLike)));
        synchronized (S) {
            assertEquals(Integer.valueOf(1), joined.likes.get(1));
        }
        feedRows(home, 4).getChildAt(0).findViewById(R.id.ivLike).performClick();
        Host.idleUntil(() -> text(feedRows(home, 4).getChildAt(0), R.id.tvLikeCount).equals("1"), 5000);
        assertEquals(R.drawable.dislike, icon(feedRows(home, 4).getChildAt(0).findViewById(R.id.ivLike)));
    }

    @Test
    public void feedRowsOpenTheUserTheEventChatOrTheGroup() {
        feedOfEachKind();
        HomeActivity home = home();
        LinearLayout rows = feedRows(home, 4);
        // The user post opens Bob's profile, and the event-only post opens that event's chat with
        // its id and name.
        rows.getChildAt(0).findViewById(R.id.tvLocation).performClick();
        assertEquals("2", Host.next(OtherUserProfileActivity.class).getIntent().getStringExtra("user_id"));
        rows.getChildAt(1).findViewById(R.id.tvLocation).performClick();
        Intent chat = Host.next(ChatActivity.class).getIntent();
        assertEquals("62 Jam", chat.getStringExtra("event_id") + " " + chat.getStringExtra("event_name"));
        // The group post opens the group profile with groupID "60"; the event-in-group post opens
        // chat with both the event and the group id.
        rows.getChildAt(2).findViewById(R.id.tvLocation).performClick();
        assertEquals("60", Host.next(GroupProfileActivity.class).getIntent().getStringExtra("groupID"));
        rows.getChildAt(3).findViewById(R.id.tvLocation).performClick();
        chat = Host.next(ChatActivity.class).getIntent();
        assertEquals("61 60", chat.getStringExtra("event_id") + " " + chat.getStringExtra("group_id"));
        // Row images lead elsewhere: the event-in-group row's image opens the group, the event
        // row's image opens the poster's profile.
        rows.getChildAt(3).findViewById(R.id.iv_user_imagess).performClick();
        assertEquals("60", Host.next(GroupProfileActivity.class).getIntent().getStringExtra("groupID"));
        rows.getChildAt(1).findViewById(R.id.iv_user_imagess).performClick();
        assertEquals("2", Host.next(OtherUserProfileActivity.class).getIntent().getStringExtra("user_id"));
    }

    @Test
    public void feedAsksToUpdateWhenTheServerHasANewerVersion() {
        // A server version of 2, above the installed one, triggers the update alert; Store.DATA is
        // shared static data, so the finally block restores 1 for other tests.
        Store.DATA.addProperty("androidVersion", 2);
        try {
            home();
            Host.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 8000);
            AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Sampleapp new version is available on play store. Please udpate ",
                    shadowOf(update).getMessage().toString());
            // The positive button starts a Play Store market intent for the app's package.
            update.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            Host.idle(100);
            assertEquals("market://details?id=c.blowout", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        } finally {
            Store.DATA.addProperty("androidVersion", 1);
        }
    }

    @Test
    public void feedLoadsTheNextPageAtTheBottom() {
        // 25 posts with ids 100 to 124 and ages of 1 to 25 minutes.
        for (int i = 0; i < 25; i++) feed(100 + i, 1, 0, 0, "Post " + i, Duration.ofMinutes(i + 1));
        HomeActivity home = home();
        // The first page shows 20 rows; scrolling to the bottom of the scroll view's content loads
        // the remaining 5.
        feedRows(home, 20);
        ScrollView scroll = home.findViewById(R.id.svFeeds);
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        assertEquals("Post 0", text(feedRows(home, 25).getChildAt(24), R.id.tvHeaderInfo));

        // A like reloads the first page; scrolling down then loads the second again.
        feedRows(home, 25).getChildAt(0).findViewById(R.id.ivLike).performClick();
        LinearLayout rows = home.findViewById(R.id.llFeeds);
        Host.idleUntil(() -> text(rows.getChildAt(0), R.id.tvLikeCount).equals("1"), 5000);
        scroll.scrollTo(0, 0);
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        feedRows(home, 25);
    }

    @Test
    public void comingBackToHomeUploadsTheLocation() {
        Host.grant(Manifest.permission.ACCESS_FINE_LOCATION);
        // GPS is enabled and reports this fixed position, so any upload carries these coordinates.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(40.42);
        here.setLongitude(-86.91);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).simulateLocation(here);
        HomeActivity home = home();
        // Home's first showing uploads it already.
        Host.idleUntil(() -> {
            synchronized (S) {
                return S.user(1).lat != null;
            }
        }, 2000);
        // Clearing the stored latitude makes the next upload detectable.
        synchronized (S) {
            S.user(1).lat = null;
        }
        Host.idle(2500); // the feed's first load
        // Row 5 opens Settings; back returns to Home, whose showing uploads the location again.
        openDrawerRow(home, 5);
        home.onBackPressed();
        Host.idleUntil(() -> {
            synchronized (S) {
                return S.user(1).lat != null;
            }
        }, 5000);
        synchronized (S) {
            // The uploaded longitude must match the simulated one to within 1e-6.
            assertEquals(-86.91, S.user(1).lng, 1e-6);
        }
    }
}
