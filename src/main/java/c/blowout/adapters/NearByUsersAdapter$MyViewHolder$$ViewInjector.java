/*
 * Fills the eight view fields of a NearByUsersAdapter row holder from a row layout and clears them
 * again. inject must run before the holder's fields are used, and reset returns the holder to its
 * unbound state.
 */
package c.blowout.adapters;

import android.view.View;

import butterknife.ButterKnife;

import c.blowout.R;

public class NearByUsersAdapter$MyViewHolder$$ViewInjector<T extends c.blowout.adapters.NearByUsersAdapter.MyViewHolder> implements ButterKnife.Injector<T> {
	/**
	 * Each field is filled in two steps. First findRequiredView looks the id up under source, and
	 * Butter Knife fails if it is absent; the quoted field name is only for that failure message.
	 * Then castView converts the view to the field's declared type.
	 */
	@Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.iv_users_images, "field 'iv_users_images'");
		target.iv_users_images = finder.castView(view, R.id.iv_users_images, "field 'iv_users_images'");
		view = finder.findRequiredView(source, R.id.tv_name_users, "field 'tv_name_users'");
		target.tv_name_users = finder.castView(view, R.id.tv_name_users, "field 'tv_name_users'");
		view = finder.findRequiredView(source, R.id.tvBloScoreValue, "field 'tvBloScoreValue'");
		target.tvBloScoreValue = finder.castView(view, R.id.tvBloScoreValue, "field 'tvBloScoreValue'");
		view = finder.findRequiredView(source, R.id.tv_address_users, "field 'tv_address_users'");
		target.tv_address_users = finder.castView(view, R.id.tv_address_users, "field 'tv_address_users'");
		view = finder.findRequiredView(source, R.id.rel_progress_bar, "field 'rel_progress_bar'");
		target.rel_progress_bar = finder.castView(view, R.id.rel_progress_bar, "field 'rel_progress_bar'");
		view = finder.findRequiredView(source, R.id.progressBar_cyclic_case, "field 'progressBar_cyclic_case'");
		target.progressBar_cyclic_case = finder.castView(view, R.id.progressBar_cyclic_case, "field 'progressBar_cyclic_case'");
		view = finder.findRequiredView(source, R.id.cardview_near_users, "field 'cardview_near_users'");
		target.cardview_near_users = finder.castView(view, R.id.cardview_near_users, "field 'cardview_near_users'");
		view = finder.findRequiredView(source, R.id.linear_address, "field 'linear_address'");
		target.linear_address = finder.castView(view, R.id.linear_address, "field 'linear_address'");
	}

	/**
	 * Nulls every field that inject set, so the holder no longer references the row's views.
	 */
	@Override public void reset(T target) {
		target.iv_users_images = null;
		target.tv_name_users = null;
		target.tvBloScoreValue = null;
		target.tv_address_users = null;
		target.rel_progress_bar = null;
		target.progressBar_cyclic_case = null;
		target.cardview_near_users = null;
		target.linear_address = null;
	}
}
