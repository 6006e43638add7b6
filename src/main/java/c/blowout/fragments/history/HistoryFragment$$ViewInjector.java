/*
 * Binds HistoryFragment's annotated fields to views looked up by ID in the inflated layout, and
 * routes clicks on four views to target.submit through debouncing listeners. inject must run
 * before any bound field is read; the fragment calls it from onCreateView. reset later sets the
 * same fields back to null. Each lookup goes through findRequiredView, so a layout that lacks one
 * of these IDs fails during injection, and the message names the field or method that needed the
 * view. The fragment's @OnClick list and this class both name the same four IDs.
 */
package c.blowout.fragments.history;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import c.blowout.R;

public class HistoryFragment$$ViewInjector<T extends HistoryFragment> implements ButterKnife.Injector<T> {
    /**
     * source is the object the finder searches for IDs; here it is the root view passed to
     * ButterKnife.inject(this, view). The view local is reused for each lookup in turn.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string only appears in the failure message when the ID is missing from
        // the layout.
        view = (View) finder.findRequiredView(source, R.id.tv_events, "field 'tv_events' and method 'submit'");
        target.tv_events = (TextView) finder.castView(view, R.id.tv_events, "field 'tv_events'");
        // DebouncingOnClickListener drops a click that arrives while a previous click is still
        // being handled, so a double tap calls submit once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.submit(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_created, "field 'tv_created' and method 'submit'");
        target.tv_created = (TextView) finder.castView(view, R.id.tv_created, "field 'tv_created'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.submit(clicked);
            }
        });
        // The search box gets a field but no click handler; its text changes are handled by the
        // fragment's own TextWatcher.
        view = (View) finder.findRequiredView(source, R.id.edtSearchText, "field 'edtSearchText'");
        target.edtSearchText = (EditText) finder.castView(view, R.id.edtSearchText, "field 'edtSearchText'");
        view = (View) finder.findRequiredView(source, R.id.iv_clear_text, "field 'iv_clear_text' and method 'submit'");
        target.iv_clear_text = (ImageView) finder.castView(view, R.id.iv_clear_text, "field 'iv_clear_text'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.submit(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rv_events_view, "field 'rv_events_view'");
        target.rv_events_view = (RecyclerView) finder.castView(view, R.id.rv_events_view, "field 'rv_events_view'");
        view = (View) finder.findRequiredView(source, R.id.rv_created_view, "field 'rv_created_view'");
        target.rv_created_view = (RecyclerView) finder.castView(view, R.id.rv_created_view, "field 'rv_created_view'");
        view = (View) finder.findRequiredView(source, R.id.no_case_found, "field 'no_case_found'");
        target.no_case_found = (RelativeLayout) finder.castView(view, R.id.no_case_found, "field 'no_case_found'");
        view = (View) finder.findRequiredView(source, R.id.rel_search_data, "field 'rel_search_data'");
        target.rel_search_data = (RelativeLayout) finder.castView(view, R.id.rel_search_data, "field 'rel_search_data'");
        // view_attended and view_created are declared as plain View, so the found view is assigned
        // without castView.
        view = (View) finder.findRequiredView(source, R.id.view_attended, "field 'view_attended'");
        target.view_attended = view;
        view = (View) finder.findRequiredView(source, R.id.view_created, "field 'view_created'");
        target.view_created = view;
        view = (View) finder.findRequiredView(source, R.id.tvNoDataAvailable, "field 'tvNoDataAvailable'");
        target.tvNoDataAvailable = (TextView) finder.castView(view, R.id.tvNoDataAvailable, "field 'tvNoDataAvailable'");
        view = (View) finder.findRequiredView(source, R.id.tvNoDataAvailableMessage, "field 'tvNoDataAvailableMessage'");
        target.tvNoDataAvailableMessage = (TextView) finder.castView(view, R.id.tvNoDataAvailableMessage, "field 'tvNoDataAvailableMessage'");
        view = (View) finder.findRequiredView(source, R.id.linear_event_created, "field 'linear_event_created'");
        target.linear_event_created = (LinearLayout) finder.castView(view, R.id.linear_event_created, "field 'linear_event_created'");
        view = (View) finder.findRequiredView(source, R.id.pullToRefresh_events_created, "field 'pullToRefresh_events_created'");
        target.pullToRefresh_events_created = (SwipeRefreshLayout) finder.castView(view, R.id.pullToRefresh_events_created, "field 'pullToRefresh_events_created'");
        // The retry button has no field on the fragment; it is bound only so that its clicks reach
        // submit.
        view = (View) finder.findRequiredView(source, R.id.bt_add_case_tap_retry, "method 'submit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.submit(clicked);
            }
        });
    }

    /**
     * Sets to null every field that inject set. The click listeners stay attached to the views
     * themselves.
     */
    @Override public void reset(T target) {
        target.tv_events = null;
        target.tv_created = null;
        target.edtSearchText = null;
        target.iv_clear_text = null;
        target.rv_events_view = null;
        target.rv_created_view = null;
        target.no_case_found = null;
        target.rel_search_data = null;
        target.view_attended = null;
        target.view_created = null;
        target.tvNoDataAvailable = null;
        target.tvNoDataAvailableMessage = null;
        target.linear_event_created = null;
        target.pullToRefresh_events_created = null;
    }
}
