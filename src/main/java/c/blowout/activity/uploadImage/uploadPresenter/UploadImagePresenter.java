/*
 * Uploads an image file to the server as a multipart request together with the stored user id, and
 * reports the outcome through an UploadView and dialogs. uploadImageToSerVer builds both request
 * parts, shows the view's dialog and hands the parts to WebService. Its callback hides the dialog
 * on success and on error. A response with code 200 saves the returned profile image in
 * preferences and broadcasts "user_update"; any other code shows its error as a toast.
 */
package c.blowout.activity.uploadImage.uploadPresenter;

import android.app.Activity;
import android.content.Intent;

import c.blowout.activity.uploadImage.uploadView.UploadView;
import c.blowout.handler.UploadImageHandler;
import c.blowout.models.UploadImage.UploadImageExample;
import c.blowout.utils.CSPreferences;
import c.blowout.utils.Utility;
import c.blowout.utils.Utils;
import c.blowout.utils.WebService;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadImagePresenter {
    private final Activity activity;
    private final UploadView uploadView;
    public UploadImagePresenter(Activity activity, UploadView uploadView)
    {
        this.activity = activity;
        this.uploadView = uploadView;
    }

    public void uploadImageToSerVer(String imagePath)
    {
        File file = new File(imagePath);

        // The image is sent under the form field "userIMAGE", keeping the file's own name.
        RequestBody reqFile = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("userIMAGE", file.getName(), reqFile);


        String userId = CSPreferences.readString(activity, "userID");
        RequestBody user_id = RequestBody.create(MediaType.parse("text/plain"), userId);


        uploadView.showDialog(activity);

        WebService.getInstance().uploadImageAPI(body, user_id, new UploadImageHandler() {
            @Override
            public void onSuccess(UploadImageExample userImage) {
                uploadView.hideDialog();

                if(userImage != null)
                {
                    if(userImage.code.intValue() == 200)
                    {
                        CSPreferences.putString(activity, "profileimage", String.valueOf(userImage.getProfileimage()));
                        Intent intent = new Intent();
                        intent.setAction("user_update");
                        activity.sendBroadcast(intent);
                    }
                    else {
                        Utility.showToast(activity, userImage.error);
                    }

                    // Shown for every non-null response, so a non-200 reply shows both the toast
                    // and this dialog; a null response only hides the progress dialog.
                    Utils.successDialog(activity, userImage.getSuccess());
                }

            }

            @Override
            public void onError(String Error) {
                uploadView.hideDialog();
                Utils.errorDialog(activity, Error);
            }
        });

    }

}
