/*
 * Binds the ten view fields of RVCreatedAdapter.MyViewHolder to views found by id in a given
 * source, and clears them again. inject is reached through ButterKnife.inject with the holder and
 * its item view. Each field is looked up with findRequiredView and then cast to the field's
 * declared type by castView. reset is the counterpart: it sets every one of those fields back to
 * null, so the holder no longer references its views.
 */
package c.blowout.adapters;

import android.view.View;

import butterknife.ButterKnife;

import c.blowout.R;

public class RVCreatedAdapter$MyViewHolder$$ViewInjector<T extends RVCreatedAdapter.MyViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the id is absent from source, and the
    // quoted field name is the text its error reports; a layout missing any of these ids stops
    // binding at that point, and later fields stay unset.
    view = finder.findRequiredView(source, R.id.tv_start_time_value, "field 'tv_start_time_value'");
    target.tv_start_time_value = finder.castView(view, R.id.tv_start_time_value, "field 'tv_start_time_value'");
    view = finder.findRequiredView(source, R.id.tv_event_name, "field 'tv_event_name'");
    target.tv_event_name = finder.castView(view, R.id.tv_event_name, "field 'tv_event_name'");
    view = finder.findRequiredView(source, R.id.tv_event_venue, "field 'tv_event_venue'");
    target.tv_event_venue = finder.castView(view, R.id.tv_event_venue, "field 'tv_event_venue'");
    view = finder.findRequiredView(source, R.id.rel_progress_bar, "field 'rel_progress_bar'");
    target.rel_progress_bar = finder.castView(view, R.id.rel_progress_bar, "field 'rel_progress_bar'");
    view = finder.findRequiredView(source, R.id.cardvieww, "field 'cardvieww'");
    target.cardvieww = finder.castView(view, R.id.cardvieww, "field 'cardvieww'");
    view = finder.findRequiredView(source, R.id.progressBar_cyclic_case, "field 'progressBar_cyclic_case'");
    target.progressBar_cyclic_case = finder.castView(view, R.id.progressBar_cyclic_case, "field 'progressBar_cyclic_case'");
    view = finder.findRequiredView(source, R.id.iv_first_user_image, "field 'iv_first_user_image'");
    target.iv_first_user_image = finder.castView(view, R.id.iv_first_user_image, "field 'iv_first_user_image'");
    view = finder.findRequiredView(source, R.id.iv_second_user_image, "field 'iv_second_user_image'");
    target.iv_second_user_image = finder.castView(view, R.id.iv_second_user_image, "field 'iv_second_user_image'");
    view = finder.findRequiredView(source, R.id.iv_third_user_image, "field 'iv_third_user_image'");
    target.iv_third_user_image = finder.castView(view, R.id.iv_third_user_image, "field 'iv_third_user_image'");
    view = finder.findRequiredView(source, R.id.tv_number_users, "field 'tv_number_users'");
    target.tv_number_users = finder.castView(view, R.id.tv_number_users, "field 'tv_number_users'");
  }

  /**
   * Nulls exactly the fields inject sets, in the same order, so a field added to inject needs a
   * matching line here.
   */
  @Override public void reset(T target) {
    target.tv_start_time_value = null;
    target.tv_event_name = null;
    target.tv_event_venue = null;
    target.rel_progress_bar = null;
    target.cardvieww = null;
    target.progressBar_cyclic_case = null;
    target.iv_first_user_image = null;
    target.iv_second_user_image = null;
    target.iv_third_user_image = null;
    target.tv_number_users = null;
  }
}
