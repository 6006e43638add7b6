/*
 * Wraps the app's server endpoints as asynchronous calls that report back through handler objects.
 * Most public methods take plain values or a request object and pass them to the Retrofit proxy in
 * api. On the way they may reorder them, turn them into strings, or add the current user's name
 * and image from GlobalData. Each then enqueues the call and hands the outcome to the handler's
 * onSuccess or onError. The constructor builds that proxy and stores itself as the instance
 * getInstance returns, so a WebService must be constructed first. Only getAllOtherEvent builds a
 * second proxy, for an external events host, on the same OkHttpClient.
 */
package c.blowout.utils;

import android.util.Log;

import c.blowout.handler.AcceptInvitationHandler;
import c.blowout.handler.AllEventsHandler;
import c.blowout.handler.AllUsersHandler;
import c.blowout.handler.AttendedHandler;
import c.blowout.handler.BlockUnblockHandler;
import c.blowout.handler.ChangePasswordHandler;
import c.blowout.handler.CreateEventHandler;
import c.blowout.handler.CreateEventImageHandler;
import c.blowout.handler.CreateGroupAnnouncementHandler;
import c.blowout.handler.CreateGroupHandler;
import c.blowout.handler.DeleteAnnouncementHandler;
import c.blowout.handler.DeleteChatHandler;
import c.blowout.handler.DeleteEventHandler;
import c.blowout.handler.DeleteGroupHandler;
import c.blowout.handler.DeleteNotificationHandler;
import c.blowout.handler.EditGroupHandler;
import c.blowout.handler.EventDetailHandler;
import c.blowout.handler.EventUsersHandler;
import c.blowout.handler.FacilityImageHandler;
import c.blowout.handler.ForgotPasswordHandler;
import c.blowout.handler.GetAllCityHandler;
import c.blowout.handler.GetAllCountryHandler;
import c.blowout.handler.GetAllEventHandler;
import c.blowout.handler.GetAllEventTypeHandler;
import c.blowout.handler.GetAllFacilityHandler;
import c.blowout.handler.GetAllInvitationHandler;
import c.blowout.handler.GetAllStatesHandler;
import c.blowout.handler.GetAllUniversityHandler;
import c.blowout.handler.GroupAnnouncementHandler;
import c.blowout.handler.GroupChatHandler;
import c.blowout.handler.GroupCreateAdminHandler;
import c.blowout.handler.GroupDetailHander;
import c.blowout.handler.GroupEventsHandler;
import c.blowout.handler.GroupMemberAcceptRejectHandler;
import c.blowout.handler.GroupMemberListHandler;
import c.blowout.handler.GroupRemoveAdminHandler;
import c.blowout.handler.HomefeedHandler;
import c.blowout.handler.HomefeedLikeDislikeHandler;
import c.blowout.handler.InvitedUserCancelHandler;
import c.blowout.handler.LoginHandler;
import c.blowout.handler.LogoutUserHandler;
import c.blowout.handler.MyGroupListHandler;
import c.blowout.handler.NearByUsersHandler;
import c.blowout.handler.NewHomeHandler;
import c.blowout.handler.NotificationHandler;
import c.blowout.handler.OtherEventHandler;
import c.blowout.handler.OtherUserProfileHandler;
import c.blowout.handler.RegisterHandler;
import c.blowout.handler.RegisterToGroupHandler;
import c.blowout.handler.ResetPasswordHandler;
import c.blowout.handler.SendRequestHandler;
import c.blowout.handler.UpdateEventHandler;
import c.blowout.handler.UpdateProfileHandler;
import c.blowout.handler.UpdateUserAddressHandler;
import c.blowout.handler.UploadImageHandler;
import c.blowout.handler.VerifyOTPHandler;
import c.blowout.models.GetAllInvitations.GetAllInvitationExample;
import c.blowout.models.GetAllInvitations.SendInvitationExample;
import c.blowout.models.NearByUsers.NearByUsersExample;
import c.blowout.models.University.GetAllUniversityExample;
import c.blowout.models.UploadImage.UploadImageExample;
import c.blowout.models.acceptInvitation.AcceptInvitationExample;
import c.blowout.models.allEvents.AllEventsExample;
import c.blowout.models.attendedModel.AttendedExample;
import c.blowout.models.changePassword.ChangePasswordExample;
import c.blowout.models.countryPojo.CountryExample;
import c.blowout.models.createEvent.CreateEventExample;
import c.blowout.models.deleteNotification.DeleteNotificationExample;
import c.blowout.models.eventDetail.DeleteChatRequestInfo;
import c.blowout.models.eventDetail.DeleteChatResponseInfo;
import c.blowout.models.eventDetail.DeleteEventRequestInfo;
import c.blowout.models.eventDetail.DeleteEventResponseInfo;
import c.blowout.models.eventDetail.EventDetailExample;
import c.blowout.models.eventDetail.OtherEventRequestInfo;
import c.blowout.models.eventDetail.OtherEventResponseInfo;
import c.blowout.models.eventDetail.UpdateEventImageRequestInfo;
import c.blowout.models.eventDetail.UpdateEventImageResponseInfo;
import c.blowout.models.eventUsers.EventUsersExample;
import c.blowout.models.eventtype.GetAllEventTypeExample;
import c.blowout.models.facilitiesPojo.FacilitiesData;
import c.blowout.models.facility.AddFacilityResponseInfo;
import c.blowout.models.facility.GetAllFacilityExample;
import c.blowout.models.forgotPassword.ForgotPassword;
import c.blowout.models.getCity.GetAllCityExample;
import c.blowout.models.getEvents.GetEventsExample;
import c.blowout.models.getStatesData.GetStatesExample;
import c.blowout.models.group.CreateAnnoucementRequestInfo;
import c.blowout.models.group.CreateAnnoucementResponseInfo;
import c.blowout.models.group.CreateGroupRequestParam;
import c.blowout.models.group.CreateGroupResponseInfo;
import c.blowout.models.group.DeleteAdminRequestInfo;
import c.blowout.models.group.DeleteAdminResponseInfo;
import c.blowout.models.group.DeleteAnnouncementRequestInfo;
import c.blowout.models.group.DeleteAnnouncementResponseInfo;
import c.blowout.models.group.EditGroupRequestParam;
import c.blowout.models.group.EditGroupResponseInfo;
import c.blowout.models.group.GroupAnnouncementRequestParam;
import c.blowout.models.group.GroupAnnouncementResponseInfo;
import c.blowout.models.group.GroupDeleteRequestInfo;
import c.blowout.models.group.GroupDeleteResponseInfo;
import c.blowout.models.group.GroupDetailInfo;
import c.blowout.models.group.GroupEventsRequestParam;
import c.blowout.models.group.GroupEventsResponseInfo;
import c.blowout.models.group.GroupInviteUserRequestInfo;
import c.blowout.models.group.GroupInviteUserResponseInfo;
import c.blowout.models.group.GroupMemberAcceptRejectResponseInfo;
import c.blowout.models.group.GroupMemberListRequestParam;
import c.blowout.models.group.GroupMemberListResponseInfo;
import c.blowout.models.group.GroupMemeberAcceptRejectRequestPararm;
import c.blowout.models.group.MakeAdminRequestInfo;
import c.blowout.models.group.MakeAdminResponseInfo;
import c.blowout.models.group.MyGroupRequestParam;
import c.blowout.models.group.MyGroupResponseInfo;
import c.blowout.models.group.RegisterToGroupParam;
import c.blowout.models.invitedUserCancel.InvitedUserCancelData;
import c.blowout.models.login.LoginExample;
import c.blowout.models.newHome.FeedRequestParam;
import c.blowout.models.newHome.FeedResponseInfo;
import c.blowout.models.newHome.LikeDislikeRequestInfo;
import c.blowout.models.newHome.LikeDislikeResponseInfo;
import c.blowout.models.newHome.NewHomeExample;
import c.blowout.models.notifications.NotificationExample;
import c.blowout.models.otherUserProfile.OtherUserProfileExample;
import c.blowout.models.register.RegisterExample;
import c.blowout.models.resetPassword.ResetPasswordExample;
import c.blowout.models.updateAddress.UpdateAddressExample;
import c.blowout.models.updateEvent.UpdateEventExample;
import c.blowout.models.updateProfile.UpdateProfileExample;
import c.blowout.models.users.BlockUserRequestParam;
import c.blowout.models.users.BlockUserResponseInfo;
import c.blowout.models.users.GetAllUsersExample;
import c.blowout.models.verifyOTP.VerifyExample;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Each request method only builds arguments and calls enqueue, so it returns at once and the
 * result arrives later through the handler. Retrofit on Android runs those callbacks on the main
 * thread. onResponse fires for any HTTP reply, error statuses included. response.body() is null
 * for a non-2xx status or a 204 or 205 reply, so every onSuccess below can receive null. onFailure
 * fires for network errors and for replies Gson cannot convert, and t.getMessage() may itself be
 * null.
 */
