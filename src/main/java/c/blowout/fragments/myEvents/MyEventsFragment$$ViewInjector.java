/*
 * Binds MyEventsFragment's view fields to views found by id in a source, and wires the retry
 * button's click to the fragment's submit method. inject must run before the fragment touches
 * those fields. reset sets the four view fields back to null so the fragment no longer references
 * the views.
 */
package c.blowout.fragments.myEvents;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import c.blowout.R;

public class MyEventsFragment$$ViewInjector<T extends MyEventsFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field or method that each lookup serves, and castView then
    // casts the view to the field's declared type.
    view = (View) finder.findRequiredView(source, R.id.rv_created_view, "field 'rv_created_view'");
    target.rv_created_view = (RecyclerView) finder.castView(view, R.id.rv_created_view, "field 'rv_created_view'");
    view = (View) finder.findRequiredView(source, R.id.linear_event_created, "field 'linear_event_created'");
    target.linear_event_created = (LinearLayout) finder.castView(view, R.id.linear_event_created, "field 'linear_event_created'");
    view = (View) finder.findRequiredView(source, R.id.pullToRefresh_events_created, "field 'pullToRefresh_events_created'");
    target.pullToRefresh_events_created = (SwipeRefreshLayout) finder.castView(view, R.id.pullToRefresh_events_created, "field 'pullToRefresh_events_created'");
    view = (View) finder.findRequiredView(source, R.id.no_case_found, "field 'no_case_found'");
    target.no_case_found = (RelativeLayout) finder.castView(view, R.id.no_case_found, "field 'no_case_found'");
    view = (View) finder.findRequiredView(source, R.id.bt_add_case_tap_retry, "method 'submit'");
    // DebouncingOnClickListener filters out rapid repeat clicks, so doClick forwards one tap at a
    // time to submit along with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.submit(clicked);
      }
    });
  }

  /**
   * Only the view fields are cleared here; the click listener set on the retry button stays
   * attached to that view.
   */
  @Override public void reset(T target) {
    target.rv_created_view = null;
    target.linear_event_created = null;
    target.pullToRefresh_events_created = null;
    target.no_case_found = null;
  }
}
