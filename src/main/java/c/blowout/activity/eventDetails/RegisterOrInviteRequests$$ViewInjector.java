/*
 * Connects the views of the requests screen to RegisterOrInviteRequests: inject finds each id in
 * source, casts it to its field's type and stores it, and reset clears those four fields again.
 */
package c.blowout.activity.eventDetails;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import c.blowout.R;

public class RegisterOrInviteRequests$$ViewInjector<T extends RegisterOrInviteRequests> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_requests, "field 'tv_title_requests'");
    target.tv_title_requests = finder.castView(view, R.id.tv_title_requests, "field 'tv_title_requests'");
    view = finder.findRequiredView(source, R.id.tvNoDataAvailable, "field 'tvNoDataAvailable'");
    target.tvNoDataAvailable = finder.castView(view, R.id.tvNoDataAvailable, "field 'tvNoDataAvailable'");
    view = finder.findRequiredView(source, R.id.rv_invited_peoples, "field 'rv_invited_peoples'");
    target.rv_invited_peoples = finder.castView(view, R.id.rv_invited_peoples, "field 'rv_invited_peoples'");
    view = finder.findRequiredView(source, R.id.llPendingRequest, "field 'llPendingRequest'");
    target.llPendingRequest = finder.castView(view, R.id.llPendingRequest, "field 'llPendingRequest'");
    // The back arrow has no field, so only its click is wired. The debouncing listener drops a
    // second tap that arrives before the first is handled, so submit does not run twice.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'submit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.submit(p0);
        }
      });
  }

  /**
   * Only the fields are nulled; the back arrow keeps its listener on the view.
   */
  @Override public void reset(T target) {
    target.tv_title_requests = null;
    target.tvNoDataAvailable = null;
    target.rv_invited_peoples = null;
    target.llPendingRequest = null;
  }
}