public class WebService {
    /**
     * Public and static, it is overwritten by every constructor call, so it holds the most
     * recently built WebService. It stays null until the first one is built.
     */
    public static WebService mInstance;
    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * The okHttpClient field initializer runs before this constructor body even though it is
     * declared further down, so the Retrofit builder below gets a built client. If that
     * initializer moves into the constructor, it must come before this builder, because
     * Retrofit's client(null) throws a NullPointerException.
     */
    public WebService() {
        // This is assigned before the Retrofit builder runs. If building the proxy throws,
        // mInstance already refers to this object while its api field is still null.
        mInstance = this;

        // The base URL is Utils.baseURL followed by port 5000 and the api/ path, so Utils.baseURL
        // must be a scheme and host with no trailing slash or port of its own. The slash after api
        // is required, because Retrofit's baseUrl rejects a URL whose path does not end in one.
        // create(API.class) returns a proxy whose methods each return an unstarted Call, and Gson
        // converts the reply bodies.
        api = new Retrofit.Builder()
                .baseUrl(Utils.baseURL + ":5000/api/")

                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build()
                .create(API.class);

    }

    /**
     * Returns only what the constructor stored and never creates an instance. Called before any
     * WebService exists, it returns null, and the caller then fails on its first request.
     */
    public static WebService getInstance() {
        return mInstance;
    }

    /**
     * Proxy for the app server, set once by the constructor. Every request method except
     * getAllOtherEvent goes through it. It is package-private and not final, so other code in the
     * package can replace it.
     */
    API api;


    /**
     * These timeouts are shared by api and the per-call client in getAllOtherEvent: 1 minute
     * to connect, 30 seconds per read and 15 seconds per write.
     */
    OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .build();



    /**
     * Sends the email, password, device type and device token in that order.
     */
    public void loginService(String email, String password,String deviceType,String deviceToken,
                             final LoginHandler loginHandler) {
        api.loginAPI(email, password, deviceType,deviceToken)
                .enqueue(new Callback<LoginExample>() {
                    @Override
                    public void onResponse(Call<LoginExample> call, Response<LoginExample> response) {
                        // The reply body is logged before it reaches the handler. Concatenating it
                        // with an empty string turns a null body into the text "null" instead of
                        // throwing.
                        Utility.showLogs("loginService","" +response.body());
                        // The handler gets the parsed body even when the server answered with an
                        // error status, in which case that body is null.
                        loginHandler.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<LoginExample> call, Throwable t) {
                        Utility.showLogs("loginService","" +t.getMessage());
                        loginHandler.onError(t.getMessage());
                    }
                });
    }

    /**
     * Passes the email and code straight through. The handler sees the parsed VerifyExample, or
     * null when the status is not 2xx.
     */
    public void verifyOTP(String email, String otp, final VerifyOTPHandler verifyOTPHandler) {
        api.verifyOtpAPI(email, otp)
                .enqueue(new Callback<VerifyExample>() {
                    @Override
                    public void onResponse(Call<VerifyExample> call, Response<VerifyExample> response) {
                        verifyOTPHandler.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<VerifyExample> call, Throwable t) {
                        verifyOTPHandler.onError(t.getMessage());
                    }
                });
    }

    /**
     * The proxy gets the thirteen values from email through userImage, in the same order as this
     * method's parameters, followed by two fixed literals that no caller can change.
     */
    public void registerAPI(String email, String facebookId, String googleId, String loginType,
                            String fullName, String password, String phone, String city,
                            String state, String country, String deviceToken, String deviceType, String userImage, String unused, final RegisterHandler registerHandler) {
        api.registerAPI1(email, facebookId, googleId, loginType, fullName, password, phone,
                city, state, country, deviceToken, deviceType, userImage, "0","")
                .enqueue(new Callback<RegisterExample>() {
                    @Override
                    public void onResponse(Call<RegisterExample> call, Response<RegisterExample> response) {
                        registerHandler.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<RegisterExample> call, Throwable t) {
                        registerHandler.onError(t.getMessage());
                    }
                });
    }

    /**
     * The caller builds both multipart pieces, the file part and the user id as a RequestBody, so
     * this method adds only the enqueue and the handler dispatch.
     */
    public void uploadImageAPI(MultipartBody.Part filePart, RequestBody userId, final UploadImageHandler uploadImageHandler) {
        api.uploadImage(filePart, userId)
                .enqueue(new Callback<UploadImageExample>() {
                    @Override
                    public void onResponse(Call<UploadImageExample> call, Response<UploadImageExample> response) {
                        uploadImageHandler.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<UploadImageExample> call, Throwable t) {
                        uploadImageHandler.onError(t.getMessage());
                    }
                });
    }


    /**
     * Sends the file part and eight further fields of param to createGroup. Java binds these
     * arguments by position, so their order must match the API method's parameters exactly.
     */
    public void createGroup(CreateGroupRequestParam param, final CreateGroupHandler objCreateGroupHandler) {

        // When groupImagePath is empty, the file part is cleared on the caller's own param object.
        // Retrofit leaves a null multipart part out of the body, so the group is created with no
        // image. A null groupImagePath throws a NullPointerException here before anything is sent.
        // The cleared field stays visible to the caller afterwards.
        if(param.groupImagePath.isEmpty()){
            param.fileToUpload = null;
        }

        api.createGroup(param.fileToUpload,param.rbUserId,param.rbGroupname,param.rbAbout,
                param.rbUniversityId,param.rbGroupType,param.rbUniversityName,param.rbUserName
        ,param.rbUseriMAGE)
                .enqueue(new Callback<CreateGroupResponseInfo>() {
                    @Override
                    public void onResponse(Call<CreateGroupResponseInfo> call, Response<CreateGroupResponseInfo> response) {
                        objCreateGroupHandler.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<CreateGroupResponseInfo> call, Throwable t) {
                        objCreateGroupHandler.onError(t.getMessage());
                    }
                });
    }

    /**
     * Uploads one image for an existing event. The proxy receives only the file part and rbEventId
     * from info.
     */
    public void updateEventImage(UpdateEventImageRequestInfo info, final CreateEventImageHandler createEventImageHandler) {

        // As in createGroup, an empty eventImagePath clears fileToUpload on the caller's info, so
        // only the event id is sent. A null eventImagePath throws a NullPointerException before
        // any request is made.
        if(info.eventImagePath.isEmpty()){
            info.fileToUpload = null;
        }

        api.uploadEventImage(info.fileToUpload,info.rbEventId)
                .enqueue(new Callback<UpdateEventImageResponseInfo>() {
                    @Override
                    public void onResponse(Call<UpdateEventImageResponseInfo> call, Response<UpdateEventImageResponseInfo> response) {
                        createEventImageHandler.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<UpdateEventImageResponseInfo> call, Throwable t) {
                        createEventImageHandler.onError(t.getMessage());
                    }
                });
    }

    /**
     * Unlike createGroup there is no path check here, so whatever fileToUpload holds is sent as it
     * is. A caller that wants no new image must set it to null itself. The group id travels after
     * the group type, and the university name comes last.
     */
    public void editGroup(EditGroupRequestParam param, final EditGroupHandler objEditGroupHandler) {

        api.updateGroup(param.fileToUpload,param.rbUserId,param.rbGroupname,param.rbAbout,
                param.rbUniversityId,param.rbGroupType,param.rbGroupID
                ,param.rbUniversityName)
                .enqueue(new Callback<EditGroupResponseInfo>() {
                    @Override
                    public void onResponse(Call<EditGroupResponseInfo> call, Response<EditGroupResponseInfo> response) {
                        objEditGroupHandler.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<EditGroupResponseInfo> call, Throwable t) {
                        objEditGroupHandler.onError(t.getMessage());
                    }
                });
    }

