/*
 * Binds the settings fragment's views from a layout source: it looks up nine required views by id,
 * stores two of them in the fragment's fields, and gives eight a click listener that passes the
 * clicked view to the fragment's submit method. inject must run before the fragment touches
 * tv_version_code or linear_change_password, and reset sets those two fields back to null. The
 * other seven views are not stored, so the fragment reaches them only through submit's switch on
 * the view id.
 */
package c.blowout.fragments.settings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import c.blowout.R;

/**
 * Injector for c.blowout.fragments.settings.SettingsFragment.
 */
public class SettingsFragment$$ViewInjector<T extends c.blowout.fragments.settings.SettingsFragment> implements ButterKnife.Injector<T> {
  
  /**
   * findRequiredView fails with an error built from the description string when an id is absent,
   * so every id looked up here must exist in the inflated layout.
   */
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_version_code, "field 'tv_version_code'");
    target.tv_version_code = finder.castView(view, R.id.tv_version_code, "field 'tv_version_code'");
    // This view is both stored in a field and used as a click source, hence the combined
    // description; the same local is used for the cast and for the listener.
    view = (View) finder.findRequiredView(source, R.id.linear_change_password, "field 'linear_change_password' and method 'submit'");
    target.linear_change_password = finder.castView(view, R.id.linear_change_password, "field 'linear_change_password'");
    // The debouncing listener ignores a click that comes right after another one, so a quick
    // double tap does not run submit twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clicked) {
          target.submit(clicked);
        }
      }
    );

    view = (View) finder.findRequiredView(source, R.id.linear_edit_profile, "method 'submit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clicked) {
          target.submit(clicked);
        }
      }
    );

    view = (View) finder.findRequiredView(source, R.id.bt_logout_submit, "method 'submit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clicked) {
          target.submit(clicked);
        }
      }
    );

    view = (View) finder.findRequiredView(source, R.id.linear_about_us, "method 'submit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clicked) {
          target.submit(clicked);
        }
      }
    );

    view = (View) finder.findRequiredView(source, R.id.linear_privacy_policy, "method 'submit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clicked) {
          target.submit(clicked);
        }
      }
    );

    view = (View) finder.findRequiredView(source, R.id.linear_terms_conditions, "method 'submit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clicked) {
          target.submit(clicked);
        }
      }
    );

    view = (View) finder.findRequiredView(source, R.id.linear_email_us, "method 'submit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clicked) {
          target.submit(clicked);
        }
      }
    );

    view = (View) finder.findRequiredView(source, R.id.linear_call, "method 'submit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clicked) {
          target.submit(clicked);
        }
      }
    );

  }

  @Override
  public void reset(T target) {
    target.tv_version_code = null;
    target.linear_change_password = null;
  }
}
