/*
 * Binds the name text, the circular image and the tappable row layout of one invited-people row
 * into an RVInvitedPeopleAdapter.MyViewHolder by R.id, failing if an id is missing or of the wrong
 * type.
 */
package c.blowout.adapters;

import butterknife.ButterKnife;

import c.blowout.R;

public class RVInvitedPeopleAdapter$MyViewHolder$$ViewInjector<T extends RVInvitedPeopleAdapter.MyViewHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.tv_users_name = finder.castView(finder.findRequiredView(source, R.id.tv_users_name, "field 'tv_users_name'"), R.id.tv_users_name, "field 'tv_users_name'");
        target.iv_user_invited_people = finder.castView(finder.findRequiredView(source, R.id.iv_user_invited_people, "field 'iv_user_invited_people'"), R.id.iv_user_invited_people, "field 'iv_user_invited_people'");
        target.linear_invited_people = finder.castView(finder.findRequiredView(source, R.id.linear_invited_people, "field 'linear_invited_people'"), R.id.linear_invited_people, "field 'linear_invited_people'");
    }

    /**
     * Nulls the three bound fields so the holder releases its views.
     */
    @Override
    public void reset(T target) {
        target.tv_users_name = null;
        target.iv_user_invited_people = null;
        target.linear_invited_people = null;
    }
}
