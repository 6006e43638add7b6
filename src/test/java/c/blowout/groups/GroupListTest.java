/*
 * Robolectric tests of the home screen's Groups tab: my groups with a local text filter, discover
 * with paging and server search, and the separate filter screen. setUp signs in through Host and
 * grants location directly, leaving the GlobalData event filters alone. openFilter pauses the home
 * screen before the filter screen starts, so each later resume reloads the lists with the saved
 * choice. The seeding helpers group and member add to the stub store and are also used by
 * GroupProfileTest.
 */
package c.blowout.groups;

import static c.blowout.Host.count;
import static c.blowout.Host.dialogWith;
import static c.blowout.Host.text;
import static c.blowout.Host.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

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
import c.blowout.activity.group.GroupFilterActivity;
import c.blowout.activity.group.GroupProfileActivity;
import c.blowout.activity.home.HomeActivity;
import c.blowout.stubserver.Store;
import c.blowout.stubserver.StubServer;
import c.blowout.utils.GlobalData;

/** The Groups tab: my groups, discover, the filter screen, opening a group. */
@RunWith(RobolectricTestRunner.class)
public class GroupListTest {
    /**
     * The same ids as in the event tests, so user 903 is Cara in both.
     */
    static final int ANN = 901, BOB = 902, CARA = 903;

