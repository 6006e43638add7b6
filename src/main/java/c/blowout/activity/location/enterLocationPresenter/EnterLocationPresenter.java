package c.blowout.activity.location.enterLocationPresenter;

import android.app.Activity;

import c.blowout.activity.location.enterLocationView.EnterLocationView;

/**
 * Presenter of the location picker. The screen geocodes on its own and makes no server call, so
 * this only keeps the activity and its view.
 */
public class EnterLocationPresenter {
    private final Activity activity;
    private final EnterLocationView enterLocationView;

    public EnterLocationPresenter(Activity activity, EnterLocationView enterLocationView) {
        this.activity = activity;
        this.enterLocationView = enterLocationView;
    }
}
