/*
 * Binds the eight view fields of NewHomeFragment to views in a layout and clears them again.
 * ButterKnife.inject in the fragment runs inject, and reset sets the same fields back to null.
 */
package c.blowout.fragments.newHome;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import c.blowout.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewHomeFragment$$ViewInjector<T extends c.blowout.fragments.newHome.NewHomeFragment> implements ButterKnife.Injector<T> {
  /**
   * Each field is looked up by its id in source and cast to the field's type. findRequiredView
   * throws when the id is missing, and the quoted field name is used in that error text. Every
   * field is set on each call.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.iv_home_image = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_home_image, "field 'iv_home_image'"), R.id.iv_home_image, "field 'iv_home_image'");
    target.ivFacebook = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivFacebook, "field 'ivFacebook'"), R.id.ivFacebook, "field 'ivFacebook'");
    target.ivWebSite = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivWebSite, "field 'ivWebSite'"), R.id.ivWebSite, "field 'ivWebSite'");
    target.ivInstagram = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivInstagram, "field 'ivInstagram'"), R.id.ivInstagram, "field 'ivInstagram'");
    target.ivTwitter = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivTwitter, "field 'ivTwitter'"), R.id.ivTwitter, "field 'ivTwitter'");
    target.tv_home_text_message = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_home_text_message, "field 'tv_home_text_message'"), R.id.tv_home_text_message, "field 'tv_home_text_message'");
    target.llFeeds = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llFeeds, "field 'llFeeds'"), R.id.llFeeds, "field 'llFeeds'");
    target.svFeeds = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.svFeeds, "field 'svFeeds'"), R.id.svFeeds, "field 'svFeeds'");
  }

  /**
   * Nulls the same eight fields that inject sets, so the target no longer holds those views.
   */
  @Override public void reset(T target) {
    target.iv_home_image = null;
    target.ivFacebook = null;
    target.ivWebSite = null;
    target.ivInstagram = null;
    target.ivTwitter = null;
    target.tv_home_text_message = null;
    target.llFeeds = null;
    target.svFeeds = null;
  }
}
