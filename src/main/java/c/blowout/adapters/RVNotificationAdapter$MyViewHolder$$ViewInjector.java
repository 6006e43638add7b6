/*
 * Fills the six view fields of RVNotificationAdapter.MyViewHolder from a row layout and clears
 * them again. inject looks up each id through the ButterKnife Finder, which fails with the given
 * description when a required view is absent. It then casts the view to the field's declared type.
 * reset sets every field back to null, so the holder stops referencing those views.
 */
package c.blowout.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import c.blowout.R;
import c.blowout.utils.RoundRectCornerImageView;

public class RVNotificationAdapter$MyViewHolder$$ViewInjector<T extends RVNotificationAdapter.MyViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each field is a lookup-then-assign pair. The description string names the field in any
        // failure message, so an id missing from the layout stops binding at that field.
        view = finder.findRequiredView(source, R.id.tv_notification_title, "field 'tv_notification_title'");
        target.tv_notification_title = finder.castView(view, R.id.tv_notification_title, "field 'tv_notification_title'");
        view = finder.findRequiredView(source, R.id.iv_user_images, "field 'iv_user_images'");
        target.iv_user_images = finder.castView(view, R.id.iv_user_images, "field 'iv_user_images'");
        view = finder.findRequiredView(source, R.id.rel_progress_bar, "field 'rel_progress_bar'");
        target.rel_progress_bar = finder.castView(view, R.id.rel_progress_bar, "field 'rel_progress_bar'");
        view = finder.findRequiredView(source, R.id.progressBar_cyclic_case, "field 'progressBar_cyclic_case'");
        target.progressBar_cyclic_case = finder.castView(view, R.id.progressBar_cyclic_case, "field 'progressBar_cyclic_case'");
        view = finder.findRequiredView(source, R.id.imgEdit, "field 'imgEdit'");
        target.imgEdit = finder.castView(view, R.id.imgEdit, "field 'imgEdit'");
        view = finder.findRequiredView(source, R.id.linear_noti, "field 'linear_noti'");
        target.linear_noti = finder.castView(view, R.id.linear_noti, "field 'linear_noti'");
    }

    /**
     * Nulls exactly the six fields that inject assigns.
     */
    @Override public void reset(T target) {
        target.tv_notification_title = null;
        target.iv_user_images = null;
        target.rel_progress_bar = null;
        target.progressBar_cyclic_case = null;
        target.imgEdit = null;
        target.linear_noti = null;
    }
}
