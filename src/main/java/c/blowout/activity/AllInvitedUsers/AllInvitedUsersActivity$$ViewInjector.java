/*
 * Binds the invited-users screen's views to the activity's fields by resource id, and sends clicks
 * on the back and edit icons to the activity's submitClick. reset clears the same five fields.
 */
package c.blowout.activity.AllInvitedUsers;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import c.blowout.R;

public class AllInvitedUsersActivity$$ViewInjector<T extends AllInvitedUsersActivity> implements ButterKnife.Injector<T> {
    /**
     * Each findRequiredView call fails with the quoted description if the id is absent from
     * source. castView checks that the view has the declared widget type before it is assigned.
     */
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view = (View) finder.findRequiredView(source, R.id.iv_back_event_users_invited, "field 'iv_back_event_users_invited' and method 'submitClick'");
        target.iv_back_event_users_invited = (ImageView) finder.castView(view, R.id.iv_back_event_users_invited, "field 'iv_back_event_users_invited'");
        // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a
        // double tap cannot finish the screen or open the next one twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.submitClick(v);
            }
        });
        target.rv_invited_peoples = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_invited_peoples, "field 'rv_invited_peoples'"), R.id.rv_invited_peoples, "field 'rv_invited_peoples'");
        target.pullToRefresh_users = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.pullToRefresh_users, "field 'pullToRefresh_users'"), R.id.pullToRefresh_users, "field 'pullToRefresh_users'");
        // The same local view is reused for the edit icon, so the second listener goes on the edit
        // icon and not on the back arrow.
        view = (View) finder.findRequiredView(source, R.id.imgEdit, "field 'imgEdit' and method 'submitClick'");
        target.imgEdit = (ImageView) finder.castView(view, R.id.imgEdit, "field 'imgEdit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.submitClick(v);
            }
        });
        target.no_case_found = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.no_case_found, "field 'no_case_found'"), R.id.no_case_found, "field 'no_case_found'");
    }

    /**
     * Nulling the fields drops the activity's references to the views. The click listeners set in
     * inject stay attached to the views.
     */
    public void reset(T target) {
        target.iv_back_event_users_invited = null;
        target.rv_invited_peoples = null;
        target.pullToRefresh_users = null;
        target.imgEdit = null;
        target.no_case_found = null;
    }
}
