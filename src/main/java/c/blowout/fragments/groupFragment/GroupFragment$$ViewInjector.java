/*
 * Binds GroupFragment's layout to its fields and its click handler for ButterKnife. inject looks
 * up each view in the source by id, casts it to the field's declared type and stores it on the
 * target. It also attaches a debouncing click listener to six views, and every one of them
 * forwards to target.submit. reset undoes the field half by nulling every reference that inject
 * set. Every lookup is required, so inject can only run once the layout holding all these ids has
 * been inflated.
 */
package c.blowout.fragments.groupFragment;

import android.view.View;

import butterknife.ButterKnife;

import c.blowout.R;

public class GroupFragment$$ViewInjector<T extends c.blowout.fragments.groupFragment.GroupFragment> implements ButterKnife.Injector<T> {
  /**
   * Each description string names the field or method being bound, so a lookup that finds no view
   * fails with a message saying which binding needed it. The lookups are independent of each
   * other, so their order carries no meaning.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.iv_search_icon = finder.castView((android.view.View) finder.findRequiredView(source, R.id.iv_search_icon, "field 'iv_search_icon'"), R.id.iv_search_icon, "field 'iv_search_icon'");
    // The view is looked up once and kept in view, so the same instance receives both the field
    // assignment and the click listener.
    view = (android.view.View) finder.findRequiredView(source, R.id.iv_clear_text, "field 'iv_clear_text' and method 'submit'");
    target.iv_clear_text = finder.castView(view, R.id.iv_clear_text, "field 'iv_clear_text'");
    // DebouncingOnClickListener ignores a repeat click that lands before the first one has been
    // processed, so a quick double tap reaches submit once. The clicked view is passed on so
    // submit can switch on its id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.submit(p0);
        }
      });
    target.rv_events = finder.castView((android.view.View) finder.findRequiredView(source, R.id.rv_events, "field 'rv_events'"), R.id.rv_events, "field 'rv_events'");
    target.edtSearchText = finder.castView((android.view.View) finder.findRequiredView(source, R.id.edtSearchText, "field 'edtSearchText'"), R.id.edtSearchText, "field 'edtSearchText'");
    target.no_case_found = finder.castView((android.view.View) finder.findRequiredView(source, R.id.no_case_found, "field 'no_case_found'"), R.id.no_case_found, "field 'no_case_found'");
    view = (android.view.View) finder.findRequiredView(source, R.id.linear_eventss, "field 'linear_eventss' and method 'submit'");
    target.linear_eventss = finder.castView(view, R.id.linear_eventss, "field 'linear_eventss'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.submit(p0);
        }
      });
    target.tv_eventss = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_eventss, "field 'tv_eventss'"), R.id.tv_eventss, "field 'tv_eventss'");
    // view_events is declared as a plain View, so it needs no cast.
    target.view_events = (android.view.View) finder.findRequiredView(source, R.id.view_events, "field 'view_events'");
    view = (android.view.View) finder.findRequiredView(source, R.id.linear_people, "field 'linear_people' and method 'submit'");
    target.linear_people = finder.castView(view, R.id.linear_people, "field 'linear_people'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.submit(p0);
        }
      });
    target.tv_people = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_people, "field 'tv_people'"), R.id.tv_people, "field 'tv_people'");
    target.view_people = (android.view.View) finder.findRequiredView(source, R.id.view_people, "field 'view_people'");
    target.rv_all_people = finder.castView((android.view.View) finder.findRequiredView(source, R.id.rv_all_people, "field 'rv_all_people'"), R.id.rv_all_people, "field 'rv_all_people'");
    target.no_case_found11 = finder.castView((android.view.View) finder.findRequiredView(source, R.id.no_case_found11, "field 'no_case_found11'"), R.id.no_case_found11, "field 'no_case_found11'");
    target.linear_events = finder.castView((android.view.View) finder.findRequiredView(source, R.id.linear_events, "field 'linear_events'"), R.id.linear_events, "field 'linear_events'");
    target.linear_peoples = finder.castView((android.view.View) finder.findRequiredView(source, R.id.linear_peoples, "field 'linear_peoples'"), R.id.linear_peoples, "field 'linear_peoples'");
    target.pullToRefresh_peoples = finder.castView((android.view.View) finder.findRequiredView(source, R.id.pullToRefresh_peoples, "field 'pullToRefresh_peoples'"), R.id.pullToRefresh_peoples, "field 'pullToRefresh_peoples'");
    target.llSearchParent = finder.castView((android.view.View) finder.findRequiredView(source, R.id.llSearchParent, "field 'llSearchParent'"), R.id.llSearchParent, "field 'llSearchParent'");
    target.pullToRefresh_events = finder.castView((android.view.View) finder.findRequiredView(source, R.id.pullToRefresh_events, "field 'pullToRefresh_events'"), R.id.pullToRefresh_events, "field 'pullToRefresh_events'");
    // The two retry buttons and the floating button are bound for clicks only. The fragment keeps
    // no field for them, so reset has nothing to clear for them.
    view = (android.view.View) finder.findRequiredView(source, R.id.bt_add_case_tap_retry, "method 'submit'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.submit(p0);
        }
      });
    view = (android.view.View) finder.findRequiredView(source, R.id.fab_button, "method 'submit'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.submit(p0);
        }
      });
    view = (android.view.View) finder.findRequiredView(source, R.id.bt_add_case_tap_retry11, "method 'submit'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.submit(p0);
        }
      });
  }

  /**
   * Nulls exactly the eighteen fields that inject assigned, which releases the fragment's hold on
   * the view tree. The click listeners stay attached to the views themselves.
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
    target.linear_people = null;
    target.tv_people = null;
    target.view_people = null;
    target.rv_all_people = null;
    target.no_case_found11 = null;
    target.linear_events = null;
    target.linear_peoples = null;
    target.pullToRefresh_peoples = null;
    target.llSearchParent = null;
    target.pullToRefresh_events = null;
  }
}
