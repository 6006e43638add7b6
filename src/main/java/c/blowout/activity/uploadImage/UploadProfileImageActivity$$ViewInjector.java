/*
 * Hooks the upload screen's back icon and select image button to the activity's submit method.
 * Both use ButterKnife's debouncing listener, which drops a second click that arrives before the
 * next frame.
 */
package c.blowout.activity.uploadImage;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import c.blowout.R;

public class UploadProfileImageActivity$$ViewInjector<T extends UploadProfileImageActivity> implements ButterKnife.Injector<T>{
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks this id, and the quoted text goes into that
    // error message.
    view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.submit(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.bt_select_image, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.submit(v);
      }
    });
  }

  /**
   * Nothing to clear, since no fields were bound.
   */
  @Override public void reset(T target) {
  }
}
