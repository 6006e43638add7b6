/*
 * Shows the users invited to one event. It reads the event and creator ids from the launching
 * intent and shows the edit icon only to the event's creator. Loading, paging and cancelling are
 * handed to InvitedPeoplePresenter, which reports progress and messages back through the
 * InvitedPeopleView methods. The first page is requested on every onResume and on each
 * pull-to-refresh, in both cases only when a network connection is present. The pull-to-refresh
 * listener is attached half a second after onCreate.
 */
package c.blowout.activity.AllInvitedUsers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import c.blowout.R;
import c.blowout.activity.AllInvitedUsers.invitedPeoplePresenter.InvitedPeoplePresenter;
import c.blowout.activity.AllInvitedUsers.invitedPeopleView.InvitedPeopleView;
import c.blowout.activity.Users.UsersActivity;
import c.blowout.utils.CSPreferences;
import c.blowout.utils.Utils;

/*To see all invited users of an event*/
public class AllInvitedUsersActivity extends AppCompatActivity implements InvitedPeopleView {
    /**
     * Same object as this; kept so it can be used as the Context inside anonymous listeners and
     * passed to the presenter.
     */
    private AllInvitedUsersActivity activity;
    @InjectView(R.id.iv_back_event_users_invited)
    ImageView iv_back_event_users_invited;
    @InjectView(R.id.rv_invited_peoples)
    RecyclerView rv_invited_peoples;
    @InjectView(R.id.pullToRefresh_users)
    SwipeRefreshLayout pullToRefresh_users;
    @InjectView(R.id.imgEdit)
    ImageView imgEdit;
    @InjectView(R.id.no_case_found)
    RelativeLayout no_case_found;
    /**
     * screen_type and event_name are not used here except to forward them to UsersActivity.
     */
    private String screen_type = "", event_id = "", event_name = "";
    /**
     * Always reset to 1 before a request; the presenter keeps its own counter for later pages.
     */
    private int pageCount = 0;
    private String created_user_id = "";
    private InvitedPeoplePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_invited_users);
        ButterKnife.inject(this);
        activity = this;
        // The launching intent must carry extras. created_user_id must be present, because
        // equalsIgnoreCase is called on it below.
        screen_type = getIntent().getExtras().getString("screen_type");
        event_id = getIntent().getExtras().getString("event_id");
        event_name = getIntent().getExtras().getString("event_name");
        created_user_id = getIntent().getExtras().getString("created_user_id");
        String userId = CSPreferences.readString(activity, "userID");
        // The match ignores case. INVISIBLE hides the icon but keeps its space in the layout.
        if (created_user_id.equalsIgnoreCase(userId)) {
            imgEdit.setVisibility(View.VISIBLE);
        } else {
            imgEdit.setVisibility(View.INVISIBLE);
        }
        // Built after injection so the empty-state layout and refresh layout passed in are already
        // bound.
        presenter = new InvitedPeoplePresenter(activity, this, created_user_id, no_case_found,
                pullToRefresh_users);
        // initUI runs 500 ms later on the main thread's Handler, so pull-to-refresh does nothing
        // until then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initUI();
            }
        }, 500);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on return from UsersActivity, so the list reloads from page 1 after
        // invitations are edited there.
        if (Utils.isNetworkConnected(activity)) {
            pageCount = 1;
            presenter.getAllEventUsersMethod(event_id, pageCount, rv_invited_peoples);
        } else {
            Toast.makeText(this, getString(R.string.check_internet), Toast.LENGTH_LONG).show();
        }
    }

    /*Sets up pull-to-refresh to reload the first page*/
    private void initUI() {
        pullToRefresh_users.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (Utils.isNetworkConnected(activity)) {
                    pageCount = 1;
                    presenter.getAllEventUsersMethod(event_id, pageCount, rv_invited_peoples);
                    // The spinner is hidden as soon as the request is sent; the presenter's
                    // progress dialog covers the wait.
                    pullToRefresh_users.setRefreshing(false);
                } else {
                    Toast.makeText(activity, getString(R.string.check_internet), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /*All Onclick*/
    @OnClick({R.id.iv_back_event_users_invited, R.id.imgEdit})
    public void submitClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_event_users_invited:
                finish();
                // Called after finish() so the exit uses the left-in/right-out animation.
                overridePendingTransition(R.anim.left_in, R.anim.right_out);
                break;
            case R.id.imgEdit:
                // UsersActivity receives the event id, screen type and event name taken from this
                // screen's own intent.
                Intent intent1 = new Intent(activity, UsersActivity.class);
                intent1.putExtra("event_id", event_id);
                intent1.putExtra("screen_type", screen_type);
                intent1.putExtra("event_name", event_name);
                activity.startActivity(intent1);
                activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    /**
     * The presenter calls these two around each first-page load and each cancel request.
     */
    @Override
    public void showDialog(Activity activity) {
        Utils.showDialog(activity);
    }

    @Override
    public void hideDialog() {
        Utils.hideDialog();
    }

    @Override
    public void showMessage(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
