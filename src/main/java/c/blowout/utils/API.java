/*
 * Declares, as a Retrofit service interface, the HTTP calls the app makes to its backend; Retrofit
 * generates the implementation, and each method returns a Call that sends one request and parses
 * the reply into the model type it names. Most methods post application/x-www-form-urlencoded
 * fields, a few post multipart parts for image uploads or a whole JsonObject as the body, and one
 * issues a GET with query parameters. Every path is relative, so it resolves against the base URL
 * of whichever Retrofit instance creates the interface. Nothing goes over the network until the
 * returned Call is executed or enqueued, and a Call runs only once, so a retry needs clone(). Some
 * paths are shared: createevent, editevent and invitegroupmembers each back two methods.
 */
package c.blowout.utils;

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
import c.blowout.models.eventDetail.DeleteChatResponseInfo;
import c.blowout.models.eventDetail.DeleteEventResponseInfo;
import c.blowout.models.eventDetail.EventDetailExample;
import c.blowout.models.eventDetail.OtherEventResponseInfo;
import c.blowout.models.eventDetail.UpdateEventImageResponseInfo;
import c.blowout.models.eventUsers.EventUsersExample;
import c.blowout.models.eventtype.GetAllEventTypeExample;
import c.blowout.models.facility.AddFacilityResponseInfo;
import c.blowout.models.facility.GetAllFacilityExample;
import c.blowout.models.forgotPassword.ForgotPassword;
import c.blowout.models.getCity.GetAllCityExample;
import c.blowout.models.getEvents.GetEventsExample;
import c.blowout.models.getStatesData.GetStatesExample;
import c.blowout.models.group.CreateAnnoucementResponseInfo;
import c.blowout.models.group.CreateGroupResponseInfo;
import c.blowout.models.group.DeleteAdminResponseInfo;
import c.blowout.models.group.DeleteAnnouncementResponseInfo;
import c.blowout.models.group.EditGroupResponseInfo;
import c.blowout.models.group.GroupAnnouncementResponseInfo;
import c.blowout.models.group.GroupDeleteResponseInfo;
import c.blowout.models.group.GroupDetailInfo;
import c.blowout.models.group.GroupEventsResponseInfo;
import c.blowout.models.group.GroupInviteUserResponseInfo;
import c.blowout.models.group.GroupMemberAcceptRejectResponseInfo;
import c.blowout.models.group.GroupMemberListResponseInfo;
import c.blowout.models.group.MakeAdminResponseInfo;
import c.blowout.models.group.MyGroupResponseInfo;
import c.blowout.models.invitedUserCancel.InvitedUserCancelData;
import c.blowout.models.login.LoginExample;
import c.blowout.models.newHome.FeedResponseInfo;
import c.blowout.models.newHome.LikeDislikeResponseInfo;
import c.blowout.models.newHome.NewHomeExample;
import c.blowout.models.notifications.NotificationExample;
import c.blowout.models.otherUserProfile.OtherUserProfileExample;
import c.blowout.models.register.RegisterExample;
import c.blowout.models.resetPassword.ResetPasswordExample;
import c.blowout.models.updateAddress.UpdateAddressExample;
import c.blowout.models.updateEvent.UpdateEventExample;
import c.blowout.models.updateProfile.UpdateProfileExample;
import c.blowout.models.users.BlockUserResponseInfo;
import c.blowout.models.users.GetAllUsersExample;
import c.blowout.models.verifyOTP.VerifyExample;

import com.google.gson.JsonObject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Methods keep no state, and each invocation builds a fresh Call from its arguments. The
 * annotation strings, not the Java parameter names, are the keys sent on the wire, so renaming a
 * parameter changes nothing while editing a string changes the request. Parameters are positional
 * and almost all are String, so swapping two arguments compiles silently and sends wrong values.
 */
public interface API {


        @FormUrlEncoded
        @POST("login")
        Call<LoginExample> loginAPI(@Field("userEMAIL") String userEMAIL,
                                    @Field("userPASSWORD") String userPASSWORD,
                                    @Field("deviceTYPE") String deviceTYPE,
                                    @Field("deviceTOKEN") String deviceTOKEN);