    /**
     * All four pieces arrive pre-built from the caller: the image part and three RequestBody
     * values for the user id, facility name and event id. They are passed on in that order to
     * addfacility.
     */
    public void addFacility(MultipartBody.Part body, RequestBody userId,RequestBody facilityName,RequestBody eventId, final FacilityImageHandler facilityImageHandler) {
        api.addfacility(body, userId,facilityName,eventId)
                .enqueue(new Callback<AddFacilityResponseInfo>() {
                    @Override
                    public void onResponse(Call<AddFacilityResponseInfo> call, Response<AddFacilityResponseInfo> response) {
                        facilityImageHandler.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<AddFacilityResponseInfo> call, Throwable t) {
                        facilityImageHandler.onError(t.getMessage());
                    }
                });

    }


    /**
     * Logs the university id and about text, then sends the user id, name, phone, country, state,
     * city, university id, about text and university name, in that order.
     */
    public void editProfileAPI(String userID, String fullName, String phone, String country, String state,
                               String city, String address, String club, String universityId,String about, String universityName,
                               final UpdateProfileHandler updateProfileHandler) {
        Utility.showLogs("editProfileAPI universityid","universityid " + universityId);
        Utility.showLogs("editProfileAPI aboutYourSelf","aboutYourSelf " + about);
        api.editProfile(userID, fullName, phone, country, state,
                city, universityId,about,universityName)
                .enqueue(new Callback<UpdateProfileExample>() {
                    @Override
                    public void onResponse(Call<UpdateProfileExample> call, Response<UpdateProfileExample> response) {
                        updateProfileHandler.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<UpdateProfileExample> call, Throwable t) {
                        updateProfileHandler.onError(t.getMessage());
                    }
                });
    }

    /**
     * Takes the event's fields as separate strings plus the facilities list. The standalone call
     * uses standaloneVenue, standaloneLatitude and standaloneLongitude, while the group call uses
     * venue, latitude and longitude. A caller must therefore fill the set that matches groupId.
     * Both calls end with timeZone.
     */
    public void createEventAPI(String eventName, String venue, String start_date, String startTime, String endTime,
                               String gathering, String contactNo, String userId, String unused1, String unused2, String unused3,
                               String unused4, String notes, String latitude, String longitude, String city, String state,
                               String country, String eventType, ArrayList<FacilitiesData> facilities,String customFacilities, final String categoryId, String groupId,String groupName,String groupImage,
                               String standaloneVenue, String standaloneLatitude,String standaloneLongitude, String timeZone,
                               final CreateEventHandler createEventHandler) {
        // Each timestamp joins start_date, a space, the HH:MM time and ":00" seconds, so a
        // startTime of "18:30" becomes start_date followed by " 18:30:00". Both timestamps use
        // start_date, so the end always carries the same day as the start. A time already holding
        // seconds, such as "18:30:00", would come out as "18:30:00:00". start_date is also sent on
        // its own beside the two timestamps.
        String startDateTime = start_date+" "+startTime+":00";
        String endDateTime = start_date+" "+endTime+":00";

        // A groupId of exactly "0" sends a standalone event, and any other value sends a group
        // event. A null groupId throws a NullPointerException. The facilities list must hold at
        // least six entries, read by position 0 to 5, or get() throws IndexOutOfBoundsException.
        // The order of the list decides which server field each value fills.
        if(groupId.equals("0")){
            // This branch sends the name and image from GlobalData, while the group branch sends
            // both those and the groupName and groupImage passed in.
            api.createEvent(userId,eventName, standaloneVenue, start_date, startDateTime, endDateTime,
                    gathering, contactNo, notes, standaloneLatitude, standaloneLongitude, city, state, country,
                    eventType, facilities.get(0).actualValue,facilities.get(1).actualValue,
                    facilities.get(2).actualValue,facilities.get(3).actualValue,facilities.get(4).actualValue,
                    facilities.get(5).actualValue,customFacilities, categoryId, GlobalData.userName,GlobalData.userImage,timeZone)
                    .enqueue(new Callback<CreateEventExample>() {
                        @Override
                        public void onResponse(Call<CreateEventExample> call, Response<CreateEventExample> response) {
                            // Both callbacks log at error level whatever the outcome. onResponse
                            // runs for error statuses too, so "reply" in the log does not mean the
                            // event was created.
                            Log.e("WebService", "createevent reply");
                            createEventHandler.onSuccess(response.body());
                        }

                        @Override
                        public void onFailure(Call<CreateEventExample> call, Throwable t) {
                            Log.e("WebService", "createevent failed");
                            createEventHandler.onError(t.getMessage());
                        }
                    });
        }else{
            // The group call adds groupId after categoryId, then the current user's name and
            // image, then groupName, groupImage and timeZone. Its argument order must line up with
            // createGroupEvent's parameters.
            api.createGroupEvent(userId,eventName, venue, start_date, startDateTime, endDateTime,
                    gathering, contactNo, notes, latitude, longitude, city, state, country,
                    eventType, facilities.get(0).actualValue,facilities.get(1).actualValue,
                    facilities.get(2).actualValue,facilities.get(3).actualValue,facilities.get(4).actualValue,
                    facilities.get(5).actualValue,customFacilities, categoryId,groupId,GlobalData.userName,GlobalData.userImage,groupName,groupImage,timeZone)
                    .enqueue(new Callback<CreateEventExample>() {
                        @Override
                        public void onResponse(Call<CreateEventExample> call, Response<CreateEventExample> response) {
                            Log.e("WebService", "createevent reply");
                            createEventHandler.onSuccess(response.body());
                        }

                        @Override
                        public void onFailure(Call<CreateEventExample> call, Throwable t) {
                            Log.e("WebService", "createevent failed");
                            createEventHandler.onError(t.getMessage());
                        }
                    });
        }

    }

    /**
     * Fetches one page of events for the user. page is a string, so the caller formats the number.
     */
    public void getAllEventsMethod(String userId, String page,final GetAllEventHandler getAllEventHandler) {
        api.getAllEvents(userId, page)
                .enqueue(new Callback<GetEventsExample>() {
                    @Override
                    public void onResponse(Call<GetEventsExample> call, Response<GetEventsExample> response) {
                        getAllEventHandler.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<GetEventsExample> call, Throwable t) {
                        getAllEventHandler.onError(t.getMessage());
                    }
                });
    }

    /**
     * categoryIds is passed through unchanged as one string, so any joining of several ids happens
     * before this call.
     */
    public void getAllMyEventsMethod(String userId, String page,String categoryIds,final AllEventsHandler allEventsHandler) {
        api.getMyAllEvents(userId, page,categoryIds)
                .enqueue(new Callback<AllEventsExample>() {
                    @Override
                    public void onResponse(Call<AllEventsExample> call, Response<AllEventsExample> response) {
                        allEventsHandler.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<AllEventsExample> call, Throwable t) {
                        allEventsHandler.onError(t.getMessage());
                    }
                });
    }

    public void getAllEventssMethod(String userId, String page, String distance,String city,String categoryIds, Boolean isSearch, String searchString, final AllEventsHandler allEventsHandler) {
        Utility.showLogs("allEventsAPI", "allEventsAPI " + userId +","+page +","+ distance +","+city);
        // Unboxing isSearch throws a NullPointerException when it is null. The searchString is
        // only sent on the search path.
        if(isSearch){
            // Both branches report to the same handler with the same AllEventsExample type, so the
            // reply alone does not show which endpoint answered.
            api.searchAllEventsAPI(userId, page, distance,city,categoryIds,searchString)
                    .enqueue(new Callback<AllEventsExample>() {
                        @Override
                        public void onResponse(Call<AllEventsExample> call, Response<AllEventsExample> response) {
                            allEventsHandler.onSuccess(response.body());
                        }

                        @Override
                        public void onFailure(Call<AllEventsExample> call, Throwable t) {
                            allEventsHandler.onError(t.getMessage());
                        }
                    });
        }else {
            // The plain listing sends the same five values as the search call minus searchString,
            // so paging, distance, city and category filters apply either way.
            api.allEventsAPI(userId, page, distance,city,categoryIds)
                    .enqueue(new Callback<AllEventsExample>() {
                        @Override
                        public void onResponse(Call<AllEventsExample> call, Response<AllEventsExample> response) {
                            allEventsHandler.onSuccess(response.body());
                        }

                        @Override
                        public void onFailure(Call<AllEventsExample> call, Throwable t) {
                            allEventsHandler.onError(t.getMessage());
                        }
                    });
        }
    }


