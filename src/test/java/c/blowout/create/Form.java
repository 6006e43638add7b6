package c.blowout.create;

import static c.blowout.Host.dialogWith;
import static c.blowout.Host.shownDialog;
import static c.blowout.Host.text;
import static c.blowout.Host.type;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import c.blowout.Host;
import c.blowout.R;
import c.blowout.activity.home.HomeActivity;
import c.blowout.activity.location.EnterLocationActivity;
import c.blowout.models.countryPojo.CountryData;
import c.blowout.stubserver.Store;
import c.blowout.stubserver.StubServer;

/** What a user does on the event form and around it, shared by the create tests. */
final class Form {
    static final int ANN = 951;

    private Form() {
    }

    /** Ann is stored at the stand-in and signed in, as login leaves it. */
    static void signIn() {
        Host.user(ANN, "ann@example.org", "Ann Lee");
        Host.signIn(ANN, "Ann Lee");
        Host.grant(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** Ann's event as the stand-in stores it: Music, private, snacks and parking. */
    static Store.Event seedEvent(int id) {
        Store.Event e = new Store.Event();
        e.id = id;
        e.chatGroupID = id + 1;
        e.userID = ANN;
        e.name = "Jazz in the park";
        e.venue = "Elm Park";
        e.date = LocalDate.of(2099, 5, 17);
        e.start = LocalTime.of(19, 30);
        e.end = LocalTime.of(22, 0);
        e.gathering = 40;
        e.contact = "555-0101";
        e.notes = "Bring a blanket";
        e.city = "Bloomington";
        e.state = "Indiana";
        e.country = "United States";
        e.type = "Private";
        e.categoryID = 3;
        e.snacks = 1;
        e.parking = 1;
        synchronized (StubServer.store()) {
            StubServer.store().events.add(e);
        }
        return e;
    }

    static Store.Event stored(int index) {
        synchronized (StubServer.store()) {
            return StubServer.store().events.get(index);
        }
    }

    /** Home on its Events page. */
    static ActivityController<HomeActivity> eventsPage() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        Host.idle(300);
        click(home.get().findViewById(R.id.llEvents));
        Host.idleUntil(() -> home.get().findViewById(R.id.fab_button) != null, 5000);
        return home;
    }

    /** The custom facility rows' titles. */
    static List<String> customFacilities(Activity form) {
        LinearLayout rows = form.findViewById(R.id.llFacilityItems);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) out.add(text(rows.getChildAt(i), R.id.tv_title_value));
        return out;
    }

    static View customFacility(Activity form, String name) {
        LinearLayout rows = form.findViewById(R.id.llFacilityItems);
        for (int i = 0; i < rows.getChildCount(); i++) if (text(rows.getChildAt(i), R.id.tv_title_value).equals(name)) return rows.getChildAt(i);
        throw new AssertionError("no facility " + name);
    }

    static void click(View v) {
        v.performClick();
        Host.idle(100);
    }

    static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    static void waitCategories(Activity form) {
        LinearLayout types = form.findViewById(R.id.llEventTypes);
        Host.idleUntil(() -> types.getChildCount() > 0, 10000);
    }

    /** Taps the category button with this name. */
    static void category(Activity form, String name) {
        LinearLayout types = form.findViewById(R.id.llEventTypes);
        for (int i = 0; i < types.getChildCount(); i++) {
            for (int id : new int[]{R.id.tvFirstEvent, R.id.tvSecondEvent}) {
                TextView b = types.getChildAt(i).findViewById(id);
                if (b.getText().toString().equals(name)) {
                    click(b);
                    return;
                }
            }
        }
        throw new AssertionError("no category " + name);
    }

    /** The last shown dialog of this kind (the screens behind may show their progress dialogs). */
    static <T extends Dialog> T latest(Class<T> kind) {
        T found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (kind.isInstance(d)) found = kind.cast(d);
        return found;
    }

    /** Picks the item with this label in the last shown list dialog. */
    static void choose(String label) {
        AlertDialog menu = latest(AlertDialog.class);
        ListAdapter items = menu.getListView().getAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            if (label.equals(items.getItem(i).toString())) {
                shadowOf(menu).clickOnItem(i);
                Host.idle(100);
                return;
            }
        }
        throw new AssertionError("no item " + label);
    }

    static void date(Activity form, int year, int month, int day) {
        click(form, R.id.et_event_date);
        DatePickerDialog d = latest(DatePickerDialog.class);
        d.updateDate(year, month - 1, day);
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    static void time(Activity form, int id, int hour, int minute) {
        click(form, id);
        TimePickerDialog d = latest(TimePickerDialog.class);
        d.updateTime(hour, minute);
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Opens a picker field, ticks the named row and presses Done. */
    static void pick(Activity form, int id, String name) {
        click(form, id);
        Dialog dialog = dialogWith(R.id.lv_country_list);
        ListView list = dialog.findViewById(R.id.lv_country_list);
        Host.idleUntil(() -> list.getAdapter() != null && !list.getAdapter().isEmpty(), 10000);
        ListAdapter rows = list.getAdapter();
        for (int i = 0; i < rows.getCount(); i++) {
            if (((CountryData) rows.getItem(i)).getName().equals(name)) {
                click(rows.getView(i, null, list).findViewById(R.id.linear_checked));
                click(dialog.findViewById(R.id.tv_done_button));
                return;
            }
        }
        throw new AssertionError(name + " is not in the list");
    }

    /**
     * The place: EnterLocationActivity opens with the form's place; the map (which fills its
     * address line from the camera) does not run here, so the line is set as it would show it.
     */
    static void venue(Activity form, String address) {
        click(form, R.id.et_event_venue);
        EnterLocationActivity map = Host.next(EnterLocationActivity.class);
        Host.idle(600);
        type(map, R.id.tv_show_address, address);
        click(map, R.id.bt_login_submit);
        shadowOf(form).receiveResult(map.getIntent(), shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
    }

    /** The built-in facility tile at this position (laid out first, so its holder exists). */
    static View tile(Activity form, int position) {
        RecyclerView rv = form.findViewById(R.id.rv_facility);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static boolean ticked(View tile) {
        return tile.findViewById(R.id.linear_select).getVisibility() == View.VISIBLE;
    }

    /** Taps whichever half of the tile shows. */
    static void facility(Activity form, int position) {
        View tile = tile(form, position);
        click(tile.findViewById(ticked(tile) ? R.id.linear_select : R.id.linear_unselect));
    }

    /** Waits for a SweetAlert with this title and text and presses its OK. */
    static void confirm(String title, String text) {
        click(shownDialog(title, text).findViewById(R.id.confirm_button));
    }

    /** The required fields with the least typing. */
    static void required(Activity form, String title) {
        category(form, "Party");
        type(form, R.id.et_event_title, title);
        date(form, 2099, 6, 1);
        time(form, R.id.et_event_start_time, 18, 0);
        time(form, R.id.et_eventend_time, 20, 0);
        type(form, R.id.et_event_gathering, "10");
    }
}