        /**
         * Numbers such as page and distance travel as text, so the caller formats them, e.g. page
         * "1". The key sent is eventCATEGORYid even though the parameter is spelled
         * eventCATEGORYId. searchAllEventsAPI posts these same five keys plus searchString to
         * alleventssearch and reuses AllEventsExample.
         */
        @FormUrlEncoded
        @POST("allevents")
        Call<AllEventsExample> allEventsAPI(@Field("userID") String userID,
                                            @Field("page") String page,
                                            @Field("distance") String distance,
                                            @Field("city") String city,
                                            @Field("eventCATEGORYid") String eventCATEGORYId);


        /**
         * Sends both the event id and the current user id, so the server reply can carry per-user
         * detail in EventDetailExample.
         */
        @FormUrlEncoded
        @POST("eventDetail")
        Call<EventDetailExample> eventDetailAPI(@Field("eventID") String eventID,
                                                @Field("userID") String userID);


        /**
         * This two-argument eventUsersAPI and the three-argument overload below share a name but
         * hit different paths and return different types. Java picks between them by argument
         * count, so adding a distance argument switches the call to usersNearby.
         */
        @FormUrlEncoded
        @POST("eventUsers")
        Call<EventUsersExample> eventUsersAPI(@Field("eventID") String eventID,
                                              @Field("page") String page);


        /**
         * Nearby-users lookup, keyed by user id, page and distance, all as strings; reply parsed
         * into NearByUsersExample.
         */
        @FormUrlEncoded
        @POST("usersNearby")
        Call<NearByUsersExample> eventUsersAPI(@Field("userID") String userID,
                                               @Field("page") String page,
                                               @Field("distance") String distance);


        /**
         * Posts the email and the otp value to the resendotp path and parses VerifyExample.
         * forgotPassword sends the same two keys to forgotpassword.
         */
        @FormUrlEncoded
        @POST("resendotp")
        Call<VerifyExample> verifyOtpAPI(@Field("userEMAIL") String userEMAIL,
                                         @Field("otp") String otp);


        /**
         * The request carries only the email and the new password; no otp or token field is part
         * of this call.
         */
        @FormUrlEncoded
        @POST("resetpassword")
        Call<ResetPasswordExample> resetPasswordAPI(@Field("userEMAIL") String userEMAIL,
                                                    @Field("userPASSWORD") String userPASSWORD);


        /**
         * Paged country list; only the page number is sent.
         */
        @FormUrlEncoded
        @POST("allCountries")
        Call<CountryExample> getAllCountry(@Field("page") String page);


        /**
         * Sends fifteen form fields in one request, with facebookID, googleID and loginTYPE side
         * by side, so a caller signing up one way can pass null for the unused ids and those keys
         * are omitted. userIMAGE is a plain string field here; an actual image file goes through
         * uploadImage, which needs a userID.
         */
        @FormUrlEncoded
        @POST("register")
        Call<RegisterExample> registerAPI1(@Field("userEMAIL") String userEMAIL,
                                           @Field("facebookID") String facebookID,
                                           @Field("googleID") String googleID,
                                           @Field("loginTYPE") String loginTYPE,
                                           @Field("userFULLname") String userFULLname,
                                           @Field("userPASSWORD") String userPASSWORD,
                                           @Field("userPHONE") String userPHONE,
                                           @Field("userCITY") String userCITY,
                                           @Field("userSTATE") String userSTATE,
                                           @Field("userCOUNTRY") String userCOUNTRY,
                                           @Field("deviceTOKEN") String deviceTOKEN,
                                           @Field("deviceTYPE") String deviceTYPE,
                                           @Field("userIMAGE") String userIMAGE,
                                           @Field("universityID") String universityID,
                                           @Field("userABOUT") String userABOUT);


        /**
         * Note the order: page comes first and country second here, while getAllCity below takes
         * page last. Both are String, so mixing up the positions is not caught by the compiler.
         */
        @FormUrlEncoded
        @POST("getStates")
        Call<GetStatesExample> getAllStates(@Field("page") String page,
                                            @Field("userCOUNTRY") String userCOUNTRY);


        /**
         * Cities are looked up by country and state together, so a caller first needs both values,
         * typically from getAllCountry and getAllStates.
         */
        @FormUrlEncoded
        @POST("getCities")
        Call<GetAllCityExample> getAllCity(@Field("userCOUNTRY") String userCOUNTRY,
                                           @Field("userSTATE") String userSTATE,
                                           @Field("page") String page);


