/*
 * Robolectric tests of profile pages, blocking, inviting users to an event and the settings rows,
 * run against a stub server store. setUp seeds users 501 and 502, an event hosted by 501 that 502
 * attended, and a group 502 belongs to, then saves 501 in preferences as the signed-in user. The
 * profile() and tab() helpers build a profile and wait for it to load, then read one tab's rows as
 * text; users() and blocks() read the invite list and the store's blocks. Some checks leave the UI
 * and query the stub server over HTTP, for example the invitations each invitee sees and the
 * settings pages.
 */
package c.blowout.profile;

import static c.blowout.Host.text;
import static c.blowout.Host.user;
import static c.blowout.profile.ProfileTest.click;
import static c.blowout.profile.ProfileTest.sweet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.LocalTime;

import c.blowout.Host;
import c.blowout.R;
import c.blowout.activity.Users.UsersActivity;
import c.blowout.activity.chat.ChatActivity;
import c.blowout.activity.common.CommonActivity;
import c.blowout.activity.createEvent.CreateEventShareOptionActivity;
import c.blowout.activity.group.GroupProfileActivity;
import c.blowout.activity.home.HomeActivity;
import c.blowout.activity.otherUserProfile.OtherUserProfileActivity;
import c.blowout.stubserver.Store;
import c.blowout.stubserver.StubServer;
import c.blowout.utils.AppConstant;
import c.blowout.utils.CSPreferences;
import c.blowout.utils.GlobalData;
import c.blowout.utils.Utils;
import cn.pedant.SweetAlert.SweetAlertDialog;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Viewing profiles, blocking, inviting users to an event and the settings rows. */
@RunWith(RobolectricTestRunner.class)
public class PeopleTest {
    /**
     * The application supplies the Intents, the preferences and the shadow's record of started
     * activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private Store.User ann, bob;

    /** Ann (signed in) hosts "Ann's Party", which Bob attended; Bob is in the group "Jazz Club" and hosts nothing. */
    @Before
    public void setUp() {
        Host.start();
        ann = user(501, "ann@mail.example", "Ann Lee");
        bob = user(502, "bob@mail.example", "Bob Stone");
        // The seed is written under the store's lock, which blocks() and the other tests also
        // take.
        Store s = StubServer.store();
        synchronized (s) {
            ann.phone = "5550100";
            ann.about = "Likes jazz";
            bob.phone = "5550199";
            bob.universityName = "Purdue University";
            Store.Event e = new Store.Event();
            e.id = 601; e.userID = 501; e.name = "Ann's Party";
            // The date is three days after the run date, so the event stays in the future whenever
            // the test runs.
            e.date = LocalDate.now().plusDays(3); e.start = LocalTime.of(19, 0); e.end = LocalTime.of(22, 0);
            s.events.add(e);
            Store.Participation p = new Store.Participation();
            // This registration with action 1 is the only attendance in the seed; it gives 502 a
            // blowscore of 1, and 501 a blowscore of 0.
            p.id = 801; p.eventID = 601; p.userID = 502; p.type = "Registration"; p.action = 1;
            s.participations.add(p);
            Store.Group g = new Store.Group();
            g.id = 701; g.userID = 502; g.name = "Jazz Club";
            s.groups.add(g);
            Store.Member m = new Store.Member();
            m.id = 802; m.groupID = 701; m.userID = 502; m.type = "Registration"; m.action = 1;
            s.members.add(m);
        }
        // These preferences make 501 the signed-in user of the app.
        CSPreferences.putString(app, "userID", "501");
        CSPreferences.putString(app, "userFULLname", "Ann Lee");
        CSPreferences.putString(app, "userEMAIL", ann.email);
    }

    /** A profile as the app opens it; the viewer's id is in GlobalData, as HomeActivity.onCreate puts it. */
    OtherUserProfileActivity profile(String userId) {
        // The viewer's id must be in GlobalData before the activity is built, since the profile is
        // built here without HomeActivity.
        GlobalData.userId = "501";
        OtherUserProfileActivity profile = Robolectric.buildActivity(OtherUserProfileActivity.class,
                new Intent(app, OtherUserProfileActivity.class).putExtra("user_id", userId)).setup().get();
        // Loading is done once the Groups list has a row or the empty message shows, within 10000;
        // the extra idle lets the other tabs finish too.
        Host.idleUntil(() -> ((ViewGroup) profile.findViewById(R.id.llGroupsView)).getChildCount() > 0
                || profile.findViewById(R.id.tvNoDataAvailable).getVisibility() == View.VISIBLE, 10000);
        Host.idle(500);
        return profile;
    }

