/*
 * Binds the six view fields of RVProfileEventAdapter.MyViewHolder. inject finds each required view
 * by id in the source through the Finder and casts it to the field type. reset nulls all six
 * fields. Each field's type must match the view in profile_event_adapter, since castView converts
 * to the target field's type.
 */
package c.blowout.adapters;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import c.blowout.R;

public class RVProfileEventAdapter$MyViewHolder$$ViewInjector<T extends RVProfileEventAdapter.MyViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The progress views come first. All six lookups are required, so the layout must contain
        // every id or binding fails with the field's description.
        view = finder.findRequiredView(source, R.id.rel_progress_bar, "field 'rel_progress_bar'");
        target.rel_progress_bar = finder.castView(view, R.id.rel_progress_bar, "field 'rel_progress_bar'");
        view = finder.findRequiredView(source, R.id.progressBar_cyclic_case, "field 'progressBar_cyclic_case'");
        target.progressBar_cyclic_case = finder.castView(view, R.id.progressBar_cyclic_case, "field 'progressBar_cyclic_case'");
        view = finder.findRequiredView(source, R.id.tv_name_event, "field 'tv_name_event'");
        target.tv_name_event = finder.castView(view, R.id.tv_name_event, "field 'tv_name_event'");
        view = finder.findRequiredView(source, R.id.tv_address_event, "field 'tv_address_event'");
        target.tv_address_event = finder.castView(view, R.id.tv_address_event, "field 'tv_address_event'");
        view = finder.findRequiredView(source, R.id.tv_date_event, "field 'tv_date_event'");
        target.tv_date_event = finder.castView(view, R.id.tv_date_event, "field 'tv_date_event'");
        view = finder.findRequiredView(source, R.id.cardvieww, "field 'cardvieww'");
        target.cardvieww = finder.castView(view, R.id.cardvieww, "field 'cardvieww'");
    }

    /**
     * Releases each view reference set by inject, leaving the holder with null fields until inject
     * runs again.
     */
    @Override public void reset(T target) {
        target.rel_progress_bar = null;
        target.progressBar_cyclic_case = null;
        target.tv_name_event = null;
        target.tv_address_event = null;
        target.tv_date_event = null;
        target.cardvieww = null;
    }
}