        /**
         * Multipart upload: the file part carries no name in its annotation, so the
         * MultipartBody.Part must bring its own form name and filename, for example one built with
         * MultipartBody.Part.createFormData. The userID is sent as a separate text part.
         */
        @Multipart
        @POST("profileimage")
        Call<UploadImageExample> uploadImage(@Part MultipartBody.Part filePart,
                                             @Part("userID") RequestBody userID);


        /**
         * Posts nine profile fields, sending both universityID and universityNAME in the same
         * request; nulls are left out of the body.
         */
        @FormUrlEncoded
        @POST("editprofile")
        Call<UpdateProfileExample> editProfile(@Field("userID") String userID,
                                               @Field("userFULLname") String userFULLname,
                                               @Field("userPHONE") String userPHONE,
                                               @Field("userCOUNTRY") String userCOUNTRY,
                                               @Field("userSTATE") String userSTATE,
                                               @Field("userCITY") String userCITY,
                                               @Field("universityID") String universityID,
                                               @Field("userABOUT") String userABOUT,
                                               @Field("universityNAME") String universityNAME);


        /**
         * Sends the user id with both the old and the new password; the reply is parsed into
         * ChangePasswordExample.
         */
        @FormUrlEncoded
        @POST("changepassword")
        Call<ChangePasswordExample> changePasswordAPI(@Field("userID") String userID,
                                                      @Field("oldpassword") String oldpassword,
                                                      @Field("newpassword") String newpassword);


        /**
         * Paged list of invitations for one user, parsed into GetAllInvitationExample.
         */
        @FormUrlEncoded
        @POST("getInvitations")
        Call<GetAllInvitationExample> getAllInvitationsAPI(@Field("userID") String userID,
                                                           @Field("page") String page);


        /**
         * Paged notification list for one user; individual entries are removed with
         * deleteNotificationAPI.
         */
        @FormUrlEncoded
        @POST("listnotification")
        Call<NotificationExample> getAllNotificationAPI(@Field("userID") String userID,
                                                        @Field("page") String page);


        /**
         * Sends two user ids, one under userID and one under login_user, and parses the profile
         * into OtherUserProfileExample.
         */
        @FormUrlEncoded
        @POST("userInfo")
        Call<OtherUserProfileExample> OtherUsersProfileAPI(@Field("userID") String userID,
                                                           @Field("login_user") String login_user);


        /**
         * User search keyed by event id and city with paging; the reply type is
         * GetAllUsersExample.
         */
        @FormUrlEncoded
        @POST("searchUsers")
        Call<GetAllUsersExample> getAllUsers(@Field("eventID") String eventID,
                                             @Field("userCITY") String userCITY,
                                             @Field("page") String page);


        /**
         * The whole JsonObject becomes the request body through the Retrofit converter instead of
         * form fields, so the caller is responsible for every key inside it. sendGroupInvitations
         * and registerToGroupInvitations use the same pattern but post to invitegroupmembers.
         */
        @POST("inviteUsers")
        Call<SendInvitationExample> sendInvitations(@Body JsonObject object);


        /**
         * Same five keys as allEventsAPI plus searchString, sent to alleventssearch and parsed
         * into the same AllEventsExample.
         */
        @FormUrlEncoded
        @POST("alleventssearch")
        Call<AllEventsExample> searchAllEventsAPI(@Field("userID") String userID,
                                                  @Field("page") String page,
                                                  @Field("distance") String distance,
                                                  @Field("city") String city,
                                                  @Field("eventCATEGORYid") String eventCATEGORYId,
                                                  @Field("searchString") String searchString);


