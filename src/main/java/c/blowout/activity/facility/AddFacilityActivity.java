package c.blowout.activity.facility;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import c.blowout.R;
import c.blowout.activity.facility.facilityPresenter.FacilityPresenter;
import c.blowout.activity.facility.facilityPresenter.FacilityView;
import c.blowout.utils.Utility;
import c.blowout.utils.Utils;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Adds a custom facility (a name and an image) for the event form that started it. On success
 * FacilityPresenter raises CreateNewEventActivity.isFacilityRefresh and finishes this screen.
 */
public class AddFacilityActivity extends AppCompatActivity implements FacilityView {
    @InjectView(R.id.et_facility_name)
    EditText et_facility_name;
    @InjectView(R.id.iv_facility_image)
    ImageView iv_facility_image;

    private FacilityPresenter presenter;
    /**
     * The scope the facility list of CreateNewEventActivity is loaded with (its event id).
     */
    private String event_id = "";
    private String imagePath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_facility);
        ButterKnife.inject(this);
        if (getIntent().getExtras() != null) {
            event_id = getIntent().getExtras().getString("event_id", "");
        }
        presenter = new FacilityPresenter(this, this);
    }

    @OnClick({R.id.iv_back_facility, R.id.iv_facility_image, R.id.bt_add_facility})
    public void submit(View view) {
        switch (view.getId()) {
            case R.id.iv_back_facility:
                finish();
                overridePendingTransition(R.anim.left_in, R.anim.right_out);
                break;
            case R.id.iv_facility_image:
                selectImage();
                break;
            case R.id.bt_add_facility:
                String name = et_facility_name.getText().toString().trim();
                if (name.isEmpty()) {
                    et_facility_name.requestFocus();
                    et_facility_name.setError("Please enter facility name");
                } else if (imagePath.isEmpty()) {
                    Utility.showToast(this, "Please select facility image");
                } else {
                    // The first argument becomes the eventID part and the last the facilityNAME
                    // part (FacilityPresenter -> WebService.addFacility).
                    presenter.addFacility(event_id, imagePath, name);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Same choices, permissions and request codes as ChatActivity's picker (1 camera, 2 gallery).
     */
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                } else if (!checkPermissionEnable()) {
                    if (Build.VERSION.SDK_INT >= 23) {
                        requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 111);
                    }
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

    boolean checkPermissionEnable() {
        return ActivityCompat.checkSelfPermission(this, "android.permission.CAMERA") == 0
                && ActivityCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == 0
                && ActivityCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
    }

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
            imagePath = path;
            Glide.with(this).load(new File(path)).into(iv_facility_image);
        }
    }

    @Override
    public void showDialog(Activity activity) {
        Utils.showDialog(activity);
    }

    @Override
    public void hideDialog() {
        Utils.hideDialog();
    }
}
