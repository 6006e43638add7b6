/*
 * Connects HomeActivity's layout to its fields and click handlers through ButterKnife's Injector
 * contract. inject looks up each view id through the Finder, casts it to the field's declared type
 * and stores it on the target. For ids bound to submit, it attaches a DebouncingOnClickListener
 * that forwards the clicked view to target.submit. reset nulls the same fields that inject filled
 * but leaves the listeners on the views, so inject must run before any of those fields is read.
 */
package c.blowout.activity.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import c.blowout.R;

/**
 * Generic over T so the same binding code serves HomeActivity and any subclass, since every field
 * and the submit method are reached through the target reference.
 */
public class HomeActivity$$ViewInjector<T extends HomeActivity>  implements ButterKnife.Injector<T> {

  /**
   * findRequiredView fails with the quoted description when an id is absent from source, so every
   * id here must exist in the inflated layout before inject runs. The one view variable is reused,
   * and each lookup overwrites the previous one before its listener is set.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.frame_home_container, "field 'frame_home_container'");
    target.frame_home_container = (FrameLayout) finder.castView(view, R.id.frame_home_container, "field 'frame_home_container'");
    view = (View) finder.findRequiredView(source, R.id.profile_layout_show, "field 'profile_layout_show'");
    target.profile_layout_show = (RelativeLayout) finder.castView(view, R.id.profile_layout_show, "field 'profile_layout_show'");
    view = (View) finder.findRequiredView(source, R.id.headerView, "field 'headerView'");
    target.headerView = (CardView) finder.castView(view, R.id.headerView, "field 'headerView'");
    view = (View) finder.findRequiredView(source, R.id.rel_home_event_top, "field 'rel_home_event_top'");
    target.rel_home_event_top = (RelativeLayout) finder.castView(view, R.id.rel_home_event_top, "field 'rel_home_event_top'");
    // This view is both stored and clickable, so its description names the field and the method
    // together, and an error message points at both bindings.
    view = (View) finder.findRequiredView(source, R.id.iv_create_event, "field 'iv_create_event' and method 'submit'");
    target.iv_create_event = (ImageView) finder.castView(view, R.id.iv_create_event, "field 'iv_create_event'");
    // DebouncingOnClickListener drops clicks on any debounced view until the main thread has run
    // the post that re-enables them, so a fast double tap reaches submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.submit(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ivEvent, "field 'ivEvent'");
    target.ivEvent = (ImageView) finder.castView(view, R.id.ivEvent, "field 'ivEvent'");
    view = (View) finder.findRequiredView(source, R.id.ivHome, "field 'ivHome'");
    target.ivHome = (ImageView) finder.castView(view, R.id.ivHome, "field 'ivHome'");
    view = (View) finder.findRequiredView(source, R.id.ivGroup, "field 'ivGroup'");
    target.ivGroup = (ImageView) finder.castView(view, R.id.ivGroup, "field 'ivGroup'");
    view = (View) finder.findRequiredView(source, R.id.ivProfile, "field 'ivProfile'");
    target.ivProfile = (ImageView) finder.castView(view, R.id.ivProfile, "field 'ivProfile'");
    view = (View) finder.findRequiredView(source, R.id.ivSelectDotGroup, "field 'ivSelectDotGroup'");
    target.ivSelectDotGroup = (ImageView) finder.castView(view, R.id.ivSelectDotGroup, "field 'ivSelectDotGroup'");
    view = (View) finder.findRequiredView(source, R.id.ivSelectDotEvent, "field 'ivSelectDotEvent'");
    target.ivSelectDotEvent = (ImageView) finder.castView(view, R.id.ivSelectDotEvent, "field 'ivSelectDotEvent'");
    view = (View) finder.findRequiredView(source, R.id.ivSelectDotProfile, "field 'ivSelectDotProfile'");
    target.ivSelectDotProfile = (ImageView) finder.castView(view, R.id.ivSelectDotProfile, "field 'ivSelectDotProfile'");
    // Like the create-event button, the menu button is kept as a field (HomeActivity.onResume
    // swaps its icon) and also routes its clicks to submit.
    view = (View) finder.findRequiredView(source, R.id.iv_home_menu, "field 'iv_home_menu' and method 'submit'");
    target.iv_home_menu = (ImageView) finder.castView(view, R.id.iv_home_menu, "field 'iv_home_menu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.submit(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.linear_back_homee, "field 'linear_back_homee'");
    target.linear_back_homee = (FrameLayout) finder.castView(view, R.id.linear_back_homee, "field 'linear_back_homee'");
    view = (View) finder.findRequiredView(source, R.id.llTabView, "field 'llTabView'");
    target.llTabView = (LinearLayout) finder.castView(view, R.id.llTabView, "field 'llTabView'");
    view = (View) finder.findRequiredView(source, R.id.llBottomTabLine, "field 'llBottomTabLine'");
    target.llBottomTabLine = (LinearLayout) finder.castView(view, R.id.llBottomTabLine, "field 'llBottomTabLine'");
    view = (View) finder.findRequiredView(source, R.id.tv_version_code, "field 'tv_version_code'");
    target.tv_version_code = (TextView) finder.castView(view, R.id.tv_version_code, "field 'tv_version_code'");
    // Bound only for its click, so no field holds this view and reset has nothing to clear for it.
    view = (View) finder.findRequiredView(source, R.id.rel_home_menu, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.submit(p0);
      }
    });
    // HomeActivity.initUI later calls setOnClickListener(this) on this same view, which replaces
    // this listener, so after initUI its taps reach HomeActivity.onClick rather than submit; the
    // same holds for the filter and info icons that follow.
    view = (View) finder.findRequiredView(source, R.id.iv_edit_profile_icon, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.submit(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_filter_icon, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.submit(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_info_icon, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.submit(p0);
      }
    });
    // The four bottom-tab containers share submit, which tells them apart by view id.
    view = (View) finder.findRequiredView(source, R.id.llEvents, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.submit(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.llGroups, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.submit(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.llProfile, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.submit(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.llHome, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.submit(p0);
      }
    });
  }

  /**
   * Clears the 17 view fields that inject assigned, so the target stops holding those views; views
   * bound only for clicks have no field and are not touched.
   */
  @Override public void reset(T target) {
    target.frame_home_container = null;
    target.profile_layout_show = null;
    target.headerView = null;
    target.rel_home_event_top = null;
    target.iv_create_event = null;
    target.ivEvent = null;
    target.ivHome = null;
    target.ivGroup = null;
    target.ivProfile = null;
    target.ivSelectDotGroup = null;
    target.ivSelectDotEvent = null;
    target.ivSelectDotProfile = null;
    target.iv_home_menu = null;
    target.linear_back_homee = null;
    target.llTabView = null;
    target.llBottomTabLine = null;
    target.tv_version_code = null;
  }
}