        /**
         * Posts twenty-six form fields in a fixed positional order, from userID through
         * eventTIMEZONE. createGroupEvent posts to the same createevent path with twenty-nine,
         * adding usergroupID, groupName and groupIMAGE, and both parse CreateEventExample. Because
         * every argument is a String, a shifted argument reaches the server under the wrong key
         * without any compile error.
         */
        @FormUrlEncoded
        @POST("createevent")
        Call<CreateEventExample> createEvent(@Field("userID") String userID,
                                             @Field("eventNAME") String eventNAME,
                                             @Field("eventVENUE") String eventVENUE,
                                             @Field("eventDATE") String eventDATE,
                                             @Field("eventSTARTtime") String eventSTARTtime,
                                             @Field("eventENDtime") String eventENDtime,
                                             @Field("eventGATHERING") String eventGATHERING,
                                             @Field("eventCONTACTno") String eventCONTACTno,
                                             @Field("eventNOTES") String eventNOTES,
                                             @Field("eventLAT") String eventLAT,
                                             @Field("eventLONG") String eventLONG,
                                             @Field("eventCITY") String eventCITY,
                                             @Field("eventSTATE") String eventSTATE,
                                             @Field("eventCOUNTRY") String eventCOUNTRY,
                                             @Field("eventTYPE") String eventTYPE,
                                             @Field("idREQUIRED") String idREQUIRED,
                                             @Field("snacks") String snacks,
                                             @Field("games") String games,
                                             @Field("carPOOLING") String carPOOLING,
                                             @Field("paidEVENT") String paidEVENT,
                                             @Field("parking") String parking,
                                             @Field("customFACILITIES") String customFACILITIES,
                                             @Field("eventCATEGORYid") String eventCATEGORYId,
                                             @Field("userName") String userName,
                                             @Field("userIMAGE") String userIMAGE,
                                             @Field("eventTIMEZONE") String eventTIMEZONE);


        /**
         * The only GET here: every argument is appended to the URL as a query parameter, nulls are
         * skipped, and the apikey value therefore travels in the query string. The reply is parsed
         * into OtherEventResponseInfo.
         */
        @GET("events")
        Call<OtherEventResponseInfo> getOtherEvents(@Query("apikey") String apikey,
                                                    @Query("startDateTime") String startDateTime,
                                                    @Query("locale") String locale,
                                                    @Query("countryCode") String countryCode,
                                                    @Query("latitude") String latitude,
                                                    @Query("longitude") String longitude,
                                                    @Query("unit") String unit);


        /**
         * Returns the raw ResponseBody with no model parsing; the caller must read or close it so
         * the underlying connection is released.
         */
        @FormUrlEncoded
        @POST("logout")
        Call<ResponseBody> logoutUserAPI(@Field("userID") String userID);


        /**
         * Posts a single accesstoken field to getVehicleList and, like logoutUserAPI, returns an
         * unparsed ResponseBody that the caller must close.
         */
        @FormUrlEncoded
        @POST("getVehicleList")
        Call<ResponseBody> logoutUserAPI111(@Field("accesstoken") String accesstoken);


        /**
         * Paged list of events hosted by the given user, parsed into GetEventsExample.
         */
        @FormUrlEncoded
        @POST("hostedevents")
        Call<GetEventsExample> getAllEvents(@Field("userID") String userID,
                                            @Field("page") String page);


        /**
         * Sends the user, event and action along with userName, userIMAGE and eventName; the
         * action value is passed through as a string and its meaning is decided server-side.
         */
        @FormUrlEncoded
        @POST("invitationAction")
        Call<AcceptInvitationExample> acceptInvitationsAPI(@Field("userID") String userID,
                                                           @Field("eventID") String eventID,
                                                           @Field("action") String action,
                                                           @Field("userName") String userName,
                                                           @Field("userIMAGE") String userIMAGE,
                                                           @Field("eventName") String eventName);


        /**
         * Paged list of event categories, parsed into GetAllEventTypeExample.
         */
        @FormUrlEncoded
        @POST("eventcategory")
        Call<GetAllEventTypeExample> getEventTypes(@Field("page") String page);


        /**
         * Cancels by invitation id alone; no user or event id is sent.
         */
        @FormUrlEncoded
        @POST("cancelInvite")
        Call<InvitedUserCancelData> cancelInvitedAPI(@Field("eventinvitationID") String eventinvitationID);


        /**
         * Sends both the user id and the notification id and parses DeleteNotificationExample.
         */
        @FormUrlEncoded
        @POST("deletenotification")
        Call<DeleteNotificationExample> deleteNotificationAPI(@Field("userID") String userID,
                                                              @Field("notificationID") String notificationID);


        /**
         * Paged list of events the user attended, parsed into AttendedExample.
         */
        @FormUrlEncoded
        @POST("attendedEvents")
        Call<AttendedExample> getAllAttendedAPI(@Field("userID") String userID,
                                                @Field("page") String page);


