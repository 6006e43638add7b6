/*
 * Shows the "Go Live" event list. It inflates its layout, binds views with ButterKnife and hands
 * them to a LiveEventPresenter, which loads page 1 when the device is online. The retry button
 * repeats that first-page load. As the LiveEventView, the fragment passes dialog requests to
 * Utils. On each resume it reconfigures header views held as static fields on HomeActivity.
 */
package c.blowout.fragments.livedata;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import c.blowout.R;
import c.blowout.activity.home.HomeActivity;
import c.blowout.fragments.livedata.liveEventPresenter.LiveEventPresenter;
import c.blowout.fragments.livedata.liveEventView.LiveEventView;
import c.blowout.utils.Utils;

public class LiveDataFragment extends Fragment implements LiveEventView {

    /**
     * Captured in onCreateView and used both for the network check and as the presenter's context.
     */
    private FragmentActivity activity;

    @InjectView(R.id.rv_live_events)
    RecyclerView rv_live_events;

    @InjectView(R.id.no_case_found)
    RelativeLayout no_case_found;

    @InjectView(R.id.rel_live_event)
    RelativeLayout rel_live_event;


    @InjectView(R.id.bt_add_case_tap_retry)
    Button bt_add_case_tap_retry;

    private LiveEventPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.live_data_fragment, container, false);
        // Injection must come before initUI, because the presenter is built from the injected
        // views and would otherwise receive null references.
        ButterKnife.inject(this, rootView);
        activity = getActivity();
        initUI(rootView);
        return rootView;
    }

    private void initUI(View view) {
        presenter = new LiveEventPresenter(activity, this, rv_live_events, no_case_found, rel_live_event);
        // With no connection nothing is requested and only a toast shows, so the list and
        // empty-state layouts keep the visibility set in the layout.
        if (Utils.isNetworkConnected(activity)) {
            presenter.getAllEvents(1);
        } else {
            Toast.makeText(getActivity(), getString(R.string.check_internet), Toast.LENGTH_LONG).show();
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


    @OnClick(R.id.bt_add_case_tap_retry)
    public void submit(View view) {
        // Only the retry button is bound to this method, so the switch has a single case.
        switch (view.getId()) {
            case R.id.bt_add_case_tap_retry:
                if (Utils.isNetworkConnected(activity)) {
                    presenter.getAllEvents(1);
                } else {
                    Toast.makeText(getActivity(), getString(R.string.check_internet), Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on each resume rather than once, so the shared header is reset whenever this
        // fragment returns to the front.
        HomeActivity.iv_filter_icon.setVisibility(View.INVISIBLE);
        HomeActivity.iv_edit_profile_icon.setVisibility(View.GONE);
        HomeActivity.tv_home_title.setText("Go Live");
        HomeActivity.iv_info_icon.setVisibility(View.VISIBLE);
    }
}
