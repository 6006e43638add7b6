/*
 * Binds four LiveDataFragment views from the layout by ID and routes the retry button's clicks to
 * submit; reset clears the same four fields.
 */
package c.blowout.fragments.livedata;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import c.blowout.R;

public class LiveDataFragment$$ViewInjector<T extends LiveDataFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the ID is missing from the
        // source view, so each of these views must exist in the layout.
        view = finder.findRequiredView(source, R.id.rv_live_events, "field 'rv_live_events'");
        target.rv_live_events = finder.castView(view, R.id.rv_live_events, "field 'rv_live_events'");
        view = finder.findRequiredView(source, R.id.no_case_found, "field 'no_case_found'");
        target.no_case_found = finder.castView(view, R.id.no_case_found, "field 'no_case_found'");
        view = finder.findRequiredView(source, R.id.rel_live_event, "field 'rel_live_event'");
        target.rel_live_event = finder.castView(view, R.id.rel_live_event, "field 'rel_live_event'");
        view = finder.findRequiredView(source, R.id.bt_add_case_tap_retry, "field 'bt_add_case_tap_retry' and method 'submit'");
        target.bt_add_case_tap_retry = finder.castView(view, R.id.bt_add_case_tap_retry, "field 'bt_add_case_tap_retry'");
        // DebouncingOnClickListener ignores a click that arrives while a previous one is still
        // pending, so a rapid double tap calls submit once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.submit(clicked);
            }
        });
    }

    @Override
    public void reset(T target) {
        // Nulls the fields injected above; inject must run again before they are used.
        target.rv_live_events = null;
        target.no_case_found = null;
        target.rel_live_event = null;
        target.bt_add_case_tap_retry = null;
    }
}
