/*
 * Drives a user-picker screen. It fetches users from WebService and shows them in the supplied
 * RecyclerView. It narrows the list by name, marks every row selected, and posts the selected ids
 * as an event or group invitation, then shows a success dialog that navigates away. The adapter
 * field, the master list lstFinalData and the page counter are shared by all these methods. A load
 * must have built an adapter before search, select-all or sending can do anything beyond showing a
 * toast. Server replies arrive through handler callbacks, which either rebuild the adapter (first
 * page) or append to it (later pages).
 */
package c.blowout.activity.Users.usersPreesenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.blowout.R;
import c.blowout.activity.Users.userView.UsersView;
import c.blowout.activity.home.HomeActivity;
import c.blowout.adapters.RVUsersAdapter;
import c.blowout.handler.AllUsersHandler;
import c.blowout.handler.NearByUsersHandler;
import c.blowout.handler.ScrollListener;
import c.blowout.handler.SendRequestHandler;
import c.blowout.models.GetAllInvitations.SendInvitationExample;
import c.blowout.models.NearByUsers.NearByUsersExample;
import c.blowout.models.users.GetAllUsersDatum;
import c.blowout.models.users.GetAllUsersExample;
import c.blowout.utils.CSPreferences;
import c.blowout.utils.Utility;
import c.blowout.utils.Utils;
import c.blowout.utils.WebService;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter that holds the screen's list state between network callbacks and user actions; it
 * keeps no lock, so all calls are expected on the UI thread that the callbacks also touch.
 */
public class UsersPresenter {
    private final Activity activity;
    private final UsersView usersView;
    /**
     * List that every load and search attaches its freshly built adapter to.
     */
    private final RecyclerView rv_send_invitation;
    /**
     * Rebuilt by each first-page load, nearby load and search; paging appends to whichever adapter
     * is stored here when the reply arrives, and selection and sending read this adapter's list.
     */
    private RVUsersAdapter rvUsersAdapter;
    /**
     * Next page number to request: set by getAllUsers, then incremented once per non-empty page,
     * e.g. start at 1, first reply makes it 2, so the first scroll asks for page "2".
     */
    private int pageCount;
    /**
     * Stored by getAllUsers; the send methods use their own screen_type argument, not this field.
     */
    private String screen_type = "";
    /**
     * Current user's id from preferences, set in getAllUsers and reused by paging to drop the
     * user's own row.
     */
    private String userId = "";
    /**
     * Unfiltered copy of all loaded rows: replaced on a first-page or nearby load, extended by
     * each page, and used as the source for searchUserFilter so clearing a search can bring rows
     * back.
     */
    List<GetAllUsersDatum> lstFinalData = new ArrayList<>();

    public UsersPresenter(Activity activity, UsersView usersView, RecyclerView rv_send_invitation) {
        this.activity = activity;
        this.usersView = usersView;
        this.rv_send_invitation = rv_send_invitation;
    }

