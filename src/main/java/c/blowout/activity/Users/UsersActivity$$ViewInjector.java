/*
 * Binds UsersActivity's views and click handlers by resource id from the given source. Four views
 * are looked up, cast to their widget types and stored on the target's fields. Three more views
 * get debounced click listeners, and each one forwards the clicked view to target.submit, which
 * branches on its id. If an id is missing, ButterKnife's findRequiredView fails, and the quoted
 * field or method description names the binding in the error.
 */
package c.blowout.activity.Users;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import c.blowout.R;

public class UsersActivity$$ViewInjector<T extends UsersActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The cast goes through castView so that a layout view of the wrong widget type fails with the
    // same description rather than a bare ClassCastException.
    target.rv_send_invitation = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_send_invitation, "field 'rv_send_invitation'"), R.id.rv_send_invitation, "field 'rv_send_invitation'");
    target.edtSearchText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edtSearchText, "field 'edtSearchText'"), R.id.edtSearchText, "field 'edtSearchText'");
    target.iv_clear_text = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_clear_text, "field 'iv_clear_text'"), R.id.iv_clear_text, "field 'iv_clear_text'");
    target.pullToRefresh_users_send = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.pullToRefresh_users_send, "field 'pullToRefresh_users_send'"), R.id.pullToRefresh_users_send, "field 'pullToRefresh_users_send'");
    // The back, invite and select-all views are not kept as fields; only their listeners hold
    // them, and submit tells them apart by view id.
    view = (View) finder.findRequiredView(source, R.id.iv_back_event_users, "method 'submit'");
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // rapid double tap reaches submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.bt_invite, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.bt_select_all, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit(p0);
      }
    });
  }

  /**
   * Only the four stored fields are cleared; the listeners set in inject stay on their views.
   */
  @Override public void reset(T target) {
    target.rv_send_invitation = null;
    target.edtSearchText = null;
    target.iv_clear_text = null;
    target.pullToRefresh_users_send = null;
  }
}
