/*
 * Binds each view field of an EventsFragmentAdapter row holder to its view in the row layout, and
 * clears those fields again. inject looks up each of the seventeen view IDs in the given source,
 * casts the view to the field's declared type and assigns it to the holder. reset sets the same
 * seventeen fields back to null. The ID list here has to match the @InjectView annotations on the
 * holder, and the fields must stay visible in this package so these direct assignments compile.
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
import c.blowout.utils.RoundRectCornerImageView;
import c.blowout.utils.textviewWidget.Regular;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Generic over the holder type, so any subclass of MyViewHolder gets the same bindings.
 */
public class EventsFragmentAdapter$MyViewHolder$$ViewInjector<T extends EventsFragmentAdapter.MyViewHolder> implements ButterKnife.Injector<T> {
    /**
     * Runs in the holder's constructor through ButterKnife.inject, before any row data is bound.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error naming the quoted field when the ID is not in the
        // source. castView fails the same way when the found view is not of the expected class. A
        // layout change therefore shows up when the holder is built, not later as a null field.
        target.tv_date_time = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_date_time, "field 'tv_date_time'"), R.id.tv_date_time, "field 'tv_date_time'");
        target.cardview_events = (CardView) finder.castView((View) finder.findRequiredView(source, R.id.cardview_events, "field 'cardview_events'"), R.id.cardview_events, "field 'cardview_events'");
        target.tv_event_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_event_name, "field 'tv_event_name'"), R.id.tv_event_name, "field 'tv_event_name'");
        target.tv_event_venue = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_event_venue, "field 'tv_event_venue'"), R.id.tv_event_venue, "field 'tv_event_venue'");
        target.tv_user_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_user_name, "field 'tv_user_name'"), R.id.tv_user_name, "field 'tv_user_name'");
        target.tv_user_name_other = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_user_name_other, "field 'tv_user_name_other'"), R.id.tv_user_name_other, "field 'tv_user_name_other'");
        target.ivLock = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivLock, "field 'ivLock'"), R.id.ivLock, "field 'ivLock'");
        // Custom rounded image view; the layout element with this ID must be this class or a
        // subclass for the cast to succeed.
        target.iv_user_images = (RoundRectCornerImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_user_images, "field 'iv_user_images'"), R.id.iv_user_images, "field 'iv_user_images'");
        target.iv_dot = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_dot, "field 'iv_dot'"), R.id.iv_dot, "field 'iv_dot'");
        target.iv_right_arroww = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_right_arroww, "field 'iv_right_arroww'"), R.id.iv_right_arroww, "field 'iv_right_arroww'");
        target.rel_progress_bar = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rel_progress_bar, "field 'rel_progress_bar'"), R.id.rel_progress_bar, "field 'rel_progress_bar'");
        target.progressBar_cyclic_case = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progressBar_cyclic_case, "field 'progressBar_cyclic_case'"), R.id.progressBar_cyclic_case, "field 'progressBar_cyclic_case'");
        target.iv_first_imagess = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_first_imagess, "field 'iv_first_imagess'"), R.id.iv_first_imagess, "field 'iv_first_imagess'");
        target.iv_second_image = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_second_image, "field 'iv_second_image'"), R.id.iv_second_image, "field 'iv_second_image'");
        // Cast to the Regular widget type rather than an image view, matching the holder's
        // declared field type.
        target.iv_third_image = (Regular) finder.castView((View) finder.findRequiredView(source, R.id.iv_third_image, "field 'iv_third_image'"), R.id.iv_third_image, "field 'iv_third_image'");
        target.tv_number_of_users = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_number_of_users, "field 'tv_number_of_users'"), R.id.tv_number_of_users, "field 'tv_number_of_users'");
        target.linear_live = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_live, "field 'linear_live'"), R.id.linear_live, "field 'linear_live'");
    }

    /**
     * Drops every view reference the holder took from its row. Any use of these fields after reset
     * and before another inject sees null.
     */
    @Override
    public void reset(T target) {
        target.tv_date_time = null;
        target.cardview_events = null;
        target.tv_event_name = null;
        target.tv_event_venue = null;
        target.tv_user_name = null;
        target.tv_user_name_other = null;
        target.ivLock = null;
        target.iv_user_images = null;
        target.iv_dot = null;
        target.iv_right_arroww = null;
        target.rel_progress_bar = null;
        target.progressBar_cyclic_case = null;
        target.iv_first_imagess = null;
        target.iv_second_image = null;
        target.iv_third_image = null;
        target.tv_number_of_users = null;
        target.linear_live = null;
    }
}
