/*
 * Uploads a new facility as one multipart request: an image plus its name, the event id and the
 * stored user id. It then reacts to the result on the host activity. The activity supplies the
 * context for preferences, toasts and dialogs, while FacilityView only shows and hides a progress
 * dialog around the call. A 200 response raises a static flag on CreateNewEventActivity and closes
 * the activity; any other code leaves it open with a toast, and a network error shows an error
 * dialog.
 */
package c.blowout.activity.facility.facilityPresenter;

import android.app.Activity;

import c.blowout.activity.createEvent.CreateNewEventActivity;
import c.blowout.handler.FacilityImageHandler;
import c.blowout.models.facility.AddFacilityResponseInfo;
import c.blowout.utils.CSPreferences;
import c.blowout.utils.Utility;
import c.blowout.utils.Utils;
import c.blowout.utils.WebService;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@SuppressWarnings ( "ALL" )
public class FacilityPresenter {

    private final Activity activity;
    private final FacilityView facilityView;
    private String eventId = "";
    private int pageCount;

    public FacilityPresenter(Activity activity, FacilityView facilityView ) {
        this.activity = activity;
        this.facilityView = facilityView;
    }

    public void addFacility( String eventId, String imagePath, String facilityName) {
        File file = new File(imagePath);
        // The image is sent as a file-backed body with a wildcard image type; OkHttp reads the
        // file when the request body is written, not at this line.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part imagePart = MultipartBody.Part.createFormData("facilityIMAGE", file.getName(), requestFile);

        // The user id is read from preferences under the key userID and goes out as its own text
        // part next to the event id and facility name.
        String userId = CSPreferences.readString(activity, "userID");

                RequestBody userIdPart = RequestBody.create(MediaType.parse("text/plain"), userId);
                RequestBody eventIdPart = RequestBody.create(MediaType.parse("text/plain"), eventId);
        RequestBody facilityNamePart = RequestBody.create(MediaType.parse("text/plain"), facilityName);

        // The dialog is shown before the request starts, and each callback hides it before doing
        // anything else.
        facilityView.showDialog(activity);
        Utility.showLogs("facilityuserid","facilityuserid " + userId);


        WebService.getInstance().addFacility(imagePart, userIdPart,facilityNamePart,eventIdPart,new FacilityImageHandler() {
            @Override
            public void onSuccess(AddFacilityResponseInfo addFacilityResponseInfo) {
                facilityView.hideDialog();
                // A null response only hides the dialog: no toast appears and the activity stays
                // open.
                if (addFacilityResponseInfo != null) {
                    if (addFacilityResponseInfo.getCode().intValue() == 200) {
                        // The flag is set before finish(), so it is already true by the time this
                        // activity closes.
                        CreateNewEventActivity.isFacilityRefresh = true;
                        Utility.showToast(activity, "facility added succesfully");
                        activity.finish();
                    } else {
                        Utility.showToast(activity, "facility errror " + addFacilityResponseInfo.getCode() + "," + addFacilityResponseInfo.error);
                    }
                }
            }

            @Override
            public void onError(String error) {
                facilityView.hideDialog();
                Utils.errorDialog(activity, error);
            }
        });
    }


}
