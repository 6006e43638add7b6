/*
 * Hosts a screen whose RecyclerView is handed to UsersPresenter, which loads, filters, selects and
 * invites; this activity only wires input to it. onCreate injects the views, then initUI reads the
 * event extras, builds the presenter and requests page 1 when a connection exists. Each edit of
 * the search box goes to the presenter and toggles the clear icon, pull-to-refresh repeats the
 * page-1 load, and submit routes the back, select-all and invite clicks. The presenter calls back
 * through showDialog and hideDialog.
 */
package c.blowout.activity.Users;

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
import c.blowout.utils.Utility;
import c.blowout.utils.Utils;

public class UsersActivity extends AppCompatActivity implements UsersView{
    @InjectView(R.id.rv_send_invitation) RecyclerView rv_send_invitation;
    @InjectView(R.id.edtSearchText) EditText edtSearchText;
    @InjectView(R.id.iv_clear_text) ImageView iv_clear_text;
    @InjectView(R.id.pullToRefresh_users_send) SwipeRefreshLayout pullToRefresh_users_send;
    /**
     * Set to 1 before every load; nothing in this class increments it.
     */
    private int pageCount=0;
    private String screen_type="";
    private String event_name="";
    private String city="";
    private String event_id="";
    /**
     * Holds this activity so the anonymous listeners below can use it as a Context.
     */
    private UsersActivity activity;
    private UsersPresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_users);
        // inject must run before initUI, because initUI dereferences the injected fields straight
        // away.
        ButterKnife.inject(this); activity=this;
        initUI();
    }

    private void initUI() {
        // The launching intent must carry extras, because getExtras() is used without a null
        // check; a missing key only leaves that string null. The city comes from the "event_city"
        // key.
        event_id=getIntent().getExtras().getString("event_id");event_name=getIntent().getExtras().getString("event_name");
        screen_type=getIntent().getExtras().getString("screen_type");  city=getIntent().getExtras().getString("event_city");
        Utility.showLogs("UserActivity","event_id"+event_id+"\n event_name"+event_name+"\n city"+city);
        // The same activity is passed twice: once as the Activity and once as the UsersView
        // callback.
        presenter=new UsersPresenter(activity,this,rv_send_invitation);

        // With no connection, only a toast is shown and nothing is requested until a later refresh
        // succeeds.
        if (Utils.isNetworkConnected(activity)) {pageCount=1;presenter.nearByUsersMethod1(pageCount,"5000000000");}
        else Toast.makeText(this, getString(R.string.check_internet), Toast.LENGTH_LONG).show();

        edtSearchText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // INVISIBLE rather than GONE keeps the clear icon's space, so the search row does
                // not shift as text appears. Whitespace-only text counts as empty.
                if (edtSearchText.getText().toString().trim().length()>0) iv_clear_text.setVisibility(View.VISIBLE);
                else iv_clear_text.setVisibility(View.INVISIBLE);
            }
            @Override
            public void afterTextChanged(Editable s) {
                Utility.showLogs("searchUserFilter","searchUserFilter afterTextChanged "+edtSearchText.getText().toString());
                // This runs after every edit, including clearing the box, so an empty query
                // reaches searchUserFilter too; no network check is made here.
                presenter.searchUserFilter(edtSearchText.getText().toString());
            }
        });

        pullToRefresh_users_send.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                // The swipe indicator is stopped at once, before the reload starts, so it never
                // stays visible while the presenter works.
                pullToRefresh_users_send.setRefreshing(false);
                if (Utils.isNetworkConnected(activity)) {pageCount=1;presenter.nearByUsersMethod1(pageCount,"5000000000");}
                else Toast.makeText(activity, getString(R.string.check_internet), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * This one handler serves all three ids bound by the injector; any other id falls through the
     * switch and does nothing.
     */
    @OnClick({R.id.iv_back_event_users , R.id.bt_invite , R.id.bt_select_all}) public void submit(View view) {
        switch (view.getId()){
            case R.id.iv_back_event_users:
                // overridePendingTransition right after finish sets the exit animation;
                // onBackPressed does the same, so both ways out slide alike.
                finish();overridePendingTransition(R.anim.left_in, R.anim.right_out);
                break;
            case R.id.bt_select_all:
                presenter.selectAllMethod();
                break;
            case R.id.bt_invite:
                // Inviting needs a connection, but select-all does not check for one.
                if (Utils.isNetworkConnected(activity)) presenter.sendInvitation(event_id,screen_type,event_name);
                else Toast.makeText(this, getString(R.string.check_internet), Toast.LENGTH_LONG).show();
                break;
        }
    }
    @Override public void showDialog(Activity activity) {  Utils.showDialog(activity);  }
    @Override public void hideDialog() { Utils.hideDialog();  }
    @Override public void onBackPressed() { super.onBackPressed();overridePendingTransition(R.anim.left_in, R.anim.right_out); }
}
