/*
 * Robolectric tests that drive the profile-editing screens end to end: reaching the edit screen
 * from splash or from the user's own profile, the field rules and place pickers, photo upload from
 * camera and gallery, and the location screen's result. Before each test, setUp starts Host,
 * creates user 501 as ann and writes that user's id and e-mail into CSPreferences. Each test then
 * works the screens through a few static helpers. click taps a view and idles. pick opens a
 * picker, finds its dialog with dialogWith, waits for its rows through rows, ticks one and presses
 * Done. Afterwards the tests check the screens, preferences, toasts and ann's fields in the server
 * store, reading those fields while holding the store's monitor.
 */
package c.blowout.profile;

import static c.blowout.Host.text;
import static c.blowout.Host.user;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import c.blowout.Host;
import c.blowout.R;
import c.blowout.activity.editProfile.EditProfileActivity;
import c.blowout.activity.home.HomeActivity;
import c.blowout.activity.location.EnterLocationActivity;
import c.blowout.activity.otherUserProfile.OtherUserProfileActivity;
import c.blowout.activity.splash.SplashActivity;
import c.blowout.activity.uploadImage.UploadProfileImageActivity;
import c.blowout.models.countryPojo.CountryData;
import c.blowout.stubserver.Store;
import c.blowout.stubserver.StubServer;
import c.blowout.utils.CSPreferences;
import c.blowout.utils.Utils;
import cn.pedant.SweetAlert.SweetAlertDialog;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Editing the profile, the profile photo and the place picker, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * The user's record in the server store; tests set its fields before opening a screen and read
     * them back afterwards to see what the app saved.
     */
    private Store.User ann;

    @Before
    public void setUp() {
        Host.start();
        ann = user(501, "ann@mail.example", "");
        CSPreferences.putString(RuntimeEnvironment.getApplication(), "userID", "501");
        CSPreferences.putString(RuntimeEnvironment.getApplication(), "userEMAIL", ann.email);
    }

    /** The shown dialog holding the view id (the progress dialog may have been shown after it). */
    static Dialog dialogWith(int id) {
        // Searching from the newest shown dialog lets a picker be found even when a dialog without
        // that view, such as the progress dialog, was shown after it.
        for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
            Dialog d = ShadowDialog.getShownDialogs().get(i);
            if (d.isShowing() && d.findViewById(id) != null) return d;
        }
        throw new AssertionError("no dialog with that view shows");
    }

    /** The picker's list once its rows have arrived, as names; a ticked one ends in "*". */
    static String rows(Dialog picker) {
        ListView list = picker.findViewById(R.id.lv_country_list);
        // Rows are loaded asynchronously, and the loop below dereferences getAdapter(), so it
        // would fail while the adapter is still null.
        Host.idleUntil(() -> list.getAdapter() != null, 10000);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            CountryData row = (CountryData) list.getAdapter().getItem(i);
            // Only a check value equal to the string "true" marks a row, giving output such as
            // "Purdue University*, Indiana University".
            names.append(i == 0 ? "" : ", ").append(row.getName()).append(row.getCheckValue().equals("true") ? "*" : "");
        }
        return names.toString();
    }

    /** Opens a picker, ticks the row with this name (after typing search, if given) and presses Done. */
    static void pick(Activity screen, int frame, String search, String name) {
        click(screen, frame);
        Dialog picker = dialogWith(R.id.lv_country_list);
        // Called only for its wait, so the list has an adapter before the search is typed and the
        // rows are scanned.
        rows(picker);
        // The adapter is read again after typing, so the scan below sees the filtered rows.
        if (search != null) ((EditText) picker.findViewById(R.id.et_search_name)).setText(search);
        ListView list = picker.findViewById(R.id.lv_country_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((CountryData) list.getAdapter().getItem(i)).getName().equals(name)) {
                // getView inflates a fresh row, and clicking its linear_checked view is what ticks
                // that row; every row whose name matches is clicked.
                list.getAdapter().getView(i, null, list).findViewById(R.id.linear_checked).performClick();
            }
        }
        // The choice only reaches the screen's field once Done is pressed.
        picker.findViewById(R.id.tv_done_button).performClick();
    }

    /** The intent started for a result with this class or action (passing over permission requests). */
    static Intent startedForResult(Activity screen, String classOrAction) {
        // Each call to getNextStartedActivityForResult consumes one entry, so unmatched entries
        // such as permission requests are dropped, and a second lookup for the same intent fails.
        for (ShadowActivity.IntentForResult f; (f = shadowOf(screen).getNextStartedActivityForResult()) != null; ) {
            // Explicit intents are matched by class name and implicit ones, such as the camera or
            // gallery, by action.
            String target = f.intent.getComponent() == null ? f.intent.getAction() : f.intent.getComponent().getClassName();
            if (classOrAction.equals(target)) return f.intent;
        }
        throw new AssertionError("nothing started for " + classOrAction);
    }

    /** Taps a view of the screen; the short idle lets ButterKnife turn clicks on again. */
    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        Host.idle(50);
    }

    @Test
    public void newUserEditsProfileFromSplashAndGoesHome() {
        // setup() runs the splash screen through resume; for this user it opens
        // EditProfileActivity and finishes itself.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        EditProfileActivity edit = Host.next(EditProfileActivity.class);
        assertTrue(splash.isFinishing());
        // The idle of 600 lets the edit screen's delayed setup run before its fields and pickers
        // are used.
        Host.idle(600);
        EditText university = edit.findViewById(R.id.et_university);
        ((EditText) edit.findViewById(R.id.et_edit_user_name)).setText("Ann Lee");
        ((EditText) edit.findViewById(R.id.et_edit_phone)).setText("5550100");
        ((EditText) edit.findViewById(R.id.etAboutYourself)).setText("Likes jazz");
        // Typing "can" first filters the countries; the state and city pickers are then opened
        // without a search.
        pick(edit, R.id.frame_country, "can", "Canada");
        pick(edit, R.id.frame_state, null, "Ontario");
        pick(edit, R.id.frame_city, null, "Toronto");
        pick(edit, R.id.frame_university, "toronto", "University of Toronto");
        assertEquals("Canada Ontario Toronto University of Toronto", text(edit, R.id.et_country_edit) + " "
                + text(edit, R.id.et_state_edit) + " " + text(edit, R.id.et_edit_city) + " " + university.getText());

        assertEquals(View.VISIBLE, edit.findViewById(R.id.tv_date_birth).getVisibility());
        click(edit, R.id.tv_date_birth);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so (2001, 2, 7) is shown as "2001-03-07".
        date.updateDate(2001, 2, 7);
        date.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        Host.idle(100);
        assertEquals("2001-03-07", text(edit, R.id.tv_date_birth));

        click(edit, R.id.bt_login_submit);
        HomeActivity home = Host.next(HomeActivity.class);
        assertEquals("User profile updated successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
        synchronized (StubServer.store()) {
            // The "3" is the universityID the server gives University of Toronto in this data, and
            // it is also what the preferences hold afterwards.
            assertEquals("Ann Lee|5550100|Canada|Ontario|Toronto|3|Likes jazz", String.join("|", ann.fullName, ann.phone, ann.country,
                    ann.state, ann.city, "" + ann.universityID, ann.about));
        }
        assertEquals("Ann Lee", CSPreferences.readString(home, "userFULLname"));
        assertEquals("3", CSPreferences.readString(home, "userUniversityID"));
        Host.idle(300);
        ListView drawer = home.findViewById(R.id.left_drawer);
        // Row 0 of the drawer's adapter is the header showing the user's name.
        View header = drawer.getAdapter().getView(0, null, drawer);
        assertEquals("Ann Lee", text(header, R.id.tv_user_name));
    }

    /** The shown SweetAlert dialog of this type, once it shows. */
    static SweetAlertDialog sweet(int type) {
        // A one-element array because the lambda cannot assign a local variable; the loop keeps
        // the last matching dialog.
        SweetAlertDialog[] found = new SweetAlertDialog[1];
        Host.idleUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof SweetAlertDialog && d.isShowing()
                        && ((SweetAlertDialog) d).getAlertType() == type) found[0] = (SweetAlertDialog) d;
            }
            return found[0] != null;
        }, 10000);
        return found[0];
    }

    @Test
    public void editFromOwnProfileReturnsThereAndProfileReloads() {
        // The name is set on the server record and in the preferences, so the profile screen
        // starts out showing "Ann".
        ann.fullName = "Ann";
        CSPreferences.putString(RuntimeEnvironment.getApplication(), "userFULLname", "Ann");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Host.idle(200);
        click(home, R.id.llProfile);
        OtherUserProfileActivity profile = Host.next(OtherUserProfileActivity.class);
        Host.idleUntil(() -> text(profile, R.id.tv_user_name).equals("Ann"), 10000);

        click(profile, R.id.linear_edit_profile);
        // The first item of the profile's option list opens the edit screen.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        EditProfileActivity edit = Host.next(EditProfileActivity.class);
        Host.idle(600);
        // The back view is visible when editing is reached from the profile, unlike the splash
        // route.
        assertEquals(View.VISIBLE, edit.findViewById(R.id.llBackView).getVisibility());
        ((EditText) edit.findViewById(R.id.et_edit_user_name)).setText("Ann Marie");
        click(edit, R.id.bt_login_submit);
        Host.idleUntil(edit::isFinishing, 10000);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("User profile updated successfully", ShadowToast.getTextOfLatestToast());

        // Robolectric does not hand results back by itself, so the edit screen's OK is delivered
        // to the intent that the profile started for a result; the profile then reloads and shows
        // the new name.
        shadowOf(profile).receiveResult(startedForResult(profile, EditProfileActivity.class.getName()), Activity.RESULT_OK, new Intent());
        Host.idleUntil(() -> text(profile, R.id.tv_user_name).equals("Ann Marie"), 10000);
    }

    @Test
    public void editRulesNameRequiredPickerOrderAndUniversitySearch() {
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        EditText name = edit.findViewById(R.id.et_edit_user_name);
        EditText country = edit.findViewById(R.id.et_country_edit);
        EditText state = edit.findViewById(R.id.et_state_edit);
        // Submit is taken as soon as the screen shows, before its delayed setup.
        name.setText("   ");
        Host.click(edit.findViewById(R.id.bt_login_submit));
        assertEquals("Please enter user name", name.getError().toString());
        assertFalse(edit.isFinishing());
        Host.idle(600);

        // Opening the state picker with no country set puts the error on the country field and
        // opens no picker.
        click(edit, R.id.frame_state);
        assertEquals("Please select country first", country.getError().toString());
        pick(edit, R.id.frame_country, null, "India");
        click(edit, R.id.frame_city);
        assertEquals("Please select state first", state.getError().toString());
        pick(edit, R.id.frame_state, null, "Punjab");
        pick(edit, R.id.frame_city, null, "Mohali");
        // Choosing a new country after a state and city clears both, hence "Canada||".
        pick(edit, R.id.frame_country, null, "Canada");
        assertEquals("Canada||", country.getText() + "|" + state.getText() + "|" + text(edit, R.id.et_edit_city));

        // The current university is ticked; the search icon at the right end of the field searches
        // the universities.
        pick(edit, R.id.frame_university, "purdue", "Purdue University");
        click(edit, R.id.frame_university);
        Dialog picker = dialogWith(R.id.lv_country_list);
        // Reopened, the picker lists the current university first and ticked.
        assertEquals("Purdue University*, Indiana University, University of Toronto, University of Mumbai", rows(picker));
        EditText search = picker.findViewById(R.id.et_search_name);
        search.setText("toronto");
        long now = SystemClock.uptimeMillis();
        // Only an ACTION_UP is sent, at x 100000, which lies beyond the right end of the field at
        // any laid-out width.
        search.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100000, 5, 0));
        Host.idle(500);
        assertEquals("University of Toronto", rows(picker));
    }

    @Test
    public void newPhotoFromCameraAndGalleryIsStoredAndServedBack() throws Exception {
        ann.fullName = "Ann";
        CSPreferences.putString(RuntimeEnvironment.getApplication(), "userFULLname", "Ann");
        // Camera permission is granted before the screen opens.
        Host.grant(Host.CAMERA);
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        Host.idle(600);

        click(edit, R.id.rel_edit_image);
        UploadProfileImageActivity upload = Host.next(UploadProfileImageActivity.class);
        click(upload, R.id.bt_select_image);
        // Item 0 of the source list is the camera and item 1 is the gallery.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent camera = startedForResult(upload, MediaStore.ACTION_IMAGE_CAPTURE);
        File picture = new File(upload.getCacheDir(), "shot.jpg");
        // The bytes are kept so the served file can be compared with exactly what was taken.
        byte[] shot = image(picture, "jpg");
        Host.shoot(upload, camera, picture);
        // The camera result is delivered with no data intent.
        shadowOf(upload).receiveResult(camera, Activity.RESULT_OK, null);
        SweetAlertDialog done = sweet(SweetAlertDialog.SUCCESS_TYPE);
        assertEquals("Profile image updated", done.getContentText());
        String stored = CSPreferences.readString(edit, "profileimage");
        synchronized (StubServer.store()) {
            // The name the app keeps in preferences must be the one the server stored for ann.
            assertEquals(ann.image, stored);
        }
        assertArrayEquals(shot, served(stored));
        // Besides the stored image, a "user_update" broadcast must have gone out.
        assertTrue(shadowOf(edit.getApplication()).getBroadcastIntents().stream().anyMatch(b -> "user_update".equals(b.getAction())));
        done.findViewById(R.id.confirm_button).performClick();
        assertTrue(upload.isFinishing());

        click(edit, R.id.iv_image_user);
        upload = Host.next(UploadProfileImageActivity.class);
        click(upload, R.id.bt_select_image);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent gallery = startedForResult(upload, Intent.ACTION_PICK);
        // Gallery.path is static and set before the provider is registered and queried, since
        // Robolectric builds the provider itself.
        Gallery.path = new File(RuntimeEnvironment.getApplication().getCacheDir(), "beach.png").getPath();
        byte[] picked = image(new File(Gallery.path), "png");
        Robolectric.setupContentProvider(Gallery.class, "media");
        shadowOf(upload).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        // Waits until the stored image name differs from the camera upload's name, which shows
        // that the second upload has finished.
        Host.idleUntil(() -> !CSPreferences.readString(edit, "profileimage").equals(stored), 10000);
        assertArrayEquals(picked, served(CSPreferences.readString(edit, "profileimage")));
    }

    /** Writes a small real picture to the file and returns its bytes. */
    static byte[] image(File file, String type) throws Exception {
        // The cache directory may not exist yet, and ImageIO.write needs the parent directory.
        file.getParentFile().mkdirs();
        BufferedImage img = new BufferedImage(37, 23, BufferedImage.TYPE_INT_RGB);
        // One pixel per column on a wrapping diagonal (x 23 goes back to y 0), so the picture is
        // not blank.
        for (int x = 0; x < 37; x++) img.setRGB(x, x % 23, 0x3366CC);
        ImageIO.write(img, type, file);
        return Files.readAllBytes(file.toPath());
    }

    /** The profile picture as the app fetches it. */
    static byte[] served(String name) throws Exception {
        // A synchronous GET of the image base URL plus the stored name, as in the app.
        return new OkHttpClient().newCall(new Request.Builder().url(Utils.PROFILE_IMAGE_BASE_URL + name).build()).execute().body().bytes();
    }

    /** The media store's part on a device: a gallery pick resolves to the picture's file. */
    public static class Gallery extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance; each test must set it before
         * the gallery result arrives.
         */
        static String path;

        @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            // Every query gets one row with a single "_data" column holding path, whatever the
            // URI, columns or selection.
            MatrixCursor c = new MatrixCursor(new String[]{"_data"});
            c.addRow(new Object[]{path});
            return c;
        }

        /**
         * Returning true reports the provider as loaded.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    @Test
    public void placePickerShowsGivenPlaceClearsAndReturnsIt() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), EnterLocationActivity.class);
        start.putExtra("address", "Elliott Hall, West Lafayette");
        start.putExtra("latlng1", "40.4259");
        start.putExtra("latlng2", "-86.9151");
        EnterLocationActivity place = Robolectric.buildActivity(EnterLocationActivity.class, start).setup().get();
        Host.idle(600);
        assertEquals("Elliott Hall, West Lafayette", text(place, R.id.tv_show_address));
        click(place, R.id.bt_login_submit);
        // Submitting sets result code 2 and puts the address and coordinates that were passed in
        // into the result.
        assertEquals(2, shadowOf(place).getResultCode());
        Intent back = shadowOf(place).getResultIntent();
        assertEquals("Elliott Hall, West Lafayette|40.4259|-86.9151", back.getStringExtra("address") + "|"
                + back.getStringExtra("latlng1") + "|" + back.getStringExtra("latlng2"));

        // A fresh screen with the same starting intent, so the clear step starts from the given
        // address.
        place = Robolectric.buildActivity(EnterLocationActivity.class, start).setup().get();
        Host.idle(600);
        click(place, R.id.tv_clear_address);
        assertEquals("", text(place, R.id.tv_show_address));
        click(place, R.id.iv_back);
        back = shadowOf(place).getResultIntent();
        assertEquals(2, shadowOf(place).getResultCode());
        // A missing extra would join as "null", so "||" shows that all three extras come back as
        // empty strings after clearing.
        assertEquals("||", back.getStringExtra("address") + "|" + back.getStringExtra("latlng1") + "|" + back.getStringExtra("latlng2"));
    }
}
