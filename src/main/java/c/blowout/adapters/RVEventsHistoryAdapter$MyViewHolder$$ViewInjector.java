/*
 * Binds the five view fields of RVEventsHistoryAdapter.MyViewHolder to views found by id in a
 * source, and clears them again. inject looks each id up with findRequiredView, which fails on a
 * missing id with the quoted field name in its message, then casts the view to the field's type.
 * reset sets the same five fields to null.
 */
package c.blowout.adapters;

import android.view.View;

import butterknife.ButterKnife;

import c.blowout.R;

public class RVEventsHistoryAdapter$MyViewHolder$$ViewInjector<T extends RVEventsHistoryAdapter.MyViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_event_venue, "field 'tv_event_venue'");
    target.tv_event_venue = finder.castView(view, R.id.tv_event_venue, "field 'tv_event_venue'");
    view = finder.findRequiredView(source, R.id.tv_date_time, "field 'tv_date_time'");
    target.tv_date_time = finder.castView(view, R.id.tv_date_time, "field 'tv_date_time'");
    view = finder.findRequiredView(source, R.id.tv_attended_user_name, "field 'tv_attended_user_name'");
    target.tv_attended_user_name = finder.castView(view, R.id.tv_attended_user_name, "field 'tv_attended_user_name'");
    view = finder.findRequiredView(source, R.id.rel_progress_bar, "field 'rel_progress_bar'");
    target.rel_progress_bar = finder.castView(view, R.id.rel_progress_bar, "field 'rel_progress_bar'");
    view = finder.findRequiredView(source, R.id.progressBar_cyclic_case, "field 'progressBar_cyclic_case'");
    target.progressBar_cyclic_case = finder.castView(view, R.id.progressBar_cyclic_case, "field 'progressBar_cyclic_case'");
  }

  /**
   * Must mirror inject field for field, so that no view reference is kept once the holder is
   * unbound.
   */
  @Override public void reset(T target) {
    target.tv_event_venue = null;
    target.tv_date_time = null;
    target.tv_attended_user_name = null;
    target.rel_progress_bar = null;
    target.progressBar_cyclic_case = null;
  }
}
