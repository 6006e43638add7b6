/*
 * Robolectric tests of the notifications page reached from drawer row 4, and of data pushes handed
 * to the app's messaging service. Each test seeds the shared stub store S under its lock, opens
 * Home, and then waits on list state with row() before it reads or taps anything. The push test
 * checks the system notifications that result and follows one tap through SplashActivity into
 * Home. There it checks that the menu icon, both tab dots and drawer rows 1 to 4 are marked
 * unread, then clears each marker by visiting its page.
 */
package c.blowout.home;

import static c.blowout.Host.text;
import static c.blowout.home.HomeTest.S;
import static c.blowout.home.HomeTest.bobWithHikersAndJam;
import static c.blowout.home.HomeTest.click;
import static c.blowout.home.HomeTest.drawerRow;
import static c.blowout.home.HomeTest.home;
import static c.blowout.home.HomeTest.icon;
import static c.blowout.home.HomeTest.openDrawerRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import c.blowout.Host;
import c.blowout.R;
import c.blowout.activity.chat.ChatActivity;
import c.blowout.activity.group.GroupProfileActivity;
import c.blowout.activity.home.HomeActivity;
import c.blowout.activity.splash.SplashActivity;
import c.blowout.firebase.MyFirebaseMessagingService;
import c.blowout.stubserver.Store;

