/*
 * Binds RegisterActivity's nine form fields and sends seven clickable views to its one
 * submit(View) handler, which branches on the view id. ButterKnife.inject(this) in onCreate calls
 * inject after the layout is set, so each id must exist in activity_register. The submit button
 * reuses the bt_login_submit id. reset clears the fields but leaves the listeners attached.
 */
package c.blowout.activity.register;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import c.blowout.R;

public class RegisterActivity$$ViewInjector<T extends RegisterActivity> implements ButterKnife.Injector<T>{
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field line looks the id up and casts it to EditText; a missing id or a view of another
    // type fails at injection time, with the quoted description in the message.
    target.et_register_name = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_register_name, "field 'et_register_name'"), R.id.et_register_name, "field 'et_register_name'");
    target.et_register_email = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_register_email, "field 'et_register_email'"), R.id.et_register_email, "field 'et_register_email'");
    target.et_register_password = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_register_password, "field 'et_register_password'"), R.id.et_register_password, "field 'et_register_password'");
    target.et_register_confirm = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_register_confirm, "field 'et_register_confirm'"), R.id.et_register_confirm, "field 'et_register_confirm'");
    // Location and phone are typed in. Country, state and city are filled by the picker dialogs
    // that the frame views below open.
    target.et_register_location = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_register_location, "field 'et_register_location'"), R.id.et_register_location, "field 'et_register_location'");
    target.et_register_phone = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_register_phone, "field 'et_register_phone'"), R.id.et_register_phone, "field 'et_register_phone'");
    target.et_register_country = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_register_country, "field 'et_register_country'"), R.id.et_register_country, "field 'et_register_country'");
    target.et_register_state = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_register_state, "field 'et_register_state'"), R.id.et_register_state, "field 'et_register_state'");
    target.et_register_city = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_register_city, "field 'et_register_city'"), R.id.et_register_city, "field 'et_register_city'");
    // Every listener forwards to the same submit, so a new clickable view needs its id in the
    // @OnClick list and a matching case in RegisterActivity.submit.
    view = (View) finder.findRequiredView(source, R.id.bt_login_submit, "method 'submit'");
    // Debouncing drops a repeat tap that arrives before the previous one has been handled, so a
    // double tap on submit sends one registration request and a double tap on a frame opens one
    // picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.submit(v);
      }
    });
    // Both back views reach the same case in submit.
    view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.submit(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_back_button, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.submit(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.linear_hide_key_board, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.submit(v);
      }
    });
    // The three frames open the country, state and city pickers; submit checks that the levels
    // above are filled before it opens state or city.
    view = (View) finder.findRequiredView(source, R.id.frame_country, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.submit(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.frame_state, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.submit(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.frame_city, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.submit(v);
      }
    });
  }

  /**
   * All nine field references are nulled; the views keep their click listeners.
   */
  @Override public void reset(T target) {
    target.et_register_name = null;
    target.et_register_email = null;
    target.et_register_password = null;
    target.et_register_confirm = null;
    target.et_register_location = null;
    target.et_register_phone = null;
    target.et_register_country = null;
    target.et_register_state = null;
    target.et_register_city = null;
  }
}
