package c.blowout.activity.uploadImage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;
import butterknife.OnClick;

import c.blowout.R;
import c.blowout.activity.uploadImage.uploadPresenter.UploadImagePresenter;
import c.blowout.activity.uploadImage.uploadView.UploadView;
import c.blowout.utils.Utils;

import java.io.File;

/**
 * Picks a profile photo from the camera or the gallery, with the same choices, permissions and
 * request codes as ChatActivity's picker (1 camera, 2 gallery), and uploads it at once. The
 * presenter's success dialog closes this screen.
 */
public class UploadProfileImageActivity extends AppCompatActivity implements UploadView {

    private UploadImagePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_profile_image);
        ButterKnife.inject(this);
        // The camera is given a file:// Uri, which API 24+ rejects unless this check is off.
        if (Build.VERSION.SDK_INT >= 24) {
            try {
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
                overridePendingTransition(R.anim.left_in, R.anim.right_out);
                break;
            case R.id.bt_select_image:
                selectImage();
                break;
            default:
                break;
        }
    }

    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                } else if (!checkPermissionEnable()) {
                    requestPermission();
                } else if (items[item].equals("Take Photo")) {
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp.jpg")));
                    startActivityForResult(cameraIntent, 1);
                } else {
                    startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2);
                }
            }
        });
        builder.show();
    }

    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 111);
        }
    }

    boolean checkPermissionEnable() {
        return ActivityCompat.checkSelfPermission(this, "android.permission.CAMERA") == 0
                && ActivityCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == 0
                && ActivityCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
    }

    /**
     * The camera writes temp.jpg at the external storage root; a gallery pick is resolved to its
     * file path through the "_data" column. An existing file is sent to the server.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        String path = null;
        if (requestCode == 1) {
            path = new File(Environment.getExternalStorageDirectory(), "temp.jpg").getAbsolutePath();
        } else if (requestCode == 2 && data != null && data.getData() != null) {
            Cursor cursor = getContentResolver().query(data.getData(), new String[]{"_data"}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                }
                cursor.close();
            }
        }
        if (path != null && new File(path).exists()) {
            if (Utils.isNetworkConnected(this)) {
                presenter.uploadImageToSerVer(path);
            } else {
                Toast.makeText(this, getString(R.string.check_internet), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void showMessage(Activity activity, String message) {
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
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }
}
