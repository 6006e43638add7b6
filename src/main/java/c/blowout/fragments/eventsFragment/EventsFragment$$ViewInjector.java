/*
 * Binds the views of EventsFragment's inflated layout to its fields and wires its click handlers,
 * as ButterKnife's injector for that fragment. inject looks up each required id in source through
 * the Finder, casts the view to the field's type and assigns it; views bound to method 'submit'
 * also get a DebouncingOnClickListener that forwards the clicked view to target.submit. Six views
 * route to submit, three of them with no field at all. reset nulls all eighteen fields that inject
 * assigns.
 */
package c.blowout.fragments.eventsFragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import c.blowout.R;

/**
 * T is bounded by EventsFragment so inject can write its package-private fields directly, which is
 * why this class sits in the same package.
 */
public class EventsFragment$$ViewInjector<T extends c.blowout.fragments.eventsFragment.EventsFragment> implements ButterKnife.Injector<T> {
  /**
   * source is the view tree being searched; findRequiredView fails when an id is absent, and the
   * quoted text names the field or method in that error.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each listener uses the clicked view handed to doClick,
    // not this variable.
    View view;
    view = finder.findRequiredView(source, R.id.iv_search_icon, "field 'iv_search_icon'");
    target.iv_search_icon = finder.castView(view, R.id.iv_search_icon, "field 'iv_search_icon'");
    // This view is both a field and a click source, so it is looked up once and used for both.
    view = finder.findRequiredView(source, R.id.iv_clear_text, "field 'iv_clear_text' and method 'submit'");
    target.iv_clear_text = finder.castView(view, R.id.iv_clear_text, "field 'iv_clear_text'");
    // The debouncing listener drops a click that lands right after another, so a double tap
    // reaches submit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.submit(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_events, "field 'rv_events'");
    target.rv_events = finder.castView(view, R.id.rv_events, "field 'rv_events'");
    view = finder.findRequiredView(source, R.id.edtSearchText, "field 'edtSearchText'");
    target.edtSearchText = finder.castView(view, R.id.edtSearchText, "field 'edtSearchText'");
    view = finder.findRequiredView(source, R.id.no_case_found, "field 'no_case_found'");
    target.no_case_found = finder.castView(view, R.id.no_case_found, "field 'no_case_found'");
    view = finder.findRequiredView(source, R.id.linear_eventss, "field 'linear_eventss' and method 'submit'");
    target.linear_eventss = finder.castView(view, R.id.linear_eventss, "field 'linear_eventss'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.submit(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_eventss, "field 'tv_eventss'");
    target.tv_eventss = finder.castView(view, R.id.tv_eventss, "field 'tv_eventss'");
    // Assigned without castView because the field is declared as a plain View.
    view = finder.findRequiredView(source, R.id.view_events, "field 'view_events'");
    target.view_events = view;
    view = finder.findRequiredView(source, R.id.tv_people, "field 'tv_people'");
    target.tv_people = finder.castView(view, R.id.tv_people, "field 'tv_people'");
    view = finder.findRequiredView(source, R.id.view_people, "field 'view_people'");
    target.view_people = view;
    view = finder.findRequiredView(source, R.id.linear_people, "field 'linear_people' and method 'submit'");
    target.linear_people = finder.castView(view, R.id.linear_people, "field 'linear_people'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.submit(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_all_people, "field 'rv_all_people'");
    target.rv_all_people = finder.castView(view, R.id.rv_all_people, "field 'rv_all_people'");
    view = finder.findRequiredView(source, R.id.no_case_found11, "field 'no_case_found11'");
    target.no_case_found11 = finder.castView(view, R.id.no_case_found11, "field 'no_case_found11'");
    view = finder.findRequiredView(source, R.id.linear_events, "field 'linear_events'");
    target.linear_events = finder.castView(view, R.id.linear_events, "field 'linear_events'");
    view = finder.findRequiredView(source, R.id.linear_peoples, "field 'linear_peoples'");
    target.linear_peoples = finder.castView(view, R.id.linear_peoples, "field 'linear_peoples'");
    view = finder.findRequiredView(source, R.id.pullToRefresh_peoples, "field 'pullToRefresh_peoples'");
    target.pullToRefresh_peoples = finder.castView(view, R.id.pullToRefresh_peoples, "field 'pullToRefresh_peoples'");
    view = finder.findRequiredView(source, R.id.llSearchParent, "field 'llSearchParent'");
    target.llSearchParent = finder.castView(view, R.id.llSearchParent, "field 'llSearchParent'");
    view = finder.findRequiredView(source, R.id.pullToRefresh_events, "field 'pullToRefresh_events'");
    target.pullToRefresh_events = finder.castView(view, R.id.pullToRefresh_events, "field 'pullToRefresh_events'");
    // Click-only views: no field is set here, so reset has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.bt_add_case_tap_retry, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.submit(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.fab_button, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.submit(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_add_case_tap_retry11, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.submit(clicked);
      }
    });
  }

  /**
   * Clears the fields in the same order inject set them; the click listeners are not removed and
   * stay on the views.
   */
  @Override public void reset(T target) {
    target.iv_search_icon = null;
    target.iv_clear_text = null;
    target.rv_events = null;
    target.edtSearchText = null;
    target.no_case_found = null;
    target.linear_eventss = null;
    target.tv_eventss = null;
    target.view_events = null;
    target.tv_people = null;
    target.view_people = null;
    target.linear_people = null;
    target.rv_all_people = null;
    target.no_case_found11 = null;
    target.linear_events = null;
    target.linear_peoples = null;
    target.pullToRefresh_peoples = null;
    target.llSearchParent = null;
    target.pullToRefresh_events = null;
  }
}