        /**
         * Sends the email and otp to forgotpassword and parses ForgotPassword.
         */
        @FormUrlEncoded
        @POST("forgotpassword")
        Call<ForgotPassword> forgotPassword(@Field("userEMAIL") String userEMAIL,
                                            @Field("otp") String otp);


        /**
         * Twenty-four fields: the createEvent set minus userName, userIMAGE and eventTIMEZONE,
         * with eventID inserted between eventNOTES and eventLAT. editGroupEventAPI posts to the
         * same editevent path with usergroupID appended. Neither edit method sends a time zone.
         */
        @FormUrlEncoded
        @POST("editevent")
        Call<UpdateEventExample> editEventAPI(@Field("userID") String userID,
                                              @Field("eventNAME") String eventNAME,
                                              @Field("eventVENUE") String eventVENUE,
                                              @Field("eventDATE") String eventDATE,
                                              @Field("eventSTARTtime") String eventSTARTtime,
                                              @Field("eventENDtime") String eventENDtime,
                                              @Field("eventGATHERING") String eventGATHERING,
                                              @Field("eventCONTACTno") String eventCONTACTno,
                                              @Field("eventNOTES") String eventNOTES,
                                              @Field("eventID") String eventID,
                                              @Field("eventLAT") String eventLAT,
                                              @Field("eventLONG") String eventLONG,
                                              @Field("eventCITY") String eventCITY,
                                              @Field("eventSTATE") String eventSTATE,
                                              @Field("eventCOUNTRY") String eventCOUNTRY,
                                              @Field("eventTYPE") String eventTYPE,
                                              @Field("idREQUIRED") String idREQUIRED,
                                              @Field("snacks") String snacks,
                                              @Field("games") String games,
                                              @Field("carPOOLING") String carPOOLING,
                                              @Field("paidEVENT") String paidEVENT,
                                              @Field("parking") String parking,
                                              @Field("customFACILITIES") String customFACILITIES,
                                              @Field("eventCATEGORYid") String eventCATEGORYId);


        //FOR GROUP
        @FormUrlEncoded
        @POST("createevent")
        Call<CreateEventExample> createGroupEvent(@Field("userID") String userID,
                                                  @Field("eventNAME") String eventNAME,
                                                  @Field("eventVENUE") String eventVENUE,
                                                  @Field("eventDATE") String eventDATE,
                                                  @Field("eventSTARTtime") String eventSTARTtime,
                                                  @Field("eventENDtime") String eventENDtime,
                                                  @Field("eventGATHERING") String eventGATHERING,
                                                  @Field("eventCONTACTno") String eventCONTACTno,
                                                  @Field("eventNOTES") String eventNOTES,
                                                  @Field("eventLAT") String eventLAT,
                                                  @Field("eventLONG") String eventLONG,
                                                  @Field("eventCITY") String eventCITY,
                                                  @Field("eventSTATE") String eventSTATE,
                                                  @Field("eventCOUNTRY") String eventCOUNTRY,
                                                  @Field("eventTYPE") String eventTYPE,
                                                  @Field("idREQUIRED") String idREQUIRED,
                                                  @Field("snacks") String snacks,
                                                  @Field("games") String games,
                                                  @Field("carPOOLING") String carPOOLING,
                                                  @Field("paidEVENT") String paidEVENT,
                                                  @Field("parking") String parking,
                                                  @Field("customFACILITIES") String customFACILITIES,
                                                  @Field("eventCATEGORYid") String eventCATEGORYId,
                                                  @Field("usergroupID") String usergroupID,
                                                  @Field("userName") String userName,
                                                  @Field("userIMAGE") String userIMAGE,
                                                  @Field("groupName") String groupName,
                                                  @Field("groupIMAGE") String groupIMAGE,
                                                  @Field("eventTIMEZONE") String eventTIMEZONE);


