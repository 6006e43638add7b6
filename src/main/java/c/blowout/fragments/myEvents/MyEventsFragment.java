/*
 * Fragment that shows the user's created events in a list with pull-to-refresh and an empty-state
 * panel. onCreateView inflates the layout, binds the views with ButterKnife and then builds a
 * MyEventPresenter from them. Binding must come first because the presenter receives the bound
 * fields. The initial load, a swipe refresh and the retry button all take the same path: if the
 * network is connected they ask the presenter for page 1, and otherwise they show a check-internet
 * toast. The presenter calls back through the MyEventsView methods for the progress dialog and the
 * adapter.
 */
package c.blowout.fragments.myEvents;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import c.blowout.adapters.RVCreatedAdapter;
import c.blowout.fragments.myEvents.myEventPresenter.MyEventPresenter;
import c.blowout.fragments.myEvents.myEventsView.MyEventsView;
import c.blowout.utils.Utils;

public class MyEventsFragment extends Fragment implements MyEventsView {

    @InjectView(R.id.rv_created_view)
    RecyclerView rv_created_view;
    @InjectView(R.id.linear_event_created)
    LinearLayout linear_event_created;
    @InjectView(R.id.pullToRefresh_events_created)
    SwipeRefreshLayout pullToRefresh_events_created;
    @InjectView(R.id.no_case_found)
    RelativeLayout no_case_found;
    private MyEventPresenter presenter;
    private Activity activity;
    private RVCreatedAdapter createdAdapter;

    public MyEventsFragment() {

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_events_fragment, container, false);
        ButterKnife.inject(this, view);
        // The activity is cached here because the presenter and the network checks use it;
        // getActivity only returns it while the fragment is attached.
        activity = getActivity();

        initUI(view);

        return view;
    }

    private void initUI(View view) {

        // The empty-state panel holds its own title and message views, so they are looked up
        // inside no_case_found instead of being injected.
        TextView tvNoDataAvailable = no_case_found.findViewById(R.id.tvNoDataAvailable);
        TextView tvNoDataAvailableMessage = no_case_found.findViewById(R.id.tvNoDataAvailableMessage);
        tvNoDataAvailable.setText("No events available");
        tvNoDataAvailableMessage.setText("There is no events available. Try again \n after sometime.");


        presenter = new MyEventPresenter(activity, this, linear_event_created, rv_created_view, no_case_found);

        if (Utils.isNetworkConnected(activity)) {
            presenter.getAllEvents(1);
        } else {
            Toast.makeText(getActivity(), getString(R.string.check_internet), Toast.LENGTH_LONG).show();
        }

        pullToRefresh_events_created.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner stops at once instead of when loading ends, since the
                // presenter shows its own dialog for progress.
                pullToRefresh_events_created.setRefreshing(false);
                if (Utils.isNetworkConnected(activity)) {
                    presenter.getAllEvents(1);
                } else {
                    Toast.makeText(getActivity(), getString(R.string.check_internet), Toast.LENGTH_LONG).show();
                }
            }
        });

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
    public void setCreatedAdapter(RVCreatedAdapter createdAdapter) {
        this.createdAdapter = createdAdapter;
    }

    @OnClick(R.id.bt_add_case_tap_retry)
    public void submit(View view) {
        // The id check limits submit to the retry button even if other views are routed here.
        if (view.getId() == R.id.bt_add_case_tap_retry) {

            if (Utils.isNetworkConnected(activity)) {
                presenter.getAllEvents(1);
            } else {
                Toast.makeText(getActivity(), getString(R.string.check_internet), Toast.LENGTH_LONG).show();
            }
        }
    }
}
