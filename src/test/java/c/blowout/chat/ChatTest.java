/*
 * Runs the event chat screen under Robolectric against the stub server. Each test seeds Ann, Bob,
 * Cara and the picnic event with two messages while holding the store's lock, signs Ann in, and
 * opens ChatActivity through EventScreenTest.open. One test sends text both ways, with a second
 * socket.io client acting as Bob's phone. Another sends camera and gallery pictures and checks
 * their decoded sizes, and the last checks the long-press copy and delete menus. The helpers row,
 * line and time all index by position, so screen rows and store messages must stay in the same
 * order.
 */
package c.blowout.chat;

import static c.blowout.Host.click;
import static c.blowout.Host.text;
import static c.blowout.Host.user;
import static c.blowout.chat.EventScreenTest.ANN;
import static c.blowout.chat.EventScreenTest.BOB;
import static c.blowout.chat.EventScreenTest.CARA;
import static c.blowout.chat.EventScreenTest.alert;
import static c.blowout.chat.EventScreenTest.items;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import c.blowout.Host;
import c.blowout.R;
import c.blowout.activity.chat.ChatActivity;
import c.blowout.activity.chat.ChatImageView;
import c.blowout.stubserver.Store;
import c.blowout.stubserver.StubServer;
import c.blowout.utils.MyApplication;
import cn.pedant.SweetAlert.SweetAlertDialog;
import io.socket.client.IO;
import io.socket.client.Socket;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The event chat: history, sending text to another user and back, image messages, copy and delete. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * Event 801 seeded in setUp, whose chat group id is 802 through EventScreenTest.event.
     */
    Store.Event picnic;
    /**
     * Bob's socket, created only by the text test; tearDown closes it when it was set.
     */
    Socket bob;

    @Before
    public void setUp() {
        // Resets the host and stub server before seeding, so each test starts with an empty store.
        Host.start();
        // Seeding holds the store's monitor, the same lock the test code takes whenever it reads
        // the store.
        synchronized (StubServer.store()) {
            user(ANN, "", "Ann Lee");
            user(BOB, "", "Bob Ray");
            user(CARA, "", "Cara Moss");
            picnic = EventScreenTest.event(801, ANN, "Picnic", "Public");
            EventScreenTest.message(picnic, ANN, "Welcome all", 1718000000L);
            EventScreenTest.message(picnic, CARA, "Thanks Ann", 1718000060L);
        }
        // Signs in after seeding, so the session belongs to an existing user.
        Host.signIn(ANN, "Ann Lee");
    }

    @After
    public void tearDown() {
        // Null in tests that never open Bob's socket.
        if (bob != null) bob.close();
        ((MyApplication) RuntimeEnvironment.getApplication()).getSocket().close();
    }

    @Test
    public void historyThenTextBothWays() throws Exception {
        ChatActivity chat = EventScreenTest.open(picnic);
        RecyclerView rows = chat.findViewById(R.id.rv_chat_list);
        // Two rows, one for each seeded message: Ann's at 0 and Cara's at 1.
        Host.idleUntil(() -> rows.getChildCount() == 2, 10000);
        assertEquals("Ann Lee: Welcome all", line(rows, 0));
        assertEquals("Cara Moss: Thanks Ann", line(rows, 1));

        // Bob is in the chat from another phone: his socket hears what the server broadcasts.
        AtomicInteger heard = new AtomicInteger();
        // The emit below must wait until Bob's socket has connected, so this latch is counted down
        // in the connect handler.
        CountDownLatch connected = new CountDownLatch(1);
        bob = IO.socket(StubServer.BASE);
        bob.on(Socket.EVENT_CONNECT, a -> connected.countDown());
        bob.on("getGroupMsg", a -> {
            // Counts only broadcasts for this event's group. The payload's groupID is a string, so
            // the numeric id is turned into text before comparing.
            if (String.valueOf(picnic.chatGroupID).equals(((JSONObject) a[0]).optString("groupID"))) heard.incrementAndGet();
        });
        bob.connect();
        assertTrue(connected.await(10, TimeUnit.SECONDS));

        EditText field = chat.findViewById(R.id.et_enter_message);
        // Whitespace only is treated as empty: nothing is sent and the toast below appears.
        field.setText("   ");
        click(chat, R.id.bt_send_message);
        assertEquals("Please enter message", ShadowToast.getTextOfLatestToast());

        // The leading and trailing spaces are trimmed: row 2 and Bob's history both read "See you
        // at 7".
        field.setText("  See you at 7  ");
        click(chat, R.id.bt_send_message);
        // The third item is Ann's own message, so the field is expected to be cleared after a
        // successful send.
        Host.idleUntil(() -> rows.getAdapter().getItemCount() == 3, 10000);
        assertEquals("", field.getText().toString());
        // time(2) reads the store's third message, the one the server saved for this send after
        // the two seeded ones.
        assertEquals("Ann Lee: See you at 7 " + time(2), line(rows, 2) + " " + text(row(rows, 2), R.id.tv_user_timee));
        // Waiting for Bob's broadcast makes sure the server has finished with the message before
        // its history is requested.
        Host.idleUntil(() -> heard.get() == 1, 10000);
        JsonObject newest = bobsHistory().get(0).getAsJsonObject(); // what Bob's chat then loads
        assertEquals("Ann Lee: See you at 7", newest.get("userFULLname").getAsString() + ": " + newest.get("message").getAsString());

        // Bob sends through the socket as another client would. Once the server broadcasts it,
        // Ann's list grows to four.
        bob.emit("sendGroupMsg", new JSONObject().put("groupID", String.valueOf(picnic.chatGroupID)).put("eventID", picnic.id)
                .put("userID", BOB).put("userIMAGE", "").put("message", "On my way").put("messageTYPE", "text"));
        Host.idleUntil(() -> rows.getAdapter().getItemCount() == 4, 10000);
        assertEquals("Bob Ray: On my way " + time(3), line(rows, 3) + " " + text(row(rows, 3), R.id.tv_user_timee));
    }

    /** In native graphics, as the start runs, the picture is decoded for real. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void imageFromTheCameraOrGalleryShowsAndOpensFullScreen() throws Exception {
        // This test runs in native graphics mode, so the JPEGs below are decoded and their pixel
        // sizes can be checked.
        ChatActivity chat = EventScreenTest.open(picnic);
        RecyclerView rows = chat.findViewById(R.id.rv_chat_list);
        Host.idleUntil(() -> rows.getChildCount() == 2, 10000);
        // Grants the camera permission before the icon is touched.
        Host.grant(Host.CAMERA);

        // Release a touch on the field's camera icon, then take a photo: the camera writes through the uri the app hands on.
        EditText field = chat.findViewById(R.id.et_enter_message);
        long now = SystemClock.uptimeMillis();
        // An ACTION_UP two pixels inside the field's right edge lands on its camera icon and opens
        // the three-item picker.
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, field.getRight() - 2, 5, 0));
        assertEquals("Take Photo,Choose from Gallery,Cancel", items(alert()));
        shadowOf(alert()).clickOnItem(0);
        // The camera intent the app started; Host.shoot writes the photo to the output uri that
        // intent carries.
        Intent camera = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Host.shoot(chat, camera, EventScreenTest.photo(new File(chat.getCacheDir(), "shot.jpg"), 1500, 1700));
        // The result intent is null because a capture result arrives through the file the app
        // supplied.
        shadowOf(chat).receiveResult(camera, Activity.RESULT_OK, null);

        Host.idleUntil(() -> rows.getAdapter().getItemCount() == 3, 10000);
        ImageView picture = row(rows, 2).findViewById(R.id.tvMessageImage);
        assertEquals(View.VISIBLE, picture.getVisibility());
        // A 1500 x 1700 photo is capped at 1220 wide. The 1600-high limit is not reached after
        // scaling, so width is the binding limit.
        assertEquals(1220, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth()); // sent at most 1220 x 1600
        click(picture);
        ChatImageView full = Host.next(ChatImageView.class);
        Bitmap big = ((BitmapDrawable) ((ImageView) full.findViewById(R.id.ivChatImage)).getDrawable()).getBitmap();
        // Height keeps the ratio: 1700 × 1220 / 1500 ≈ 1382.7, truncated to 1382.
        assertEquals("1220x1382", big.getWidth() + "x" + big.getHeight());
        click(full, R.id.iv_back);
        assertTrue(full.isFinishing());

        // The provider returns this path for any query, so it must be set before the app resolves
        // the picked uri.
        EventScreenTest.Gallery.picked = EventScreenTest.photo(new File(chat.getCacheDir(), "beach.jpg"), 40, 30).getPath();
        // Registers Gallery under the "media" authority, so MediaStore content uris resolve to it.
        Robolectric.buildContentProvider(EventScreenTest.Gallery.class).create("media");
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, field.getRight() - 2, 5, 0));
        shadowOf(alert()).clickOnItem(1);
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        // The id 7 has no effect on the result because Gallery.query ignores the uri.
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/7")));
        Host.idleUntil(() -> rows.getAdapter().getItemCount() == 4, 10000);
        // A 40 × 30 picture is under both limits and stays 40 wide.
        assertEquals(40, ((BitmapDrawable) ((ImageView) row(rows, 3).findViewById(R.id.tvMessageImage)).getDrawable()).getBitmap().getWidth());

        // A file that is no picture: a toast, and nothing is sent.
        File notes = new File(chat.getCacheDir(), "notes.txt");
        // The file's path goes out as the picked picture, but its bytes cannot be decoded as an
        // image.
        Files.write(notes.toPath(), "no picture".getBytes());
        EventScreenTest.Gallery.picked = notes.getPath();
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, field.getRight() - 2, 5, 0));
        shadowOf(alert()).clickOnItem(1);
        pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/8")));
        assertEquals("Invalid image , please try some other image.", ShadowToast.getTextOfLatestToast());
        // Waits past any delayed send, so an unchanged count of four shows no row was added.
        Host.idle(1500);
        assertEquals(4, rows.getAdapter().getItemCount());
    }

    /**
     * Opens the picnic as Ann: row 0 is her own message and row 1 is Cara's.
     */
    @Test
    public void copyAnyMessageDeleteOnlyOwn() {
        ChatActivity chat = EventScreenTest.open(picnic);
        RecyclerView rows = chat.findViewById(R.id.rv_chat_list);
        Host.idleUntil(() -> rows.getChildCount() == 2, 10000);

        // Cara's message: Ann may only copy it.
        rows.getChildAt(1).performLongClick();
        assertEquals("Copy text,Cancel", items(alert()));
        shadowOf(alert()).clickOnItem(0);
        assertEquals("Thanks Ann copied", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Thanks Ann", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        rows.getChildAt(0).performLongClick();
        // Ann's own message also offers Delete message, at index 1.
        assertEquals("Copy text,Delete message,Cancel", items(alert()));
        shadowOf(alert()).clickOnItem(1);
        SweetAlertDialog sure = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure", sure.getTitleText());
        click(sure.findViewById(R.id.confirm_button));
        // The delete round trip leaves only Cara's message on screen.
        Host.idleUntil(() -> rows.getAdapter().getItemCount() == 1, 10000);
        assertEquals("message deleted", ShadowToast.getTextOfLatestToast());
        assertEquals("Cara Moss: Thanks Ann", line(rows, 0));
        synchronized (StubServer.store()) {
            // The server store also drops the message, not just the list.
            assertEquals(1, StubServer.store().messages.size());
        }
        // The row that showed Ann's message now shows Cara's: its delete icon must not offer to delete anything.
        click(rows.getChildAt(0).findViewById(R.id.ivDeleteChat));
        // Counts every "Are you sure" dialog shown during this test. One means the recycled row's
        // delete icon opened no new one.
        long asked = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof SweetAlertDialog && "Are you sure".equals(((SweetAlertDialog) d).getTitleText())).count();
        assertEquals(1, asked);
    }

    /** The row at this position, oldest first (the screen scrolls to the newest). */
    static View row(RecyclerView rows, int position) {
        // Asks the layout manager by adapter position rather than by child index, because the two
        // can differ once the list scrolls.
        return rows.getLayoutManager().findViewByPosition(position);
    }

    /** "name: text" of the row at this position. */
    static String line(RecyclerView rows, int position) {
        // Joins the name and message views of one row with ": ".
        return text(row(rows, position), R.id.tv_user_namee) + ": " + text(row(rows, position), R.id.tv_message);
    }

    /** A message sent today shows its local hour and minute. */
    String time(int index) {
        // The send time is stored in seconds and multiplied by 1000 for Date. The format uses the
        // default time zone, the same one the screen renders in.
        synchronized (StubServer.store()) {
            return new SimpleDateFormat("HH:mm").format(new Date(StubServer.store().messages.get(index).sent * 1000));
        }
    }

    /** The chat history as the stand-in serves it to Bob's app, newest first. */
    JsonArray bobsHistory() throws Exception {
        // Posts the group id as a form field to the history endpoint Bob's app would call. The
        // reply is a bare JSON array.
        Request request = new Request.Builder().url(StubServer.BASE + "/api/get_groupmsgs")
                .post(new FormBody.Builder().add("groupID", String.valueOf(picnic.chatGroupID)).build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonArray();
        }
    }
}
