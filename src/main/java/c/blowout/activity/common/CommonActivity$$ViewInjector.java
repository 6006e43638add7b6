/*
 * Binds CommonActivity's views for ButterKnife: inject finds the back icon, toolbar title and
 * WebView in the source and stores them on the target, and reset clears those fields again. Each
 * lookup uses findRequiredView, so a layout missing any of the three ids fails at inject time. The
 * quoted descriptions only label the failing field in that error.
 */
package c.blowout.activity.common;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import c.blowout.R;

public class CommonActivity$$ViewInjector<T extends CommonActivity> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back_common, "field 'iv_back_common' and method 'submit'");
    target.iv_back_common = finder.castView(view, R.id.iv_back_common, "field 'iv_back_common'");
    // DebouncingOnClickListener drops a click arriving right after another, so rapid taps call
    // submit once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.submit(clickedView);

        }
      });
    target.toolbarTitle = finder.castView(finder.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'"), R.id.toolbarTitle, "field 'toolbarTitle'");
    target.web_view = finder.castView(finder.findRequiredView(source, R.id.web_view, "field 'web_view'"), R.id.web_view, "field 'web_view'");
  }

  /**
   * Nulls every field set in inject so the activity stops holding its views.
   */
  @Override public void reset(T target) {
    target.iv_back_common = null;
    target.toolbarTitle = null;
    target.web_view = null;
  }
}