    @Before
    public void setUp() {
        Host.start();
        synchronized (StubServer.store()) {
            user(ANN, "Ann Lee");
            user(BOB, "Bob Ray");
            user(CARA, "Cara Moss");
        }
        Host.signIn(ANN, "Ann Lee");
        Host.grant(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void myGroupsTextFilterDiscoverPagingSearchAndOpen() {
        synchronized (StubServer.store()) {
            // My groups should list Ann's own Chess Club and Robotics, where she is a registered
            // member. None of the 21 Open groups by Bob appear there.
            group(911, ANN, "Chess Club", "Public", "Purdue University");
            group(912, BOB, "Robotics", "Private", "Indiana University");
            member(912, ANN, "Registration", 1);
            for (int i = 0; i < 21; i++) group(920 + i, BOB, String.format("Open %02d", i), "Public", "");
        }
        HomeActivity home = groupsTab().get();
        RecyclerView mine = home.findViewById(R.id.rv_events);
        Host.idleUntil(() -> count(mine) == 2, 5000);
        assertEquals(List.of("Robotics", "Chess Club"), names(mine));

        EditText search = home.findViewById(R.id.edtSearchText);
        // The local filter matches the university too: "indiana" keeps Robotics through Indiana
        // University.
        type(search, "chess");
        assertEquals(List.of("Chess Club"), names(mine));
        type(search, "indiana");
        assertEquals(List.of("Robotics"), names(mine));
        type(search, "zzz");
        View empty = home.findViewById(R.id.no_case_found);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("Seems like you have not joined any group yet.", text(empty, R.id.tvNoDataAvailable));
        // performClick is used here instead of Host.click, followed by an explicit idle.
        home.findViewById(R.id.iv_clear_text).performClick();
        Host.idle(200);
        assertEquals(2, count(mine));

        // Discover: 23 groups, 20 to a page; the last row loads page 2 below the first.
        home.findViewById(R.id.linear_people).performClick();
        RecyclerView all = home.findViewById(R.id.rv_all_people);
        Host.idleUntil(() -> count(all) == 20, 5000);
        assertEquals("Open 20", names(all).get(0));
        all.scrollToPosition(19);
        Host.idleUntil(() -> count(all) == 23, 5000);
        // The second page is the last, so the app announces the end with a toast. The extra idle
        // shows that no third page is appended.
        assertEquals("reached end of page", ShadowToast.getTextOfLatestToast());
        Host.idle(500);
        assertEquals(23, count(all));
        assertEquals(View.GONE, home.findViewById(R.id.no_case_found11).getVisibility());

        // Server search replaces the list, even after paging.
        type(search, "robo");
        Host.idleUntil(() -> count(all) == 1, 5000);
        assertEquals(List.of("Robotics"), names(all));
        assertEquals("robo", search.getText().toString());
        // A search with no result shows the discover tab's own empty view.
        type(search, "nothing like it");
        Host.idleUntil(() -> home.findViewById(R.id.no_case_found11).getVisibility() == View.VISIBLE, 5000);

        type(search, "robo");
        Host.idleUntil(() -> count(all) == 1, 5000);
        // The single row is the list's first child, so it is reached without scrolling.
        all.getChildAt(0).findViewById(R.id.cardview_events).performClick();
        GroupProfileActivity profile = Host.next(GroupProfileActivity.class);
        Host.idleUntil(() -> text(profile, R.id.tv_group_name).equals("Robotics"), 5000);
    }

    @Test
    public void myGroupsLoadWithoutLocationPermission() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        synchronized (StubServer.store()) {
            group(911, ANN, "Chess Club", "Public", "Purdue University");
        }
        RecyclerView mine = groupsTab().get().findViewById(R.id.rv_events);
        Host.idleUntil(() -> names(mine).equals(List.of("Chess Club")), 5000);
    }

    /** Private off and a university: both lists keep only public groups of that university. */
    @Test
    public void filterByTypeAndUniversitySaveResetBack() {
        synchronized (StubServer.store()) {
            // All three groups are Ann's or joined by her, so both lists start at three. Of them,
            // only Chess Club is both public and at Purdue.
            group(911, ANN, "Chess Club", "Public", "Purdue University");
            group(912, BOB, "Robotics", "Private", "Purdue University");
            member(912, ANN, "Registration", 1);
            group(913, ANN, "Debate", "Public", "Indiana University");
        }
        ActivityController<HomeActivity> home = groupsTab();
        RecyclerView mine = home.get().findViewById(R.id.rv_events);
        RecyclerView all = home.get().findViewById(R.id.rv_all_people);
        Host.idleUntil(() -> count(mine) == 3, 5000);
        home.get().findViewById(R.id.linear_people).performClick();
        Host.idleUntil(() -> count(all) == 3, 5000);

        GroupFilterActivity filter = openFilter(home);
        filter.findViewById(R.id.tvPrivate).performClick();
        Host.idle(100);
        EditText university = filter.findViewById(R.id.et_university);
        pickUniversity(filter, "Purdue University");
        assertEquals("Purdue University", university.getText().toString().trim());
        filter.findViewById(R.id.btnSave).performClick();
        assertTrue(filter.isFinishing());
        // The filter screen finished after Save, and resuming home applies the saved filter.
        home.resume();
        Host.idleUntil(() -> names(all).equals(List.of("Chess Club")), 5000);
        home.get().findViewById(R.id.linear_eventss).performClick();
        Host.idleUntil(() -> names(mine).equals(List.of("Chess Club")), 5000);

        // Reopened, the screen shows the saved choice, ticked in the picker; Reset clears it.
        filter = openFilter(home);
        university = filter.findViewById(R.id.et_university);
        // The Private toggle keeps its state in the view tag: 0 after being switched off, and 1
        // again after Reset.
        assertEquals(0, (int) (Integer) filter.findViewById(R.id.tvPrivate).getTag());
        filter.findViewById(R.id.frame_university).performClick();
        Dialog picker = dialogWith(R.id.lv_country_list);
        ListView list = picker.findViewById(R.id.lv_country_list);
        // The picker's list loads asynchronously; four rows are expected.
        Host.idleUntil(() -> list.getChildCount() == 4, 5000);
        assertEquals(View.VISIBLE, row(list, "Purdue University").findViewById(R.id.iv_check).getVisibility());
        assertEquals(View.INVISIBLE, row(list, "Indiana University").findViewById(R.id.iv_check).getVisibility());
        picker.findViewById(R.id.tv_cancel_popup).performClick();
        filter.findViewById(R.id.btnReset).performClick();
        Host.idle(100);
        assertEquals("", university.getText().toString());
        assertEquals(1, (int) (Integer) filter.findViewById(R.id.tvPrivate).getTag());
        filter.findViewById(R.id.ivBack).performClick();
        home.resume();
        Host.idleUntil(() -> count(mine) == 3, 5000);

        // Back keeps the toggles but drops an unsaved university.
        filter = openFilter(home);
        // This turns Public off while Private is back on, so only the private Robotics remains.
        filter.findViewById(R.id.tvPublic).performClick();
        Host.idle(100);
        pickUniversity(filter, "Indiana University");
        filter.findViewById(R.id.ivBack).performClick();
        // The unsaved university never reached GlobalData.
        assertEquals("", GlobalData.univsersityName);
        home.resume();
        Host.idleUntil(() -> names(mine).equals(List.of("Robotics")), 5000);
    }

    static GroupFilterActivity openFilter(ActivityController<HomeActivity> home) {
        // Pausing first pairs with the resume() calls after the filter screen closes, as when the
        // user returns to home.
        home.pause();
        home.get().findViewById(R.id.iv_filter_icon).performClick();
        GroupFilterActivity filter = Host.next(GroupFilterActivity.class);
        Host.idle(100);
        return filter;
    }

    /** Ticks a row of the university picker and presses Done. */
    static void pickUniversity(android.app.Activity screen, String name) {
        screen.findViewById(R.id.frame_university).performClick();
        Dialog dialog = dialogWith(R.id.lv_country_list);
        ListView list = dialog.findViewById(R.id.lv_country_list);
        // The picker's rows load asynchronously, so the test waits for at least one.
        Host.idleUntil(() -> list.getChildCount() > 0, 5000);
        row(list, name).findViewById(R.id.linear_checked).performClick();
        Host.idle(100);
        dialog.findViewById(R.id.tv_done_button).performClick();
        Host.idle(100);
    }

    static View row(ListView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Names are compared trimmed and ignoring case; only rows currently laid out are
            // searched.
            if (text(row, R.id.tv_popup_name).trim().equalsIgnoreCase(name)) return row;
        }
        throw new AssertionError("no row " + name);
    }