    /**
     * Both values go to forgotPassword in the order given. The handler receives the ForgotPassword
     * object, or null on an error status.
     */
    public void forgotMethod(String email, String otp, final ForgotPasswordHandler forgotPasswordHandler) {
        api.forgotPassword(email, otp)
                .enqueue(new Callback<ForgotPassword>() {
                    @Override
                    public void onResponse(Call<ForgotPassword> call, Response<ForgotPassword> response) {
                        forgotPasswordHandler.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<ForgotPassword> call, Throwable t) {
                        forgotPasswordHandler.onError(t.getMessage());
                    }
                });
    }

    /**
     * Passes the email and new password unchanged. This method does not check whether the password
     * is empty.
     */
    public void resetPassword(String email, String password, final ResetPasswordHandler resetPasswordHandler) {
        api.resetPasswordAPI(email, password)
                .enqueue(new Callback<ResetPasswordExample>() {
                    @Override
                    public void onResponse(Call<ResetPasswordExample> call, Response<ResetPasswordExample> response) {
                        resetPasswordHandler.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<ResetPasswordExample> call, Throwable t) {
                        resetPasswordHandler.onError(t.getMessage());
                    }
                });
    }

    /**
     * Old and new passwords are sent together with the user id, and this method does not compare
     * them.
     */
    public void changePassword(String userId, String oldPassword, String newPassword, final ChangePasswordHandler changePasswordHandler) {
        api.changePasswordAPI(userId, oldPassword, newPassword)
                .enqueue(new Callback<ChangePasswordExample>() {
                    @Override
                    public void onResponse(Call<ChangePasswordExample> call, Response<ChangePasswordExample> response) {
                        changePasswordHandler.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<ChangePasswordExample> call, Throwable t) {
                        changePasswordHandler.onError(t.getMessage());
                    }
                });
    }


    /**
     * Sends the event id, city and page id in that order, one page of users per call.
     */
    public void getAllUsers(String eventId, String city, String pageId, final AllUsersHandler allUsersHandler) {
        api.getAllUsers(eventId, city, pageId)
                .enqueue(new Callback<GetAllUsersExample>() {
                    @Override
                    public void onResponse(Call<GetAllUsersExample> call, Response<GetAllUsersExample> response) {
                        allUsersHandler.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<GetAllUsersExample> call, Throwable t) {
                        allUsersHandler.onError(t.getMessage());
                    }
                });
    }


    /**
     * Builds a JSON body by hand. Its keys, including the mixed-case "eventID" and "eventNAME",
     * are written exactly as given, so any change must match what the server reads. The current
     * user's name comes from GlobalData at the moment of the call, and type is
     * Utility.inviteRequestType. The users array is placed under "users" as received.
     */
    public void sendInvitationMethod(JsonArray jsonArray, String eventId, String eventName, final SendRequestHandler sendRequestHandler) {
        RequestBody inviteEventId = RequestBody.create(MediaType.parse("text/plain"), eventId);
        JsonObject obj = new JsonObject();
        obj.add("users", jsonArray);
        obj.addProperty("eventID", eventId);
        obj.addProperty("userName",GlobalData.userName);
        obj.addProperty("eventNAME",eventName);
        obj.addProperty("type",Utility.inviteRequestType);
        // The JsonObject is the whole request body, serialized by the Gson converter when the call
        // is sent.
        api.sendInvitations(obj)
                .enqueue(new Callback<SendInvitationExample>() {
                    @Override
                    public void onResponse(Call<SendInvitationExample> call, Response<SendInvitationExample> response) {
                        sendRequestHandler.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<SendInvitationExample> call, Throwable t) {
                        sendRequestHandler.onError(t.getMessage());
                    }
                });
    }

    /**
     * Builds a group body like sendInvitationMethod's and adds the current user's image, a fixed
     * action of 0 and a fixed groupTYPE of Utility.privateEvent, the same on every call. The group
     * id goes under "usergroupID" and the name under "groupNAME".
     */
    public void sendGroupInvitationMethod(JsonArray jsonArray, String groupId, String groupName, final SendRequestHandler sendRequestHandler) {
        RequestBody inviteEventId = RequestBody.create(MediaType.parse("text/plain"), groupId);
        JsonObject obj = new JsonObject();
        obj.add("users", jsonArray);
        obj.addProperty("usergroupID", groupId);
        obj.addProperty("groupNAME",groupName);
        obj.addProperty("userName",GlobalData.userName);
        obj.addProperty("userIMAGE",GlobalData.userImage);
        obj.addProperty("action",0);
        obj.addProperty("type",Utility.inviteRequestType);
        obj.addProperty("groupTYPE",Utility.privateEvent);

        // Logs the full body, including every entry in the users array, before sending.
        Utility.showLogs("sendGroupInvitations param ","sendGroupInvitations " + obj.toString());

        // This uses the sendGroupInvitations endpoint, not the one in sendInvitationMethod, but
        // the reply is parsed into the same SendInvitationExample type.
        api.sendGroupInvitations(obj)
                .enqueue(new Callback<SendInvitationExample>() {
                    @Override
                    public void onResponse(Call<SendInvitationExample> call, Response<SendInvitationExample> response) {
                        sendRequestHandler.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<SendInvitationExample> call, Throwable t) {
                        sendRequestHandler.onError(t.getMessage());
                    }
                });
    }

    /**
     * Fetches one page of invitations for the user, with the user id first and the page second.
     */
    public void getAllInvitationMethod(String userID, String page, final GetAllInvitationHandler getAllInvitationHandler) {
        api.getAllInvitationsAPI(userID, page)
                .enqueue(new Callback<GetAllInvitationExample>() {
                    @Override
                    public void onResponse(Call<GetAllInvitationExample> call, Response<GetAllInvitationExample> response) {
                        getAllInvitationHandler.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<GetAllInvitationExample> call, Throwable t) {
                        getAllInvitationHandler.onError(t.getMessage());
                    }
                });
    }

    public void acceptInvitationMethod(String eventName, String userId, String eventId, String action, String userName, final AcceptInvitationHandler acceptInvitationHandler) {
        // The argument order differs from this method's parameters. userId goes first, and
        // eventName goes last after the current user's image.
        api.acceptInvitationsAPI(userId, eventId,action,userName,GlobalData.userImage,eventName)
                .enqueue(new Callback<AcceptInvitationExample>() {
                    @Override
                    public void onResponse(Call<AcceptInvitationExample> call, Response<AcceptInvitationExample> response) {
                        acceptInvitationHandler.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<AcceptInvitationExample> call, Throwable t) {
                        acceptInvitationHandler.onError(t.getMessage());
                    }
                });
    }

    /**
     * eventId and eventUserId are ints and are passed to registserEvent as ints, while userID
     * stays a string. action and type pass through unchanged. The current user's name and image
     * from GlobalData are inserted between type and eventType.
     */
    public void registerPublicInvitationMethod(String userID,
                                               int eventId, String eventName, int eventUserId, String action, String type,String eventType, final AcceptInvitationHandler acceptInvitationHandler) {
        api.registserEvent(userID, eventId,eventName,eventUserId,action,type,GlobalData.userName,GlobalData.userImage,eventType)
                .enqueue(new Callback<AcceptInvitationExample>() {
                    @Override
                    public void onResponse(Call<AcceptInvitationExample> call, Response<AcceptInvitationExample> response) {
                        acceptInvitationHandler.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<AcceptInvitationExample> call, Throwable t) {
                        acceptInvitationHandler.onError(t.getMessage());
                    }
                });
    }


    /**
     * param.userId is sent twice. First it is turned into a string by concatenation with an empty
     * string, which gives "null" if it is null. It is then sent again in its own type as the
     * fourth argument, after the group name.
     */
    public void registerToGroupMethod(RegisterToGroupParam param, final AcceptInvitationHandler acceptInvitationHandler) {
        api.registserGroup(param.userId+"", param.groupId,
                param.groupName, param.userId,
                param.action, param.requestType)
                .enqueue(new Callback<AcceptInvitationExample>() {
                    @Override
                    public void onResponse(Call<AcceptInvitationExample> call, Response<AcceptInvitationExample> response) {
                        acceptInvitationHandler.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<AcceptInvitationExample> call, Throwable t) {
                        acceptInvitationHandler.onError(t.getMessage());
                    }
                });
    }


