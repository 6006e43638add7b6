/*
 * Binds the fifteen child views of one invitation row into the matching fields of an
 * RVInvitationAdapter.MyViewHolder, and clears them again. ButterKnife calls inject with a finder
 * and a source view: each field is looked up by its R.id, then cast to the field's declared type.
 * reset undoes this by setting every field back to null.
 */
package c.blowout.adapters;

import butterknife.ButterKnife;

import c.blowout.R;

/**
 * Takes T as any MyViewHolder subtype, so one injector serves the holder and its subclasses; it
 * touches only package-visible fields of the holder.
 */
public class RVInvitationAdapter$MyViewHolder$$ViewInjector<T extends RVInvitationAdapter.MyViewHolder> implements ButterKnife.Injector<T> {
    /**
     * Each step first calls findRequiredView, which fails if the id is absent from the source
     * view. castView then fails if the found view is not of the field's type. The quoted "field
     * '...'" text names the field in either error, so a layout edit that drops or changes one of
     * these ids breaks binding at once.
     */
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.tv_event_name = finder.castView(finder.findRequiredView(source, R.id.tv_event_name, "field 'tv_event_name'"), R.id.tv_event_name, "field 'tv_event_name'");
        target.tv_date_time = finder.castView(finder.findRequiredView(source, R.id.tv_date_time, "field 'tv_date_time'"), R.id.tv_date_time, "field 'tv_date_time'");
        target.tv_user_name = finder.castView(finder.findRequiredView(source, R.id.tv_user_name, "field 'tv_user_name'"), R.id.tv_user_name, "field 'tv_user_name'");
        target.tv_event_venue = finder.castView(finder.findRequiredView(source, R.id.tv_event_venue, "field 'tv_event_venue'"), R.id.tv_event_venue, "field 'tv_event_venue'");
        target.tv_event_time = finder.castView(finder.findRequiredView(source, R.id.tv_event_time, "field 'tv_event_time'"), R.id.tv_event_time, "field 'tv_event_time'");
        target.bt_login_submit = finder.castView(finder.findRequiredView(source, R.id.bt_login_submit, "field 'bt_login_submit'"), R.id.bt_login_submit, "field 'bt_login_submit'");
        target.tv_venue = finder.castView(finder.findRequiredView(source, R.id.tv_venue, "field 'tv_venue'"), R.id.tv_venue, "field 'tv_venue'");
        target.rel_progress_bar = finder.castView(finder.findRequiredView(source, R.id.rel_progress_bar, "field 'rel_progress_bar'"), R.id.rel_progress_bar, "field 'rel_progress_bar'");
        target.progressBar_cyclic_case = finder.castView(finder.findRequiredView(source, R.id.progressBar_cyclic_case, "field 'progressBar_cyclic_case'"), R.id.progressBar_cyclic_case, "field 'progressBar_cyclic_case'");
        target.tv_ignore_button = finder.castView(finder.findRequiredView(source, R.id.tv_ignore_button, "field 'tv_ignore_button'"), R.id.tv_ignore_button, "field 'tv_ignore_button'");
        target.linear_accept_ignore = finder.castView(finder.findRequiredView(source, R.id.linear_accept_ignore, "field 'linear_accept_ignore'"), R.id.linear_accept_ignore, "field 'linear_accept_ignore'");
        target.linear_cancel = finder.castView(finder.findRequiredView(source, R.id.linear_cancel, "field 'linear_cancel'"), R.id.linear_cancel, "field 'linear_cancel'");
        target.bt_cancel_invitation = finder.castView(finder.findRequiredView(source, R.id.bt_cancel_invitation, "field 'bt_cancel_invitation'"), R.id.bt_cancel_invitation, "field 'bt_cancel_invitation'");
        target.rel_invitation = finder.castView(finder.findRequiredView(source, R.id.rel_invitation, "field 'rel_invitation'"), R.id.rel_invitation, "field 'rel_invitation'");
        target.iv_user_images = finder.castView(finder.findRequiredView(source, R.id.iv_user_images, "field 'iv_user_images'"), R.id.iv_user_images, "field 'iv_user_images'");
    }

    /**
     * Sets the same fifteen fields to null so the holder holds no view references after unbinding.
     * Fields added to inject must be added here too.
     */
    @Override
    public void reset(T target) {
        target.tv_event_name = null;
        target.tv_date_time = null;
        target.tv_user_name = null;
        target.tv_event_venue = null;
        target.tv_event_time = null;
        target.bt_login_submit = null;
        target.tv_venue = null;
        target.rel_progress_bar = null;
        target.progressBar_cyclic_case = null;
        target.tv_ignore_button = null;
        target.linear_accept_ignore = null;
        target.linear_cancel = null;
        target.bt_cancel_invitation = null;
        target.rel_invitation = null;
        target.iv_user_images = null;
    }
}
