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
    private final FacilityView chatView;
    private String eventId = "";
    private int pageCount;

    public FacilityPresenter(Activity activity, FacilityView chatView ) {
        this.activity = activity;
        this.chatView = chatView;
    }

    public void addFacility( String facilityName, String videoXposition_ivFacImage, String text_description) {
        File file = new File(videoXposition_ivFacImage);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("facilityIMAGE", file.getName(), requestFile);

        String faciuserid = CSPreferences.readString(activity, "userID");

                RequestBody usersId = RequestBody.create(MediaType.parse("text/plain"), faciuserid);
                RequestBody factypeid = RequestBody.create(MediaType.parse("text/plain"), facilityName);
        RequestBody descr = RequestBody.create(MediaType.parse("text/plain"), text_description);

        chatView.showDialog(activity);
        Utility.showLogs("facilityuserid","facilityuserid " + faciuserid);


        WebService.getInstance().addFacility(body, usersId,descr,factypeid,new FacilityImageHandler() {
            @Override
            public void onSuccess(AddFacilityResponseInfo addFacilityResponseInfo) {
                chatView.hideDialog();
                if (addFacilityResponseInfo != null) {
                    if (addFacilityResponseInfo.getCode().intValue() == 200) {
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
                chatView.hideDialog();
                Utils.errorDialog(activity, error);
            }
        });
    }


}