    /**
     * Sends five fields of param in the order group id, user id, announcement text, user name and
     * group name.
     */
    public void createAnnouncementToGroupMethod(CreateAnnoucementRequestInfo param, final CreateGroupAnnouncementHandler objCreateGroupAnnouncementHandler) {
        api.createGroupAnnouncement(param.groupId,
                param.userID, param.announcement,param.userName,param.groupName)
                .enqueue(new Callback<CreateAnnoucementResponseInfo>() {
                    @Override
                    public void onResponse(Call<CreateAnnoucementResponseInfo> call, Response<CreateAnnoucementResponseInfo> response) {
                        objCreateGroupAnnouncementHandler.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<CreateAnnoucementResponseInfo> call, Throwable t) {
                        objCreateGroupAnnouncementHandler.onError(t.getMessage());
                    }
                });
    }

    /**
     * status goes first, then block_user_id, then blocked_by. The same call serves both
     * directions, and only the status value distinguishes them.
     */
    public void blockUnblockUser(BlockUserRequestParam param, final BlockUnblockHandler objBlockUnblockHandler) {
        api.blockUnblockUser(param.status,
                param.block_user_id, param.blocked_by)
                .enqueue(new Callback<BlockUserResponseInfo>() {
                    @Override
                    public void onResponse(Call<BlockUserResponseInfo> call, Response<BlockUserResponseInfo> response) {
                        objBlockUnblockHandler.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<BlockUserResponseInfo> call, Throwable t) {
                        objBlockUnblockHandler.onError(t.getMessage());
                    }
                });
    }

    /**
     * action is an int here, unlike the String action in registerPublicInvitationMethod. The
     * current user's name from GlobalData is added before eventType, and no image is sent.
     */
    public void acceptRejectRequestEvent(String userID,
                                               int eventId, String eventName, int action, String eventType, final AcceptInvitationHandler acceptInvitationHandler) {
        api.acceptRejectRequestEvent(userID, eventId,eventName,action,GlobalData.userName,eventType)
                .enqueue(new Callback<AcceptInvitationExample>() {
                    @Override
                    public void onResponse(Call<AcceptInvitationExample> call, Response<AcceptInvitationExample> response) {
                        acceptInvitationHandler.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<AcceptInvitationExample> call, Throwable t) {
                        acceptInvitationHandler.onError(t.getMessage());
                    }
                });
    }

    /**
     * Sends only the group id. The reply shape is GroupDeleteResponseInfo.
     */
    public void deleteGroup(GroupDeleteRequestInfo param, final DeleteGroupHandler objDeleteGroupHandler) {
        api.deleteGroup(param.groupId)
                .enqueue(new Callback<GroupDeleteResponseInfo>() {
                    @Override
                    public void onResponse(Call<GroupDeleteResponseInfo> call, Response<GroupDeleteResponseInfo> response) {
                        objDeleteGroupHandler.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<GroupDeleteResponseInfo> call, Throwable t) {
                        objDeleteGroupHandler.onError(t.getMessage());
                    }
                });
    }

    /**
     * Sends only param.eventID. The handler gets the DeleteEventResponseInfo body, which is null
     * on an error status.
     */
    public void deleteEvent(DeleteEventRequestInfo param, final DeleteEventHandler objDeleteEventHandler) {
        api.deleteEvent(param.eventID)
                .enqueue(new Callback<DeleteEventResponseInfo>() {
                    @Override
                    public void onResponse(Call<DeleteEventResponseInfo> call, Response<DeleteEventResponseInfo> response) {
                        objDeleteEventHandler.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<DeleteEventResponseInfo> call, Throwable t) {
                        objDeleteEventHandler.onError(t.getMessage());
                    }
                });
    }

    /**
     * Sends only the announcement id to deleteAnnouncement.
     */
    public void deleteAnnnouncement(DeleteAnnouncementRequestInfo param, final DeleteAnnouncementHandler deleteAnnouncementHandler) {
        api.deleteAnnouncement(param.announcementId)
                .enqueue(new Callback<DeleteAnnouncementResponseInfo>() {
                    @Override
                    public void onResponse(Call<DeleteAnnouncementResponseInfo> call, Response<DeleteAnnouncementResponseInfo> response) {
                        deleteAnnouncementHandler.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<DeleteAnnouncementResponseInfo> call, Throwable t) {
                        deleteAnnouncementHandler.onError(t.getMessage());
                    }
                });
    }

    public void deleteChat(DeleteChatRequestInfo param, final DeleteChatHandler objDeleteHandler) {
        // Logs the chat id before sending. Concatenation makes a null id print as "null".
        Utility.showLogs("deleechat",""+param.chatId);
        api.deleteChat(param.chatId)
                .enqueue(new Callback<DeleteChatResponseInfo>() {
                    @Override
                    public void onResponse(Call<DeleteChatResponseInfo> call, Response<DeleteChatResponseInfo> response) {
                        objDeleteHandler.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<DeleteChatResponseInfo> call, Throwable t) {
                        objDeleteHandler.onError(t.getMessage());
                    }
                });
    }

    /**
     * Sends six fields of param and then the current user's image from GlobalData. Both
     * param.groupImage and GlobalData.userImage travel in the same request, in that order.
     */
    public void acceptRejectGroupMemberRequest(GroupMemeberAcceptRejectRequestPararm param, final GroupMemberAcceptRejectHandler objGroupMemberAcceptRejectHandler) {
        api.acceptRejectGroupMemeberRequest(param.groupId,
                param.userid,
                param.action,
                param.userName,
                param.groupName,
                param.groupImage,
                GlobalData.userImage)
                .enqueue(new Callback<GroupMemberAcceptRejectResponseInfo>() {
                    @Override
                    public void onResponse(Call<GroupMemberAcceptRejectResponseInfo> call, Response<GroupMemberAcceptRejectResponseInfo> response) {
                        objGroupMemberAcceptRejectHandler.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<GroupMemberAcceptRejectResponseInfo> call, Throwable t) {
                        objGroupMemberAcceptRejectHandler.onError(t.getMessage());
                    }
                });
    }

    /**
     * Sends the group id, then the user id, to the endpoint that creates an admin.
     */
    public void createGroupAdmin(MakeAdminRequestInfo param, final GroupCreateAdminHandler objGroupCreateAdminHandler) {
        api.createGroupAdmin(param.groupId,
                param.userID)
                .enqueue(new Callback<MakeAdminResponseInfo>() {
                    @Override
                    public void onResponse(Call<MakeAdminResponseInfo> call, Response<MakeAdminResponseInfo> response) {
                        objGroupCreateAdminHandler.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<MakeAdminResponseInfo> call, Throwable t) {
                        objGroupCreateAdminHandler.onError(t.getMessage());
                    }
                });
    }

    /**
     * Takes the same two values as createGroupAdmin in the same order but calls removeGroupAdmin,
     * with its own reply type.
     */
    public void removeGroupAdmin(DeleteAdminRequestInfo param, final GroupRemoveAdminHandler objGroupRemoveAdminHandler) {
        api.removeGroupAdmin(param.groupId,
                param.userID)
                .enqueue(new Callback<DeleteAdminResponseInfo>() {
                    @Override
                    public void onResponse(Call<DeleteAdminResponseInfo> call, Response<DeleteAdminResponseInfo> response) {
                        objGroupRemoveAdminHandler.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<DeleteAdminResponseInfo> call, Throwable t) {
                        objGroupRemoveAdminHandler.onError(t.getMessage());
                    }
                });
    }

    /**
     * Sends userID, eventId and eventName, followed by the current user's name from GlobalData.
     * The reply is parsed as AcceptInvitationExample, like the register call.
     */
    public void cancelPublicRegisterInvitationMethod(String userID,
                                               int eventId, String eventName, int creatorUserId, final AcceptInvitationHandler acceptInvitationHandler) {
        api.cancelRegistserEvent(userID, eventId,eventName,GlobalData.userName)
                .enqueue(new Callback<AcceptInvitationExample>() {
                    @Override
                    public void onResponse(Call<AcceptInvitationExample> call, Response<AcceptInvitationExample> response) {
                        acceptInvitationHandler.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<AcceptInvitationExample> call, Throwable t) {
                        acceptInvitationHandler.onError(t.getMessage());
                    }
                });
    }

