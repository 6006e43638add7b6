/*
 * Binds the image and title views of a facility detail row to
 * RVFacilityDetailAdapter.MyViewHolder, and reset clears both fields.
 */
package c.blowout.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import c.blowout.R;

// Generated code from Butter Knife. Do not modify!
public class RVFacilityDetailAdapter$MyViewHolder$$ViewInjector<T extends c.blowout.adapters.RVFacilityDetailAdapter.MyViewHolder> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView raises an error naming the field when the id is missing from the row;
   * castView then converts the found view to the field's type.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_selected_facilities_image, "field 'iv_selected_facilities_image'");
    target.iv_selected_facilities_image = finder.castView(view, R.id.iv_selected_facilities_image, "field 'iv_selected_facilities_image'");
    view = finder.findRequiredView(source, R.id.tv_title_value, "field 'tv_title_value'");
    target.tv_title_value = finder.castView(view, R.id.tv_title_value, "field 'tv_title_value'");
  }

  @Override public void reset(T target) {
    target.iv_selected_facilities_image = null;
    target.tv_title_value = null;
  }
}
