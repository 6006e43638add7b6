/*
 * Binds the progress layout, spinner, title, start, end and venue views of one live-event row into
 * an RVLiveEventsAdapter.MyViewHolder. findRequiredView fails on a missing id and castView fails
 * when the view type does not match its field.
 */
package c.blowout.adapters;

import butterknife.ButterKnife;

import c.blowout.R;

/**
 * T may be any MyViewHolder subtype, since only its package-visible fields are assigned.
 */
public class RVLiveEventsAdapter$MyViewHolder$$ViewInjector<T extends RVLiveEventsAdapter.MyViewHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.rel_progress_bar = finder.castView(finder.findRequiredView(source, R.id.rel_progress_bar, "field 'rel_progress_bar'"), R.id.rel_progress_bar, "field 'rel_progress_bar'");
        target.progressBar_cyclic_case = finder.castView(finder.findRequiredView(source, R.id.progressBar_cyclic_case, "field 'progressBar_cyclic_case'"), R.id.progressBar_cyclic_case, "field 'progressBar_cyclic_case'");
        target.tv_title = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        target.tv_event_date = finder.castView(finder.findRequiredView(source, R.id.tv_event_date, "field 'tv_event_date'"), R.id.tv_event_date, "field 'tv_event_date'");
        target.tv_date_time = finder.castView(finder.findRequiredView(source, R.id.tv_date_time, "field 'tv_date_time'"), R.id.tv_date_time, "field 'tv_date_time'");
        target.tv_event_venue = finder.castView(finder.findRequiredView(source, R.id.tv_event_venue, "field 'tv_event_venue'"), R.id.tv_event_venue, "field 'tv_event_venue'");
    }

    /**
     * Every field set by inject is set back to null here, leaving the holder without view
     * references.
     */
    @Override
    public void reset(T target) {
        target.rel_progress_bar = null;
        target.progressBar_cyclic_case = null;
        target.tv_title = null;
        target.tv_event_date = null;
        target.tv_date_time = null;
        target.tv_event_venue = null;
    }
}