    // ---- seeding, shared with GroupProfileTest (call inside synchronized (store) where noted) ----

    /** A group made by owner, who is its admin and member. */
    static Store.Group group(int id, int owner, String name, String type, String university) {
        Store.Group g = new Store.Group();
        g.id = id;
        g.userID = owner;
        g.name = name;
        g.type = type;
        g.universityName = university;
        // The owner is made admin and a registered member with action 1, so the group appears in
        // the owner's own list.
        g.admins.add(owner);
        StubServer.store().groups.add(g);
        member(id, owner, "Registration", 1);
        return g;
    }

    static Store.Member member(int groupID, int userID, String type, int action) {
        Store.Member m = new Store.Member();
        // Ids come from the current member count: the first member is 5000, the next 5001, as long
        // as members are only added.
        m.id = 5000 + StubServer.store().members.size();
        m.groupID = groupID;
        m.userID = userID;
        m.type = type;
        m.action = action;
        StubServer.store().members.add(m);
        return m;
    }

    /** The home screen on its Groups tab, with my groups loaded. */
    static ActivityController<HomeActivity> groupsTab() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        Host.idle(300);
        home.get().findViewById(R.id.llGroups).performClick();
        Host.idleUntil(() -> home.get().findViewById(R.id.rv_events) != null, 5000);
        return home;
    }

    static List<String> names(RecyclerView rv) {
        // Group rows show their name in tvGroupName, unlike event rows.
        return Host.names(rv, R.id.tvGroupName);
    }

    static void type(EditText box, String text) {
        // The search reacts to text changes; the 400 ms idle lets it apply before the list is
        // read.
        box.setText(text);
        Host.idle(400);
    }
}
