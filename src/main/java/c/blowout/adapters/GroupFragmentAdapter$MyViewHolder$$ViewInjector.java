/*
 * Binds each view field of the group list row holder to the view with the matching resource id
 * inside the given source, and clears those fields again on reset. inject looks up each of the
 * seven ids as a required view and casts it to the field's declared type, so a row layout lacking
 * one of these ids, or holding a different view type under one, fails when the holder is bound.
 * reset nulls the same seven fields so the holder no longer points at the row's views.
 */
package c.blowout.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import c.blowout.R;

/**
 * The type bound lets this injector fill any holder type that inherits these fields, since it only
 * writes fields declared on MyViewHolder.
 */
public class GroupFragmentAdapter$MyViewHolder$$ViewInjector<T extends GroupFragmentAdapter.MyViewHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted field name is only text for the failure message when the id is absent from
        // source.
        view = finder.findRequiredView(source, R.id.tvUniversityName, "field 'tvUniversityName'");
        target.tvUniversityName = finder.castView(view, R.id.tvUniversityName, "field 'tvUniversityName'");
        view = finder.findRequiredView(source, R.id.cardview_events, "field 'cardview_events'");
        target.cardview_events = finder.castView(view, R.id.cardview_events, "field 'cardview_events'");
        view = finder.findRequiredView(source, R.id.tvGroupName, "field 'tvGroupName'");
        target.tvGroupName = finder.castView(view, R.id.tvGroupName, "field 'tvGroupName'");
        view = finder.findRequiredView(source, R.id.ivLock, "field 'ivLock'");
        target.ivLock = finder.castView(view, R.id.ivLock, "field 'ivLock'");
        view = finder.findRequiredView(source, R.id.iv_user_images, "field 'iv_user_images'");
        target.iv_user_images = finder.castView(view, R.id.iv_user_images, "field 'iv_user_images'");
        view = finder.findRequiredView(source, R.id.iv_dot, "field 'iv_dot'");
        target.iv_dot = finder.castView(view, R.id.iv_dot, "field 'iv_dot'");
        view = finder.findRequiredView(source, R.id.iv_right_arroww, "field 'iv_right_arroww'");
        target.iv_right_arroww = finder.castView(view, R.id.iv_right_arroww, "field 'iv_right_arroww'");
    }

    @Override
    public void reset(T target) {
        // Nulled in the same order the fields were filled; nothing here touches the views
        // themselves.
        target.tvUniversityName = null;
        target.cardview_events = null;
        target.tvGroupName = null;
        target.ivLock = null;
        target.iv_user_images = null;
        target.iv_dot = null;
        target.iv_right_arroww = null;
    }
}
