/*
 * Binds GroupUserActivity's list, search box, clear icon and pull-to-refresh layout to its fields,
 * and routes taps on back, invite and select-all to submit. ButterKnife.inject runs inject during
 * onCreate, before initUI reads those fields; reset nulls them again.
 */
package c.blowout.activity.group;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import c.blowout.R;

public class GroupUserActivity$$ViewInjector<T extends GroupUserActivity> implements ButterKnife.Injector<T> {
  /**
   * Each lookup fails if its id is missing, so the activity's layout must contain all seven ids
   * bound here.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_send_invitation, "field 'rv_send_invitation'");
    target.rv_send_invitation = finder.castView(view, R.id.rv_send_invitation, "field 'rv_send_invitation'");
    view = finder.findRequiredView(source, R.id.edtSearchText, "field 'edtSearchText'");
    target.edtSearchText = finder.castView(view, R.id.edtSearchText, "field 'edtSearchText'");
    view = finder.findRequiredView(source, R.id.iv_clear_text, "field 'iv_clear_text'");
    target.iv_clear_text = finder.castView(view, R.id.iv_clear_text, "field 'iv_clear_text'");
    view = finder.findRequiredView(source, R.id.pullToRefresh_users_send, "field 'pullToRefresh_users_send'");
    target.pullToRefresh_users_send = finder.castView(view, R.id.pullToRefresh_users_send, "field 'pullToRefresh_users_send'");
    // These three views get no field, only a debounced click route to submit, which tells them
    // apart by id.
    view = finder.findRequiredView(source, R.id.iv_back_event_users, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_invite, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_select_all, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit(p0);
      }
    });
  }

  /**
   * The three click-only views have no fields to clear.
   */
  @Override public void reset(T target) {
    target.rv_send_invitation = null;
    target.edtSearchText = null;
    target.iv_clear_text = null;
    target.pullToRefresh_users_send = null;
  }
}
