/*
 * Binds NotificationActivity's annotated view fields and click handler to views in its inflated
 * layout. inject looks up each id with findRequiredView, casts it into the matching field, and
 * attaches a listener to three ids that all forward to target.submit. reset clears the three view
 * fields but leaves the listeners on their views.
 */
package c.blowout.activity.notifications;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import c.blowout.R;

public class NotificationActivity$$ViewInjector<T extends NotificationActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from the layout; the quoted text names the
        // field or method in that error.
        view = finder.findRequiredView(source, R.id.rv_notifications, "field 'rv_notifications'");
        target.rv_notifications = finder.castView(view, R.id.rv_notifications, "field 'rv_notifications'");
        view = finder.findRequiredView(source, R.id.no_case_found11, "field 'no_case_found11'");
        target.no_case_found11 = finder.castView(view, R.id.no_case_found11, "field 'no_case_found11'");
        view = finder.findRequiredView(source, R.id.pullToRefresh_notification, "field 'pullToRefresh_notification'");
        target.pullToRefresh_notification = finder.castView(view, R.id.pullToRefresh_notification, "field 'pullToRefresh_notification'");
        view = finder.findRequiredView(source, R.id.linear_clear_all, "method 'submit'");
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap calls submit once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.submit(p0);
                    }
                });
        // Back and retry share the same submit method, which tells them apart by view id.
        view = finder.findRequiredView(source, R.id.iv_back_notifications, "method 'submit'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.submit(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.bt_add_case_tap_retry11, "method 'submit'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.submit(p0);
                    }
                });
    }

    @Override
    public void reset(T target) {
        target.rv_notifications = null;
        target.no_case_found11 = null;
        target.pullToRefresh_notification = null;
    }
}