    /**
     * Fetches one page of countries. The log line runs before the request is queued, not when it
     * completes.
     */
    public void getAllCountryMethod(String page, final GetAllCountryHandler getAllCountryHandler) {
        Utility.showLogs("getAllCountryMethod","getAllCountryMethod method called");
        api.getAllCountry(page)
                .enqueue(new Callback<CountryExample>() {
                    @Override
                    public void onResponse(Call<CountryExample> call, Response<CountryExample> response) {
                        getAllCountryHandler.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<CountryExample> call, Throwable t) {
                        getAllCountryHandler.onError(t.getMessage());
                    }
                });
    }

    /**
     * Sends the text in university as the only query value.
     */
    public void getAllUniversity(String university, final GetAllUniversityHandler getAllUniversityHandler) {
        Utility.showLogs("getAllUniversity","getAllCountryMethod method called");
        api.getAllUniversity(university)
                .enqueue(new Callback<GetAllUniversityExample>() {
                    @Override
                    public void onResponse(Call<GetAllUniversityExample> call, Response<GetAllUniversityExample> response) {
                        getAllUniversityHandler.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<GetAllUniversityExample> call, Throwable t) {
                        getAllUniversityHandler.onError(t.getMessage());
                    }
                });
    }

    /**
     * Always sends the literal "1" as the only argument, so this method takes no caller input
     * besides the handler.
     */
    public void getEventTypes(final GetAllEventTypeHandler objGetAllEventTypeHandler) {
        Utility.showLogs("getAllUniversity","getAllCountryMethod method called");
        api.getEventTypes("1")
                .enqueue(new Callback<GetAllEventTypeExample>() {
                    @Override
                    public void onResponse(Call<GetAllEventTypeExample> call, Response<GetAllEventTypeExample> response) {
                        objGetAllEventTypeHandler.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<GetAllEventTypeExample> call, Throwable t) {
                        objGetAllEventTypeHandler.onError(t.getMessage());
                    }
                });
    }

    public void getFacilities(String eventId, String userId, final GetAllFacilityHandler objGetAllFacilityHandler) {
        Utility.showLogs("getAllUniversity","getAllCountryMethod method called");
        // The server call takes the user id before the event id, the reverse of this method's
        // parameters.
        api.getFacilities(userId,eventId)
                .enqueue(new Callback<GetAllFacilityExample>() {
                    @Override
                    public void onResponse(Call<GetAllFacilityExample> call, Response<GetAllFacilityExample> response) {
                        objGetAllFacilityHandler.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<GetAllFacilityExample> call, Throwable t) {
                        objGetAllFacilityHandler.onError(t.getMessage());
                    }
                });
    }

    /**
     * page goes first here and country second. getAllCity below puts the page last.
     */
    public void getAllStates(String page,String country, final GetAllStatesHandler getAllStatesHandler) {
        api.getAllStates(page,country)
                .enqueue(new Callback<GetStatesExample>() {
                    @Override
                    public void onResponse(Call<GetStatesExample> call, Response<GetStatesExample> response) {
                        getAllStatesHandler.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<GetStatesExample> call, Throwable t) {
                        getAllStatesHandler.onError(t.getMessage());
                    }
                });
    }

    /**
     * Sends country, state and page in that order, the reverse of getAllStates' page-first order.
     */
    public void getAllCity(String country, String state,String page, final GetAllCityHandler getAllCityHandler) {
        api.getAllCity(country,state,page)
                .enqueue(new Callback<GetAllCityExample>() {
                    @Override
                    public void onResponse(Call<GetAllCityExample> call, Response<GetAllCityExample> response) {
                        getAllCityHandler.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<GetAllCityExample> call, Throwable t) {
                        getAllCityHandler.onError(t.getMessage());
                    }
                });
    }


    public void getDataMethod() {

    }

    /**
     * Sends the event id before the user id, in the same order as the parameters.
     */
    public void getEventDetail(String eventId, String userId, final EventDetailHandler eventDetailHandler) {
        api.eventDetailAPI(eventId, userId)
                .enqueue(new Callback<EventDetailExample>() {
                    @Override
                    public void onResponse(Call<EventDetailExample> call, Response<EventDetailExample> response) {
                        // These three log lines print the raw OkHttp response, its status message
                        // and Retrofit's summary. They also run for error statuses, so the status
                        // shows even when the body is null.
                        Utility.showLogs("httpsWebServices", "response.raw()\n" + response.raw());
                        Utility.showLogs("httpsWebServices", "response.message()\n" + response.message());
                        Utility.showLogs("httpsWebServices", "response.toString()\n" + response.toString());

                        // The handler method here is onsuccess in lower case, unlike the onSuccess
                        // used by the other handlers.
                        eventDetailHandler.onsuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<EventDetailExample> call, Throwable t) {
                        eventDetailHandler.onError(t.getMessage());
                    }
                });
    }

    /**
     * Works like createEventAPI but updates the event identified by eventId, which follows notes
     * in both calls. Unlike the create path, it sends no user name, user image, group name, group
     * image or time zone.
     */
    public void editEventAPI(String eventName, String venue, String start_date, String startTime, String endTime,
                             String gathering, String contactNo, String userId, String unused1, String unused2, String unused3,
                             String unused4, String notes, String eventId, String latitude, String longitude, String city,
                             String state, String country, String eventType, ArrayList<FacilitiesData>facilities,String customFacilities, String categoryId, String groupId,
                             String standaloneVenue, String standaloneLatitude, String standaloneLongitude,final UpdateEventHandler updateEventHandler) {
        // The timestamps are built exactly as in createEventAPI: start_date, a space, the HH:MM
        // time and ":00". The end time therefore shares the start day.
        String startDateTime = start_date + " " + startTime + ":00";
        String endDateTime = start_date + " " + endTime + ":00";
        Utility.showLogs("editEventAPI","editEventAPI group id is " +groupId);
        // As in createEventAPI, "0" means a standalone event and facilities must hold at least six
        // entries. The standalone call sends standaloneVenue, standaloneLatitude and
        // standaloneLongitude. The group call sends venue, latitude and longitude instead.
        if(groupId.equals("0")){
            Utility.showLogs("editEventAPI","editEventAPI for normal event");
            api.editEventAPI(userId, eventName,standaloneVenue ,start_date, startDateTime, endDateTime, gathering,
                    contactNo, notes, eventId, standaloneLatitude,standaloneLongitude,city,
                    state, country, eventType,
                    facilities.get(0).actualValue,facilities.get(1).actualValue,
                    facilities.get(2).actualValue,facilities.get(3).actualValue,facilities.get(4).actualValue,
                    facilities.get(5).actualValue,customFacilities, categoryId)
                    .enqueue(new Callback<UpdateEventExample>() {
                        @Override
                        public void onResponse(Call<UpdateEventExample> call, Response<UpdateEventExample> response) {
                            // String.valueOf prints "null" for a null body instead of throwing, so
                            // this log line is reached for error statuses too.
                            Log.e("WebService", "editevent reply " + String.valueOf(response.body()));

                            updateEventHandler.onSuccess(response.body());
                        }

                        @Override
                        public void onFailure(Call<UpdateEventExample> call, Throwable t) {
                            Log.e("WebService", "editevent failed");
                            updateEventHandler.onError(t.getMessage());
                        }
                    });
        }else{
            Utility.showLogs("editEventAPI","editEventAPI for group event");
            // The group edit call sends the same values as the standalone one, with venue,
            // latitude and longitude in their places, and ends with groupId after categoryId.
            api.editGroupEventAPI(userId, eventName,venue ,start_date, startDateTime, endDateTime, gathering,
                    contactNo, notes, eventId, latitude, longitude, city,
                    state, country, eventType,
                    facilities.get(0).actualValue,facilities.get(1).actualValue,
                    facilities.get(2).actualValue,facilities.get(3).actualValue,facilities.get(4).actualValue,
                    facilities.get(5).actualValue,customFacilities, categoryId,groupId)
                    .enqueue(new Callback<UpdateEventExample>() {
                        @Override
                        public void onResponse(Call<UpdateEventExample> call, Response<UpdateEventExample> response) {
                            Log.e("WebService", "editevent reply " + String.valueOf(response.body()));

                            updateEventHandler.onSuccess(response.body());
                        }

                        @Override
                        public void onFailure(Call<UpdateEventExample> call, Throwable t) {
                            Log.e("WebService", "editevent failed");
                            updateEventHandler.onError(t.getMessage());
                        }
                    });
        }

    }


