/*
 * Binds each view field of the invited-people row holder to the view with the matching resource id
 * inside the given source, and clears them on reset. inject looks up each of the eight ids as a
 * required view and casts it to the declared field type, for example a CircleImageView for the
 * user image and a ProgressBar for the loading spinner. A layout missing one of these ids, or
 * holding a different view type under one, fails when the holder is bound. reset nulls the same
 * eight fields so the holder stops referencing the row's views.
 */
package c.blowout.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import c.blowout.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Works for any holder type that inherits these fields, since it only writes fields declared on
 * MyViewHolder.
 */
public class InvitedPeoplesAdapter$MyViewHolder$$ViewInjector<T extends InvitedPeoplesAdapter.MyViewHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted field name only feeds the failure message when the id is absent from source.
        view = finder.findRequiredView(source, R.id.tv_name_users, "field 'tv_name_users'");
        target.tv_name_users = finder.castView(view, R.id.tv_name_users, "field 'tv_name_users'");
        view = finder.findRequiredView(source, R.id.iv_users_images, "field 'iv_users_images'");
        target.iv_users_images = finder.castView(view, R.id.iv_users_images, "field 'iv_users_images'");
        view = finder.findRequiredView(source, R.id.tv_address_users, "field 'tv_address_users'");
        target.tv_address_users = finder.castView(view, R.id.tv_address_users, "field 'tv_address_users'");
        view = finder.findRequiredView(source, R.id.rel_progress_bar, "field 'rel_progress_bar'");
        target.rel_progress_bar = finder.castView(view, R.id.rel_progress_bar, "field 'rel_progress_bar'");
        view = finder.findRequiredView(source, R.id.progressBar_cyclic_case, "field 'progressBar_cyclic_case'");
        target.progressBar_cyclic_case = finder.castView(view, R.id.progressBar_cyclic_case, "field 'progressBar_cyclic_case'");
        view = finder.findRequiredView(source, R.id.carvieww, "field 'carvieww'");
        target.carvieww = finder.castView(view, R.id.carvieww, "field 'carvieww'");
        view = finder.findRequiredView(source, R.id.linear_user_address, "field 'linear_user_address'");
        target.linear_user_address = finder.castView(view, R.id.linear_user_address, "field 'linear_user_address'");
        view = finder.findRequiredView(source, R.id.iv_select_image, "field 'iv_select_image'");
        target.iv_select_image = finder.castView(view, R.id.iv_select_image, "field 'iv_select_image'");
    }

    @Override
    public void reset(T target) {
        // Only the holder's references are cleared; the views themselves are left as they are.
        target.tv_name_users = null;
        target.iv_users_images = null;
        target.tv_address_users = null;
        target.rel_progress_bar = null;
        target.progressBar_cyclic_case = null;
        target.carvieww = null;
        target.linear_user_address = null;
        target.iv_select_image = null;
    }
}
