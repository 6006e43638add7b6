/*
 * Lists users to invite into a group, with search, pull-to-refresh, select-all and a send action.
 * initUI reads the group id, name, screen type and city from the launching intent and builds a
 * UsersPresenter around the RecyclerView. When online, it then requests the first page, and the
 * search box and refresh gesture drive the same presenter afterwards. Tapping invite sends the
 * group invitation with the type "chat" and the group name. Leaving by back or the back icon plays
 * a reverse slide.
 */
package c.blowout.activity.group;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import c.blowout.R;
import c.blowout.activity.Users.userView.UsersView;
import c.blowout.activity.Users.usersPreesenter.UsersPresenter;
import c.blowout.utils.AppConstant;
import c.blowout.utils.Utility;
import c.blowout.utils.Utils;

public class GroupUserActivity extends AppCompatActivity implements UsersView {
    private GroupUserActivity activity;

    @InjectView(R.id.edtSearchText)
    EditText edtSearchText;

    @InjectView(R.id.iv_clear_text)
    ImageView iv_clear_text;

    private UsersPresenter presenter;
    /**
     * Stays 0 until the first load; each full reload sets it back to 1.
     */
    private int pageCount = 0;
    private String screen_type = "";
    private String group_name = "";
    private String city = "";
    private String groupID = "";

    @InjectView(R.id.rv_send_invitation)
    RecyclerView rv_send_invitation;

    @InjectView(R.id.pullToRefresh_users_send)
    SwipeRefreshLayout pullToRefresh_users_send;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_users);
        ButterKnife.inject(this);
        activity = this;
        initUI();
    }

    /**
     * Must run after ButterKnife.inject in onCreate because it uses the bound views. It also needs
     * the intent to carry extras, since getExtras() is dereferenced directly.
     */
    private void initUI() {
        Utility.showLogs("searchUserFilter", "searchUserFilter afterTextChanged initUI");
        groupID = getIntent().getExtras().getString(AppConstant.groupIdKey);
        Utility.showLogs("GroupID", "group id is " + groupID);
        group_name = getIntent().getExtras().getString(AppConstant.groupNameKey);
        screen_type = getIntent().getExtras().getString("screen_type");
        city = getIntent().getExtras().getString("event_city");
        Utility.showLogs("UserActivity", "event_id" + groupID + "\n event_name" + group_name + "\n city" + city);
        // The presenter receives the RecyclerView and this activity as its UsersView, whose
        // showDialog and hideDialog it can call.
        presenter = new UsersPresenter(activity, this, rv_send_invitation);
        if (Utils.isNetworkConnected(activity)) {
            pageCount = 1;
            // The same fixed string is passed as the second argument to every first-page load,
            // both here and on refresh.
            presenter.nearByUsersMethod1(pageCount, "5000000000");
        } else {
            // An offline start shows a toast and loads nothing; pulling to refresh later retries
            // the load.
            Toast.makeText(this, getString(R.string.check_internet), Toast.LENGTH_LONG).show();
        }
        edtSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The clear icon is visible only while the trimmed text is non-empty. INVISIBLE
                // keeps its space, so the layout does not shift.
                if (edtSearchText.getText().toString().trim().length() > 0) {
                    iv_clear_text.setVisibility(View.VISIBLE);
                } else {
                    iv_clear_text.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                Utility.showLogs("searchUserFilter", "searchUserFilter afterTextChanged " + edtSearchText.getText().toString());
                // Every text change, including deleting down to empty, sends the full current text
                // to the presenter's filter.
                presenter.searchUserFilter(edtSearchText.getText().toString());
            }
        });

        pullToRefresh_users_send.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped before the reload starts, so it does not wait for the
                // request to finish.
                pullToRefresh_users_send.setRefreshing(false);
                if (Utils.isNetworkConnected(activity)) {
                    pageCount = 1;
                    presenter.nearByUsersMethod1(pageCount, "5000000000");
                } else {
                    Toast.makeText(GroupUserActivity.this, getString(R.string.check_internet), Toast.LENGTH_LONG).show();
                }
            }
        });
    }


    @OnClick({R.id.bt_select_all, R.id.bt_invite, R.id.iv_back_event_users})
    public void submit(View view) {
        switch (view.getId()) {
            case R.id.bt_select_all:
                presenter.selectAllMethod();
                break;

            case R.id.bt_invite:
                if (Utils.isNetworkConnected(activity)) {
                    // The connection is checked on each tap, and the invitation goes out with the
                    // type "chat" and the group name.
                    presenter.sendGroupInvitation(groupID, "chat", group_name);
                } else {
                    Toast.makeText(this, getString(R.string.check_internet), Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.iv_back_event_users:
                // Calling overridePendingTransition right after finish replaces the default exit
                // animation with the reverse slide, matching onBackPressed.
                finish();
                overridePendingTransition(R.anim.left_in, R.anim.right_out);
                break;
        }
    }


    @Override
    public void showDialog(Activity activity) {
        Utils.showDialog(activity);
    }

    @Override
    public void hideDialog() {
        Utils.hideDialog();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }


}