    /**
     * Calls the two-argument eventUsersAPI with the event id and page id. The reply type is
     * EventUsersExample.
     */
    public void getEventsUsers(String eventId, String pageId, final EventUsersHandler eventUsersHandler) {
        api.eventUsersAPI(eventId, pageId)
                .enqueue(new Callback<EventUsersExample>() {
                    @Override
                    public void onResponse(Call<EventUsersExample> call, Response<EventUsersExample> response) {
                        eventUsersHandler.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<EventUsersExample> call, Throwable t) {
                        eventUsersHandler.onError(t.getMessage());
                    }
                });
    }

    public void getAllNearByUsers(String userId, String page, String distance, final NearByUsersHandler nearByUsersHandler) {
        // This resolves to the three-argument eventUsersAPI overload, which returns
        // NearByUsersExample. Java picks the overload by argument count and types, so adding or
        // removing an argument changes which endpoint is called. userId sits where getEventsUsers
        // sends the event id.
        api.eventUsersAPI(userId, page, distance)
                .enqueue(new Callback<NearByUsersExample>() {
                    @Override
                    public void onResponse(Call<NearByUsersExample> call, Response<NearByUsersExample> response) {
                        nearByUsersHandler.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<NearByUsersExample> call, Throwable t) {
                        nearByUsersHandler.onError(t.getMessage());
                    }
                });
    }

    /**
     * Sends the user id and the coordinates as strings, latitude before longitude.
     */
    public void updateUserAddress(String userId, String latitude, String longitude, final UpdateUserAddressHandler updateUserAddressHandler) {
        api.updateUserAddressAPI(userId, latitude, longitude)
                .enqueue(new Callback<UpdateAddressExample>() {
                    @Override
                    public void onResponse(Call<UpdateAddressExample> call, Response<UpdateAddressExample> response) {
                        updateUserAddressHandler.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<UpdateAddressExample> call, Throwable t) {
                        updateUserAddressHandler.onError(t.getMessage());
                    }
                });
    }

    public void getGroupDetail(String groupId, String rbUserId, final GroupDetailHander objGroupDetailHander){

        // Sends the group id, then the viewing user's id.
        api.getGroupDetail(groupId,rbUserId)
                .enqueue(new Callback<GroupDetailInfo>() {
                    @Override
                    public void onResponse(Call<GroupDetailInfo> call, Response<GroupDetailInfo> response) {
                        objGroupDetailHander.onSuccess(response.body());

                    }

                    @Override
                    public void onFailure(Call<GroupDetailInfo> call, Throwable t) {
                        objGroupDetailHander.onError(t.getMessage());
                    }
                });
    }

    public void getMyGroupList(MyGroupRequestParam param, final MyGroupListHandler objMyGroupListHandler){
        // Reads only param.userID, while getAllGroupsList reads pageID, isSearch and searchString
        // from the same request type.
        api.getMyGroupList(param.userID)
                .enqueue(new Callback<MyGroupResponseInfo>() {
                    @Override
                    public void onResponse(Call<MyGroupResponseInfo> call, Response<MyGroupResponseInfo> response) {
                        objMyGroupListHandler.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<MyGroupResponseInfo> call, Throwable t) {
                        objMyGroupListHandler.onError(t.getMessage());
                    }
                });
    }
    public void getAllGroupsList(MyGroupRequestParam param, final MyGroupListHandler objMyGroupListHandler) {
        // Both branches report to the same handler with MyGroupResponseInfo, so search results and
        // the plain list look alike to the caller. pageID is sent either way, and searchString
        // only on the search path.
        if (param.isSearch){
            api.searchAllGroups(param.userID,param.pageID,param.searchString)
                    .enqueue(new Callback<MyGroupResponseInfo>() {
                        @Override
                        public void onResponse(Call<MyGroupResponseInfo> call, Response<MyGroupResponseInfo> response) {
                            objMyGroupListHandler.onSuccess(response.body());
                        }

                        @Override
                        public void onFailure(Call<MyGroupResponseInfo> call, Throwable t) {
                            objMyGroupListHandler.onError(t.getMessage());
                        }
                    });
        }else {
            api.getAllGroups(param.userID,param.pageID)
                    .enqueue(new Callback<MyGroupResponseInfo>() {
                        @Override
                        public void onResponse(Call<MyGroupResponseInfo> call, Response<MyGroupResponseInfo> response) {
                            objMyGroupListHandler.onSuccess(response.body());
                        }

                        @Override
                        public void onFailure(Call<MyGroupResponseInfo> call, Throwable t) {
                            objMyGroupListHandler.onError(t.getMessage());
                        }
                    });
        }
    }

    public void getGroupEventsDetail(GroupEventsRequestParam param, final GroupEventsHandler objGroupEventsHandler){

        // Sends only param.groupId.
        api.getGroupEventsDetail(param.groupId)
                .enqueue(new Callback<GroupEventsResponseInfo>() {
                    @Override
                    public void onResponse(Call<GroupEventsResponseInfo> call, Response<GroupEventsResponseInfo> response) {
                        objGroupEventsHandler.onSuccess(response.body());

                    }

                    @Override
                    public void onFailure(Call<GroupEventsResponseInfo> call, Throwable t) {
                        objGroupEventsHandler.onError(t.getMessage());
                    }
                });
    }

    public void registerToGroup(GroupInviteUserRequestInfo info, final RegisterToGroupHandler objRegisterToGroupHandler) {
        // Builds the same keys as sendGroupInvitationMethod. Here users, the group id and name,
        // action, type and groupTYPE all come from info, where that method fixes action and
        // groupTYPE. The current user's name and image still come from GlobalData at call time.
        JsonObject obj = new JsonObject();
        obj.add("users", info.users);
        obj.addProperty("usergroupID", info.userGroupId);
        obj.addProperty("groupNAME",info.groupName);
        obj.addProperty("userName",GlobalData.userName);
        obj.addProperty("userIMAGE",GlobalData.userImage);
        obj.addProperty("action",info.action);
        obj.addProperty("type",info.type);
        obj.addProperty("groupTYPE",info.groupType);
        Utility.showLogs("sendGroupInvitations registerForGroup ","sendGroupInvitations " + obj.toString());
        // Goes to registerToGroupInvitations, and the reply is parsed as
        // GroupInviteUserResponseInfo rather than SendInvitationExample.
        api.registerToGroupInvitations(obj)
                .enqueue(new Callback<GroupInviteUserResponseInfo>() {
                    @Override
                    public void onResponse(Call<GroupInviteUserResponseInfo> call, Response<GroupInviteUserResponseInfo> response) {
                        objRegisterToGroupHandler.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<GroupInviteUserResponseInfo> call, Throwable t) {
                        objRegisterToGroupHandler.onError(t.getMessage());
                    }
                });
    }

    public void getGroupMembers(GroupMemberListRequestParam param, final GroupMemberListHandler objGroupMemberListHandler){
        // Sends only param.groupId. The member list arrives in GroupMemberListResponseInfo, or as
        // null on an error status.
        api.getGroupMembers(param.groupId)
                .enqueue(new Callback<GroupMemberListResponseInfo>() {
                    @Override
                    public void onResponse(Call<GroupMemberListResponseInfo> call, Response<GroupMemberListResponseInfo> response) {
                        objGroupMemberListHandler.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<GroupMemberListResponseInfo> call, Throwable t) {
                        objGroupMemberListHandler.onError(t.getMessage());
                    }
                });
    }

    public void getGroupAnnouncements(GroupAnnouncementRequestParam param, final GroupAnnouncementHandler objGroupAnnouncementHandler){
        // Always sends the literal 1 as the second argument, so callers cannot ask for any other
        // value through this method.
        api.getGroupAnnouncements(param.groupId,1)
                .enqueue(new Callback<GroupAnnouncementResponseInfo>() {
                    @Override
                    public void onResponse(Call<GroupAnnouncementResponseInfo> call, Response<GroupAnnouncementResponseInfo> response) {
                        objGroupAnnouncementHandler.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<GroupAnnouncementResponseInfo> call, Throwable t) {
                        objGroupAnnouncementHandler.onError(t.getMessage());
                    }
                });
    }

