/*
 * Runs the create-or-edit-group screen. It checks the form, packs form fields and an optional
 * image into multipart parts, and sends create, edit, delete, detail, member-list and member
 * accept/reject requests through the WebService singleton. Each request shows the view's progress
 * dialog first and hides it in both callbacks, then passes the result to CreateGroupView or shows
 * a toast or dialog. University names are fetched once and cached in objGetAllUniversityExample,
 * and later calls rebuild a filtered list adapter from that cache without another request.
 */
package c.blowout.activity.group.groupPresenter;

import android.app.Activity;
import android.widget.ListView;

import c.blowout.activity.group.groupView.CreateGroupView;
import c.blowout.adapters.CountryListAdapter;
import c.blowout.handler.CreateGroupHandler;
import c.blowout.handler.DeleteGroupHandler;
import c.blowout.handler.EditGroupHandler;
import c.blowout.handler.GetAllUniversityHandler;
import c.blowout.handler.GroupDetailHander;
import c.blowout.handler.GroupMemberAcceptRejectHandler;
import c.blowout.handler.GroupMemberListHandler;
import c.blowout.handler.ScrollListener;
import c.blowout.models.University.GetAllUniversityExample;
import c.blowout.models.countryPojo.CountryData;
import c.blowout.models.countryPojo.CountryExample;
import c.blowout.models.getStatesData.GetStatesExample;
import c.blowout.models.group.CreateGroupRequestParam;
import c.blowout.models.group.CreateGroupResponseInfo;
import c.blowout.models.group.EditGroupRequestParam;
import c.blowout.models.group.EditGroupResponseInfo;
import c.blowout.models.group.GroupDeleteRequestInfo;
import c.blowout.models.group.GroupDeleteResponseInfo;
import c.blowout.models.group.GroupDetailInfo;
import c.blowout.models.group.GroupMemberAcceptRejectResponseInfo;
import c.blowout.models.group.GroupMemberListRequestParam;
import c.blowout.models.group.GroupMemberListResponseInfo;
import c.blowout.models.group.GroupMemeberAcceptRejectRequestPararm;
import c.blowout.utils.CSPreferences;
import c.blowout.utils.GlobalData;
import c.blowout.utils.Utility;
import c.blowout.utils.Utils;
import c.blowout.utils.WebService;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CreateGroupPresenter {

    public CountryExample objCountryExample = null;
    public GetStatesExample objStatesExample = null;
    private final Activity activity;
    private CountryListAdapter countryListAdapter;
    /**
     * Set to the page argument by getAllUniversity, then raised by one each time
     * updateUniversityList builds rows from non-empty data.
     */
    private int pageCountry;

    private final CreateGroupView createGroupView;
    /**
     * Holds the whole university response. While it is non-null, getAllUniversity builds the list
     * from it and sends no request.
     */
    public GetAllUniversityExample objGetAllUniversityExample = null;

    public CreateGroupPresenter(Activity activity, CreateGroupView createGroupView) {
        this.activity = activity;
        this.createGroupView = createGroupView;
    }

    /**
     * Turns each university into a CountryData row, keeps only rows that match searchText, and
     * installs a new CountryListAdapter on both the ListView and the view. Null or empty data
     * returns without touching the list, so the previous adapter stays. Example: names "Oxford"
     * and "MIT" with selected "oxford" and search "ox" give one row, Oxford, marked "true".
     */
    void updateUniversityList(GetAllUniversityExample getAllUniversityExample, int page, ListView lv_country_list, String selectedUniversityName, String searchText) {
        if (getAllUniversityExample != null) {
            if (getAllUniversityExample.data.size() > 0) {
                pageCountry++;

                ArrayList<CountryData> countryDataList = new ArrayList<>();
                for (int j = 0; j < getAllUniversityExample.data.size(); j++) {
                    CountryData countryData = new CountryData();
                    String temp = getAllUniversityExample.data.get(j).name;
                    // Marks an entry as checked when its name equals selectedUniversityName, ignoring
                    // case. selectedUniversityName must be non-null.
                    if (selectedUniversityName.equalsIgnoreCase(temp)) {
                        countryData.setCheckValue("true");
                    } else {
                        countryData.setCheckValue("false");
                    }
                    countryData.setName(getAllUniversityExample.data.get(j).name);

                    // An empty search keeps every row. Otherwise both sides are upper-cased before
                    // contains, so "tech" keeps "Texas Tech". searchText must be non-null.
                    if (searchText.equals("")) {
                        countryDataList.add(countryData);
                    } else {
                        if (getAllUniversityExample.data.get(j).name.toUpperCase().contains(searchText.toUpperCase())) {
                            countryDataList.add(countryData);
                        }
                    }
                }
                // A new adapter is built on every call rather than refilling the old one, so
                // earlier rows are dropped. Its ScrollListener ignores clicks.
                countryListAdapter = new CountryListAdapter(activity, countryDataList, "University", new ScrollListener() {
                    @Override
                    public void onClickListener(String message) {

                    }
                });

                lv_country_list.setAdapter(countryListAdapter);
                createGroupView.setAdapterData(countryListAdapter);
                countryListAdapter.stopLoading("stop");
                countryListAdapter.notifyDataSetChanged();

            }
        }
    }


    /**
     * Rejects only an empty groupName, with a toast and false, so createGroup sends nothing. A
     * null groupName would throw instead, and no other field is checked.
     */
    public boolean checkCreateGroupValidation(CreateGroupRequestParam objCreateGroupRequestParam) {
        if (objCreateGroupRequestParam.groupName.equals("")) {
            Utility.showToast(activity, "Please enter group name");
            return false;
        }

        return true;
    }


    /**
     * Sends a member accept, reject or remove request. On code 200 the response goes to groupLeft,
     * then a message is chosen by action: 1 accepted, 2 rejected, 3 removed from group. Any other
     * action shows no message. A non-200 code only hides the dialog and shows nothing.
     */
    public void acceptRejectGroupMemberRequest(final GroupMemeberAcceptRejectRequestPararm objGroupMemeberAcceptRejectRequestPararm) {
        createGroupView.showProgressDialog(activity);
        WebService.getInstance().acceptRejectGroupMemberRequest(objGroupMemeberAcceptRejectRequestPararm, new GroupMemberAcceptRejectHandler() {
            @Override
            public void onSuccess(GroupMemberAcceptRejectResponseInfo objGroupMemberAcceptRejectResponseInfo) {
                createGroupView.hideProgressDialog();
                if (objGroupMemberAcceptRejectResponseInfo.code == 200) {
                    createGroupView.groupLeft(objGroupMemberAcceptRejectResponseInfo);
                    if (objGroupMemeberAcceptRejectRequestPararm.action == 1) {
                        Utils.successSimpleDialog(activity, "Request accepted successfully.");
                    } else if (objGroupMemeberAcceptRejectRequestPararm.action == 2) {
                        Utils.successSimpleDialog(activity, "Request rejected successfully");
                    } else if (objGroupMemeberAcceptRejectRequestPararm.action == 3) {
                        Utils.successSimpleDialog(activity, "you are successfully removed from group.");
                    }
                }
            }

            @Override
            public void onError(String message) {
                createGroupView.hideProgressDialog();
                Utility.showLogs("onError update action  ", "message " + message);
                Utils.errorDialog(activity, message);
            }
        });
    }

    /**
     * On code 200 the view is told first and then a toast confirms the deletion. Any other code
     * shows the response's error text in a dialog.
     */
    public void deleteGroup(GroupDeleteRequestInfo objGroupDeleteRequestInfo) {
        createGroupView.showProgressDialog(activity);
        WebService.getInstance().deleteGroup(objGroupDeleteRequestInfo, new DeleteGroupHandler() {
            @Override
            public void onSuccess(GroupDeleteResponseInfo objGroupDeleteResponseInfo) {
                createGroupView.hideProgressDialog();
                if (objGroupDeleteResponseInfo.code == 200) {
                    createGroupView.deleteGroupSuccess(activity, objGroupDeleteResponseInfo);
                    Utility.showToast(activity, "User group successfully deleted.");
                }
                else{
                    Utils.errorDialog(activity, objGroupDeleteResponseInfo.error);
                }
            }

            @Override
            public void onError(String message) {
                createGroupView.hideProgressDialog();
                Utility.showLogs("onError update action  ", "message " + message);
                Utils.errorDialog(activity, message);
            }
        });
    }

    /**
     * Runs only after checkCreateGroupValidation passes. Each text field is wrapped as a
     * text/plain RequestBody, and user id, name and image come from GlobalData rather than the
     * form. All parts are written back onto the same param object, which then goes to
     * WebService.createGroup. groupImagePath must be non-null because isEmpty is called on it.
     */
    public void createGroup(CreateGroupRequestParam objCreateGroupRequestParam) {
        if (checkCreateGroupValidation(objCreateGroupRequestParam)) {
            RequestBody groupName;
            RequestBody RbUserId, rbAbout, rbUniversityId, rbGroupType, rbUniversityName, rbUserName, rbUseriMAGE;
            MultipartBody.Part fileToUpload = null;
            // With a path, the image goes under form field "groupIMAGE" with the file's own name
            // and a wildcard image media type. An empty path leaves fileToUpload null.
            if (!objCreateGroupRequestParam.groupImagePath.isEmpty()) {
                File file = new File(objCreateGroupRequestParam.groupImagePath);
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                fileToUpload = MultipartBody.Part.createFormData("groupIMAGE", file.getName(), requestFile);
            }
            RbUserId = RequestBody.create(MediaType.parse("text/plain"), GlobalData.userId);
            groupName = RequestBody.create(MediaType.parse("text/plain"), objCreateGroupRequestParam.groupName);
            rbUniversityId = RequestBody.create(MediaType.parse("text/plain"), objCreateGroupRequestParam.universityId);

            rbAbout = RequestBody.create(MediaType.parse("text/plain"), objCreateGroupRequestParam.groupAboutSection);
            rbGroupType = RequestBody.create(MediaType.parse("text/plain"), objCreateGroupRequestParam.groupType);
            rbUniversityName = RequestBody.create(MediaType.parse("text/plain"), objCreateGroupRequestParam.universityName);
            rbUserName = RequestBody.create(MediaType.parse("text/plain"), GlobalData.userName);
            rbUseriMAGE = RequestBody.create(MediaType.parse("text/plain"), GlobalData.userImage);

            objCreateGroupRequestParam.fileToUpload = fileToUpload;
            objCreateGroupRequestParam.rbUserId = RbUserId;
            objCreateGroupRequestParam.rbUniversityId = rbUniversityId;
            objCreateGroupRequestParam.rbAbout = rbAbout;
            objCreateGroupRequestParam.rbGroupname = groupName;
            objCreateGroupRequestParam.rbGroupType = rbGroupType;
            objCreateGroupRequestParam.rbUniversityName = rbUniversityName;
            objCreateGroupRequestParam.rbUserName = rbUserName;
            objCreateGroupRequestParam.rbUseriMAGE = rbUseriMAGE;

            // The dialog appears only after the parts are built, so a failed validation never
            // shows it.
            createGroupView.showProgressDialog(activity);

            WebService.getInstance().createGroup(objCreateGroupRequestParam, new CreateGroupHandler() {
                @Override
                public void onSuccess(CreateGroupResponseInfo objCreateGroupResponseInfo) {
                    createGroupView.hideProgressDialog();
                    // A null response hides the dialog and shows nothing else. A non-200 code puts
                    // both error and code in the toast, for example "Group error .<error>,400".
                    if (objCreateGroupResponseInfo != null) {
                        Utility.showLogs("creategrouppresenter", "objCreateGroupResponseInfo.code " + objCreateGroupResponseInfo.code);
                        Utility.showLogs("creategrouppresenter", "objCreateGroupResponseInfo.groupId " + objCreateGroupResponseInfo.groupID);
                        if (objCreateGroupResponseInfo.code == 200) {
                            Utility.showToast(activity, "Group Created successfully.");
                            createGroupView.handleCreateGroupSuccess(activity, objCreateGroupResponseInfo);
                        } else {
                            Utility.showToast(activity, "Group error ." + objCreateGroupResponseInfo.error + "," + objCreateGroupResponseInfo.code);
                        }
                    }
                }

                @Override
                public void onError(String message) {
                    createGroupView.hideProgressDialog();
                    Utils.errorDialog(activity, message);
                }
            });
        }
    }

    /**
     * Works like createGroup but without the validation step. It adds a groupID part and leaves
     * out the user name and image parts. groupImagePath must be non-null here as well.
     */
    public void updateGroup(EditGroupRequestParam objEditGroupRequestParam) {

        RequestBody groupName;
        RequestBody RbUserId, rbAbout, rbUniversityId, rbGroupType, rbUniversityName, rbGroupID;
        MultipartBody.Part fileToUpload = null;
        if (!objEditGroupRequestParam.groupImagePath.isEmpty()) {
            File file = new File(objEditGroupRequestParam.groupImagePath);
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            fileToUpload = MultipartBody.Part.createFormData("groupIMAGE", file.getName(), requestFile);
        }
        RbUserId = RequestBody.create(MediaType.parse("text/plain"), GlobalData.userId);
        groupName = RequestBody.create(MediaType.parse("text/plain"), objEditGroupRequestParam.groupName);
        rbGroupID = RequestBody.create(MediaType.parse("text/plain"), objEditGroupRequestParam.groupID);
        rbUniversityId = RequestBody.create(MediaType.parse("text/plain"), objEditGroupRequestParam.universityId);

        rbAbout = RequestBody.create(MediaType.parse("text/plain"), objEditGroupRequestParam.groupAboutSection);
        rbGroupType = RequestBody.create(MediaType.parse("text/plain"), objEditGroupRequestParam.groupType);
        rbUniversityName = RequestBody.create(MediaType.parse("text/plain"), objEditGroupRequestParam.universityName);

        objEditGroupRequestParam.fileToUpload = fileToUpload;
        objEditGroupRequestParam.rbUserId = RbUserId;
        objEditGroupRequestParam.rbGroupID = rbGroupID;
        objEditGroupRequestParam.rbUniversityId = rbUniversityId;
        objEditGroupRequestParam.rbAbout = rbAbout;
        objEditGroupRequestParam.rbGroupname = groupName;
        objEditGroupRequestParam.rbGroupType = rbGroupType;
        objEditGroupRequestParam.rbUniversityName = rbUniversityName;


        createGroupView.showProgressDialog(activity);

        WebService.getInstance().editGroup(objEditGroupRequestParam, new EditGroupHandler() {
            @Override
            public void onSuccess(EditGroupResponseInfo objEditGroupResponseInfo) {
                createGroupView.hideProgressDialog();
                if (objEditGroupResponseInfo != null) {
                    Utility.showLogs("success", "objEditGroupResponseInfo.code " + objEditGroupResponseInfo.code);
                    // Only code 200 reaches handleUpdateGroupSuccess. Other codes show the error
                    // text as a toast, and a null response shows nothing.
                    if (objEditGroupResponseInfo.code == 200) {
                        createGroupView.handleUpdateGroupSuccess(activity, objEditGroupResponseInfo);
                    } else {
                        Utility.showToast(activity, objEditGroupResponseInfo.error);
                    }
                }
            }

            @Override
            public void onError(String message) {
                createGroupView.hideProgressDialog();
                Utils.errorDialog(activity, message);
            }
        });
    }

    /**
     * The user id is read from CSPreferences under "userID", not from GlobalData.userId as in
     * create and edit. A null detail only hides the dialog.
     */
    public void getGroupInfo(String groupID) {
        createGroupView.showProgressDialog(activity);
        String user_id = CSPreferences.readString(activity, "userID");
        WebService.getInstance().getGroupDetail(groupID,user_id, new GroupDetailHander() {

            @Override
            public void onSuccess(GroupDetailInfo groupDetailInfo) {
                createGroupView.hideProgressDialog();
                if (groupDetailInfo != null) {
                    createGroupView.setUserData(activity, groupDetailInfo);
                }
            }

            // Errors close the dialog and show the message. The same holds for the member list below.
            @Override
            public void onError(String error) {
                createGroupView.hideProgressDialog();
                Utils.errorDialog(activity, error);
            }
        });
    }

    /**
     * Code 200 passes the list to setGroupMembers. Any other code shows its error text as a toast,
     * and a null response shows nothing.
     */
    public void getGroupMembers(GroupMemberListRequestParam objGroupMemberListRequestParam) {
        createGroupView.showProgressDialog(activity);
        WebService.getInstance().getGroupMembers(objGroupMemberListRequestParam, new GroupMemberListHandler() {
            @Override
            public void onSuccess(GroupMemberListResponseInfo memberList) {
                createGroupView.hideProgressDialog();
                if (memberList != null) {
                    if (memberList.code == 200) {
                        createGroupView.setGroupMembers(activity, memberList);
                    } else {
                        Utility.showToast(activity, memberList.error);
                    }

                }
            }

            @Override
            public void onError(String error) {
                createGroupView.hideProgressDialog();
                Utils.errorDialog(activity, error);
            }
        });
    }


    /**
     * Resets pageCountry to page on every call. The cache is set only when a request succeeds. So
     * a second call made before the first reply sends another request, and an error leaves the
     * cache null so the next call tries again.
     */
    public void getAllUniversity(int page, ListView lv_country_list, String selectedUniversityName, String searchText) {
        pageCountry = page;

        // The university list is fetched once and then filtered locally.
        if (objGetAllUniversityExample != null) {
            updateUniversityList(objGetAllUniversityExample, page, lv_country_list, selectedUniversityName, searchText);
        } else {
            createGroupView.showProgressDialog(activity);
            // The request always passes "1", whatever page is.
            WebService.getInstance().getAllUniversity("1", new GetAllUniversityHandler() {

                @Override
                public void onSuccess(GetAllUniversityExample objGetAllUniversityExample) {
                    createGroupView.hideProgressDialog();

                    // The response is cached as received. A null one keeps the cache empty so the
                    // next call fetches again. An empty one is cached, so later calls stop
                    // fetching and build no list.
                    CreateGroupPresenter.this.objGetAllUniversityExample = objGetAllUniversityExample;
                    updateUniversityList(CreateGroupPresenter.this.objGetAllUniversityExample, page, lv_country_list, selectedUniversityName, searchText);

                }

                @Override
                public void onError(String error) {
                    createGroupView.hideProgressDialog();
                    Utils.errorDialog(activity, error);
                }
            });
        }
    }


}