        //FOR GROUP
        @FormUrlEncoded
        @POST("editevent")
        Call<UpdateEventExample> editGroupEventAPI(@Field("userID") String userID,
                                                   @Field("eventNAME") String eventNAME,
                                                   @Field("eventVENUE") String eventVENUE,
                                                   @Field("eventDATE") String eventDATE,
                                                   @Field("eventSTARTtime") String eventSTARTtime,
                                                   @Field("eventENDtime") String eventENDtime,
                                                   @Field("eventGATHERING") String eventGATHERING,
                                                   @Field("eventCONTACTno") String eventCONTACTno,
                                                   @Field("eventNOTES") String eventNOTES,
                                                   @Field("eventID") String eventID,
                                                   @Field("eventLAT") String eventLAT,
                                                   @Field("eventLONG") String eventLONG,
                                                   @Field("eventCITY") String eventCITY,
                                                   @Field("eventSTATE") String eventSTATE,
                                                   @Field("eventCOUNTRY") String eventCOUNTRY,
                                                   @Field("eventTYPE") String eventTYPE,
                                                   @Field("idREQUIRED") String idREQUIRED,
                                                   @Field("snacks") String snacks,
                                                   @Field("games") String games,
                                                   @Field("carPOOLING") String carPOOLING,
                                                   @Field("paidEVENT") String paidEVENT,
                                                   @Field("parking") String parking,
                                                   @Field("customFACILITIES") String customFACILITIES,
                                                   @Field("eventCATEGORYid") String eventCATEGORYId,
                                                   @Field("usergroupID") String usergroupID);


        /**
         * Multipart image upload for an event: a self-named file part plus an eventID text part;
         * the reply is UpdateEventImageResponseInfo.
         */
        @Multipart
        @POST("eventimage")
        Call<UpdateEventImageResponseInfo> uploadEventImage(@Part MultipartBody.Part filePart,
                                                            @Part("eventID") RequestBody eventID);

        /**
         * eventID and action are int parameters, which Retrofit turns into their decimal text,
         * e.g. 42 becomes "42". AcceptInvitationExample is reused as the reply type here and for
         * invitationAction, groupregistration, eventregistration and registrationcancel.
         */
        @FormUrlEncoded
        @POST("registrationaction")
        Call<AcceptInvitationExample> acceptRejectRequestEvent(@Field("userID") String userID,
                                                               @Field("eventID") int eventID,
                                                               @Field("eventNAME") String eventNAME,
                                                               @Field("action") int action,
                                                               @Field("userName") String userName,
                                                               @Field("eventTYPE") String eventTYPE);

        //FOR GROUP
        @FormUrlEncoded
        @POST("invitationactiongroup")
        Call<GroupMemberAcceptRejectResponseInfo> acceptRejectGroupMemeberRequest(@Field("usergroupID") int usergroupID,
                                                                                  @Field("userID") String userID,
                                                                                  @Field("action") int action,
                                                                                  @Field("userName") String userName,
                                                                                  @Field("groupNAME") String groupNAME,
                                                                                  @Field("groupIMAGE") String groupIMAGE,
                                                                                  @Field("userIMAGE") String userIMAGE);

        //FOR GROUP
        @FormUrlEncoded
        @POST("groupregistration")
        Call<AcceptInvitationExample> registserGroup(@Field("userID") String userID,
                                                     @Field("eventID") int eventID,
                                                     @Field("eventNAME") String eventNAME,
                                                     @Field("eventUserID") int eventUserID,
                                                     @Field("action") String action,
                                                     @Field("type") String type);

        /**
         * Nine fields with eventID and eventUserID as ints and action and type as strings.
         * registserGroup sends only the first six of these keys, to groupregistration, without
         * userName, userIMAGE and eventTYPE.
         */
        @FormUrlEncoded
        @POST("eventregistration")
        Call<AcceptInvitationExample> registserEvent(@Field("userID") String userID,
                                                     @Field("eventID") int eventID,
                                                     @Field("eventNAME") String eventNAME,
                                                     @Field("eventUserID") int eventUserID,
                                                     @Field("action") String action,
                                                     @Field("type") String type,
                                                     @Field("userName") String userName,
                                                     @Field("userIMAGE") String userIMAGE,
                                                     @Field("eventTYPE") String eventTYPE);

        /**
         * Cancels a registration using user id, int event id, event name and user name.
         */
        @FormUrlEncoded
        @POST("registrationcancel")
        Call<AcceptInvitationExample> cancelRegistserEvent(@Field("userID") String userID,
                                                           @Field("eventID") int eventID,
                                                           @Field("eventNAME") String eventNAME,
                                                           @Field("userName") String userName);


