/*
 * Binds the layout views of an InvitationFragment to its fields and wires up its click handling,
 * using the ButterKnife Finder to look views up inside the given source. inject works through a
 * fixed set of ids. It fetches each one with findRequiredView, casts it with castView to the
 * field's type and assigns it on target. Four of those views (linear_eventss, linear_people,
 * iv_clear_text and bt_add_case_tap_retry) also get a debouncing click listener that forwards to
 * target.submit. reset nulls exactly the fields inject assigned, so it belongs after inject for
 * the same target.
 */
package c.blowout.fragments.invitation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import c.blowout.R;

/**
 * It sits in the fragment's package because the fields it writes are package-private there. The T
 * bound lets it serve any subclass that inherits those fields and submit.
 */
public class InvitationFragment$$ViewInjector<T extends InvitationFragment> implements ButterKnife.Injector<T> {
        @Override
        public void inject(ButterKnife.Finder finder, final T target, Object source) {
                // view is reused for each id that needs both a field and a listener, so the
                // listener goes on the same instance that was cast and stored.
                View view;
                // The description names both the field and the method bound to this id.
                // findRequiredView puts it in the exception it throws when the id is missing from
                // source, so a layout without linear_eventss fails here instead of leaving the
                // field null.
                view = (View) finder.findRequiredView(source, R.id.linear_eventss, "field 'linear_eventss' and method 'submit'");
                target.linear_eventss = (LinearLayout) finder.castView(view, R.id.linear_eventss, "field 'linear_eventss'");
                // The debouncing listener turns rapid repeat taps into one doClick, so a quick
                // double tap on a tab runs submit once. The anonymous class captures target, which
                // is why the parameter is final.
                view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View clicked) {
                                target.submit(clicked);
                        }
                });
                view = (View) finder.findRequiredView(source, R.id.linear_people, "field 'linear_people' and method 'submit'");
                target.linear_people = (LinearLayout) finder.castView(view, R.id.linear_people, "field 'linear_people'");
                view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View clicked) {
                                target.submit(clicked);
                        }
                });
                // Views that only need a field are looked up and cast in one expression, and both
                // steps share the same description since no method is bound.
                target.tv_eventss = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_eventss, "field 'tv_eventss'"), R.id.tv_eventss, "field 'tv_eventss'");
                // view_events and view_people are plain View fields, so no castView step is
                // needed.
                target.view_events = (View) finder.findRequiredView(source, R.id.view_events, "field 'view_events'");
                target.tv_people = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_people, "field 'tv_people'"), R.id.tv_people, "field 'tv_people'");
                target.view_people = (View) finder.findRequiredView(source, R.id.view_people, "field 'view_people'");
                target.rv_invitations = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_invitations, "field 'rv_invitations'"), R.id.rv_invitations, "field 'rv_invitations'");
                target.edtSearchText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edtSearchText, "field 'edtSearchText'"), R.id.edtSearchText, "field 'edtSearchText'");
                view = (View) finder.findRequiredView(source, R.id.iv_clear_text, "field 'iv_clear_text' and method 'submit'");
                target.iv_clear_text = (ImageView) finder.castView(view, R.id.iv_clear_text, "field 'iv_clear_text'");
                view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View clicked) {
                                target.submit(clicked);
                        }
                });
                target.no_case_found = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.no_case_found, "field 'no_case_found'"), R.id.no_case_found, "field 'no_case_found'");
                target.llEventInvitations = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llEventInvitations, "field 'llEventInvitations'"), R.id.llEventInvitations, "field 'llEventInvitations'");
                target.llGroupInvitations = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llGroupInvitations, "field 'llGroupInvitations'"), R.id.llGroupInvitations, "field 'llGroupInvitations'");
                target.llGroupInvitationsData = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llGroupInvitationsData, "field 'llGroupInvitationsData'"), R.id.llGroupInvitationsData, "field 'llGroupInvitationsData'");
                target.pullToRefresh_invitations = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.pullToRefresh_invitations, "field 'pullToRefresh_invitations'"), R.id.pullToRefresh_invitations, "field 'pullToRefresh_invitations'");
                // The retry button is bound only to submit and has no field, which is why reset
                // has nothing to clear for it.
                view = (View) finder.findRequiredView(source, R.id.bt_add_case_tap_retry, "method 'submit'");
                view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View clicked) {
                                target.submit(clicked);
                        }
                });
        }

        @Override
        public void reset(T target) {
                // Only the fields are nulled here. The click listeners stay attached to the views
                // themselves.
                target.linear_eventss = null;
                target.linear_people = null;
                target.tv_eventss = null;
                target.view_events = null;
                target.tv_people = null;
                target.view_people = null;
                target.rv_invitations = null;
                target.edtSearchText = null;
                target.iv_clear_text = null;
                target.no_case_found = null;
                target.llEventInvitations = null;
                target.llGroupInvitations = null;
                target.llGroupInvitationsData = null;
                target.pullToRefresh_invitations = null;
        }
}