/** The notifications page, and push messages with the unread markers they light. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    @Before
    public void setUp() {
        Host.start();
    }

    /**
     * Builds a notification for user 1 from user 2; the tests set either eventID or groupID and
     * leave the other 0, and that choice decides whether a tap opens the chat or the group
     * profile.
     */
    static Store.Notification note(int id, int eventID, int groupID, String text) {
        Store.Notification n = new Store.Notification();
        n.id = id;
        n.toUserID = 1;
        n.userID = 2;
        n.eventID = eventID;
        n.groupID = groupID;
        n.text = text;
        return n;
    }

    /** Row i of a list on the screen, once the list shows count rows. */
    static View row(HomeActivity home, int list, int count, int i) {
        // Waits until the list is visible and its adapter holds exactly count items, and row i has
        // a bound holder, so the lookup below cannot return null; 8000 is the budget given to
        // Host.idleUntil.
        Host.idleUntil(() -> {
            RecyclerView rv = home.findViewById(list);
            return rv != null && rv.getVisibility() == View.VISIBLE && rv.getAdapter() != null
                    && rv.getAdapter().getItemCount() == count && rv.findViewHolderForAdapterPosition(i) != null;
        }, 8000);
        return ((RecyclerView) home.findViewById(list)).findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void notificationsListOpenAndDelete() {
        bobWithHikersAndJam();
        synchronized (S) {
            // Note 80 is added before note 81, yet the page lists 81 at row 0 and 80 at row 1, as
            // the asserts below check.
            S.notifications.add(note(80, 62, 0, "Bob invited you to Jam"));
            S.notifications.add(note(81, 0, 60, "Bob invited you to join Hikers"));
        }
        HomeActivity home = home();
        openDrawerRow(home, 4);
        View group = row(home, R.id.rv_notifications, 2, 0);
        assertEquals("Bob invited you to join Hikers", text(group, R.id.tv_notification_title));
        // A group notification starts GroupProfileActivity with the group id as a string extra, so
        // 60 arrives as "60".
        group.findViewById(R.id.linear_noti).performClick();
        assertEquals("60", Host.next(GroupProfileActivity.class).getIntent().getStringExtra("groupID"));
        View jam = row(home, R.id.rv_notifications, 2, 1);
        assertEquals("Bob invited you to Jam", text(jam, R.id.tv_notification_title));
        jam.findViewById(R.id.linear_noti).performClick();
        assertEquals("62", Host.next(ChatActivity.class).getIntent().getStringExtra("event_id"));

        // The delete icon asks for confirmation first; only the confirm button removes the row, so
        // the list is then awaited at a count of 1.
        jam.findViewById(R.id.imgEdit).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("you want to delete this notification?", text(ask, cn.pedant.SweetAlert.R.id.content_text));
        ask.findViewById(R.id.confirm_button).performClick();
        assertEquals("Bob invited you to join Hikers", text(row(home, R.id.rv_notifications, 1, 0), R.id.tv_notification_title));
        assertEquals("Notification deleted", ShadowToast.getTextOfLatestToast());
        // The store is read under the same lock used to seed it, and must now hold only note 81.
        synchronized (S) {
            assertEquals(1, S.notifications.size());
            assertEquals(81, S.notifications.get(0).id);
        }
    }

    @Test
    public void noNotificationsShowsTheEmptyMessage() {
        HomeActivity home = home();
        openDrawerRow(home, 4);
        View empty = home.findViewById(R.id.no_case_found11);
        // With nothing seeded, the empty view shows and the list is GONE; both must hold within
        // 5000.
        Host.idleUntil(() -> empty.getVisibility() == View.VISIBLE
                && home.findViewById(R.id.rv_notifications).getVisibility() == View.GONE, 5000);
        assertEquals("No notifications available", text(empty, R.id.tvNoDataAvailable));
    }

    /** A data message, delivered to the app's messaging service as Firebase does (the host's part). */
    static void push(String title, String body, String type, int eventID, int groupID) {
        // The service goes through Robolectric's create step, and then onMessageReceived is called
        // directly with a data-only payload whose ids are sent as strings, e.g. eventID 62 becomes
        // "62".
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("x").addData("title", title).addData("body", body)
                .addData("type", type).addData("eventID", "" + eventID).addData("groupID", "" + groupID).build());
    }

    /**
     * Returns the visibility of the unread dot in the given drawer row, so callers compare against
     * VISIBLE or GONE.
     */
    static int dot(HomeActivity home, int row) {
        return drawerRow(home, row).findViewById(R.id.ivSelectDot).getVisibility();
    }

    @Test
    public void pushShowsANotificationAndLightsTheUnreadMarkers() {
        bobWithHikersAndJam();
        synchronized (S) { // Ann is going to Jam and is in Hikers
            Store.Participation in = new Store.Participation();
            in.id = 90;
            in.eventID = 62;
            in.userID = 1;
            in.action = 1;
            S.participations.add(in);
            Store.Member m = new Store.Member();
            m.id = 91;
            m.groupID = 60;
            m.userID = 1;
            m.action = 1;
            S.members.add(m);
        }
        Host.grant(Manifest.permission.ACCESS_FINE_LOCATION);
        home();
        push("New event", "Bob created the event Jam", "event", 62, 0);
        // The short idles spread the three pushes over time, which the one-channel assertion below
        // depends on.
        Host.idle(100);
        push("New member", "Bob joined Hikers", "group", 0, 60);
        Host.idle(100);
        push("Invitation", "Bob invited you to Jam", "invite", 62, 0);

        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(3, shadowOf(nm).getAllNotifications().size());
        assertEquals(1, nm.getNotificationChannels().size()); // pushes at different times share one channel
        Notification shown = null;
        // Picks the notification by title rather than by position in the list.
        for (Notification n : shadowOf(nm).getAllNotifications()) if ("New event".contentEquals(shadowOf(n).getContentTitle())) shown = n;
        assertEquals("Bob created the event Jam", shadowOf(shown).getContentText().toString());

        // The tap intent saved in the notification's PendingIntent targets SplashActivity;
        // launching it leads on to a new HomeActivity.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, tap).setup();
        HomeActivity home = Host.next(HomeActivity.class);
        Host.idle(300);
        assertEquals(R.drawable.side_bar_unread, icon(home.findViewById(R.id.iv_home_menu)));
        assertEquals(View.VISIBLE, home.findViewById(R.id.ivSelectDotEvent).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ivSelectDotGroup).getVisibility());
        for (int i = 1; i <= 4; i++) assertEquals(View.VISIBLE, dot(home, i));

        // Opening drawer row 4 hides its dot at once; row 3 needs a longer idle before its dot is
        // gone.
        openDrawerRow(home, 4);
        assertEquals(View.GONE, dot(home, 4));
        openDrawerRow(home, 3);
        Host.idle(700);
        assertEquals(View.GONE, dot(home, 3));
        // The Jam row in Events carries its own dot; opening its chat, then leaving the tab, makes
        // the Events tab dot INVISIBLE rather than GONE.
        click(home, R.id.llEvents);
        View jam = row(home, R.id.rv_events, 1, 0);
        assertEquals(View.VISIBLE, jam.findViewById(R.id.iv_dot).getVisibility());
        jam.findViewById(R.id.cardview_events).performClick();
        Host.next(ChatActivity.class);
        click(home, R.id.llGroups);
        assertEquals(View.INVISIBLE, home.findViewById(R.id.ivSelectDotEvent).getVisibility());
        View hikers = row(home, R.id.rv_events, 1, 0);
        assertEquals(View.VISIBLE, hikers.findViewById(R.id.iv_dot).getVisibility());
        hikers.findViewById(R.id.cardview_events).performClick();
        Host.next(GroupProfileActivity.class);
        click(home, R.id.llHome);
        assertEquals(View.INVISIBLE, home.findViewById(R.id.ivSelectDotGroup).getVisibility());
        for (int i = 1; i <= 4; i++) assertEquals(View.GONE, dot(home, i));
        // The unread menu icon only reverts to the normal one on resume, after every marker has
        // been cleared.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home); // back on Home
        assertEquals(R.drawable.new_one_iconnnn, icon(home.findViewById(R.id.iv_home_menu)));
    }
}
