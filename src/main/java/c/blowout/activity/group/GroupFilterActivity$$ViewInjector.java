/*
 * Binds GroupFilterActivity's annotated views to their fields and routes their clicks to its
 * single submit handler. inject runs once during setup through ButterKnife.inject: it looks up
 * each id in the source, casts the view into the matching field and attaches a debouncing
 * listener. reset nulls the fields again.
 */
package c.blowout.activity.group;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import c.blowout.R;
import c.blowout.utils.buttonWidget.RegularButton;

public class GroupFilterActivity$$ViewInjector<T extends GroupFilterActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout. The string describes this
    // binding for the error raised in that case.
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'submit'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
    // DebouncingOnClickListener drops rapid repeat taps. Every view here shares one submit method,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvPrivate, "field 'tvPrivate' and method 'submit'");
    target.tvPrivate = finder.castView(view, R.id.tvPrivate, "field 'tvPrivate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvPublic, "field 'tvPublic' and method 'submit'");
    target.tvPublic = finder.castView(view, R.id.tvPublic, "field 'tvPublic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnReset, "field 'btnReset' and method 'submit'");
    target.btnReset = finder.castView(view, R.id.btnReset, "field 'btnReset'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'submit'");
    target.btnSave = finder.castView(view, R.id.btnSave, "field 'btnSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit(p0);
      }
    });
    // et_university is bound only as a field. The tap target that opens the university picker is
    // frame_university, which has no field and only a click route to submit.
    view = finder.findRequiredView(source, R.id.et_university, "field 'et_university'");
    target.et_university = finder.castView(view, R.id.et_university, "field 'et_university'");
    view = finder.findRequiredView(source, R.id.frame_university, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners stay attached to the views.
   */
  @Override public void reset(T target) {
    target.ivBack = null;
    target.tvPrivate = null;
    target.tvPublic = null;
    target.btnReset = null;
    target.btnSave = null;
    target.et_university = null;
  }
}
