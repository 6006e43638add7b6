/*
 * Binds each view field of the profile fragment to its layout view through ButterKnife's Finder,
 * and clears the same fields again in reset. inject looks up every id as a required view, so a
 * layout that lacks one of these ids fails during inject instead of later when the field is used.
 * castView then casts the found view to the field's declared type. reset nulls the same sixteen
 * fields that inject sets, so the target stops referencing the views.
 */
package c.blowout.fragments.profileFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import c.blowout.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Bounding T by ProfileFragments lets the injector assign the fragment's package-private fields
 * directly, which works because both classes share a package.
 */
public class ProfileFragments$$ViewInjector<T extends ProfileFragments> implements ButterKnife.Injector<T> {
    /**
     * source is the root view passed to ButterKnife.inject. The quoted strings only name the field
     * in the error raised when a lookup or cast fails.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.listview_events, "field 'listview_events'");
        target.listview_events = finder.castView(view, R.id.listview_events, "field 'listview_events'");
        view = finder.findRequiredView(source, R.id.iv_user_imagess, "field 'iv_user_imagess'");
        target.iv_user_imagess = finder.castView(view, R.id.iv_user_imagess, "field 'iv_user_imagess'");
        view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tv_user_name'");
        target.tv_user_name = finder.castView(view, R.id.tv_user_name, "field 'tv_user_name'");
        view = finder.findRequiredView(source, R.id.tv_profile_email, "field 'tv_profile_email'");
        target.tv_profile_email = finder.castView(view, R.id.tv_profile_email, "field 'tv_profile_email'");
        view = finder.findRequiredView(source, R.id.tv_profile_phone, "field 'tv_profile_phone'");
        target.tv_profile_phone = finder.castView(view, R.id.tv_profile_phone, "field 'tv_profile_phone'");
        view = finder.findRequiredView(source, R.id.tv_profile_country, "field 'tv_profile_country'");
        target.tv_profile_country = finder.castView(view, R.id.tv_profile_country, "field 'tv_profile_country'");
        view = finder.findRequiredView(source, R.id.tv_profile_state, "field 'tv_profile_state'");
        target.tv_profile_state = finder.castView(view, R.id.tv_profile_state, "field 'tv_profile_state'");
        view = finder.findRequiredView(source, R.id.tv_profile_city, "field 'tv_profile_city'");
        target.tv_profile_city = finder.castView(view, R.id.tv_profile_city, "field 'tv_profile_city'");
        view = finder.findRequiredView(source, R.id.tv_profile_address, "field 'tv_profile_address'");
        target.tv_profile_address = finder.castView(view, R.id.tv_profile_address, "field 'tv_profile_address'");
        view = finder.findRequiredView(source, R.id.tvClub, "field 'tvClub'");
        target.tvClub = finder.castView(view, R.id.tvClub, "field 'tvClub'");
        view = finder.findRequiredView(source, R.id.tvUniversity, "field 'tvUniversity'");
        target.tvUniversity = finder.castView(view, R.id.tvUniversity, "field 'tvUniversity'");
        view = finder.findRequiredView(source, R.id.iv_back_image, "field 'iv_back_image'");
        target.iv_back_image = finder.castView(view, R.id.iv_back_image, "field 'iv_back_image'");
        view = finder.findRequiredView(source, R.id.rv_events, "field 'rv_events'");
        target.rv_events = finder.castView(view, R.id.rv_events, "field 'rv_events'");
        view = finder.findRequiredView(source, R.id.tv_myevents_title, "field 'tv_myevents_title'");
        target.tv_myevents_title = finder.castView(view, R.id.tv_myevents_title, "field 'tv_myevents_title'");
        // view_my_event is declared as a plain View, so the found view is assigned without a cast.
        view = finder.findRequiredView(source, R.id.view_my_event, "field 'view_my_event'");
        target.view_my_event = view;
        view = finder.findRequiredView(source, R.id.rel_top_profilee, "field 'rel_top_profilee'");
        target.rel_top_profilee = finder.castView(view, R.id.rel_top_profilee, "field 'rel_top_profilee'");
    }

    /**
     * Mirrors inject field for field. After this runs, any use of these fields on target sees
     * null.
     */
    @Override public void reset(T target) {
        target.listview_events = null;
        target.iv_user_imagess = null;
        target.tv_user_name = null;
        target.tv_profile_email = null;
        target.tv_profile_phone = null;
        target.tv_profile_country = null;
        target.tv_profile_state = null;
        target.tv_profile_city = null;
        target.tv_profile_address = null;
        target.tvClub = null;
        target.tvUniversity = null;
        target.iv_back_image = null;
        target.rv_events = null;
        target.tv_myevents_title = null;
        target.view_my_event = null;
        target.rel_top_profilee = null;
    }
}