    /**
     * Loads the first page under a progress dialog. On a 200 reply with at least one row it
     * rebuilds the adapter and wires paging to scrolling; on a non-200 code it shows the reply's
     * error text; on a null reply or empty data it leaves the current list as it is.
     */
    public void getAllUsers(final String eventId, String city, String screen_type, int pageCount) {
        usersView.showDialog(activity);
        this.screen_type = screen_type;
        this.pageCount = pageCount;
        // Read here so the paging callback, which runs later, filters with the same id.
        userId = CSPreferences.readString(activity, "userID");
        // The page is sent as a string, e.g. pageCount 1 becomes "1".
        WebService.getInstance().getAllUsers(eventId, city, String.valueOf(this.pageCount), new AllUsersHandler() {
            @Override
            public void onSuccess(GetAllUsersExample getAllUsersExample) {
                // Hidden before the reply is checked so every outcome, including a null reply,
                // clears the dialog.
                usersView.hideDialog();
                if (getAllUsersExample != null) {
                    if (getAllUsersExample.getCode() == 200) {
                        if (getAllUsersExample.getData() != null) {
                            if (getAllUsersExample.getData().size() > 0) {
                                List<GetAllUsersDatum> lstData = new ArrayList<>();
                                // Counted once per non-empty page even when every row turns out to
                                // be the current user and lstData ends up empty.
                                UsersPresenter.this.pageCount = UsersPresenter.this.pageCount + 1;
                                for (int i = 0; i < getAllUsersExample.getData().size(); i++) {
                                    // Each row is copied into a new object with checkValue
                                    // "false", so every freshly loaded user starts unselected.
                                    GetAllUsersDatum getAllUsersDatum = new GetAllUsersDatum();
                                    getAllUsersDatum.setCheckValue("false");
                                    getAllUsersDatum.setDeviceTOKEN(getAllUsersExample.getData().get(i).getDeviceTOKEN());
                                    getAllUsersDatum.setDeviceTYPE(getAllUsersExample.getData().get(i).getDeviceTYPE());
                                    getAllUsersDatum.setFacebookID(getAllUsersExample.getData().get(i).getFacebookID());
                                    getAllUsersDatum.setGoogleID(getAllUsersExample.getData().get(i).getGoogleID());
                                    getAllUsersDatum.universityNAME  = getAllUsersExample.getData().get(i).universityNAME;
                                    getAllUsersDatum.setIsACTIVE(getAllUsersExample.getData().get(i).getIsACTIVE());
                                    getAllUsersDatum.setLoginTYPE(getAllUsersExample.getData().get(i).getLoginTYPE());
                                    getAllUsersDatum.setUserADDRESS(getAllUsersExample.getData().get(i).getUserADDRESS());
                                    getAllUsersDatum.setUserCITY(getAllUsersExample.getData().get(i).getUserCITY());
                                    getAllUsersDatum.setUserCOUNTRY(getAllUsersExample.getData().get(i).getUserCOUNTRY());
                                    getAllUsersDatum.setUserEMAIL(getAllUsersExample.getData().get(i).getUserEMAIL());
                                    getAllUsersDatum.setUserFULLname(getAllUsersExample.getData().get(i).getUserFULLname());
                                    getAllUsersDatum.setUserID(getAllUsersExample.getData().get(i).getUserID());
                                    getAllUsersDatum.setUserIMAGE(getAllUsersExample.getData().get(i).getUserIMAGE());
                                    getAllUsersDatum.setUserPASSWORD(getAllUsersExample.getData().get(i).getUserPASSWORD());
                                    getAllUsersDatum.setUserPHONE(getAllUsersExample.getData().get(i).getUserPHONE());
                                    getAllUsersDatum.setUserSTATE(getAllUsersExample.getData().get(i).getUserSTATE());

                                    // Skips the signed-in user: the numeric id is turned into text
                                    // and compared without case, e.g. preference "42" and server
                                    // id 42 match, so that row is left out.
                                    if (!userId.equalsIgnoreCase(String.valueOf(getAllUsersExample.getData().get(i).getUserID()))) {
                                        lstData.add(getAllUsersDatum);
                                    }


                                }
                                // Clearing before adding makes a new first-page load replace, not
                                // extend, what search filters over.
                                lstFinalData.clear();
                                lstFinalData.addAll(lstData);

                                // The scroll callback ignores its index argument and always
                                // fetches the page held in pageCount for the same event.
                                rvUsersAdapter = new RVUsersAdapter(activity, lstData, "", new ScrollListener() {
                                    @Override
                                    public void onClickListener(String getfromIndex) {
                                        getAllUsersForPaging(eventId);
                                    }
                                });
                                // A new LinearLayoutManager is set with each rebuild;
                                // searchUserFilter only swaps the adapter and keeps this one.
                                rv_send_invitation.setLayoutManager(new LinearLayoutManager(activity));
                                rv_send_invitation.setAdapter(rvUsersAdapter);


                            }
                        }

                    } else {
                        // Non-200 codes show the reply's error field; there is no branch for a
                        // null reply.
                        Utils.errorDialog(activity, getAllUsersExample.error);
                    }
                }

            }

            @Override
            public void onError(String error) {
                // Transport failures hide the dialog and show the handler's error message.
                usersView.hideDialog();
                Utils.errorDialog(activity, error);
            }
        });

    }


    /**
     * Page number sent to the nearby-users endpoint; it is only set from the caller, never
     * advanced here.
     */
    private int usersPageCount;
    /**
     * Distance argument passed through to the nearby request as given.
     */
    private String calculateDistance = "";
    /**
     * Set to "" when a nearby request starts and to "temp" once any reply or error comes back.
     */
    private String firstData = "";

