/*
 * Callbacks a home-feed screen implements so a caller can post messages, toggle a progress dialog,
 * render a feed response and confirm a like.
 */
package c.blowout.fragments.newHome.newHomeView;

import android.app.Activity;

import c.blowout.models.newHome.FeedResponseInfo;

public interface NewHomeView {

    public void showMessage(final Activity context, final String msg);
    public void showDialog(Activity activity);
    public void hideDialog();

    void showHomeFeeds(FeedResponseInfo feedResponseInfo);

    void showLikeSuccess();
}
