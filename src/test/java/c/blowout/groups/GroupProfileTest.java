/*
 * Drives the group screens end to end under Robolectric against the in-process StubServer. Each
 * test seeds users, groups and memberships into the shared store, signs a user in, opens
 * activities and taps their views, then checks both what the screens show and what the store
 * holds. Every read or write of the store is done while holding the store object's lock, the same
 * lock the seeding helpers run under. The helpers at the end open a profile by id, pick menu
 * entries, click and idle, find member rows by label, confirm success alerts and read a user's
 * membership action.
 */
package c.blowout.groups;

import static c.blowout.Host.count;
import static c.blowout.Host.shownDialog;
import static c.blowout.Host.signIn;
import static c.blowout.Host.text;
import static c.blowout.Host.user;
import static c.blowout.groups.GroupListTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import c.blowout.Host;
import c.blowout.R;
import c.blowout.activity.createEvent.CreateNewEventActivity;
import c.blowout.activity.group.CreateGroupActivity;
import c.blowout.activity.group.CreateGroupShareOption;
import c.blowout.activity.group.GroupProfileActivity;
import c.blowout.activity.group.GroupUserActivity;
import c.blowout.activity.home.HomeActivity;
import c.blowout.activity.splash.SplashActivity;
import c.blowout.stubserver.Store;
import c.blowout.stubserver.StubServer;
import c.blowout.utils.AppConstant;
import c.blowout.utils.GlobalData;

/** Creating a group and everything done on a group's profile. */
@RunWith(RobolectricTestRunner.class)
public class GroupProfileTest {
    /**
     * User id of the fourth seeded user; the other three ids come from GroupListTest through the
     * static import.
     */
    static final int DAN = 904;

    @Before
    public void setUp() {
        Host.start();
        // Seeding holds the store lock so the app cannot read a half-filled store.
        synchronized (StubServer.store()) {
            user(ANN, "Ann Lee");
            user(BOB, "Bob Ray");
            user(CARA, "Cara Moss");
            user(DAN, "Dan Cole");
        }
        // Ann is the acting user unless a test switches with signIn, as the leave and join tests
        // do.
        signIn(ANN, "Ann Lee");
        Host.grant(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void createGroupThenShareInviteAndSeeItInMyGroups() throws Exception {
        // Ann has no groups yet, so the list first shows its empty view.
        ActivityController<HomeActivity> home = groupsTab();
        Host.idleUntil(() -> home.get().findViewById(R.id.no_case_found).getVisibility() == View.VISIBLE, 5000);
        // Home is paused here and resumed near the end, so that it reloads the list once the group
        // exists.
        home.pause();
        click(home.get().findViewById(R.id.fab_button));
        CreateGroupActivity create = Host.next(CreateGroupActivity.class);
        click(create.findViewById(R.id.bt_create_group));
        // With the name empty the create button only shows a toast, and the form stays open.
        assertEquals("Please enter group name", ShadowToast.getTextOfLatestToast());

        ((TextView) create.findViewById(R.id.et_group_name)).setText("Hiking Club");
        ((TextView) create.findViewById(R.id.et_about_group)).setText("Weekend trails");
        pickUniversity(create, "University of Toronto");
        click(create.findViewById(R.id.tvPrivate));
        // The photo: the camera app writes temp.jpg and answers OK.
        Host.grant(Host.CAMERA);
        click(create.findViewById(R.id.iv_group_image));
        // Item 0 of the image chooser is the camera choice, because the next step reads the camera
        // intent it starts.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent camera = shadowOf(create).getNextStartedActivityForResult().intent;
        // Writes a four-byte file made only of the JPEG start-of-image and end-of-image markers,
        // where the camera app would have saved the photo.
        Files.write(new File(Environment.getExternalStorageDirectory(), "temp.jpg").toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // The result carries no data intent, so the app has to pick the photo up from the file
        // just written.
        shadowOf(create).receiveResult(camera, Activity.RESULT_OK, null);
        click(create.findViewById(R.id.bt_create_group));

        CreateGroupShareOption share = Host.next(CreateGroupShareOption.class);
        assertEquals("Group Created successfully.", ShadowToast.getTextOfLatestToast());
        Store.Group g;
        synchronized (StubServer.store()) {
            // The store held no groups before, so the new group is at index 0.
            g = StubServer.store().groups.get(0);
            // The Private choice is stored as type "Private", and the owner is the signed-in user,
            // Ann.
            assertEquals(List.of("Hiking Club", "Weekend trails", "Private", "University of Toronto", ANN),
                    List.of(g.name, g.about, g.type, g.universityName, g.userID));
            // A non-empty image shows that the camera photo was uploaded with the group.
            assertFalse(g.image.isEmpty());
        }
        click(share.findViewById(R.id.ivShare));
        Intent sent = shadowOf(share).getNextStartedActivity();
        // The shared text is the group deep-link base followed by the new group's id.
        assertEquals(GlobalData.groupDeepLinkBaseURL + g.id, sent.getStringExtra(Intent.EXTRA_TEXT));

        click(share.findViewById(R.id.iv_email_image));
        GroupUserActivity invite = Host.next(GroupUserActivity.class);
        RecyclerView people = invite.findViewById(R.id.rv_send_invitation);
        // Three rows are expected: the seeded users other than Ann.
        Host.idleUntil(() -> count(people) == 3, 5000);
        click(invite.findViewById(R.id.bt_invite));
        // Inviting with nothing ticked only shows a toast.
        assertEquals("Please select atleast one user", ShadowToast.getTextOfLatestToast());
        // Rows are matched by the name shown rather than by position, since the list order is not
        // asserted; only Bob is ticked.
        for (int i = 0; i < people.getChildCount(); i++) {
            View row = people.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tv_name_users)).getText().toString().equals("Bob Ray")) click(row.findViewById(R.id.iv_select_image));
        }
        click(invite.findViewById(R.id.bt_invite));
        // A single selection gives the count 1 in the success text, and confirming it finishes the
        // invite screen.
        okSweet("Invitation sent to 1 user");
        assertTrue(invite.isFinishing());
        // The invitation is stored as Bob's membership with action 0; Cara got no membership, so
        // action() returns -1 for her.
        assertEquals(0, action(g.id, BOB));
        assertEquals(-1, action(g.id, CARA));

        // Resuming home reloads its list, which now holds the new group.
        home.resume();
        RecyclerView mine = home.get().findViewById(R.id.rv_events);
        Host.idleUntil(() -> names(mine).equals(List.of("Hiking Club")), 5000);
    }

