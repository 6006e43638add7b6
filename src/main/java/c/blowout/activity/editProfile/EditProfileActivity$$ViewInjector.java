/*
 * Connects EditProfileActivity to its layout for ButterKnife. inject looks up each required view
 * in source and casts it to the type of the matching field, then stores it on the target. It also
 * sets click listeners, and each one calls target.submit with the clicked view.
 * ButterKnife.inject(this) in the activity's onCreate runs inject, so the fields are usable only
 * after that call, and reset later nulls the same fields. The activity's @InjectView and @OnClick
 * annotations name the same ids and must stay in step with this class.
 */
package c.blowout.activity.editProfile;

import android.view.View;

import butterknife.ButterKnife;

import c.blowout.R;

/**
 * Implements ButterKnife.Injector with the activity type as T, so inject and reset can reach the
 * activity's package-private fields directly from the same package.
 */
public class EditProfileActivity$$ViewInjector<T extends c.blowout.activity.editProfile.EditProfileActivity> implements ButterKnife.Injector<T> {
  /**
   * When called from ButterKnife.inject(this), source is the activity itself. The single view
   * variable is reused for every id, so each listener is attached to the view found just before
   * it.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent from the layout.
    // castView fails if the view is not of the field's declared type, so layout and field types
    // must agree.
    view = finder.findRequiredView(source, R.id.radio_button_male, "field 'radio_button_male'");
    target.radio_button_male = finder.castView(view, R.id.radio_button_male, "field 'radio_button_male'");
    view = finder.findRequiredView(source, R.id.radio_button_female, "field 'radio_button_female'");
    target.radio_button_female = finder.castView(view, R.id.radio_button_female, "field 'radio_button_female'");
    view = finder.findRequiredView(source, R.id.et_edit_phone, "field 'et_edit_phone'");
    target.et_edit_phone = finder.castView(view, R.id.et_edit_phone, "field 'et_edit_phone'");
    view = finder.findRequiredView(source, R.id.et_country_edit, "field 'et_country_edit'");
    target.et_country_edit = finder.castView(view, R.id.et_country_edit, "field 'et_country_edit'");
    view = finder.findRequiredView(source, R.id.et_state_edit, "field 'et_state_edit'");
    target.et_state_edit = finder.castView(view, R.id.et_state_edit, "field 'et_state_edit'");
    view = finder.findRequiredView(source, R.id.et_edit_city, "field 'et_edit_city'");
    target.et_edit_city = finder.castView(view, R.id.et_edit_city, "field 'et_edit_city'");
    // This id is both a field and a click target: the cast result goes to the field, and the same
    // found view gets the listener.
    view = finder.findRequiredView(source, R.id.tv_date_birth, "field 'tv_date_birth' and method 'submit'");
    target.tv_date_birth = finder.castView(view, R.id.tv_date_birth, "field 'tv_date_birth'");
    // DebouncingOnClickListener disables itself on a click and re-enables through a posted
    // runnable, so a fast double tap reaches submit only once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        // The clicked view is forwarded so submit can switch on its id.
        target.submit(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radio_gender, "field 'radio_gender'");
    target.radio_gender = finder.castView(view, R.id.radio_gender, "field 'radio_gender'");
    view = finder.findRequiredView(source, R.id.et_edit_user_name, "field 'et_edit_user_name'");
    target.et_edit_user_name = finder.castView(view, R.id.et_edit_user_name, "field 'et_edit_user_name'");
    view = finder.findRequiredView(source, R.id.linear_top_hide, "field 'linear_top_hide' and method 'submit'");
    target.linear_top_hide = finder.castView(view, R.id.linear_top_hide, "field 'linear_top_hide'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.submit(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_image_user, "field 'iv_image_user' and method 'submit'");
    target.iv_image_user = finder.castView(view, R.id.iv_image_user, "field 'iv_image_user'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.submit(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_profile_image_big, "field 'iv_profile_image_big'");
    target.iv_profile_image_big = finder.castView(view, R.id.iv_profile_image_big, "field 'iv_profile_image_big'");
    view = finder.findRequiredView(source, R.id.et_edit_Email, "field 'et_edit_Email'");
    target.et_edit_Email = finder.castView(view, R.id.et_edit_Email, "field 'et_edit_Email'");
    view = finder.findRequiredView(source, R.id.et_edit_address, "field 'et_edit_address'");
    target.et_edit_address = finder.castView(view, R.id.et_edit_address, "field 'et_edit_address'");
    view = finder.findRequiredView(source, R.id.et_university, "field 'et_university'");
    target.et_university = finder.castView(view, R.id.et_university, "field 'et_university'");
    view = finder.findRequiredView(source, R.id.etAboutYourself, "field 'etAboutYourself'");
    target.etAboutYourself = finder.castView(view, R.id.etAboutYourself, "field 'etAboutYourself'");
    view = finder.findRequiredView(source, R.id.et_club, "field 'et_club'");
    target.et_club = finder.castView(view, R.id.et_club, "field 'et_club'");
    view = finder.findRequiredView(source, R.id.linear_top_full, "field 'linear_top_full'");
    target.linear_top_full = finder.castView(view, R.id.linear_top_full, "field 'linear_top_full'");
    view = finder.findRequiredView(source, R.id.BlurImageView22, "field 'BlurImageView22'");
    target.BlurImageView22 = finder.castView(view, R.id.BlurImageView22, "field 'BlurImageView22'");
    // From here on the ids are click targets only: no field is assigned, and the view is needed
    // just for setOnClickListener.
    view = finder.findRequiredView(source, R.id.tv_back_button, "method 'submit'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.submit(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_login_submit, "method 'submit'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.submit(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "method 'submit'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.submit(p0);
      }
    });
    // Through submit, the frame_ ids below open the selection popup, and the state and city ones
    // first check that earlier fields are filled.
    view = finder.findRequiredView(source, R.id.rel_edit_image, "method 'submit'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.submit(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frame_country, "method 'submit'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.submit(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frame_state, "method 'submit'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.submit(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frame_city, "method 'submit'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.submit(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frame_university, "method 'submit'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.submit(p0);
      }
    });
  }

  /**
   * Nulls the same 19 fields that inject assigned; the click listeners set in inject stay on the
   * views.
   */
  @Override public void reset(T target) {
    target.radio_button_male = null;
    target.radio_button_female = null;
    target.et_edit_phone = null;
    target.et_country_edit = null;
    target.et_state_edit = null;
    target.et_edit_city = null;
    target.tv_date_birth = null;
    target.radio_gender = null;
    target.et_edit_user_name = null;
    target.linear_top_hide = null;
    target.iv_image_user = null;
    target.iv_profile_image_big = null;
    target.et_edit_Email = null;
    target.et_edit_address = null;
    target.et_university = null;
    target.etAboutYourself = null;
    target.et_club = null;
    target.linear_top_full = null;
    target.BlurImageView22 = null;
  }
}
