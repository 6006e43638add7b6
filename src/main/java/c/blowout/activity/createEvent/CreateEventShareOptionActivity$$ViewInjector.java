/*
 * Binds CreateEventShareOptionActivity's four views for ButterKnife: inject fails if any id is
 * missing from the layout, and reset nulls them. No click handling is set here; the activity wires
 * its own listeners.
 */
package c.blowout.activity.createEvent;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import c.blowout.R;
import c.blowout.utils.buttonWidget.RegularButton;

public class CreateEventShareOptionActivity$$ViewInjector<T extends CreateEventShareOptionActivity> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.iv_email_image = finder.castView(finder.findRequiredView(source, R.id.iv_email_image, "field 'iv_email_image'"), R.id.iv_email_image, "field 'iv_email_image'");
    // Field names differ from their ids: iv_invite is the ivShare view and btnSkip the
    // bt_login_submit button.
    target.iv_invite = finder.castView(finder.findRequiredView(source, R.id.ivShare, "field 'iv_invite'"), R.id.ivShare, "field 'iv_invite'");
    target.iv_back_event = finder.castView(finder.findRequiredView(source, R.id.iv_back_event, "field 'iv_back_event'"), R.id.iv_back_event, "field 'iv_back_event'");
    target.btnSkip = finder.castView(finder.findRequiredView(source, R.id.bt_login_submit, "field 'btnSkip'"), R.id.bt_login_submit, "field 'btnSkip'");
  }

  @Override public void reset(T target) {
    target.iv_email_image = null;
    target.iv_invite = null;
    target.iv_back_event = null;
    target.btnSkip = null;
  }
}