    @Test
    public void editDeleteAndLeaveFromTheProfile() {
        synchronized (StubServer.store()) {
            // Ann owns Chess Club; Robotics belongs to Cara, with Bob a joined member (action 1).
            group(911, ANN, "Chess Club", "Public", "");
            group(912, CARA, "Robotics", "Private", "");
            member(912, BOB, "Registration", 1);
        }
        ActivityController<GroupProfileActivity> profile = open(911);
        // As owner, Ann is offered Edit group in the options menu.
        option(profile.get(), "Edit group");
        CreateGroupActivity edit = Host.next(CreateGroupActivity.class);
        TextView name = edit.findViewById(R.id.et_group_name);
        // The form fills in the group asynchronously; waiting for the old name keeps that load
        // from overwriting the new one.
        Host.idleUntil(() -> name.getText().toString().equals("Chess Club"), 5000);
        name.setText("Chess Masters");
        click(edit.findViewById(R.id.bt_create_group));
        // Saving finishes the edit screen.
        Host.idleUntil(edit::isFinishing, 5000);
        // Pausing and resuming makes the profile fetch the group again and show the new name.
        profile.pause().resume();
        Host.idleUntil(() -> text(profile.get(), R.id.tv_group_name).equals("Chess Masters"), 5000);

        option(profile.get(), "Edit group");
        edit = Host.next(CreateGroupActivity.class);
        // Gives the edit form time to load the group before delete is pressed.
        Host.idle(500);
        click(edit.findViewById(R.id.bt_delete_group));
        // Deleting leaves for HomeActivity, and the group is removed from the store outright.
        Host.next(HomeActivity.class);
        assertEquals("User group successfully deleted.", ShadowToast.getTextOfLatestToast());
        synchronized (StubServer.store()) {
            assertEquals(null, StubServer.store().group(911));
        }

        // A plain member reaches the settings, where only Leave is offered.
        signIn(BOB, "Bob Ray");
        ActivityController<GroupProfileActivity> robotics = open(912);
        option(robotics.get(), "Group settings");
        CreateGroupActivity settings = Host.next(CreateGroupActivity.class);
        Host.idleUntil(() -> text(settings, R.id.et_group_name).equals("Robotics"), 5000);
        // A member who is not the owner gets neither save nor delete.
        assertEquals(View.GONE, settings.findViewById(R.id.bt_create_group).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.bt_delete_group).getVisibility());
        click(settings.findViewById(R.id.bt_leave_group));
        okSweet("you are successfully removed from group.");
        // Leaving keeps Bob's membership row and sets its action to 3.
        assertEquals(3, action(912, BOB));
        robotics.pause().resume();
        // After a reload the private group offers Bob a fresh request.
        Host.idleUntil(() -> text(robotics.get(), R.id.bt_join_group).equals("Send request"), 5000);
    }

    @Test
    public void joinPublicRequestPrivateAndAnswerInvitations() {
        synchronized (StubServer.store()) {
            // All four groups are Ann's; Cara has pending invitations (action 0) to Choir and
            // Poker.
            group(911, ANN, "Chess Club", "Public", "");
            group(912, ANN, "Robotics", "Private", "");
            group(913, ANN, "Choir", "Private", "");
            group(914, ANN, "Poker", "Private", "");
            member(913, CARA, "Invitation", 0);
            member(914, CARA, "Invitation", 0);
        }
        signIn(CARA, "Cara Moss");
        GroupProfileActivity p = open(911).get();
        assertEquals("Join group", text(p, R.id.bt_join_group));
        // A visitor who is not a member is not shown the members tab.
        assertEquals(View.GONE, p.findViewById(R.id.tv_tab_members).getVisibility());
        // Joining a public group takes effect at once: the button hides and Cara's action becomes
        // 1.
        click(p.findViewById(R.id.bt_join_group));
        Host.idleUntil(() -> p.findViewById(R.id.bt_join_group).getVisibility() == View.GONE, 5000);
        assertEquals(1, action(911, CARA));

        GroupProfileActivity q = open(912).get();
        assertEquals(View.VISIBLE, q.findViewById(R.id.ivLock).getVisibility());
        // A private group (lock shown) records a request instead, with action 0 and the button
        // reading "Request sent".
        click(q.findViewById(R.id.bt_join_group));
        Host.idleUntil(() -> text(q, R.id.bt_join_group).equals("Request sent"), 5000);
        assertEquals(0, action(912, CARA));

        GroupProfileActivity choir = open(913).get();
        // A pending invitation replaces the join button with the accept and ignore bar.
        assertEquals(View.VISIBLE, choir.findViewById(R.id.ll_invitation).getVisibility());
        assertEquals(View.GONE, choir.findViewById(R.id.bt_join_group).getVisibility());
        click(choir.findViewById(R.id.bt_accept_invite));
        Host.idleUntil(() -> choir.findViewById(R.id.ll_invitation).getVisibility() == View.GONE, 5000);
        // Accepting turns the invitation into a membership, action 1.
        assertEquals(1, action(913, CARA));

        GroupProfileActivity poker = open(914).get();
        click(poker.findViewById(R.id.bt_ignore_invite));
        // Ignoring sets action 2, and the join button comes back offering a request.
        Host.idleUntil(() -> text(poker, R.id.bt_join_group).equals("Send request"), 5000);
        assertEquals(2, action(914, CARA));
    }

    @Test
    public void adminHandlesRequestsMembersAdminsAndAnnouncements() {
        synchronized (StubServer.store()) {
            // Bob is a member, Cara has a pending request (Registration, 0) and Dan a pending
            // invitation (Invitation, 0).
            group(912, ANN, "Robotics", "Private", "");
            member(912, BOB, "Registration", 1);
            member(912, CARA, "Registration", 0);
            member(912, DAN, "Invitation", 0);
        }
        GroupProfileActivity p = open(912).get();
        click(p.findViewById(R.id.tv_tab_members));
        LinearLayout rows = p.findViewById(R.id.ll_member_list);
        // Four rows: Ann herself plus the three seeded memberships.
        Host.idleUntil(() -> rows.getChildCount() == 4, 5000);
        // Row labels carry a status suffix; the admin row and the invited row have no action
        // button.
        assertEquals(View.GONE, row(rows, "Ann Lee (admin)").findViewById(R.id.bt_login_submit).getVisibility());
        assertEquals(View.GONE, row(rows, "Dan Cole (invited)").findViewById(R.id.bt_login_submit).getVisibility());
        // On a request row that button accepts the request, which becomes action 1.
        click(row(rows, "Cara Moss (request)").findViewById(R.id.bt_login_submit));
        okSweet("Request accepted successfully.");
        assertEquals(1, action(912, CARA));
        // Once accepted, Cara's row is relabelled without the request suffix.
        Host.idleUntil(() -> row(rows, "Cara Moss") != null, 5000);

        // On a plain member row the same button makes the member an admin, and the row then offers
        // Remove admin.
        click(row(rows, "Bob Ray").findViewById(R.id.bt_login_submit));
        Host.idleUntil(() -> row(rows, "Bob Ray (admin)") != null, 5000);
        assertEquals("Remove admin", text(row(rows, "Bob Ray (admin)"), R.id.bt_login_submit));
        click(row(rows, "Bob Ray (admin)").findViewById(R.id.bt_login_submit));
        Host.idleUntil(() -> row(rows, "Bob Ray") != null, 5000);
        synchronized (StubServer.store()) {
            // Removing Bob's admin role leaves Ann as the only admin.
            assertEquals(List.of(ANN), StubServer.store().group(912).admins);
        }
        // The ignore button on a member row removes him: his action becomes 3 and the list drops
        // to three rows.
        click(row(rows, "Bob Ray").findViewById(R.id.tv_ignore_button));
        okSweet("Group member successfully deleted.");
        assertEquals(3, action(912, BOB));
        Host.idleUntil(() -> rows.getChildCount() == 3, 5000);

        click(p.findViewById(R.id.tv_tab_announcements));
        click(p.findViewById(R.id.bt_post_announcement));
        // Posting an empty announcement only shows a toast.
        assertEquals("Please enter announcement", ShadowToast.getTextOfLatestToast());
        ((TextView) p.findViewById(R.id.et_announcement)).setText("Meet at six");
        click(p.findViewById(R.id.bt_post_announcement));
        LinearLayout notes = p.findViewById(R.id.ll_announcement_list);
        Host.idleUntil(() -> notes.getChildCount() == 1, 5000);
        assertEquals("Meet at six", text(notes.getChildAt(0), R.id.tv_announcement));
        click(notes.getChildAt(0).findViewById(R.id.iv_delete_announcement));
        // Deleting the only announcement brings back the empty-list text.
        Host.idleUntil(() -> text(p, R.id.tv_no_data).equals("No announcements yet."), 5000);
        assertEquals("Announcement deleted successfully.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chatHistoryDeleteOwnMessageAndCreateAnEventInTheGroup() {
        synchronized (StubServer.store()) {
            group(911, ANN, "Chess Club", "Public", "");
            member(911, BOB, "Registration", 1);
            // The sent values 100 and 200 put Bob's message before Ann's, as the first row
            // asserts.
            message(911, BOB, "hi all", 100);
            message(911, ANN, "see you", 200);
        }
        ActivityController<GroupProfileActivity> profile = open(911);
        GroupProfileActivity p = profile.get();
        // Group 911 has no events yet, so the profile first shows its empty text.
        Host.idleUntil(() -> text(p, R.id.tv_no_data).equals("No events in this group yet."), 5000);
        click(p.findViewById(R.id.tv_tab_chat));
        RecyclerView chat = p.findViewById(R.id.rv_group_chat);
        Host.idleUntil(() -> chat.getChildCount() == 2, 5000);
        assertEquals("hi all", text(chat.getChildAt(0), R.id.tv_message));
        // Row 1 is Ann's own message, which carries a delete icon; the dialog that follows asks
        // for confirmation.
        click(chat.getChildAt(1).findViewById(R.id.ivDeleteChat));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button));
        Host.idleUntil(() -> chat.getChildCount() == 1, 5000);
        assertEquals("Chat deleted successfully.", ShadowToast.getTextOfLatestToast());

        option(p, "Create event");
        CreateNewEventActivity form = Host.next(CreateNewEventActivity.class);
        LinearLayout types = form.findViewById(R.id.llEventTypes);
        // The event categories load asynchronously and are given a longer wait than the other
        // screens.
        Host.idleUntil(() -> types.getChildCount() > 0, 10000);
        click(types.getChildAt(0).findViewById(R.id.tvFirstEvent));
        ((TextView) form.findViewById(R.id.et_event_title)).setText("Blitz night");
        click(form.findViewById(R.id.et_event_date));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month argument counts from zero in DatePickerDialog.updateDate, and a far-future
        // year keeps the event upcoming.
        date.updateDate(2099, 4, 17);
        click(date.getButton(Dialog.BUTTON_POSITIVE));
        // Both time fields use the same picker flow: start is set to 19:00 and end to 21:00.
        for (int id : new int[]{R.id.et_event_start_time, R.id.et_eventend_time}) {
            click(form.findViewById(id));
            TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
            time.updateTime(id == R.id.et_event_start_time ? 19 : 21, 0);
            click(time.getButton(Dialog.BUTTON_POSITIVE));
        }
        ((TextView) form.findViewById(R.id.et_event_gathering)).setText("20");
        click(form.findViewById(R.id.bt_create_event));
        okSweet("Event created successfully");
        // Reloading the profile lists the new event under the events tab.
        profile.pause().resume();
        click(p.findViewById(R.id.tv_tab_events));
        RecyclerView events = p.findViewById(R.id.rv_group_events);
        Host.idleUntil(() -> events.getChildCount() == 1, 5000);
        assertEquals("Blitz night", text(events.getChildAt(0), R.id.tv_event_name));
    }

    @Test
    public void sharedGroupLinkOpensTheProfileFromTheSplash() {
        synchronized (StubServer.store()) {
            group(911, BOB, "Chess Club", "Public", "Purdue University");
        }
        // The link lands on the splash, which forwards to the group's profile.
        assertEquals(SplashActivity.class, Host.openLink(GlobalData.groupDeepLinkBaseURL + 911).getClass());
        GroupProfileActivity p = Host.next(GroupProfileActivity.class);
        Host.idleUntil(() -> text(p, R.id.tv_group_name).equals("Chess Club"), 5000);
        // The university text is compared after trimming surrounding whitespace.
        assertEquals("Purdue University", text(p, R.id.tv_group_university).trim());
        // Ann is not a member of Bob's public group, so she is offered Join group.
        assertEquals("Join group", text(p, R.id.bt_join_group));
    }

    /** The stand-in answers "Group not found" for a group that is gone: the profile stays empty. */
    @Test
    public void linkToAGroupThatIsGoneOpensAnEmptyProfile() {
        // No group 999 exists in the store.
        Host.openLink(GlobalData.groupDeepLinkBaseURL + 999);
        GroupProfileActivity p = Host.next(GroupProfileActivity.class);
        // A fixed idle is used because there is no text to wait for.
        Host.idle(1500);
        assertEquals("", text(p, R.id.tv_group_name));
    }

    // ---- helpers ----

    /** The profile as the group lists open it, once its details show. */
    static ActivityController<GroupProfileActivity> open(int groupId) {
        // The group id goes in as a string extra under AppConstant.groupIdKey.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupProfileActivity.class);
        intent.putExtra(AppConstant.groupIdKey, String.valueOf(groupId));
        // setup() drives the activity through create, start and resume.
        ActivityController<GroupProfileActivity> c = Robolectric.buildActivity(GroupProfileActivity.class, intent).setup();
        // The name turns non-empty once the group's details have loaded; a further 300 ms idle
        // follows before callers read other views.
        Host.idleUntil(() -> !text(c.get(), R.id.tv_group_name).isEmpty(), 5000);
        Host.idle(300);
        return c;
    }

    /** Taps this entry of the profile's option menu. */
    static void option(Activity profile, String item) {
        click(profile.findViewById(R.id.iv_group_option));
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        // Menu entries are located by their text, so callers name them exactly as shown.
        List<CharSequence> items = List.of(shadowOf(menu).getItems());
        shadowOf(menu).clickOnItem(items.indexOf(item));
        Host.idle(100);
    }

    static void click(View v) {
        // Every tap is followed by a 150 ms idle so that work posted by the click, including
        // server replies, runs before the next assertion.
        v.performClick();
        Host.idle(150);
    }

    static View row(LinearLayout rows, String name) {
        // Labels must match exactly, including suffixes such as " (admin)"; returning null lets
        // idleUntil callers wait for a relabelled row to appear.
        for (int i = 0; i < rows.getChildCount(); i++) if (text(rows.getChildAt(i), R.id.tvNameRequst).equals(name)) return rows.getChildAt(i);
        return null;
    }

    /** Waits for the success alert with this text (a progress dialog may show above it) and presses OK. */
    static void okSweet(String message) {
        click(shownDialog(null, message).findViewById(R.id.confirm_button));
    }

    /** The user's membership action in the stand-in's store, -1 when none. */
    static int action(int groupId, int userId) {
        synchronized (StubServer.store()) {
            // The lock is held so the read does not overlap the app's own store access.
            Store.Member m = StubServer.store().member(groupId, userId);
            return m == null ? -1 : m.action;
        }
    }

    static void message(int groupId, int userId, String text, long sent) {
        Store.Message m = new Store.Message();
        // Ids are 6000 plus the current message count, so the first seeded message gets 6000 and
        // the next 6001; the caller must hold the store lock, since this method does not take it.
        m.id = 6000 + StubServer.store().messages.size();
        m.groupID = groupId;
        m.userID = userId;
        m.text = text;
        m.sent = sent;
        StubServer.store().messages.add(m);
    }
}
