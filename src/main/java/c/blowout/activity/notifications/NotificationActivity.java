/*
 * Fragment that shows the notification list, with an empty-state panel and pull-to-refresh.
 * onCreateView inflates the layout, injects views with ButterKnife, overwrites the saved
 * notification preference, and calls initUI. initUI sets the empty-state texts, hands the list,
 * empty panel and refresh layout to a NotificationPresenter, and loads notifications when the
 * network is up. Pull-to-refresh and the retry button repeat the same guarded load, and the back
 * button finishes the host activity. onResume rewrites HomeActivity's static header views, and the
 * NotificationView callbacks map to Utils dialogs and Toasts.
 */
package c.blowout.activity.notifications;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import c.blowout.activity.notifications.notificationPresenter.NotificationPresenter;
import c.blowout.activity.notifications.notificationView.NotificationView;
import c.blowout.utils.AppConstant;
import c.blowout.utils.Utility;
import c.blowout.utils.Utils;

public class NotificationActivity extends Fragment implements NotificationView {

    @InjectView(R.id.no_case_found11)
    RelativeLayout no_case_found11;
    @InjectView(R.id.rv_notifications)
    RecyclerView rv_notifications;
    @InjectView(R.id.pullToRefresh_notification)
    SwipeRefreshLayout pullToRefresh_notification;
    private NotificationPresenter presenter;
    private Activity activity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.activity_notification, container, false);
        // Injection must happen before initUI, which reads the injected fields straight away.
        ButterKnife.inject(this, root);
        activity = getActivity();
        // Runs each time the view is created, overwriting the saved notification data preference.
        Utility.saveStringPreference(activity, AppConstant.notificationDataKey, "");
        initUI();
        return root;
    }

    private void initUI() {

        TextView tvNoDataAvailable, tvNoDataAvailableMessage;
        tvNoDataAvailable = no_case_found11.findViewById(R.id.tvNoDataAvailable);
        tvNoDataAvailableMessage = no_case_found11.findViewById(R.id.tvNoDataAvailableMessage);

        tvNoDataAvailable.setText("No notifications available");
        // Colour int 0 has zero alpha, so the empty-state panel gets a transparent background.
        no_case_found11.setBackgroundColor(0);
        tvNoDataAvailableMessage.setText("There is no notifications available. Try again \n after sometime.");

        // The presenter receives the views directly and updates the list and empty panel itself.
        presenter = new NotificationPresenter(activity, this, rv_notifications, no_case_found11,pullToRefresh_notification);

        if (Utils.isNetworkConnected(activity)) {
            // Uses the same argument 1 as the refresh and retry paths, so each load starts from
            // the same point.
            presenter.getAllNotifications(1);
        } else {
            Toast.makeText(activity, getString(R.string.check_internet), Toast.LENGTH_LONG).show();
        }

        pullToRefresh_notification.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped right away instead of waiting for the reload to
                // finish.
                pullToRefresh_notification.setRefreshing(false);
                if (Utils.isNetworkConnected(activity)) {
                    presenter.getAllNotifications(1);
                } else {
                    Toast.makeText(activity, getString(R.string.check_internet), Toast.LENGTH_LONG).show();
                }

            }
        });
    }

    @OnClick({R.id.linear_clear_all, R.id.iv_back_notifications, R.id.bt_add_case_tap_retry11
    })
    public void submit(View view) {
        switch (view.getId()) {
            case R.id.iv_back_notifications:
                // Finishes the hosting activity, not just this fragment.
                getActivity().finish();
                break;
            case R.id.bt_add_case_tap_retry11:
                if (Utils.isNetworkConnected(activity)) {
                    presenter.getAllNotifications(1);
                } else {
                    Toast.makeText(activity, getString(R.string.check_internet), Toast.LENGTH_LONG).show();
                }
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
    public void showMessage(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResume() {
        super.onResume();

        // These are static fields on HomeActivity, so this assumes that activity has already
        // initialised them.
        HomeActivity.tv_home_title.setText("Notifications");
        HomeActivity.iv_filter_icon.setVisibility(View.INVISIBLE);
        HomeActivity.iv_edit_profile_icon.setVisibility(View.GONE);
        HomeActivity.iv_info_icon.setVisibility(View.GONE);
    }

}
