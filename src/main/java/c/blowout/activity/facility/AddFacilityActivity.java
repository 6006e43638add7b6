/*
 * Collects a facility name and a picked image, then hands both, with the event id, to
 * FacilityPresenter. submit dispatches three clicks. Back closes the screen, and the image starts
 * a picker whose result comes back in onActivityResult. The add button validates the form before
 * calling the presenter. showDialog and hideDialog let the presenter wrap its request in the
 * shared progress dialog.
 */
package c.blowout.activity.facility;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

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
    /**
     * Stays empty until a pick succeeds, and the add button refuses to send while it is empty.
     */
    private String imagePath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_facility);
        ButterKnife.inject(this);
        if (getIntent().getExtras() != null) {
            // Without extras, or without the key, event_id stays empty and is sent that way.
            event_id = getIntent().getExtras().getString("event_id", "");
        }
        presenter = new FacilityPresenter(this, this);
    }

    @OnClick({R.id.iv_back_facility, R.id.iv_facility_image, R.id.bt_add_facility})
    public void submit(View view) {
        switch (view.getId()) {
            case R.id.iv_back_facility:
                finish();
                // The slide-out animation is set right after finish, so the screen leaves with the
                // same transition as the other back handlers.
                overridePendingTransition(R.anim.left_in, R.anim.right_out);
                break;
            case R.id.iv_facility_image:
                Utility.selectImage(this);
                break;
            case R.id.bt_add_facility:
                String name = et_facility_name.getText().toString().trim();
                // The name is trimmed first, so a name of only spaces counts as empty and is
                // refused before the image is checked.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // pickedImagePath is asked on every result, and a null answer keeps the previous image and
        // path.
        String path = Utility.pickedImagePath(this, requestCode, resultCode, data);
        if (path != null) {
            imagePath = path;
            // The preview loads straight from the local file, the same path that is passed to the
            // presenter.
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
