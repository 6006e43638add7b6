/*
 * Copies the views of an inflated users row into the fields of an RVUsersAdapter.MyViewHolder, and
 * clears them again. inject looks up each of eight view ids in source through the finder and casts
 * the result to the field's declared type. reset sets the same eight fields back to null, so the
 * holder no longer refers to those views.
 */
package c.blowout.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import c.blowout.R;
import c.blowout.utils.RoundRectCornerImageView;

/**
 * The bound on T lets this one injector fill the MyViewHolder fields of any holder subtype.
 */
public class RVUsersAdapter$MyViewHolder$$ViewInjector<T extends RVUsersAdapter.MyViewHolder> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails when the id is absent from source, and castView fails when the view
    // is not of the field's type; the quoted field name is what those failures report. Each
    // following line repeats this pattern for one field.
    target.tv_name_users = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name_users, "field 'tv_name_users'"), R.id.tv_name_users, "field 'tv_name_users'");
    target.tv_blow_score = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_blow_score, "field 'tv_blow_score'"), R.id.tv_blow_score, "field 'tv_blow_score'");
    target.tv_university = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_university, "field 'tv_university'"), R.id.tv_university, "field 'tv_university'");
    target.tv_address_users = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_address_users, "field 'tv_address_users'"), R.id.tv_address_users, "field 'tv_address_users'");
    target.iv_select_image = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_select_image, "field 'iv_select_image'"), R.id.iv_select_image, "field 'iv_select_image'");
    target.iv_users_images = (RoundRectCornerImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_users_images, "field 'iv_users_images'"), R.id.iv_users_images, "field 'iv_users_images'");
    target.rel_progress_bar = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rel_progress_bar, "field 'rel_progress_bar'"), R.id.rel_progress_bar, "field 'rel_progress_bar'");
    target.progressBar_cyclic_case = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progressBar_cyclic_case, "field 'progressBar_cyclic_case'"), R.id.progressBar_cyclic_case, "field 'progressBar_cyclic_case'");
  }

  @Override
  public void reset(T target) {
    // The fields here match the ones set in inject, so a field added there needs a matching null
    // here.
    target.tv_name_users = null;
    target.tv_blow_score = null;
    target.tv_university = null;
    target.tv_address_users = null;
    target.iv_select_image = null;
    target.iv_users_images = null;
    target.rel_progress_bar = null;
    target.progressBar_cyclic_case = null;
  }
}
