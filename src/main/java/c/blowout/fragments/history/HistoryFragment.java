/*
 * Shows two history tabs, attended ("1") and created ("2"), toggling between rv_events_view and
 * the linear_event_created block. For each tab it asks HistoryPresenter to load the matching list.
 * tabData holds the current tab and decides which presenter call runs on resume, on retry and on
 * tab taps. The presenter is rebuilt in every onResume from the injected views, so injection in
 * onCreateView has to come first. initUI runs 500 ms after inflation to wire up the search box and
 * pull-to-refresh. Dialogs go through Utils, and the presenter calls back through HistoryView to
 * hide them and to hand over the created-events adapter.
 */
package c.blowout.fragments.history;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import c.blowout.R;
import c.blowout.activity.home.HomeActivity;
import c.blowout.adapters.RVCreatedAdapter;
import c.blowout.adapters.RVEventsHistoryAdapter;
import c.blowout.fragments.history.historyPresenter.HistoryPresenter;
import c.blowout.fragments.history.historyView.HistoryView;
import c.blowout.utils.AppConstant;
import c.blowout.utils.Utils;

public class HistoryFragment extends Fragment implements HistoryView {


    @InjectView(R.id.tv_events)
    TextView tv_events;
    @InjectView(R.id.tv_created)
    TextView tv_created;
    @InjectView(R.id.edtSearchText)
    EditText edtSearchText;
    @InjectView(R.id.iv_clear_text)
    ImageView iv_clear_text;
    @InjectView(R.id.rv_events_view)
    RecyclerView rv_events_view;
    @InjectView(R.id.rv_created_view)
    RecyclerView rv_created_view;
    @InjectView(R.id.no_case_found)
    RelativeLayout no_case_found;
    @InjectView(R.id.rel_search_data)
    RelativeLayout rel_search_data;
    @InjectView(R.id.view_attended)
    View view_attended;
    @InjectView(R.id.view_created)
    View view_created;
    @InjectView(R.id.tvNoDataAvailable)
    TextView tvNoDataAvailable;
    @InjectView(R.id.tvNoDataAvailableMessage)
    TextView tvNoDataAvailableMessage;
    @InjectView(R.id.linear_event_created)
    LinearLayout linear_event_created;
    @InjectView(R.id.pullToRefresh_events_created)
    SwipeRefreshLayout pullToRefresh_events_created;