    /** The tab's rows (event or group names), or its empty message. */
    static String tab(OtherUserProfileActivity profile, int tab, int rows) {
        // Returns the empty message if it is visible; otherwise it joins the row names with ", ",
        // e.g. rows "A" and "B" give "A, B". Group rows read tvGroupName and all other lists read
        // tv_event_name.
        click(profile, tab);
        if (profile.findViewById(R.id.tvNoDataAvailable).getVisibility() == View.VISIBLE) return text(profile, R.id.tvNoDataAvailable);
        ViewGroup list = profile.findViewById(rows);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(rows == R.id.llGroupsView ? R.id.tvGroupName : R.id.tv_event_name);
            names.append(i == 0 ? "" : ", ").append(name.getText());
        }
        return names.toString();
    }

    @Test
    public void ownProfileFromHomeShowsHeaderPhoneTabsAndOpensAnEvent() {
        // Home is built directly, and its profile entry opens the signed-in user's own profile
        // (501).
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Host.idle(200);
        click(home, R.id.llProfile);
        OtherUserProfileActivity own = Host.next(OtherUserProfileActivity.class);
        // User 501 is in no group, so loading ends when the empty message appears rather than when
        // a row does.
        Host.idleUntil(() -> own.findViewById(R.id.tvNoDataAvailable).getVisibility() == View.VISIBLE, 10000);
        Host.idle(500);
        // The header fields are joined with "|" so that one assertion covers them all; the phone
        // shows only on one's own profile.
        assertEquals("Ann Lee|ann@mail.example|Likes jazz|blowscore: 0|5550100", text(own, R.id.tv_user_name) + "|"
                + text(own, R.id.tv_profile_email) + "|" + text(own, R.id.tvAboutMe) + "|" + text(own, R.id.tv_blow_score) + "|"
                + text(own, R.id.tv_profile_phone));
        assertEquals(View.VISIBLE, own.findViewById(R.id.linear_phone).getVisibility());
        assertEquals("You are not a part of any group yet.", text(own, R.id.tvNoDataAvailable));
        assertEquals("You have not attended any event yet.", tab(own, R.id.tvAttended, R.id.llAttendedView));
        assertEquals("Ann's Party", tab(own, R.id.tvHosted, R.id.llHostedView));

        ((ViewGroup) own.findViewById(R.id.llHostedView)).getChildAt(0).findViewById(R.id.cardview_events).performClick();
        // Tapping a hosted event's card starts ChatActivity with the event id, its name and the
        // creator's id.
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("601|Ann's Party|501", chat.getStringExtra("event_id") + "|" + chat.getStringExtra("event_name") + "|"
                + chat.getStringExtra("created_user_id"));

        click(own, R.id.ivBlowScoreInfo);
        AlertDialog info = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Blowout: Blowscore is the total number of events you have attended.",
                shadowOf(info).getTitle() + ": " + shadowOf(info).getMessage());
        // One's own profile menu offers Edit Profile, where another user's profile offers
        // blocking.
        own.findViewById(R.id.linear_edit_profile).performClick();
        assertEquals("Edit Profile, Cancel", String.join(", ", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()));
    }

    @Test
    public void otherUsersProfileHidesPhoneShowsGroupsAndAttendedAndOpensTheGroup() {
        OtherUserProfileActivity other = profile("502");
        // Bob is in a group and attended one event: the score counts the event alone.
        assertEquals("Bob Stone|blowscore: 1", text(other, R.id.tv_user_name) + "|" + text(other, R.id.tv_blow_score));
        assertEquals(View.GONE, other.findViewById(R.id.linear_phone).getVisibility());
        assertEquals("Jazz Club", tab(other, R.id.tv_groups, R.id.llGroupsView));
        assertEquals("The user have not hosted any event yet.", tab(other, R.id.tvHosted, R.id.llHostedView));
        // Bob hosts nothing: the attended events still load.
        assertEquals("Ann's Party", tab(other, R.id.tvAttended, R.id.llAttendedView));

        // Switching back to Groups is needed because the last tab read was Attended.
        tab(other, R.id.tv_groups, R.id.llGroupsView);
        View row = ((ViewGroup) other.findViewById(R.id.llGroupsView)).getChildAt(0);
        // Both the image and the card open the group, so two started intents are checked, each
        // carrying 701.
        row.findViewById(R.id.iv_user_images).performClick();
        row.findViewById(R.id.cardview_events).performClick();
        for (int i = 0; i < 2; i++) {
            Intent group = shadowOf(app).getNextStartedActivity();
            assertEquals(GroupProfileActivity.class.getName(), group.getComponent().getClassName());
            assertEquals("701", group.getStringExtra(AppConstant.groupIdKey));
        }
        other.findViewById(R.id.linear_edit_profile).performClick();
        assertEquals("Block User, Cancel", String.join(", ", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()));
    }

    /**
     * Copies the store's block entries under its lock and returns the copy; after 501 blocks 502
     * it holds "501:502".
     */
    static java.util.Set<String> blocks() {
        synchronized (StubServer.store()) {
            return new java.util.HashSet<>(StubServer.store().blocks);
        }
    }

    @Test
    public void blockWithTheIconAndUnblockFromTheMenu() {
        // Before the profile has loaded, the block icon, the Groups tab and the menu do nothing.
        GlobalData.userId = "501";
        // The profile is built without waiting for it to load, so the clicks below land before any
        // data arrives.
        OtherUserProfileActivity early = Robolectric.buildActivity(OtherUserProfileActivity.class,
                new Intent(app, OtherUserProfileActivity.class).putExtra("user_id", "502")).setup().get();
        Host.click(early.findViewById(R.id.iv_block_user));
        Host.click(early.findViewById(R.id.tv_groups));
        // The dialog count is taken before the menu click, so an equal count afterwards shows that
        // no dialog opened.
        int dialogs = ShadowDialog.getShownDialogs().size();
        early.findViewById(R.id.linear_edit_profile).performClick();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertTrue(blocks().isEmpty());

        OtherUserProfileActivity other = profile("502");
        click(other, R.id.iv_block_user);
        // The expected toast text ends in a space and must match exactly.
        Host.idleUntil(() -> "User blocked successfully ".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertTrue(blocks().contains("501:502"));
        // The idle comes before the menu is opened, which then offers Unblock in place of Block.
        Host.idle(1500);
        other.findViewById(R.id.linear_edit_profile).performClick();
        assertEquals("Unblock User, Cancel", String.join(", ", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()));
        // Item 0 is Unblock, which empties the store's block entries again.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Host.idleUntil(() -> "User unblocked successfully ".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertTrue(blocks().isEmpty());
    }

    /** The list's rows as "name/university/ticked". */
    static String users(RecyclerView list) {
        // A RecyclerView binds no holders until it is measured and laid out, so it gets a fixed
        // 1080x1920 size first and every position has a holder. Each row reads as
        // "name/university/ticked", ticked being true when the select image was built from
        // selected_event_fac; a user with no university gives "Cara Diaz//false".
        int exactly = View.MeasureSpec.EXACTLY;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(1920, exactly));
        list.layout(0, 0, 1080, 1920);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            rows.append(i == 0 ? "" : ", ").append(((TextView) row.findViewById(R.id.tv_name_users)).getText()).append("/")
                    .append(((TextView) row.findViewById(R.id.tv_university)).getText()).append("/")
                    .append(shadowOf(((ImageView) row.findViewById(R.id.iv_select_image)).getDrawable()).getCreatedFromResId() == R.drawable.selected_event_fac);
        }
        return rows.toString();
    }

    @Test
    public void inviteNearbyUsersToAnEventAndTheySeeTheInvitation() throws Exception {
        user(503, "cara@mail.example", "Cara Diaz");
        synchronized (StubServer.store()) {
            // With no participations, the invite list shows 502 and 503 and nobody who has joined.
            StubServer.store().participations.clear(); // nobody has joined Ann's Party yet
        }
        CreateEventShareOptionActivity share = Robolectric.buildActivity(CreateEventShareOptionActivity.class,
                new Intent(app, CreateEventShareOptionActivity.class).putExtra("event_id", "601").putExtra("event_name", "Ann's Party")
                        .putExtra("screen_type", "").putExtra("event_city", "")).setup().get();
        // The email icon on the share screen opens the user list for inviting.
        click(share, R.id.iv_email_image);
        UsersActivity invite = Host.next(UsersActivity.class);
        RecyclerView list = invite.findViewById(R.id.rv_send_invitation);
        Host.idleUntil(() -> list.getAdapter() != null, 10000);
        assertEquals("Bob Stone/Purdue University/false, Cara Diaz//false", users(list));

        // Inviting with nobody selected only shows a toast and sends nothing.
        click(invite, R.id.bt_invite);
        assertEquals("Please select atleast one user", ShadowToast.getTextOfLatestToast());
        EditText search = invite.findViewById(R.id.edtSearchText);
        // Typing "car" filters the list down to 503; clearing the text brings both rows back
        // before Select all is pressed.
        search.setText("car");
        assertEquals("Cara Diaz//false", users(list));
        search.setText("");
        click(invite, R.id.bt_select_all);
        assertEquals("Bob Stone/Purdue University/true, Cara Diaz//true", users(list));

        click(invite, R.id.bt_invite);
        // The success dialog counts the invitees that were sent; confirming it goes on to Home.
        SweetAlertDialog sent = sweet(SweetAlertDialog.SUCCESS_TYPE);
        assertEquals("Invitation sent to 2 users", sent.getContentText());
        sent.findViewById(R.id.confirm_button).performClick();
        Host.next(HomeActivity.class);
        // Each invitee's invitations are fetched from the stub server on port 5000, page 1, and
        // the JSON must name the event.
        for (String invitee : new String[]{"502", "503"}) {
            String seen = new OkHttpClient().newCall(new Request.Builder().url(Utils.baseURL + ":5000/api/getInvitations")
                    .post(new FormBody.Builder().add("userID", invitee).add("page", "1").build()).build()).execute().body().string();
            assertTrue(seen, seen.contains("\"eventNAME\":\"Ann's Party\""));
        }
    }

    @Test
    public void settingsRowsOpenPagesMailAndShare() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Host.idle(200);
        ListView drawer = home.findViewById(R.id.left_drawer);
        // Drawer row 6 is the Settings entry; its view comes from the adapter and is clicked,
        // which puts the settings fragment into the home container.
        drawer.getAdapter().getView(6, null, drawer).findViewById(R.id.rel_top_second_data).performClick();
        Host.idle(300);
        View settings = home.getSupportFragmentManager().findFragmentById(R.id.frame_home_container).getView();
        assertEquals("Version 1.0", text(settings, R.id.tv_version_code));

        // Each entry gives the row's view id name, the toolbar title, the page file, and the HTML
        // title that page must carry.
        String[][] pages = {{"linear_about_us", "About Us", "aboutus.html", "About us"},
                {"linear_privacy_policy", "Privacy Policy", "privacy-policy.html", "Privacy policy"},
                {"linear_terms_conditions", "Terms & Conditions", "terms-conditions.html", "Terms and conditions"}};
        for (String[] page : pages) {
            // The row's id is looked up by its name at run time, so the table can hold plain
            // strings.
            settings.findViewById(home.getResources().getIdentifier(page[0], "id", home.getPackageName())).performClick();
            CommonActivity common = Host.next(CommonActivity.class);
            Host.idle(600);
            assertEquals(page[1], text(common, R.id.toolbarTitle));
            String url = shadowOf((WebView) common.findViewById(R.id.web_view)).getLastLoadedUrl();
            // Each page loads SETTING_BASE_URL plus its file name, and fetching that URL must
            // return a page with the expected title.
            assertEquals(Utils.SETTING_BASE_URL + page[2], url);
            String html = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
            assertTrue(html, html.contains("<title>" + page[3] + "</title>"));
        }

        // Email us starts an ACTION_SENDTO mail intent whose subject is the app name.
        settings.findViewById(R.id.linear_email_us).performClick();
        Host.idle(50);
        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO + " mailto:feedback@mail.example Blowout", mail.getAction() + " " + mail.getData() + " "
                + mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The linear_call row starts an ACTION_SEND share whose text begins with the invite line.
        settings.findViewById(R.id.linear_call).performClick();
        Intent invite = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, invite.getAction());
        assertTrue(invite.getStringExtra(Intent.EXTRA_TEXT).startsWith("Let's chat and plan on Blowout!"));
    }
}
