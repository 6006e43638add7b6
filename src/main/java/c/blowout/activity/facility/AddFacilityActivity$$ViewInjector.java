/*
 * Connects AddFacilityActivity's name field and image to their views. It routes three clicks (the
 * image, the back arrow and the add button) to the one submit method, which tells them apart by
 * view id.
 */
package c.blowout.activity.facility;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import c.blowout.R;

public class AddFacilityActivity$$ViewInjector<T extends AddFacilityActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_facility_name, "field 'et_facility_name'");
    target.et_facility_name = finder.castView(view, R.id.et_facility_name, "field 'et_facility_name'");
    // The image is both a field and a click target, so one lookup serves both the cast and the
    // listener.
    view = finder.findRequiredView(source, R.id.iv_facility_image, "field 'iv_facility_image' and method 'submit'");
    target.iv_facility_image = finder.castView(view, R.id.iv_facility_image, "field 'iv_facility_image'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.submit(p0);
        }
      });
    // The back arrow and the add button are wired for clicks but never stored.
    view = finder.findRequiredView(source, R.id.iv_back_facility, "method 'submit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.submit(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.bt_add_facility, "method 'submit'");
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
   * Only the two fields are cleared; the listeners stay on the views.
   */
  @Override public void reset(T target) {
    target.et_facility_name = null;
    target.iv_facility_image = null;
  }
}
