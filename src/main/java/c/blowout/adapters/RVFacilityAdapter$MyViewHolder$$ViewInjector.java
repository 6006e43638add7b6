/*
 * Binds the nine child views of one facility row to the matching fields of
 * RVFacilityAdapter.MyViewHolder, and clears them again. The holder's constructor calls
 * ButterKnife.inject, which reaches inject here. reset nulls the same fields that inject filled.
 */
package c.blowout.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import c.blowout.R;

// Generated code from Butter Knife. Do not modify!
public class RVFacilityAdapter$MyViewHolder$$ViewInjector<T extends c.blowout.adapters.RVFacilityAdapter.MyViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Each id is looked up under source with findRequiredView, which fails with an error naming the
   * field if the row layout lacks that id. castView then converts the found view to the field's
   * declared type: TextView, LinearLayout, ImageView or CardView. Lookups run in field order, so a
   * missing id stops every later field from being bound.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_value, "field 'tv_title_value'");
    target.tv_title_value = finder.castView(view, R.id.tv_title_value, "field 'tv_title_value'");
    view = finder.findRequiredView(source, R.id.linear_select, "field 'linear_select'");
    target.linear_select = finder.castView(view, R.id.linear_select, "field 'linear_select'");
    view = finder.findRequiredView(source, R.id.iv_selected_image, "field 'iv_selected_image'");
    target.iv_selected_image = finder.castView(view, R.id.iv_selected_image, "field 'iv_selected_image'");
    view = finder.findRequiredView(source, R.id.linear_unselect, "field 'linear_unselect'");
    target.linear_unselect = finder.castView(view, R.id.linear_unselect, "field 'linear_unselect'");
    view = finder.findRequiredView(source, R.id.iv_unselect_image, "field 'iv_unselect_image'");
    target.iv_unselect_image = finder.castView(view, R.id.iv_unselect_image, "field 'iv_unselect_image'");
    view = finder.findRequiredView(source, R.id.card_view_select, "field 'card_view_select'");
    target.card_view_select = finder.castView(view, R.id.card_view_select, "field 'card_view_select'");
    view = finder.findRequiredView(source, R.id.card_view_deselect, "field 'card_view_deselect'");
    target.card_view_deselect = finder.castView(view, R.id.card_view_deselect, "field 'card_view_deselect'");
    view = finder.findRequiredView(source, R.id.iv_selected_facilities_image, "field 'iv_selected_facilities_image'");
    target.iv_selected_facilities_image = finder.castView(view, R.id.iv_selected_facilities_image, "field 'iv_selected_facilities_image'");
    view = finder.findRequiredView(source, R.id.iv_unselected_image_value, "field 'iv_unselected_image_value'");
    target.iv_unselected_image_value = finder.castView(view, R.id.iv_unselected_image_value, "field 'iv_unselected_image_value'");
  }

  /**
   * Sets each field that inject assigned back to null, dropping the holder's view references
   * without touching the views themselves.
   */
  @Override public void reset(T target) {
    target.tv_title_value = null;
    target.linear_select = null;
    target.iv_selected_image = null;
    target.linear_unselect = null;
    target.iv_unselect_image = null;
    target.card_view_select = null;
    target.card_view_deselect = null;
    target.iv_selected_facilities_image = null;
    target.iv_unselected_image_value = null;
  }
}