    /**
     * Loads users near the signed-in user, with no progress dialog and no error dialog. A
     * non-empty reply rebuilds the adapter and lstFinalData the same way as getAllUsers, but with
     * a scroll listener that does nothing, so the nearby list never pages.
     */
    public void nearByUsersMethod1(int usersPageCount, String calculateDistance) {
        this.usersPageCount = usersPageCount;
        this.calculateDistance = calculateDistance;
        // Cleared before the request so the flag reflects only this call's reply.
        firstData = "";
        String userID = CSPreferences.readString(activity, "userID");
        Utility.showLogs("getAllNearByUsers", "userId " + userID + ",String.valueOf(usersPageCount)" + String.valueOf(this.usersPageCount) + ",calculateDistance" + this.calculateDistance);
        // The user id is read fresh from preferences here instead of from the userId field.
        WebService.getInstance().getAllNearByUsers(userID, String.valueOf(this.usersPageCount),
                this.calculateDistance, new NearByUsersHandler() {
                    @Override
                    public void onSuccess(NearByUsersExample getAllUsersExample) {
                        // Marked before any checks, so a null or empty reply still counts as
                        // answered.
                        firstData = "temp";
                        if (getAllUsersExample != null) {
                            if (getAllUsersExample.getData() != null) {
                                if (getAllUsersExample.getData().size() > 0) {
                                    Utility.showLogs("getAllNearByUsers", "getAllUsersExample.getData().size() " + getAllUsersExample.getData().size());
                                    List<GetAllUsersDatum> lstData = new ArrayList<>();
                                    // Advances the shared pageCount that getAllUsersForPaging
                                    // sends, while usersPageCount stays as passed.
                                    pageCount = pageCount + 1;
                                    for (int i = 0; i < getAllUsersExample.getData().size(); i++) {
                                        GetAllUsersDatum getAllUsersDatum = new GetAllUsersDatum();
                                        getAllUsersDatum.setCheckValue("false");
                                        getAllUsersDatum.setDeviceTOKEN(getAllUsersExample.getData().get(i).getDeviceTOKEN());
                                        getAllUsersDatum.setDeviceTYPE(getAllUsersExample.getData().get(i).getDeviceTYPE());
                                        getAllUsersDatum.setFacebookID(getAllUsersExample.getData().get(i).getFacebookID());
                                        getAllUsersDatum.setGoogleID(getAllUsersExample.getData().get(i).getGoogleID());
                                        getAllUsersDatum.universityNAME = getAllUsersExample.getData().get(i).universityNAME;
                                        getAllUsersDatum.setIsACTIVE(getAllUsersExample.getData().get(i).getIsACTIVE());
                                        getAllUsersDatum.setLoginTYPE(getAllUsersExample.getData().get(i).getLoginTYPE());
                                        getAllUsersDatum.setUserADDRESS(getAllUsersExample.getData().get(i).getUserADDRESS());
                                        getAllUsersDatum.setUserCITY(getAllUsersExample.getData().get(i).getUserCITY());
                                        getAllUsersDatum.setUserCOUNTRY(getAllUsersExample.getData().get(i).getUserCOUNTRY());
                                        getAllUsersDatum.setUserEMAIL(getAllUsersExample.getData().get(i).getUserEMAIL());
                                        getAllUsersDatum.setUserFULLname(getAllUsersExample.getData().get(i).getUserFULLname());
                                        getAllUsersDatum.setUserID(getAllUsersExample.getData().get(i).getUserID());
                                        getAllUsersDatum.setUserIMAGE(getAllUsersExample.getData().get(i).getUserIMAGE());
                                        getAllUsersDatum.setUserPASSWORD(getAllUsersExample.getData().get(i).getUserPASSWORD());
                                        getAllUsersDatum.setUserPHONE(getAllUsersExample.getData().get(i).getUserPHONE());
                                        getAllUsersDatum.setUserSTATE(getAllUsersExample.getData().get(i).getUserSTATE());

                                        // Same self-exclusion as the first-page load, using the
                                        // local userID read for this request.
                                        if (!userID.equalsIgnoreCase(String.valueOf(getAllUsersExample.getData().get(i).getUserID()))) {
                                            lstData.add(getAllUsersDatum);
                                        }
                                    }
                                    // Replaces the master list, so a later search covers only
                                    // nearby results.
                                    lstFinalData.clear();
                                    lstFinalData.addAll(lstData);

                                    // The empty scroll listener means reaching the end of this
                                    // list triggers no further request.
                                    rvUsersAdapter = new RVUsersAdapter(activity, lstData, "", new ScrollListener() {
                                        @Override
                                        public void onClickListener(String getfromIndex) {
                                        }
                                    });
                                    rv_send_invitation.setLayoutManager(new LinearLayoutManager(activity));
                                    rv_send_invitation.setAdapter(rvUsersAdapter);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // Errors only set the flag; the list stays unchanged and nothing is shown
                        // to the user.
                        firstData = "temp";
                    }
                });
    }

    /**
     * Rebuilds the adapter from rows in lstFinalData whose full name contains the text, ignoring
     * case by upper-casing both sides; does nothing when lstFinalData is empty.
     */
    public void searchUserFilter(String searchString) {
        Utility.showLogs("searchUserFilter", "searchUserFilter " + searchString);

        if (lstFinalData != null) {
            if (lstFinalData.size() > 0) {
                List<GetAllUsersDatum> lstData = new ArrayList<>();
                for (int i = 0; i < lstFinalData.size(); i++) {
                    // An empty search string matches every row, since every string contains "",
                    // e.g. "" shows all loaded users again.
                    if (lstFinalData.get(i).getUserFULLname().toUpperCase().contains(searchString.toUpperCase())) {
                        lstData.add(lstFinalData.get(i));
                    }
                }
                // The filtered adapter gets a no-op scroll listener, so paging stops while a
                // filter is shown until the list is reloaded.
                rvUsersAdapter = new RVUsersAdapter(activity, lstData, "", new ScrollListener() {
                    @Override
                    public void onClickListener(String getfromIndex) {
                    }
                });
                // Only the adapter is replaced; the layout manager set by the last load is kept.
                rv_send_invitation.setAdapter(rvUsersAdapter);

            }
        }
    }

    /**
     * Collects the ids of rows checked in the current adapter and posts them as an invitation to
     * the event. When nothing is checked, or no adapter exists yet, it shows a toast instead of
     * calling the server. A 200 reply opens the success dialog, which navigates according to
     * screen_type.
     */
    public void sendInvitation(String eventId, String screen_type, String eventName) {
        ArrayList<String> recepientIds = new ArrayList<>();
        Utility.showLogs("sendInvitation", "sendInvitation called");
        JsonArray jsonArray = new JsonArray();
        // Null until a load has rebuilt the list, so sending before any data arrived only shows
        // the toast.
        if (rvUsersAdapter != null) {
            // set to "abc" once at least one user is selected
            String idCheck = "";
            Utility.showLogs("selected users ", "rvUsersAdapter.getGetAllUsersDataList().size()" + rvUsersAdapter.getGetAllUsersDataList().size());
            for (int i = 0; i < rvUsersAdapter.getGetAllUsersDataList().size(); i++) {
                // A row counts as selected when its checkValue is "true" in any case; rows hidden
                // by a search are not in this list and are not sent.
                if (rvUsersAdapter.getGetAllUsersDataList().get(i).getCheckValue().equalsIgnoreCase("true")) {
                    recepientIds.add(String.valueOf(rvUsersAdapter.getGetAllUsersDataList().get(i).getUserID()));
                    jsonArray.add(rvUsersAdapter.getGetAllUsersDataList().get(i).getUserID());
                    idCheck = "abc";
                }
            }
            Utility.showLogs("selected user ids", recepientIds + "");
            // The "abc" marker tells whether the loop found at least one checked row.
            if (idCheck.equalsIgnoreCase("abc")) {
                usersView.showDialog(activity);

                // The id array is the request body; recepientIds holds the same ids as text and is
                // only logged.
                WebService.getInstance().sendInvitationMethod(jsonArray, eventId, eventName, new SendRequestHandler() {
                    @Override
                    public void onSuccess(SendInvitationExample getSendInvitationExample) {
                        usersView.hideDialog();
                        Log.e("sendInvitation", "response received");
                        if (getSendInvitationExample != null) {
                            if (getSendInvitationExample.getCode() == 200) {
                                // On 200 the server's success text becomes the dialog message.
                                successSimpleDialog(activity, getSendInvitationExample.getSuccess(), screen_type);
                            } else {
                                // Non-200 replies show the same success field as an error message.
                                Utils.errorDialog(activity, getSendInvitationExample.getSuccess());
                            }

                        }

                    }

                    @Override
                    public void onError(String error) {
                        usersView.hideDialog();
                        Utils.errorDialog(activity, error);
                    }
                });
            } else {
                // Adapter exists but no row is checked.
                Toast.makeText(activity, "Please select atleast one user", Toast.LENGTH_LONG).show();
            }
            Utility.showLogs("sendInvitation", "sendInvitation called" + jsonArray.toString());
        } else {
            // No adapter has been built yet, so there is nothing to select from.
            Toast.makeText(activity, "Please select atleast one user", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same selection and reply handling as sendInvitation, but it posts the checked ids to the
     * group invitation endpoint with the group id and name.
     */
    public void sendGroupInvitation(String groupId, String screen_type, String groupName) {
        ArrayList<String> recepientIds = new ArrayList<>();
        Utility.showLogs("sendInvitation", "sendInvitation called");
        JsonArray jsonArray = new JsonArray();
        // Without an adapter there are no rows, so only the toast is shown.
        if (rvUsersAdapter != null) {
            // set to "abc" once at least one user is selected
            String idCheck = "";
            Utility.showLogs("selected users ", "rvUsersAdapter.getGetAllUsersDataList().size()" + rvUsersAdapter.getGetAllUsersDataList().size());
            for (int i = 0; i < rvUsersAdapter.getGetAllUsersDataList().size(); i++) {
                if (rvUsersAdapter.getGetAllUsersDataList().get(i).getCheckValue().equalsIgnoreCase("true")) {
                    recepientIds.add(String.valueOf(rvUsersAdapter.getGetAllUsersDataList().get(i).getUserID()));
                    jsonArray.add(rvUsersAdapter.getGetAllUsersDataList().get(i).getUserID());
                    idCheck = "abc";
                }
            }
            Utility.showLogs("selected user ids", recepientIds + "");
            if (idCheck.equalsIgnoreCase("abc")) {
                usersView.showDialog(activity);

                // The group call reuses SendRequestHandler and SendInvitationExample, so success
                // and error handling match event invites.
                WebService.getInstance().sendGroupInvitationMethod(jsonArray, groupId, groupName, new SendRequestHandler() {
                    @Override
                    public void onSuccess(SendInvitationExample getSendInvitationExample) {
                        usersView.hideDialog();
                        Log.e("sendGroupInvitation", "response received");
                        if (getSendInvitationExample != null) {
                            if (getSendInvitationExample.getCode() == 200) {
                                successSimpleDialog(activity, getSendInvitationExample.getSuccess(), screen_type);
                            } else {
                                Utils.errorDialog(activity, getSendInvitationExample.getSuccess());
                            }

                        }

                    }

                    @Override
                    public void onError(String error) {
                        usersView.hideDialog();
                        Utils.errorDialog(activity, error);
                    }
                });
            } else {
                Toast.makeText(activity, "Please select atleast one user", Toast.LENGTH_LONG).show();
            }
            Utility.showLogs("sendInvitation", "sendInvitation called" + jsonArray.toString());
        } else {
            Toast.makeText(activity, "Please select atleast one user", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Marks every row in the current adapter as selected, then refreshes the list once. Each of
     * the three empty cases (no adapter, null list, empty list) shows the same "Users not found"
     * toast.
     */
    public void selectAllMethod() {
        if (rvUsersAdapter != null) {
            if (rvUsersAdapter.getGetAllUsersDataList() != null) {
                if (rvUsersAdapter.getGetAllUsersDataList().size() > 0) {
                    for (int i = 0; i < rvUsersAdapter.getGetAllUsersDataList().size(); i++) {
                        // Each row is replaced by a copy with checkValue "true", not changed in
                        // place.
                        GetAllUsersDatum getAllUsersDatum = new GetAllUsersDatum();
                        getAllUsersDatum.setCheckValue("true");
                        getAllUsersDatum.setDeviceTOKEN(rvUsersAdapter.getGetAllUsersDataList().get(i).getDeviceTOKEN());
                        getAllUsersDatum.setDeviceTYPE(rvUsersAdapter.getGetAllUsersDataList().get(i).getDeviceTYPE());
                        getAllUsersDatum.setFacebookID(rvUsersAdapter.getGetAllUsersDataList().get(i).getFacebookID());
                        getAllUsersDatum.setGoogleID(rvUsersAdapter.getGetAllUsersDataList().get(i).getGoogleID());
                        getAllUsersDatum.universityNAME = rvUsersAdapter.getGetAllUsersDataList().get(i).universityNAME;
                        getAllUsersDatum.setIsACTIVE(rvUsersAdapter.getGetAllUsersDataList().get(i).getIsACTIVE());
                        getAllUsersDatum.setLoginTYPE(rvUsersAdapter.getGetAllUsersDataList().get(i).getLoginTYPE());
                        getAllUsersDatum.setUserADDRESS(rvUsersAdapter.getGetAllUsersDataList().get(i).getUserADDRESS());
                        getAllUsersDatum.setUserCITY(rvUsersAdapter.getGetAllUsersDataList().get(i).getUserCITY());
                        getAllUsersDatum.setUserCOUNTRY(rvUsersAdapter.getGetAllUsersDataList().get(i).getUserCOUNTRY());
                        getAllUsersDatum.setUserEMAIL(rvUsersAdapter.getGetAllUsersDataList().get(i).getUserEMAIL());
                        getAllUsersDatum.setUserFULLname(rvUsersAdapter.getGetAllUsersDataList().get(i).getUserFULLname());
                        getAllUsersDatum.setUserID(rvUsersAdapter.getGetAllUsersDataList().get(i).getUserID());
                        getAllUsersDatum.setUserIMAGE(rvUsersAdapter.getGetAllUsersDataList().get(i).getUserIMAGE());
                        getAllUsersDatum.setUserPASSWORD(rvUsersAdapter.getGetAllUsersDataList().get(i).getUserPASSWORD());
                        getAllUsersDatum.setUserPHONE(rvUsersAdapter.getGetAllUsersDataList().get(i).getUserPHONE());
                        getAllUsersDatum.setUserSTATE(rvUsersAdapter.getGetAllUsersDataList().get(i).getUserSTATE());

                        // Removing and then inserting at the same index keeps the list size and
                        // order, so the loop bound and later indexes stay valid, e.g. with three
                        // rows, index 1 is swapped and index 2 is still the next row.
                        rvUsersAdapter.getGetAllUsersDataList().remove(i);
                        rvUsersAdapter.getGetAllUsersDataList().add(i, getAllUsersDatum);
                    }
                    // A single full refresh after the loop redraws all rows with their new checked
                    // state.
                    rvUsersAdapter.notifyDataSetChanged();
                } else {
                    // The adapter exists but its list holds no rows.
                    Toast.makeText(activity, "Users not found", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(activity, "Users not found", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(activity, "Users not found", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows a success alert that cannot be dismissed by tapping outside; pressing OK either closes
     * this screen or returns to HomeActivity, depending on screen_type.
     */
    public void successSimpleDialog(final Activity activity, String message, String screen_type) {
        SweetAlertDialog pDialog = new SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE);
        pDialog.setTitleText("Success")
                .setContentText(message)
                .setConfirmButton("OK", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {

                        try {
                            // For "chat", in any case, the screen just closes with the back-style
                            // animation, returning to the screen beneath.
                            if (screen_type.equalsIgnoreCase("chat")) {
                                activity.overridePendingTransition(R.anim.left_in, R.anim.right_out);
                                activity.finish();
                            } else {
                                // Any other type opens HomeActivity and then finishAffinity closes
                                // this activity and those beneath it in the task.
                                Intent intent = new Intent(activity, HomeActivity.class);
                                activity.startActivity(intent);
                                activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
                                activity.finish();
                                activity.finishAffinity();
                            }
                        } catch (Exception e) {
                            // If the branch above throws, for example because screen_type is null,
                            // it falls back to the home navigation.
                            Intent intent = new Intent(activity, HomeActivity.class);
                            activity.startActivity(intent);
                            activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
                            activity.finish();
                            activity.finishAffinity();
                        }
                    }
                });
        // Prevents an outside tap from closing the dialog, so OK is the path out of it.
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.show();
        // Restyled after show(), once the dialog's layout exists, so that findViewById can return
        // the confirm button.
        pDialog.findViewById(R.id.confirm_button).setBackground(activity.getResources().getDrawable(R.drawable.logout_rounded));
    }

    /**
     * Fetches the next page when the list is scrolled, without a progress dialog. Non-empty pages
     * are appended to the adapter and lstFinalData. Empty or null replies set the adapter's marker
     * to "stop", and errors only show a dialog.
     */
    public void getAllUsersForPaging(String eventId) {
        // City comes from the "USER_city" preference, not the city argument given to getAllUsers.
        String city = CSPreferences.readString(activity, "USER_city");
        // Sends the counter as it is now; it advances only after a non-empty reply, so a repeated
        // scroll before the reply asks for the same page again.
        WebService.getInstance().getAllUsers(eventId, city, String.valueOf(pageCount), new AllUsersHandler() {
            @Override
            public void onSuccess(GetAllUsersExample getAllUsersExample) {
                List<GetAllUsersDatum> lstData = new ArrayList<>();

                if (getAllUsersExample != null) {
                    if (getAllUsersExample.getData() != null) {
                        // A non-empty reply marks that more rows may exist; an empty one ends
                        // paging.
                        if (getAllUsersExample.getData().size() > 0) {
                            for (int i = 0; i < getAllUsersExample.getData().size(); i++) {
                                GetAllUsersDatum getAllUsersDatum = new GetAllUsersDatum();
                                getAllUsersDatum.setCheckValue("false");
                                getAllUsersDatum.setDeviceTOKEN(getAllUsersExample.getData().get(i).getDeviceTOKEN());
                                getAllUsersDatum.setDeviceTYPE(getAllUsersExample.getData().get(i).getDeviceTYPE());
                                getAllUsersDatum.setFacebookID(getAllUsersExample.getData().get(i).getFacebookID());
                                getAllUsersDatum.setGoogleID(getAllUsersExample.getData().get(i).getGoogleID());
                                getAllUsersDatum.universityNAME = getAllUsersExample.getData().get(i).universityNAME;
                                getAllUsersDatum.setIsACTIVE(getAllUsersExample.getData().get(i).getIsACTIVE());
                                getAllUsersDatum.setLoginTYPE(getAllUsersExample.getData().get(i).getLoginTYPE());
                                getAllUsersDatum.setUserADDRESS(getAllUsersExample.getData().get(i).getUserADDRESS());
                                getAllUsersDatum.setUserCITY(getAllUsersExample.getData().get(i).getUserCITY());
                                getAllUsersDatum.setUserCOUNTRY(getAllUsersExample.getData().get(i).getUserCOUNTRY());
                                getAllUsersDatum.setUserEMAIL(getAllUsersExample.getData().get(i).getUserEMAIL());
                                getAllUsersDatum.setUserFULLname(getAllUsersExample.getData().get(i).getUserFULLname());
                                getAllUsersDatum.setUserID(getAllUsersExample.getData().get(i).getUserID());
                                getAllUsersDatum.setUserIMAGE(getAllUsersExample.getData().get(i).getUserIMAGE());
                                getAllUsersDatum.setUserPASSWORD(getAllUsersExample.getData().get(i).getUserPASSWORD());
                                getAllUsersDatum.setUserPHONE(getAllUsersExample.getData().get(i).getUserPHONE());
                                getAllUsersDatum.setUserSTATE(getAllUsersExample.getData().get(i).getUserSTATE());

                                if (!userId.equalsIgnoreCase(String.valueOf(getAllUsersExample.getData().get(i).getUserID()))) {
                                    lstData.add(getAllUsersDatum);
                                }


                            }

                            // Advanced before appending, so the next scroll asks for the following
                            // page, e.g. page "2" loaded makes pageCount 3.
                            pageCount = pageCount + 1;
                            lstFinalData.addAll(lstData);
                            // New rows go to the existing adapter, and lstFinalData grows too so
                            // that search also covers later pages.
                            rvUsersAdapter.setNewData(lstData);
                            // Clearing the marker tells the adapter that more pages may follow.
                            rvUsersAdapter.setTempData("");
                            rvUsersAdapter.notifyDataSetChanged();
                        } else {
                            // no more pages to load
                            rvUsersAdapter.setTempData("stop");
                            rvUsersAdapter.notifyDataSetChanged();

                        }
                    } else {
                        // A null data list is treated like an empty page and stops paging.
                        rvUsersAdapter.setTempData("stop");
                        rvUsersAdapter.notifyDataSetChanged();

                    }
                } else {
                    rvUsersAdapter.setTempData("stop");
                    rvUsersAdapter.notifyDataSetChanged();

                }

            }

            @Override
            public void onError(String error) {
                // Errors leave the marker unchanged, so a later scroll can request the same page
                // again.
                Utils.errorDialog(activity, error);
            }
        });

    }
}
