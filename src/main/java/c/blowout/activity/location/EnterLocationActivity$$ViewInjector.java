/*
 * Connects EnterLocationActivity to its layout through ButterKnife. inject looks up three views
 * and stores them in the activity's fields, then gives three views debounced click listeners that
 * all call onSubmit, which tells them apart by view id. findRequiredView fails when an id is
 * missing from the layout. reset clears only the fields assigned here.
 */
package c.blowout.activity.location;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import c.blowout.R;

public class EnterLocationActivity$$ViewInjector<T extends c.blowout.activity.location.EnterLocationActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_marker_image, "field 'iv_marker_image'");
    target.iv_marker_image = finder.castView(view, R.id.iv_marker_image, "field 'iv_marker_image'");
    // tv_clear_address is both stored in a field and given a listener, so this one lookup serves
    // both bindings.
    view = finder.findRequiredView(source, R.id.tv_clear_address, "field 'tv_clear_address' and method 'onSubmit'");
    target.tv_clear_address = finder.castView(view, R.id.tv_clear_address, "field 'tv_clear_address'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clicked
        ) {
          target.onSubmit(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_show_address, "field 'tv_show_address'");
    target.tv_show_address = finder.castView(view, R.id.tv_show_address, "field 'tv_show_address'");
    // bt_login_submit and iv_back get only listeners and are never stored, so reset has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.bt_login_submit, "method 'onSubmit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clicked
        ) {
          target.onSubmit(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onSubmit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clicked
        ) {
          target.onSubmit(clicked);
        }
      });
  }

  @Override public void reset(T target) {
    target.iv_marker_image = null;
    target.tv_clear_address = null;
    target.tv_show_address = null;
  }
}
