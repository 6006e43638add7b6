/*
 * Tests the event form's facilities and the share screen that follows creation, against the stub
 * server with Ann signed in. The first test ticks built-in tiles by position and adds a custom
 * facility with a camera photo. It then deletes a custom facility and checks what the created
 * event stores. The second test opens the share screen directly and checks where each of its
 * buttons leads.
 */
package c.blowout.create;

import static c.blowout.Host.error;
import static c.blowout.Host.type;
import static c.blowout.create.Form.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import c.blowout.Host;
import c.blowout.R;
import c.blowout.activity.Users.UsersActivity;
import c.blowout.activity.createEvent.CreateEventShareOptionActivity;
import c.blowout.activity.createEvent.CreateNewEventActivity;
import c.blowout.activity.facility.AddFacilityActivity;
import c.blowout.stubserver.Store;
import c.blowout.stubserver.StubServer;

/** The event's facilities, and the share options after creating. */
@RunWith(RobolectricTestRunner.class)
public class FacilityShareTest {
    /**
     * The application context builds intents and, through shadowOf, exposes the activities the
     * share screen starts.
     */
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Host.start();
        signIn();
    }

    @Test
    public void standardFacilitiesByPositionCustomOnesListAddWithImageAndDelete() throws Exception {
        // Tent is seeded before the form opens, so the form's first facility load already lists
        // it.
        Store.Facility tent = new Store.Facility();
        tent.id = 981;
        tent.userID = ANN;
        tent.name = "Tent";
        synchronized (StubServer.store()) {
            StubServer.store().facilities.add(tent);
        }
        ActivityController<CreateNewEventActivity> form = Robolectric.buildActivity(CreateNewEventActivity.class,
                new Intent(app, CreateNewEventActivity.class).putExtra("type", "create")).setup();
        Host.idleUntil(() -> customFacilities(form.get()).equals(List.of("Tent")), 10000);
        // The six built-in tiles match the six facility flags stored on an event.
        assertEquals(6, ((RecyclerView) form.get().findViewById(R.id.rv_facility)).getAdapter().getItemCount());
        // Two taps on tile 0 tick and then untick it, and tiles 2 and 4 end ticked. The stored
        // flags below therefore read 0 0 1 0 1 0.
        facility(form.get(), 0);
        facility(form.get(), 0);
        facility(form.get(), 2);
        facility(form.get(), 4);
        assertFalse(ticked(tile(form.get(), 0)));
        assertTrue(ticked(tile(form.get(), 2)));

        click(form.get(), R.id.tv_add_facility);
        // The form is paused while the add screen is in front, then resumed so it reloads its
        // custom facilities.
        form.pause();
        AddFacilityActivity add = Host.next(AddFacilityActivity.class);
        // The name check comes first; the image check shows a toast only once a name is typed.
        click(add, R.id.bt_add_facility);
        assertEquals("Please enter facility name", error(add, R.id.et_facility_name));
        type(add, R.id.et_facility_name, "Grill");
        click(add, R.id.bt_add_facility);
        assertEquals("Please select facility image", ShadowToast.getTextOfLatestToast());
        // Camera permission is granted before the tap so the photo option can start the camera.
        Host.grant(Host.CAMERA);
        click(add, R.id.iv_facility_image);
        choose("Take Photo");
        Intent camera = shadowOf(add).getNextStartedActivityForResult().intent;
        // the camera's part: the photo lands where the screen asked for it
        Files.write(new File(Environment.getExternalStorageDirectory(), "temp.jpg").toPath(), new byte[]{1, 2, 3});
        // The result carries no data intent, so the screen has to read the photo from the file it
        // asked for.
        shadowOf(add).receiveResult(camera, Activity.RESULT_OK, null);
        click(add, R.id.bt_add_facility);
        // The add screen finishes once the upload succeeds, and only then is its toast checked.
        Host.idleUntil(add::isFinishing, 10000);
        assertEquals("facility added succesfully", ShadowToast.getTextOfLatestToast());

        form.resume();
        Host.idleUntil(() -> customFacilities(form.get()).equals(List.of("Tent", "Grill")), 10000);
        // custom facilities come ticked; a tap unticks one
        click(customFacility(form.get(), "Grill").findViewById(R.id.linear_select));
        assertFalse(ticked(customFacility(form.get(), "Grill")));
        // Tapping the unticked half ticks Grill again, so it counts toward the event below.
        click(customFacility(form.get(), "Grill").findViewById(R.id.linear_unselect));
        click(customFacility(form.get(), "Tent").findViewById(R.id.ivDeleteFacility));
        Host.idleUntil(() -> "Facility deleted".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // After deletion the list reloads with only Grill, and the store keeps exactly that one
        // record.
        Host.idleUntil(() -> customFacilities(form.get()).equals(List.of("Grill")), 10000);
        Store.Facility grill;
        synchronized (StubServer.store()) {
            assertEquals(1, StubServer.store().facilities.size());
            grill = StubServer.store().facilities.get(0);
        }
        assertEquals("Grill", grill.name);
        // A non-empty image shows that the written photo bytes were uploaded with the facility.
        assertFalse(grill.image.isEmpty());

        assertTrue(ticked(customFacility(form.get(), "Grill")));
        required(form.get(), "Cookout");
        click(form.get(), R.id.bt_create_event);
        confirm("Success", "Event created successfully");
        Store.Event e = stored(0);
        // Custom facilities are stored by id, so a single ticked Grill gives just its id.
        assertEquals("0 0 1 0 1 0|" + grill.id, e.idRequired + " " + e.snacks + " " + e.games + " " + e.carPooling + " "
                + e.paidEvent + " " + e.parking + "|" + e.customFacilities);
    }

    @Test
    public void shareOptionsInviteShareSkipAndBack() {
        Store.Event e = seedEvent(991);
        // The same intent is reused below to open fresh share screens with identical extras.
        Intent opened = new Intent(app, CreateEventShareOptionActivity.class).putExtra("event_id", "991")
                .putExtra("screen_type", "").putExtra("event_name", e.name).putExtra("event_city", e.city);
        CreateEventShareOptionActivity share = Robolectric.buildActivity(CreateEventShareOptionActivity.class, opened).setup().get();
        click(share, R.id.ivShare);
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // The share text carries a link ending in eventID=991, and the share screen stays open.
        assertEquals("http://127.0.0.1:5000/share?eventID=991", sent.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(share.isFinishing());

        click(share, R.id.iv_email_image);
        UsersActivity users = Host.next(UsersActivity.class);
        assertEquals("991|Jazz in the park|Bloomington", String.join("|", users.getIntent().getStringExtra("event_id"),
                users.getIntent().getStringExtra("event_name"), users.getIntent().getStringExtra("event_city")));
        // Inviting by email passes the event's id, name and city on to UsersActivity and closes
        // the share screen.
        assertTrue(share.isFinishing());

        // Each of the two closing buttons gets its own fresh screen, because the first one
        // finishes its activity.
        for (int id : new int[]{R.id.bt_login_submit, R.id.iv_back_event}) {
            CreateEventShareOptionActivity again = Robolectric.buildActivity(CreateEventShareOptionActivity.class, opened).setup().get();
            click(again, id);
            assertTrue(again.isFinishing());
        }
    }
}
