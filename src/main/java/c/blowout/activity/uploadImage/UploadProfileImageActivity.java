/*
 * Serves as the upload screen and as the view that UploadImagePresenter reports to. The select
 * button opens Utility's picker, and the picker's result comes back through onActivityResult.
 * There Utility.pickedImagePath turns the result into a file path, and the presenter uploads it
 * only if the device is online. The presenter gets this activity as both its context and its view,
 * and it shows toasts and the progress dialog through the overrides below.
 */
package c.blowout.activity.uploadImage;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import c.blowout.R;
import c.blowout.activity.uploadImage.uploadPresenter.UploadImagePresenter;
import c.blowout.activity.uploadImage.uploadView.UploadView;
import c.blowout.utils.Utility;
import c.blowout.utils.Utils;

/**
 * Picks a profile photo from the camera or the gallery, with the same choices, permissions and
 * request codes as ChatActivity's picker (1 camera, 2 gallery), and uploads it at once. The
 * presenter's success dialog closes this screen.
 */
public class UploadProfileImageActivity extends AppCompatActivity implements UploadView {

    /**
     * Set in onCreate, so it is ready before any picker result can arrive in onActivityResult.
     */
    private UploadImagePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_profile_image);
        // Must follow setContentView, because the injector looks the views up in the inflated
        // layout; without it, neither click reaches submit.
        ButterKnife.inject(this);
        // The camera is given a file:// Uri, which API 24+ rejects unless this check is off.
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                // Called through reflection because the method is not public API; any failure is
                // only printed and onCreate goes on.
                StrictMode.class.getMethod("disableDeathOnFileUriExposure").invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        presenter = new UploadImagePresenter(this, this);
    }

    @OnClick({R.id.iv_back, R.id.bt_select_image})
    public void submit(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                // Runs after finish so the closing screen slides out to the right.
                overridePendingTransition(R.anim.left_in, R.anim.right_out);
                break;
            case R.id.bt_select_image:
                Utility.selectImage(this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null path ends the handling with no message; only a non-null path goes on to the
        // network check.
        String path = Utility.pickedImagePath(this, requestCode, resultCode, data);
        if (path != null) {
            if (Utils.isNetworkConnected(this)) {
                presenter.uploadImageToSerVer(path);
            } else {
                // When offline, the picked image is dropped and the user has to pick it again.
                Toast.makeText(this, getString(R.string.check_internet), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void showMessage(Activity activity, String message) {
        // Uses the activity the presenter passes in rather than this, so the presenter chooses the
        // context.
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showDialog(Activity activity) {
        Utils.showDialog(activity);
    }

    @Override
    public void hideDialog() {
        Utils.hideDialog();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Gives the system back key the same slide out as the back icon.
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }
}
