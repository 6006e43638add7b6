/*
 * Tests the event screen, ChatActivity, under Robolectric against the stub server for three
 * viewers: a guest, the host, and a user with a pending or accepted participation. Each test seeds
 * users and events through event, message and join while holding the store's lock, signs a user
 * in, opens the screen with open, and waits with loaded until the event detail has been drawn.
 * Assertions read visible action controls through bar, stored participation rows through row, and
 * the latest AlertDialog's items through items and alert. Gallery and photo stand for the phone's
 * media store and a real JPEG, and ChatTest reuses them together with these helpers.
 */
package c.blowout.chat;

import static c.blowout.Host.click;
import static c.blowout.Host.dialog;
import static c.blowout.Host.join;
import static c.blowout.Host.signIn;
import static c.blowout.Host.text;
import static c.blowout.Host.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.imageio.ImageIO;

import c.blowout.Host;
import c.blowout.R;
import c.blowout.activity.chat.ChatActivity;
import c.blowout.activity.createEvent.CreateEventShareOptionActivity;
import c.blowout.activity.createEvent.CreateNewEventActivity;
import c.blowout.activity.eventDetails.RegisterOrInviteRequests;
import c.blowout.activity.otherUserProfile.OtherUserProfileActivity;
import c.blowout.activity.splash.SplashActivity;
import c.blowout.stubserver.Store;
import c.blowout.stubserver.StubServer;
import c.blowout.utils.AppConstant;
import c.blowout.utils.GlobalData;
import c.blowout.utils.MyApplication;

/** The event screen (ChatActivity): details, people, the action bar for each viewer, the host's tools, deep link. */
@RunWith(RobolectricTestRunner.class)
public class EventScreenTest {
    /**
     * User ids shared with ChatTest: Ann hosts every event and the others are guests.
     */
    static final int ANN = 701, BOB = 702, CARA = 703, DAN = 704;
    /**
     * Captured when the test instance is created, before any test changes the default, so tearDown
     * can restore it.
     */
    final TimeZone zone = TimeZone.getDefault();

    @Before
    public void setUp() {
        Host.start();
        synchronized (StubServer.store()) {
            user(ANN, "", "Ann Lee");
            user(BOB, "", "Bob Ray");
            user(CARA, "", "Cara Moss");
            user(DAN, "", "Dan Park");
        }
    }

    @After
    public void tearDown() {
        // Restores the default time zone, because detailsPeopleAndActionBarForGuestAndHost moves
        // it to GMT+2 and the JVM-wide default would otherwise carry into later tests.
        TimeZone.setDefault(zone);
        ((MyApplication) RuntimeEnvironment.getApplication()).getSocket().close();
    }

    /** Bob (a guest) and then Ann (the host) open Ann's public picnic, set in India; the phone is at GMT+2. */
    @Test
    public void detailsPeopleAndActionBarForGuestAndHost() {
        // Event times are shown in the phone's zone. 19:30–22:00 in Asia/Kolkata (UTC+5:30) is
        // 14:00–16:30 UTC, which is 16:00–18:30 at GMT+2, shown as 04:00 PM - 06:30 PM.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+02:00"));
        Store.Event picnic;
        synchronized (StubServer.store()) {
            picnic = event(801, ANN, "Picnic", "Public");
            picnic.venue = "Lake Park";
            picnic.timezone = "Asia/Kolkata";
            picnic.categoryID = 1;
            picnic.contact = "555-0100";
            picnic.notes = "Bring a blanket";
            // Each flag set to 1 adds a facility row; Snacks and Parking come before the event's
            // own Grill.
            picnic.snacks = 1;
            picnic.parking = 1;
            Store.Facility grill = new Store.Facility();
            grill.name = "Grill";
            grill.scope = "801"; // the host's own facility, added on the create screen
            StubServer.store().facilities.add(grill);
            // Participation action 1 counts as registered, so Cara is the single registered
            // person. Dan's action-0 invitation is not counted.
            join(picnic, CARA, "Registration", 1);
            join(picnic, DAN, "Invitation", 0);
        }
        signIn(BOB, "Bob Ray");
        ChatActivity chat;
        // While the lock is held, the stub server cannot answer, so the People tab click happens
        // before the detail has loaded.
        synchronized (StubServer.store()) { // the stand-in holds its replies: the People tab is tapped before the detail arrives
            chat = open(picnic);
            click(chat, R.id.linear_people);
        }
        loaded(chat);
        // The People tab stays selected after the late detail arrives.
        assertTrue(shown(chat, R.id.linear_second_tab));
        // The date keeps the seeded day, since 19:30 in Kolkata is still the same day at GMT+2.
        assertEquals("Picnic|Party|Ann Lee|Lake Park|" + picnic.date.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")) + "|04:00 PM - 06:30 PM|10|555-0100|Bring a blanket",
                String.join("|", text(chat, R.id.tv_event_title), text(chat, R.id.tv_event_type), text(chat, R.id.tv_user_name),
                        text(chat, R.id.tv_user_address), text(chat, R.id.tv_event_date), text(chat, R.id.tv_event_start_time),
                        text(chat, R.id.tv_event_gatterring), text(chat, R.id.tv_event_contact_number), text(chat, R.id.tv_event_note_data)));
        LinearLayout facilities = chat.findViewById(R.id.llFacilityItems);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < facilities.getChildCount(); i++) names.add(text(facilities.getChildAt(i), R.id.tv_title_value));
        assertEquals(List.of("Snacks", "Parking", "Grill"), names);
        see(chat, R.id.tvRegisterdPeople, "People Registered: 1");
        RecyclerView people = chat.findViewById(R.id.rv_invited_peoples);
        assertEquals("Cara Moss", text(people.getChildAt(0), R.id.tv_users_name));
        // A guest does not see the card of people's requests.
        assertFalse(shown(chat, R.id.card_people_request));
        // On a public event, an outside guest sees only the register control.
        assertEquals("register", bar(chat));
        click(chat, R.id.iv_edit_event);
        // A guest's menu lacks Edit background and Edit event.
        assertEquals("Invite,Share link,Cancel", items(alert()));