    public void getUserProfileMethod(String profileUserId, String viewerUserId, final OtherUserProfileHandler otherUserProfileHandler) {
        // The profile owner's id goes first and the viewer's id second.
        api.OtherUsersProfileAPI(profileUserId, viewerUserId)
                .enqueue(new Callback<OtherUserProfileExample>() {
                    @Override
                    public void onResponse(Call<OtherUserProfileExample> call, Response<OtherUserProfileExample> response) {
                        otherUserProfileHandler.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<OtherUserProfileExample> call, Throwable t) {
                        otherUserProfileHandler.onError(t.getMessage());
                    }
                });
    }


    public void logoutUser(String userID, final LogoutUserHandler logoutUserHandler) {
        api.logoutUserAPI(userID)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // The handler gets response.message(), the HTTP reason phrase, not the
                        // body. It is passed for error statuses too, and over HTTP/2 the phrase
                        // can be empty.
                        logoutUserHandler.onSuccess(response.message());
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        logoutUserHandler.onError(t.getMessage());
                    }
                });
    }


    public void getAllGroupMessages(String chatGroupId, final GroupChatHandler groupChatHandler) {
        api.getGroupMessages(chatGroupId)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        Utility.showLogs("groupMessages","reply");
                        // The handler receives the unread ResponseBody itself. OkHttp lets such a
                        // body be read only once, and it should be closed after reading.
                        groupChatHandler.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Utility.showLogs("groupMessages","failed");
                        groupChatHandler.onError(t.getMessage());
                    }
                });
    }

    public void getAllSingleMessages(String userIDMine, String userIDOther, final GroupChatHandler groupChatHandler) {
        // Sends the current user's id first, then the other user's id. The raw ResponseBody goes
        // to the same handler type as group messages, under the same read-once rule.
        api.getSingleMessages(userIDMine, userIDOther)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        groupChatHandler.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        groupChatHandler.onError(t.getMessage());
                    }
                });
    }

    public void invitedUserCancelMethod(String inviteID, final InvitedUserCancelHandler invitedUserCancelHandler) {
        // Sends only the invite id. The reply shape is InvitedUserCancelData.
        api.cancelInvitedAPI(inviteID)
                .enqueue(new Callback<InvitedUserCancelData>() {
                    @Override
                    public void onResponse(Call<InvitedUserCancelData> call, Response<InvitedUserCancelData> response) {
                        invitedUserCancelHandler.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<InvitedUserCancelData> call, Throwable t) {
                        invitedUserCancelHandler.onError(t.getMessage());
                    }
                });
    }

    public void getAllAttendedMethod(String userId, String page, final AttendedHandler attendedHandler) {
        // Fetches one page of attended events for the user, with the user id first.
        api.getAllAttendedAPI(userId, page)
                .enqueue(new Callback<AttendedExample>() {
                    @Override
                    public void onResponse(Call<AttendedExample> call, Response<AttendedExample> response) {
                        attendedHandler.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<AttendedExample> call, Throwable t) {
                        attendedHandler.onError(t.getMessage());
                    }
                });
    }

    public void getAllNotificationMethod(String userId, String page, final NotificationHandler notificationHandler) {
        // Fetches one page of notifications, with the user id first and the page second.
        api.getAllNotificationAPI(userId, page)
                .enqueue(new Callback<NotificationExample>() {
                    @Override
                    public void onResponse(Call<NotificationExample> call, Response<NotificationExample> response) {
                        notificationHandler.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<NotificationExample> call, Throwable t) {
                        notificationHandler.onError(t.getMessage());
                    }
                });
    }


    public void deleteNotificationMethod(String userID, String notificationID, final DeleteNotificationHandler notificationHandler) {
        // Sends the user id before the notification id.
        api.deleteNotificationAPI(userID, notificationID)
                .enqueue(new Callback<DeleteNotificationExample>() {
                    @Override
                    public void onResponse(Call<DeleteNotificationExample> call, Response<DeleteNotificationExample> response) {
                        notificationHandler.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<DeleteNotificationExample> call, Throwable t) {
                        notificationHandler.onError(t.getMessage());
                    }
                });
    }

    public void deleteFacility(String facilityId, final DeleteNotificationHandler notificationHandler) {
        // Reuses DeleteNotificationHandler and the DeleteNotificationExample reply type, so the
        // facility delete reply is parsed with the notification-delete shape.
        api.deleteFacility(facilityId)
                .enqueue(new Callback<DeleteNotificationExample>() {
                    @Override
                    public void onResponse(Call<DeleteNotificationExample> call, Response<DeleteNotificationExample> response) {
                        notificationHandler.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<DeleteNotificationExample> call, Throwable t) {
                        notificationHandler.onError(t.getMessage());
                    }
                });
    }

    public void getHomeData(final NewHomeHandler newHomeHandler) {
        // Takes no arguments. The reply is parsed as NewHomeExample.
        api.getHomeData()
                .enqueue(new Callback<NewHomeExample>() {
                    @Override
                    public void onResponse(Call<NewHomeExample> call, Response<NewHomeExample> response) {
                        newHomeHandler.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<NewHomeExample> call, Throwable t) {
                        newHomeHandler.onError(t.getMessage());
                    }
                });
    }


    /**
     * Reads the key, locale and unit from info, and the date-time, country code and coordinates
     * from GlobalData. The GlobalData values are read when this method runs, not when the reply
     * arrives, so they must already be set. Setting the system property blowout.eventsURL replaces
     * the default external base URL.
     */
    public void getAllOtherEvent(OtherEventRequestInfo info, final OtherEventHandler objHandler) {

        // This builds a new Retrofit instance on every call, with its own external base URL. The
        // call below goes through this local eventsApi, so it goes to that host and not to the
        // app server. It reuses okHttpClient, so the same timeouts and connection pool apply.
        API eventsApi = new Retrofit.Builder()
                .baseUrl(System.getProperty("blowout.eventsURL", "https://app.ticketmaster.com/discovery/v2/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build()
                .create(API.class);

        // Logs the four GlobalData values that will be sent, so an empty or stale location is
        // visible before the request goes out.
        Utility.showLogs("GlobalData","GlobalData.countryCode" + GlobalData.countryCode +
                ",\nGlobalData.latitude" + GlobalData.latitude +
                ",\nGlobalData.longitude " + GlobalData.longitude+",\nGlobalData.currentDateTime "+GlobalData.currentDateTime);

        // The seven values go in the order key, date-time, locale, country code, latitude,
        // longitude and unit, and must match getOtherEvents' parameters by position.
        eventsApi.getOtherEvents(info.apiKey,
                GlobalData.currentDateTime,
                info.locale,
                GlobalData.countryCode,
                GlobalData.latitude,GlobalData.longitude,info.unit)
                .enqueue(new Callback<OtherEventResponseInfo>() {
                    @Override
                    public void onResponse(Call<OtherEventResponseInfo> call, Response<OtherEventResponseInfo> response) {
                        Utility.showLogs("OtherEvent","OtherEvent success");

                        objHandler.onSuccess(response.body());

                    }

                    @Override
                    public void onFailure(Call<OtherEventResponseInfo> call, Throwable t) {
                        Utility.showLogs("OtherEvent","OtherEvent error"+t.getMessage());
                        objHandler.onError(t.getMessage());
                    }
                });

    }

    public void getHomeFeeds(FeedRequestParam param, final HomefeedHandler objHomefeedHandler){
        // Sends only param.pageId. Each call fetches one page of the feed.
        api.getHomeFeeds(param.pageId)
                .enqueue(new Callback<FeedResponseInfo>() {
                    @Override
                    public void onResponse(Call<FeedResponseInfo> call, Response<FeedResponseInfo> response) {
                        objHomefeedHandler.onSuccess(response.body());

                    }

                    @Override
                    public void onFailure(Call<FeedResponseInfo> call, Throwable t) {
                        objHomefeedHandler.onError(t.getMessage());
                    }
                });
    }

    public void updateLikeDislike(LikeDislikeRequestInfo param, final HomefeedLikeDislikeHandler objHomefeedHandler){
        // Each of the three values is turned into a string by concatenation, so a null field is
        // sent as the text "null" rather than failing. The order is feed id, user id, status.
        api.updateFeedLikeDislike(param.feedID+"",param.userID+"",param.status+"")
                .enqueue(new Callback<LikeDislikeResponseInfo>() {
                    @Override
                    public void onResponse(Call<LikeDislikeResponseInfo> call, Response<LikeDislikeResponseInfo> response) {
                        objHomefeedHandler.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<LikeDislikeResponseInfo> call, Throwable t) {
                        objHomefeedHandler.onError(t.getMessage());
                    }
                });
    }

}