        /**
         * Sends one field named university and parses the list into GetAllUniversityExample.
         */
        @FormUrlEncoded
        @POST("university")
        Call<GetAllUniversityExample> getAllUniversity(@Field("university") String university);


        /**
         * Multipart: the file part names itself while userID, facilityNAME and eventID are text
         * RequestBody parts named by their annotations. Facilities are listed with getFacilities
         * and removed with deleteFacility.
         */
        @Multipart
        @POST("addfacility")
        Call<AddFacilityResponseInfo> addfacility(@Part MultipartBody.Part filePart,
                                                  @Part("userID") RequestBody userID,
                                                  @Part("facilityNAME") RequestBody facilityNAME,
                                                  @Part("eventID") RequestBody eventID);


        /**
         * Parameters userLat and userLong are sent under the keys userLAT and userLONG; the
         * coordinates are strings, so the caller chooses their formatting.
         */
        @FormUrlEncoded
        @POST("updateLatLong")
        Call<UpdateAddressExample> updateUserAddressAPI(@Field("userID") String userID,
                                                        @Field("userLAT") String userLat,
                                                        @Field("userLONG") String userLong);


        /**
         * Lists facilities for one event, sending the user id as well.
         */
        @FormUrlEncoded
        @POST("getfacility")
        Call<GetAllFacilityExample> getFacilities(@Field("userID") String userID,
                                                  @Field("eventID") String eventID);

        /**
         * Deletes by facility id alone and reuses DeleteNotificationExample as the reply type.
         */
        @FormUrlEncoded
        @POST("deletefacility")
        Call<DeleteNotificationExample> deleteFacility(@Field("facilityID") String facilityID);


        //FOR GROUP
        @Multipart
        @POST("creategroup")
        Call<CreateGroupResponseInfo> createGroup(@Part MultipartBody.Part filePart,
                                                  @Part("userID") RequestBody userID,
                                                  @Part("groupNAME") RequestBody groupNAME,
                                                  @Part("aboutGROUP") RequestBody aboutGROUP,
                                                  @Part("universityID") RequestBody universityID,
                                                  @Part("groupTYPE") RequestBody groupTYPE,
                                                  @Part("universityNAME") RequestBody universityNAME,
                                                  @Part("userName") RequestBody userName,
                                                  @Part("userIMAGE") RequestBody userIMAGE);

        //FOR GROUP
        @FormUrlEncoded
        @POST("mygroups")
        Call<MyGroupResponseInfo> getMyGroupList(@Field("userID") int userID);

        //FOR GROUP
        @FormUrlEncoded
        @POST("allgroups")
        Call<MyGroupResponseInfo> getAllGroups(@Field("userID") int userID,
                                               @Field("page") int page);

        //FOR GROUP
        @FormUrlEncoded
        @POST("allgroupssearch")
        Call<MyGroupResponseInfo> searchAllGroups(@Field("userID") int userID,
                                                  @Field("page") int page,
                                                  @Field("searchString") String searchString);

        //FOR GROUP
        @FormUrlEncoded
        @POST("usergroupdetail")
        Call<GroupDetailInfo> getGroupDetail(@Field("usergroupID") String usergroupID,
                                             @Field("userID") String userID);

        /**
         * The eventTypeId parameter is sent under the key eventCATEGORYid, the same key
         * allEventsAPI uses, and the reply is parsed into AllEventsExample.
         */
        @FormUrlEncoded
        @POST("listevents")
        Call<AllEventsExample> getMyAllEvents(@Field("userID") String userID,
                                              @Field("page") String page,
                                              @Field("eventCATEGORYid") String eventTypeId);

        //FOR GROUP
        @POST("invitegroupmembers")
        Call<SendInvitationExample> sendGroupInvitations(@Body JsonObject object);

        //FOR GROUP
        @FormUrlEncoded
        @POST("listgroupmembers")
        Call<GroupMemberListResponseInfo> getGroupMembers(@Field("usergroupID") int usergroupID);

        //FOR GROUP
        @POST("invitegroupmembers")
        Call<GroupInviteUserResponseInfo> registerToGroupInvitations(@Body JsonObject object);

        //FOR GROUP
        @FormUrlEncoded
        @POST("makeadmin")
        Call<MakeAdminResponseInfo> createGroupAdmin(@Field("usergroupID") int usergroupID,
                                                     @Field("userID") String userID);