        // signIn changes the session in place, so the next open shows the host's view of the same
        // event.
        signIn(ANN, "Ann Lee");
        ChatActivity mine = loaded(open(picnic));
        // The host gets invite and delete controls instead of register.
        assertEquals("invite delete", bar(mine));
        assertTrue(shown(mine, R.id.tv_more_users));
        click(mine, R.id.iv_edit_event);
        assertEquals("Edit background,Edit event,Invite,Share link,Cancel", items(alert()));
    }

    /** Public event: register, cancel the registration, and the full-event notice. */
    @Test
    public void registerCancelAndFullEvent() {
        Store.Event picnic, match;
        synchronized (StubServer.store()) {
            picnic = event(801, ANN, "Picnic", "Public");
            match = event(811, ANN, "Match", "Public");
            // A gathering of 1 with Cara already registered leaves no free spot.
            match.gathering = 1;
            join(match, CARA, "Registration", 1);
        }
        signIn(BOB, "Bob Ray");
        ChatActivity chat = loaded(open(picnic));
        click(chat, R.id.bt_register_event);
        dialog("Success", "Event registeration successfully done").dismiss();
        Host.idleUntil(() -> bar(chat).equals("cancel"), 10000);
        // After registering, the stored row reads type Registration with action 1.
        assertEquals("Registration 1", row(801, BOB));
        click(chat, R.id.bt_register_cancel_event);
        dialog("Success", "Event registeration cancelled successfully.").dismiss();
        Host.idleUntil(() -> bar(chat).equals("register"), 10000);
        // Cancelling keeps the row and sets its action to 3.
        assertEquals("Registration 3", row(801, BOB));

        ChatActivity full = loaded(open(match));
        see(full, R.id.tvRegisterdPeople, "People Registered: 1"); // the count the app checks against the size
        click(full, R.id.bt_register_event);
        // Registering is refused on the client: the alert appears and no participation row is
        // created.
        assertTrue(String.valueOf(shadowOf(alert()).getMessage()).startsWith("The spot for the following event is full"));
        assertEquals("none", row(811, BOB));
    }

    /** Private event: Bob asks to join; Ann accepts him and ignores Cara from the request list; people lists; Dan, invited, leaves. */
    @Test
    public void privateRequestAnsweredByTheHostAndPeopleLists() {
        Store.Event party;
        synchronized (StubServer.store()) {
            party = event(821, ANN, "Party", "Private");
            join(party, CARA, "Registration", 0);
            join(party, DAN, "Invitation", 1);
        }
        signIn(BOB, "Bob Ray");
        ChatActivity chat = loaded(open(party));
        // On a private event, a guest sees the register control together with the lock.
        assertEquals("register lock", bar(chat));
        click(chat, R.id.ivInfoLock);
        assertEquals("Sending request doesn't guarantee acceptance", String.valueOf(shadowOf(alert()).getMessage()));
        click(chat, R.id.btn_send_private_request);
        dialog("Success", "Request sent successfully.").dismiss();
        assertEquals("Request sent", text(chat, R.id.btn_send_private_request));
        // A private request is stored with action 0, meaning pending.
        assertEquals("Registration 0", row(821, BOB));

        signIn(ANN, "Ann Lee");
        ChatActivity host = loaded(open(party));
        // Two pending requests: Cara's seeded one and Bob's new one.
        see(host, R.id.tvInvitationRequest, "Invite Requests: 2");
        // Dan's accepted invitation (action 1) is the one registered person.
        assertEquals("People Registered: 1", text(host, R.id.tvRegisterdPeople));
        click(host, R.id.ivInvitePeopleDetail);
        RegisterOrInviteRequests requests = Host.next(RegisterOrInviteRequests.class);
        assertEquals("Invite Requests", text(requests, R.id.tv_title_requests));
        LinearLayout rows = requests.findViewById(R.id.llPendingRequest);
        // Rows follow the stored order, with Cara first and Bob second.
        assertEquals("Cara Moss", text(rows.getChildAt(0), R.id.tvNameRequst));
        // The accept button in Bob's row, row 1, reuses the id bt_login_submit.
        click(rows.getChildAt(1).findViewById(R.id.bt_login_submit));
        dialog("Success", "Request accepted successfully.").dismiss();
        Host.idleUntil(() -> rows.getChildCount() == 1, 10000);
        // After Bob's row is removed, row 0 is Cara's, and ignoring it stores action 2.
        click(rows.getChildAt(0).findViewById(R.id.tv_ignore_button));
        dialog("Success", "Request rejected successfully").dismiss();
        Host.idleUntil(() -> rows.getChildCount() == 0, 10000);
        assertEquals("Registration 1, Registration 2", row(821, BOB) + ", " + row(821, CARA));

        ChatActivity again = loaded(open(party));
        // Bob (now accepted) and Dan are counted.
        see(again, R.id.tvRegisterdPeople, "People Registered: 2");
        click(again, R.id.ivRegisterPeopleDetail);
        RegisterOrInviteRequests registered = Host.next(RegisterOrInviteRequests.class);
        assertEquals("People Registered", text(registered, R.id.tv_title_requests));
        RecyclerView people = registered.findViewById(R.id.rv_invited_peoples);
        Host.idleUntil(() -> people.getChildCount() == 2, 5000);
        // Bob is listed second, after Dan.
        assertEquals("Bob Ray", text(people.getChildAt(1), R.id.tv_users_name));
        click(people.getChildAt(1).findViewById(R.id.linear_invited_people));
        assertEquals(String.valueOf(BOB), Host.next(OtherUserProfileActivity.class).getIntent().getStringExtra("user_id"));

        signIn(BOB, "Bob Ray"); // now in: the chat opens, and the host's picture opens her profile
        ChatActivity in = loaded(open(party));
        // An accepted guest sees the withdraw control instead of register.
        assertEquals("withdraw", bar(in));
        click(in, R.id.linear_people);
        click(in, R.id.iv_cirle_user_image);
        assertEquals(String.valueOf(ANN), Host.next(OtherUserProfileActivity.class).getIntent().getStringExtra("user_id"));

        signIn(DAN, "Dan Park");
        click(loaded(open(party)), R.id.bt_cancel_invitation);
        dialog("Success", "Invitation Canceled Successfully").dismiss();
        // Withdrawing the invitation sets Dan's row to action 3.
        assertEquals("Invitation 3", row(821, DAN));
    }

    /** Ann's tools on her event: background picture from the gallery, edit, invite, share, delete. */
    @Test
    public void hostToolsThenDelete() throws Exception {
        // Covers Ann's tools on her own event: background picture, edit, invite, share link and
        // delete.
        Store.Event picnic;
        synchronized (StubServer.store()) {
            picnic = event(801, ANN, "Picnic", "Public");
        }
        signIn(ANN, "Ann Lee");
        Host.grant(Host.CAMERA);
        // The picture and provider must exist before the background picker returns its uri.
        Gallery.picked = photo(new File(RuntimeEnvironment.getApplication().getCacheDir(), "beach.jpg"), 40, 30).getPath();
        Robolectric.buildContentProvider(Gallery.class).create("media");
        ChatActivity chat = loaded(open(picnic));

        menu(chat, "Edit background");
        shadowOf(alert()).clickOnItem(1); // Choose from Gallery
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/7")));
        Host.idleUntil(() -> ((ImageView) chat.findViewById(R.id.ivEventImage)).getDrawable() != null, 10000);
        synchronized (StubServer.store()) {
            // The server saved the uploaded background under a .jpg name on the event.
            assertTrue(picnic.image.endsWith(".jpg"));
        }

        menu(chat, "Edit event");
        CreateNewEventActivity edit = Host.next(CreateNewEventActivity.class);
        // The edit screen gets the mode, the event id and the group-id extra as strings.
        assertEquals("edit 801 0", edit.getIntent().getStringExtra("type") + " " + edit.getIntent().getStringExtra("event_id")
                + " " + edit.getIntent().getStringExtra(AppConstant.groupIdKey));
        // The edit screen loads the event by its id and fills the title field.
        Host.idleUntil(() -> text(edit, R.id.et_event_title).equals("Picnic"), 10000);

        menu(chat, "Invite");
        CreateEventShareOptionActivity invite = Host.next(CreateEventShareOptionActivity.class);
        assertEquals("801 Picnic", invite.getIntent().getStringExtra("event_id") + " " + invite.getIntent().getStringExtra("event_name"));

        menu(chat, "Share link");
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The shared text is the server's share address with the event id as a query parameter.
        assertEquals(StubServer.BASE + "/share?eventID=801", share.getStringExtra(Intent.EXTRA_TEXT));

        click(chat, R.id.bt_delete_event);
        // Deleting finishes the screen with no confirmation dialog to answer.
        Host.idleUntil(chat::isFinishing, 10000);
        assertEquals("Event deleted successfully.", ShadowToast.getTextOfLatestToast());
        synchronized (StubServer.store()) {
            assertNull(StubServer.store().event(801));
        }
    }

    /** A shared event link opens the event screen from the splash, with the event's chat; other links are not taken. */
    @Test
    public void eventLinkOpensTheEvent() {
        // One message is seeded so the chat opened from the link has a row to show.
        synchronized (StubServer.store()) {
            message(event(801, ANN, "Picnic", "Public"), ANN, "Welcome all", 1718000000L);
        }
        signIn(BOB, "Bob Ray");
        // openLink returns null when no app activity takes the link.
        assertNull(Host.openLink("https://news.example.com/event?eventID=801")); // another site's link stays the browser's
        // A link under the event deep-link base starts the splash, which then opens ChatActivity
        // with the event.
        assertEquals(SplashActivity.class, Host.openLink(GlobalData.eventDeepLinkBaseURL + "801").getClass());
        ChatActivity chat = loaded(Host.next(ChatActivity.class));
        assertEquals("Picnic", text(chat, R.id.tv_titleee));
        RecyclerView rows = chat.findViewById(R.id.rv_chat_list);
        Host.idleUntil(() -> rows.getChildCount() == 1, 10000);
        assertEquals("Welcome all", text(rows.getChildAt(0), R.id.tv_message));
    }

    /**
     * Opens the host menu and clicks an option by its label, because the list differs between
     * guest and host.
     */
    static void menu(ChatActivity chat, String option) {
        click(chat, R.id.iv_edit_event);
        AlertDialog d = alert();
        // The position is found in the comma-joined items, so an option label must not contain a
        // comma.
        shadowOf(d).clickOnItem(List.of(items(d).split(",")).indexOf(option));
        // Runs queued main-thread work so the started activity or intent is recorded before the
        // caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** "type action" of the user's stored row for the event, or "none". */
    static String row(int event, int user) {
        // Reads under the store's lock, like all seeding, because the server's threads also use
        // the store.
        synchronized (StubServer.store()) {
            Store.Participation p = StubServer.store().participation(event, user);
            return p == null ? "none" : p.type + " " + p.action;
        }
    }

    /** A real JPEG, as a camera or the gallery holds it. */
    static File photo(File file, int width, int height) throws Exception {
        // Fills every pixel with one colour and writes it with ImageIO, so Android decodes a real
        // JPEG of the given size.
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) for (int x = 0; x < width; x++) img.setRGB(x, y, 0x3366CC);
        ImageIO.write(img, "jpg", file);
        return file;
    }

    /** The phone's media store, as the gallery's answer reaches the app: the picked picture's file in "_data". */
    public static class Gallery extends ContentProvider {
        /**
         * Static because Robolectric creates the provider itself; tests set the path before a pick
         * and later tests overwrite it.
         */
        static String picked;

        @Override
        public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            // Ignores the uri, projection and selection, and always returns a single row holding
            // the picked path in "_data".
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            cursor.addRow(new Object[]{picked});
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        /**
         * Insert, delete and update change nothing; the app only queries this provider.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    /** Which action controls show: register, cancel (registration), accept/ignore, cancel (invitation), invite, delete, lock. */
    static String bar(ChatActivity chat) {
        // Names and ids are parallel arrays, so a label is reported only when the view at the same
        // index is visible, in this fixed order.
        String[] names = {"register", "cancel", "answer", "withdraw", "invite", "delete", "lock"};
        int[] ids = {R.id.linear_register, R.id.linear_cancel_public_register, R.id.linear_bottom_data, R.id.linear_cancel,
                R.id.linear_invite_user, R.id.linear_delete_event, R.id.llLockView};
        List<String> on = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) if (shown(chat, ids[i])) on.add(names[i]);
        return String.join(" ", on);
    }

    // ---- seeding (inside synchronized (store)) and steps, shared with ChatTest ----

    /** An event two days ahead, 07:30 PM - 10:00 PM, for ten; its chat group id is id + 1. */
    static Store.Event event(int id, int host, String name, String type) {
        // Must be called while holding the store's lock, since it adds to the shared events list.
        Store.Event e = new Store.Event();
        e.id = id;
        // The chat group id is id + 1, e.g. 801 gives 802. ChatTest's socket filter and history
        // request use this value.
        e.chatGroupID = id + 1;
        e.userID = host;
        e.name = name;
        e.type = type;
        // Two days ahead, so the event is still upcoming and the time conversion does not cross a
        // date change at GMT+2.
        e.date = LocalDate.now().plusDays(2);
        e.start = LocalTime.of(19, 30);
        e.end = LocalTime.of(22, 0);
        e.gathering = 10;
        StubServer.store().events.add(e);
        return e;
    }

    static Store.Message message(Store.Event e, int user, String text, long sent) {
        Store.Message m = new Store.Message();
        // Ids start at 9000 and grow with the list size: the first message is 9000 and the second
        // 9001.
        m.id = 9000 + StubServer.store().messages.size();
        m.groupID = e.chatGroupID;
        m.eventID = e.id;
        m.userID = user;
        m.text = text;
        m.sent = sent;
        StubServer.store().messages.add(m);
        return m;
    }

    /** The event screen as an event card opens it (Utility.startChatActivityOrEventActivity from EventsFragmentAdapter). */
    static ChatActivity open(Store.Event e) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        // Every extra is sent as a string, as the event card passes them.
        intent.putExtra("group_id", String.valueOf(e.usergroupID));
        intent.putExtra("chat_group_id", String.valueOf(e.chatGroupID));
        intent.putExtra("event_id", String.valueOf(e.id));
        intent.putExtra("event_name", e.name);
        intent.putExtra("created_user_id", String.valueOf(e.userID));
        // setup() takes the activity through create, start and resume, so its detail requests are
        // already on their way.
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    /** Waits for the event detail (the people list follows it). */
    static ChatActivity loaded(ChatActivity chat) {
        // A non-empty title shows the detail has arrived. The extra 400 ms lets the people list,
        // which loads afterwards, arrive too.
        Host.idleUntil(() -> !text(chat, R.id.tv_event_title).isEmpty(), 10000);
        Host.idle(400);
        return chat;
    }

    static void see(Activity screen, int id, String text) {
        // Polls until the view shows exactly this text, for up to ten seconds.
        Host.idleUntil(() -> text(screen, id).equals(text), 10000);
    }

    static boolean shown(Activity screen, int id) {
        // Counts only VISIBLE; INVISIBLE and GONE both read as hidden.
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The items of the latest plain AlertDialog (option menus, picker). */
    static String items(AlertDialog d) {
        StringBuilder out = new StringBuilder();
        // Items are joined with commas and no spaces, in list order.
        for (int i = 0; i < d.getListView().getCount(); i++) out.append(i == 0 ? "" : ",").append(d.getListView().getItemAtPosition(i));
        return out.toString();
    }

    static AlertDialog alert() {
        // The most recently created AlertDialog, whether or not it is still showing.
        return ShadowAlertDialog.getLatestAlertDialog();
    }
}
