/*
 * Drives the home screen: it loads the header image and message, the feed and other events, sends
 * like/dislike updates and sends the user's location. Each task is an asynchronous WebService call
 * whose handler reports back through NewHomeView. When getHomeFeeds runs with its dialog flag set,
 * it chains into getEventsOther. That method converts the other-event results into AllEventsDatum
 * items in GlobalData.lstOtherEvents before the feed is shown, so the dialog opened by the first
 * call is hidden by the second. Failures are logged or ignored, apart from hiding the dialog.
 */
package c.blowout.fragments.newHome.newHomePresenter;

import android.app.Activity;
import android.widget.TextView;

import c.blowout.fragments.newHome.newHomeView.NewHomeView;
import c.blowout.handler.HomefeedHandler;
import c.blowout.handler.HomefeedLikeDislikeHandler;
import c.blowout.handler.NewHomeHandler;
import c.blowout.handler.OtherEventHandler;
import c.blowout.handler.UpdateUserAddressHandler;
import c.blowout.models.allEvents.AllEventsDatum;
import c.blowout.models.eventDetail.OtherEventInfo;
import c.blowout.models.eventDetail.OtherEventRequestInfo;
import c.blowout.models.eventDetail.OtherEventResponseInfo;
import c.blowout.models.newHome.FeedRequestParam;
import c.blowout.models.newHome.FeedResponseInfo;
import c.blowout.models.newHome.LikeDislikeRequestInfo;
import c.blowout.models.newHome.LikeDislikeResponseInfo;
import c.blowout.models.newHome.NewHomeExample;
import c.blowout.models.updateAddress.UpdateAddressExample;
import c.blowout.utils.CSPreferences;
import c.blowout.utils.GlobalData;
import c.blowout.utils.Utility;
import c.blowout.utils.Utils;
import c.blowout.utils.WebService;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class NewHomePresenter {

    private final Activity activity;
    private final NewHomeView newHomeView;
    private final CircleImageView iv_home_image;
    private final TextView tv_home_text_message;

    /**
     * Holds the message from the latest home response in a field so the Picasso callback can set
     * it once the image has loaded.
     */
    private String message = "";
    /**
     * Holds the last other-events response received by getEventsOther; each successful call
     * replaces it.
     */
    OtherEventResponseInfo objOtherEventResponseInfo = null;

    public NewHomePresenter(Activity activity, NewHomeView newHomeView, CircleImageView iv_home_image, TextView tv_home_text_message) {
        this.activity = activity;
        this.newHomeView = newHomeView;
        this.iv_home_image = iv_home_image;
        this.tv_home_text_message = tv_home_text_message;
    }


    public void getHomeData() {
        // The dialog shown here is hidden only from the image callbacks, the catch block below or
        // onError.
        newHomeView.showDialog(activity);
        WebService.getInstance().getHomeData(new NewHomeHandler() {
            @Override
            public void onSuccess(NewHomeExample response) {
                Utility.showLogs("getHomeData", "getHomeData success called");

                if (response != null) {
                    try {
                        // Only the first data item is used. An empty or null data list throws into
                        // the catch below, which hides the dialog.
                        message = response.getData().get(0).getMessage();

                        Utility.showLogs("getHomeData", "getHomeData success called " + message);
                        Utility.showLogs("getHomeData", "getHomeData success called " + Utils.HOME_BASE_URL_IMAGE + response.getData().get(0).getPic());

                        // The image URL is the base URL with the item's pic appended directly,
                        // with no separator added between them.
                        Picasso.get().load(Utils.HOME_BASE_URL_IMAGE + response.getData().get(0).getPic())
                                .into(iv_home_image, new Callback() {
                            @Override
                            public void onSuccess() {

                                // The dialog is hidden and the text set once the image load
                                // has finished.
                                newHomeView.hideDialog();
                                tv_home_text_message.setText(message);

                                Utility.showLogs("getHomeData", "getHomeData success called  onSuccess");
                            }

                            @Override
                            public void onError(Exception e) {
                                // A failed image load still sets the message, so the text appears
                                // whichever way the load ends.
                                newHomeView.hideDialog();
                                tv_home_text_message.setText(message);
                                Utility.showLogs("getHomeData", "getHomeData success called  onError");
                            }
                        });

                    } catch (Exception ex) {

                        newHomeView.hideDialog();
                    }
                }
            }

            @Override
            public void onError(String errorMessage) {
                Utility.showLogs("getHomeData", "getHomeData error  method called");
                newHomeView.hideDialog();
            }
        });
    }

    /**
     * Feeds in objResponse are shown only after this call returns, so the feed display waits for
     * the other-events result.
     */
    public void getEventsOther(OtherEventRequestInfo objRequest, FeedResponseInfo objResponse) {
        WebService.getInstance().getAllOtherEvent(objRequest, new OtherEventHandler() {
            @Override
            public void onSuccess(OtherEventResponseInfo objOtherEventResponseInfo) {
                // The dialog is hidden before the mapping starts, whether or not getHomeFeeds
                // opened it.
                newHomeView.hideDialog();
                Utility.showLogs("OtherEvent", "OtherEvent fragment success");
                NewHomePresenter.this.objOtherEventResponseInfo = objOtherEventResponseInfo;
                List<AllEventsDatum> lstAllEventsDatum = new ArrayList<>();
                if (NewHomePresenter.this.objOtherEventResponseInfo != null) {
                    // Each other event is flattened into an AllEventsDatum. The first product
                    // supplies the user-name and end-time fields, the start date info supplies the
                    // start time and date, the first image supplies the user image, and the event
                    // url goes into the contact-number field.
                    for (int i = 0; i < NewHomePresenter.this.objOtherEventResponseInfo.obj.lstOtherEvents.size(); i++) {
                        OtherEventInfo objOtherEventInfo = NewHomePresenter.this.objOtherEventResponseInfo.obj.lstOtherEvents.get(i);

                        AllEventsDatum objAllEventsDatum = new AllEventsDatum();
                        objAllEventsDatum.setEventNAME(objOtherEventInfo.name);
                        // Product and image fields are set only when their lists are non-empty;
                        // otherwise those fields keep their defaults.
                        if (objOtherEventInfo.lstProduct != null && !objOtherEventInfo.lstProduct.isEmpty() && objOtherEventInfo.lstProduct.get(0) != null) {
                            objAllEventsDatum.setUserFULLname(objOtherEventInfo.lstProduct.get(0).name);
                            objAllEventsDatum.setEventENDtime(objOtherEventInfo.lstProduct.get(0).url);
                        }
                        objAllEventsDatum.eventTYPE = objOtherEventInfo.type;
                        objAllEventsDatum.setEventSTARTtime(objOtherEventInfo.obj.objStartDateInfo.localTime);
                        objAllEventsDatum.setEventDATE(objOtherEventInfo.obj.objStartDateInfo.localDate);
                        if (objOtherEventInfo.lstImages != null && !objOtherEventInfo.lstImages.isEmpty()) {
                            objAllEventsDatum.setUserIMAGE(objOtherEventInfo.lstImages.get(0).url);
                        }
                        objAllEventsDatum.setEventNOTES(objOtherEventInfo.pleaseNote);
                        objAllEventsDatum.setEventCONTACTno(objOtherEventInfo.url);
                        objAllEventsDatum.otherEventID = objOtherEventInfo.id;

                        // The venue is built only when the first location has a city, state and
                        // country. For example, a location named Hall in Austin, Texas, USA gives
                        // "Hall,Austin, Texas, USA", with no space after the first comma. In every
                        // other case the venue is empty.
                        if (objOtherEventInfo.objOtherEventLocation.lstEventLocation != null && !objOtherEventInfo.objOtherEventLocation.lstEventLocation.isEmpty() && objOtherEventInfo.objOtherEventLocation.lstEventLocation.get(0).state != null &&
                                objOtherEventInfo.objOtherEventLocation.lstEventLocation.get(0).city != null && objOtherEventInfo.objOtherEventLocation.lstEventLocation.get(0).country != null) {
                            objAllEventsDatum.setEventVENUE(objOtherEventInfo.objOtherEventLocation.lstEventLocation.get(0).name + "," + objOtherEventInfo.objOtherEventLocation.lstEventLocation.get(0).city.name + ", "
                                    + objOtherEventInfo.objOtherEventLocation.lstEventLocation.get(0).state.name + ", "
                                    + objOtherEventInfo.objOtherEventLocation.lstEventLocation.get(0).country.name);
                        } else {
                            objAllEventsDatum.setEventVENUE("");
                        }
                        // Marks each item as coming from the other-events source, next to its
                        // otherEventID.
                        objAllEventsDatum.isOtherEvent = true;
                        lstAllEventsDatum.add(objAllEventsDatum);
                    }

                    // The shared list is replaced rather than appended to, so repeated calls do
                    // not duplicate events. It is left as it was when the response is null.
                    GlobalData.lstOtherEvents.clear();
                    GlobalData.lstOtherEvents.addAll(lstAllEventsDatum);
                }

                // Any exception thrown while showing the feed is swallowed, so it cannot escape
                // the network callback.
                try {
                    // Feeds are shown only for code 200.
                    if (objResponse != null && objResponse.code == 200) {
                        newHomeView.showHomeFeeds(objResponse);
                    }
                } catch (Exception ex) {
                }

            }

            @Override
            public void onError(String errorMessage) {
                Utility.showLogs("OtherEvent", "OtherEvent fragment failer");
                newHomeView.hideDialog();
                // Feeds are still shown when the other-events call fails, so showing the feed does
                // not depend on that call succeeding.
                try {
                    if (objResponse != null && objResponse.code == 200) {
                        newHomeView.showHomeFeeds(objResponse);
                    }
                } catch (Exception ex) {
                }
            }
        });
    }

    public void getHomeFeeds(FeedRequestParam objRequestParam, boolean isDlogShow) {
        // isDlogShow selects the full path: show the dialog and fetch other events before showing
        // the feed. When it is false, the feed is shown directly.
        if (isDlogShow)
            newHomeView.showDialog(activity);

        WebService.getInstance().getHomeFeeds(objRequestParam, new HomefeedHandler() {
            @Override
            public void onSuccess(FeedResponseInfo response) {
                Utility.showLogs("getHomeData", "getHomeData success called");

                // With the flag set, the feed response is passed on even if it is null, and it is
                // shown only after other events come back.
                if (isDlogShow) {
                    getEventsOther(new OtherEventRequestInfo(), response);
                } else {
                    // Without the flag, the feed is shown only for code 200, and nothing else
                    // happens.
                    try {
                        if (response != null) {
                            if (response.code == 200) {
                                newHomeView.showHomeFeeds(response);
                            }
                        }
                    } catch (Exception ex) {
                    }
                }
            }

            @Override
            public void onError(String errorMessage) {
                Utility.showLogs("getHomeData", "getHomeData error  method called");

                // The dialog is hidden only when this call opened it.
                if (isDlogShow)
                    newHomeView.hideDialog();
            }
        });
    }

    public void updateFeedLikeDislike(LikeDislikeRequestInfo objLikeDislike) {
        WebService.getInstance().updateLikeDislike(objLikeDislike, new HomefeedLikeDislikeHandler() {
            @Override
            public void onSuccess(LikeDislikeResponseInfo response) {
                Utility.showLogs("getHomeData", "feedlike success called");
                if (response != null) {
                    try {
                        // Only code 200 triggers showLikeSuccess; other codes and errors are just
                        // logged or ignored.
                        if (response.code == 200) {
                            newHomeView.showLikeSuccess();
                        }
                    } catch (Exception ex) {
                    }
                }
            }

            @Override
            public void onError(String errorMessage) {
                Utility.showLogs("getHomeData", "feedlike error  method called");
            }
        });
    }

    public void updateUserAddress(String latitude, String longitude) {

        // The stored userID is sent together with the latitude and longitude.
        final String userId = CSPreferences.readString(activity, "userID");

        // The latitude and longitude are passed on unchanged as strings.
        WebService.getInstance().updateUserAddress(userId, latitude, longitude, new UpdateUserAddressHandler() {
            @Override
            public void onSuccess(UpdateAddressExample response) {
                if (response != null) {

                    int status = response.getCode();

                }
            }

            @Override
            public void onError(String errorMessage) {


            }
        });
    }
}