        //FOR GROUP
        @FormUrlEncoded
        @POST("removeadmin")
        Call<DeleteAdminResponseInfo> removeGroupAdmin(@Field("usergroupID") int usergroupID,
                                                       @Field("userID") String userID);

        //FOR GROUP
        @FormUrlEncoded
        @POST("createannouncement")
        Call<CreateAnnoucementResponseInfo> createGroupAnnouncement(@Field("usergroupID") int usergroupID,
                                                                    @Field("userID") String userID,
                                                                    @Field("announcement") String announcement,
                                                                    @Field("userName") String userName,
                                                                    @Field("groupName") String groupName);


        //FOR GROUP
        @FormUrlEncoded
        @POST("getannouncements")
        Call<GroupAnnouncementResponseInfo> getGroupAnnouncements(@Field("usergroupID") int usergroupID, @Field("page") int page);


        //FOR GROUP
        @FormUrlEncoded
        @POST("deleteannouncement")
        Call<DeleteAnnouncementResponseInfo> deleteAnnouncement(@Field("announcementID") int announcementID);


        //FOR GROUP
        @FormUrlEncoded
        @POST("listgroupevents")
        Call<GroupEventsResponseInfo> getGroupEventsDetail(@Field("usergroupID") int usergroupID);


        //FOR GROUP
        @FormUrlEncoded
        @POST("deleteusergroup")
        Call<GroupDeleteResponseInfo> deleteGroup(@Field("usergroupID") int usergroupID);


        //FOR GROUP
        @Multipart
        @POST("updategroup")
        Call<EditGroupResponseInfo> updateGroup(@Part MultipartBody.Part image,
                                                @Part("userID") RequestBody userId,
                                                @Part("groupNAME") RequestBody groupName,
                                                @Part("aboutGROUP") RequestBody aboutGroup,
                                                @Part("universityID") RequestBody universityId,
                                                @Part("groupTYPE") RequestBody groupType,
                                                @Part("usergroupID") RequestBody usergroupID,
                                                @Part("universityNAME") RequestBody universityNAME);


        /**
         * Posts uid and from_id and returns the unparsed ResponseBody, which the caller must read
         * and close. getGroupMessages does the same for a groupID against get_groupmsgs.
         */
        @FormUrlEncoded
        @POST("get_msgs")
        Call<ResponseBody> getSingleMessages(@Field("uid") String userID,
                                             @Field("from_id") String fromId);


        //FOR GROUP
        @FormUrlEncoded
        @POST("get_groupmsgs")
        Call<ResponseBody> getGroupMessages(@Field("groupID") String groupID);


        /**
         * Deletes by int event id, sent as its decimal text.
         */
        @FormUrlEncoded
        @POST("deleteevent")
        Call<DeleteEventResponseInfo> deleteEvent(@Field("eventID") int eventID);


        /**
         * One endpoint covers both directions: the status string is passed through, with the
         * target user under block_user_id and the acting user under blocked_by.
         */
        @FormUrlEncoded
        @POST("blockuser")
        Call<BlockUserResponseInfo> blockUnblockUser(@Field("status") String status,
                                                     @Field("block_user_id") String block_user_id,
                                                     @Field("blocked_by") String blocked_by);


        /**
         * Paged feed request that sends only the page number, with no user id.
         */
        @FormUrlEncoded
        @POST("userfeed")
        Call<FeedResponseInfo> getHomeFeeds(@Field("page") int page);

        /**
         * Sends feed id, user id and a status string to feedlike; the status value is passed
         * through unchanged.
         */
        @FormUrlEncoded
        @POST("feedlike")
        Call<LikeDislikeResponseInfo> updateFeedLikeDislike(@Field("feedID") String feedID,
                                                            @Field("userID") String userID,
                                                            @Field("status") String status);

        /**
         * Takes no parameters and is not form-encoded, so the POST goes out with no fields; the
         * reply is parsed into NewHomeExample.
         */
        @POST("home")
        Call<NewHomeExample> getHomeData();

        //FOR GROUP
        @FormUrlEncoded
        @POST("deletechatmessage")
        Call<DeleteChatResponseInfo> deleteChat(@Field("groupMESSAGEid") String groupMESSAGEid);

    }
