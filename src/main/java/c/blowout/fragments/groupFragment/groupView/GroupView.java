/*
 * Callbacks GroupPresenter drives to show or hide a dialog and deliver all-groups or my-groups
 * responses.
 */
package c.blowout.fragments.groupFragment.groupView;

import android.app.Activity;

import c.blowout.models.group.MyGroupResponseInfo;

public interface GroupView {

    void showDialog(Activity act);

    void hideDialog();

    void showAllGroupSuccess(MyGroupResponseInfo groups);

    void showMyGroupSuccess(MyGroupResponseInfo groups);
}