    /**
     * Root of the inflated layout, kept so the delayed initUI call can receive it.
     */
    private View view;
    private Activity activity;
    private HistoryPresenter historyPresenter;
    private RVEventsHistoryAdapter eventsAdapter;
    private RVCreatedAdapter createdAdapter;
    /**
     * Page number for created events; it is reset to 1 before every fresh load from refresh,
     * retry, tab tap or resume.
     */
    private int pageCount;
    /**
     * Current tab as a string: "1" is attended and "2" is created. It is compared
     * case-insensitively and defaults to "1" in onCreateView.
     */
    private String tabData = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.history_fragment, container, false);
        activity = getActivity();
        // Fields such as linear_event_created are null until injection, so this must come before
        // the visibility calls below.
        ButterKnife.inject(this, view);
        tabData = "1";
        linear_event_created.setVisibility(View.GONE);
        rv_events_view.setVisibility(View.VISIBLE);
        // The Handler is created on the main thread, where onCreateView runs, so initUI later
        // touches the views on that thread 500 ms after the view is returned.
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                initUI(view);
            }
        };
        handler.postDelayed(runnable, 500);
        return view;
    }

    /**
     * Only called when tab "1" is selected, so switching to the created tab keeps whatever texts
     * were set last.
     */
    void updateTab1Data() {
        tvNoDataAvailable.setText("No history available");
        tvNoDataAvailableMessage.setText("There is no history available. Try again \n after sometime.");
    }

    private void initUI(View view) {
        selectedTab(tabData);
        // The hint follows tabData: "2" gives the created-events hint and any other value gives
        // the attended one.
        edtSearchText.setHint(tabData.equalsIgnoreCase("2") ? "Search Created Events..." : "Search Attended Events...");
        edtSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only when the trimmed text is non-empty, so input of just
                // spaces keeps it hidden. INVISIBLE keeps its layout space so the box does not
                // shift.
                if (edtSearchText.getText().toString().trim().length() > 0) {
                    iv_clear_text.setVisibility(View.VISIBLE);
                } else {
                    iv_clear_text.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The spinner is stopped at once and the created-events list reloads from page 1, but only
        // when a network is connected.
        pullToRefresh_events_created.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pullToRefresh_events_created.setRefreshing(false);
                if (Utils.isNetworkConnected(activity)) {
                    pageCount = 1;
                    historyPresenter.getAllEvents(pageCount);
                } else {
                    Toast.makeText(getActivity(), getString(R.string.check_internet), Toast.LENGTH_LONG).show();
                }
            }
        });

        selectedTab(tabData);

    }

    /**
     * Handles the four clickable views bound by the view injector. Any other ID falls through the
     * switch and does nothing.
     */
    @OnClick({R.id.iv_clear_text, R.id.tv_created, R.id.tv_events, R.id.bt_add_case_tap_retry})
    public void submit(View view) {
        switch (view.getId()) {
            // Retry on the created tab reloads page 1 with no connectivity check. On the attended
            // tab it checks the network first and then loads page 1.
            case R.id.bt_add_case_tap_retry:
                if (tabData.equalsIgnoreCase("2")) {
                    pageCount = 1;
                    historyPresenter.getAllEvents(pageCount);
                } else {
                    if (Utils.isNetworkConnected(activity)) {
                        historyPresenter.getNewAllEvents(1);
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.check_internet), Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case R.id.iv_clear_text:
                edtSearchText.setText("");
                break;
            // Switches to the created tab, shows the created block in place of the attended list,
            // and reloads page 1 with the dialog shown.
            case R.id.tv_created:
                tabData = "2";
                selectedTab("2");
                edtSearchText.setHint("Search Created Events...");
                linear_event_created.setVisibility(View.VISIBLE);
                rv_events_view.setVisibility(View.GONE);
                if (Utils.isNetworkConnected(activity)) {
                    pageCount = 1;
                    showDialog(activity);
                    historyPresenter.getAllEvents(pageCount);
                } else {
                    Toast.makeText(getActivity(), getString(R.string.check_internet), Toast.LENGTH_LONG).show();
                }
                break;
            // Switches back to the attended tab, hides the created block, and requests page 1 of
            // attended events with the dialog shown.
            case R.id.tv_events:
                tabData = "1";
                edtSearchText.setHint("Search Attended Events...");
                selectedTab("1");
                linear_event_created.setVisibility(View.GONE);
                rv_events_view.setVisibility(View.VISIBLE);
                if (Utils.isNetworkConnected(activity)) {
                    showDialog(activity);
                    historyPresenter.getNewAllEvents(1);
                } else {
                    Toast.makeText(getActivity(), getString(R.string.check_internet), Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * Updates the header views held statically on HomeActivity, then rebuilds the presenter and
     * reloads the current tab. The attended load here is made without a connectivity check.
     */
    @Override
    public void onResume() {
        super.onResume();
        HomeActivity.iv_filter_icon.setVisibility(View.INVISIBLE);
        HomeActivity.iv_edit_profile_icon.setVisibility(View.GONE);
        HomeActivity.tv_home_title.setText("History");
        HomeActivity.iv_info_icon.setVisibility(View.GONE);
        // A new presenter is created on every resume, so it always holds the views injected for
        // the current layout.
        historyPresenter = new HistoryPresenter(activity, this, rv_created_view, no_case_found, linear_event_created, rv_events_view);
        if (tabData.equalsIgnoreCase("1")) {
            showDialog(activity);
            historyPresenter.getNewAllEvents(1);
        } else {
            if (Utils.isNetworkConnected(activity)) {
                showDialog(activity);
                pageCount = 1;
                historyPresenter.getAllEvents(pageCount);
            } else {
                Toast.makeText(getActivity(), getString(R.string.check_internet), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Resets both labels to black and hides both underlines, then highlights one tab. "1" selects
     * attended; any other value, such as "2" or "", selects created.
     */
    public void selectedTab(String tabName) {
        tv_events.setTextColor(Color.parseColor("#000000"));
        tv_created.setTextColor(Color.parseColor("#000000"));
        view_attended.setVisibility(View.INVISIBLE);
        view_created.setVisibility(View.INVISIBLE);
        if (tabName.equalsIgnoreCase("1")) {
            updateTab1Data();
            tv_events.setTextColor(AppConstant.selectTabColor);
            view_attended.setVisibility(View.VISIBLE);
        } else {
            tv_created.setTextColor(AppConstant.selectTabColor);
            view_created.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void showDialog(Activity act) {
        Utils.showDialog(act);
    }

    @Override
    public void hideDialog() {
        Utils.hideDialog();
    }

    /**
     * Stores the created-events adapter that the presenter hands back through HistoryView.
     */
    @Override
    public void setCreatedAdapter(RVCreatedAdapter createdAdapter) {
        this.createdAdapter = createdAdapter;
    }

    /**
     * Asks the presenter for more created events. historyPresenter is only assigned in onResume,
     * so this must not run before the first resume.
     */
    public void setPagingData() {
        historyPresenter.getAllPagingEvents();
    }
}
