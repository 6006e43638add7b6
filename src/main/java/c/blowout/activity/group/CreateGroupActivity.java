/*
 * Holds a group form whose state lives in fields: the picked image path, the chosen university id,
 * the public or private choice and, in edit mode, the loaded group. onCreate builds the presenter
 * and selects public. In edit mode it also asks the presenter for the group, and the answer
 * arrives in setUserData, which fills the form and decides which buttons show. Button taps go
 * through submit, which builds request objects from the fields and text boxes and passes them to
 * the presenter. The presenter answers through the CreateGroupView callbacks, which navigate, flag
 * a refresh or show messages.
 */
package c.blowout.activity.group;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import c.blowout.R;
import c.blowout.activity.group.groupPresenter.CreateGroupPresenter;
import c.blowout.activity.group.groupView.CreateGroupView;
import c.blowout.activity.home.HomeActivity;
import c.blowout.adapters.CountryListAdapter;
import c.blowout.models.countryPojo.CountryData;
import c.blowout.models.group.CreateGroupRequestParam;
import c.blowout.models.group.CreateGroupResponseInfo;
import c.blowout.models.group.EditGroupRequestParam;
import c.blowout.models.group.EditGroupResponseInfo;
import c.blowout.models.group.GroupDeleteRequestInfo;
import c.blowout.models.group.GroupDeleteResponseInfo;
import c.blowout.models.group.GroupDetailInfo;
import c.blowout.models.group.GroupInfo;
import c.blowout.models.group.GroupMemberAcceptRejectResponseInfo;
import c.blowout.models.group.GroupMemberInfo;
import c.blowout.models.group.GroupMemberListRequestParam;
import c.blowout.models.group.GroupMemberListResponseInfo;
import c.blowout.models.group.GroupMemeberAcceptRejectRequestPararm;
import c.blowout.utils.AppConstant;
import c.blowout.utils.CSPreferences;
import c.blowout.utils.GlobalData;
import c.blowout.utils.Utility;
import c.blowout.utils.Utils;
import c.blowout.utils.buttonWidget.RegularButton;

import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Creates a group, or, when the static isEditView is true, edits the group named by the
 * AppConstant.groupIdKey extra: update and delete for admins, the member list and leave for
 * members. The user id comes from GlobalData in the presenter, not from the "user_id" extra.
 */
public class CreateGroupActivity extends AppCompatActivity implements CreateGroupView {
    /**
     * This is static and is read both in onCreate and on each create tap, so it must be set before
     * the screen starts and should stay unchanged while it is open.
     */
    public static boolean isEditView;

    @InjectView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @InjectView(R.id.iv_group_image)
    ImageView iv_group_image;
    @InjectView(R.id.et_group_name)
    EditText et_group_name;
    @InjectView(R.id.et_about_group)
    EditText et_about_group;
    @InjectView(R.id.et_university)
    EditText et_university;
    @InjectView(R.id.tvPublic)
    RegularButton tvPublic;
    @InjectView(R.id.tvPrivate)
    RegularButton tvPrivate;
    @InjectView(R.id.bt_create_group)
    RegularButton bt_create_group;
    @InjectView(R.id.linear_edit_options)
    LinearLayout linear_edit_options;
    @InjectView(R.id.bt_delete_group)
    RegularButton bt_delete_group;
    @InjectView(R.id.bt_leave_group)
    RegularButton bt_leave_group;

    private CreateGroupPresenter presenter;
    private CountryListAdapter adapterData;
    /**
     * Empty in create mode. The member, leave and delete taps parse it as an int, so there it must
     * hold the edited group's numeric id.
     */
    private String groupId = "";
    /**
     * Holds "0" until a university is picked or a group loads, and is sent with both create and
     * update.
     */
    private String universityId = "0";
    /**
     * Empty until a picture is picked, so an update sent before any pick carries an empty path.
     */
    private String groupImagePath = "";
    /**
     * Mirrors the highlighted type button, and setType is its only writer.
     */
    private boolean isPublic = true;
    /**
     * Null until setUserData receives a group; while it is null, leave sends an empty name and
     * image.
     */
    private GroupInfo objGroupInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_group);
        ButterKnife.inject(this);
        presenter = new CreateGroupPresenter(this, this);
        // Public is selected first so a new group defaults to it; in edit mode setUserData later
        // switches to the loaded type.
        setType(true);
        if (isEditView) {
            // getExtras() is read without a null check, so an edit launch must carry the group id
            // extra.
            groupId = getIntent().getExtras().getString(AppConstant.groupIdKey);
            toolbarTitle.setText("Edit Group");
            bt_create_group.setText("Update");
            presenter.getGroupInfo(groupId);
        } else {
            linear_edit_options.setVisibility(View.GONE);
        }
    }

    /**
     * Example: setType(false) gives tvPrivate the selected background with white text, and
     * tvPublic the unselected one with black text.
     */
    void setType(boolean publicType) {
        isPublic = publicType;
        tvPublic.setBackgroundResource(publicType ? R.drawable.login_rounded : R.drawable.unselect_round);
        tvPublic.setTextColor(publicType ? Color.WHITE : Color.BLACK);
        tvPrivate.setBackgroundResource(publicType ? R.drawable.unselect_round : R.drawable.login_rounded);
        tvPrivate.setTextColor(publicType ? Color.BLACK : Color.WHITE);
    }

    @OnClick({R.id.iv_back_create_group, R.id.iv_group_image, R.id.frame_university, R.id.tvPublic, R.id.tvPrivate,
            R.id.bt_create_group, R.id.bt_group_members, R.id.bt_leave_group, R.id.bt_delete_group})
    public void submit(View view) {
        switch (view.getId()) {
            case R.id.iv_back_create_group:
                finish();
                break;
            case R.id.iv_group_image:
                Utility.selectImage(this);
                break;
            case R.id.frame_university:
                showCountryDialog();
                break;
            case R.id.tvPublic:
                setType(true);
                break;
            case R.id.tvPrivate:
                setType(false);
                break;
            case R.id.bt_create_group:
                if (isEditView) {
                    updateGroup();
                } else {
                    createGroup();
                }
                break;
            case R.id.bt_group_members:
                // Example: groupId "42" becomes 42 in the request, and the answer comes back in
                // setGroupMembers.
                GroupMemberListRequestParam memberParam = new GroupMemberListRequestParam();
                memberParam.groupId = Integer.parseInt(groupId);
                presenter.getGroupMembers(memberParam);
                break;
            case R.id.bt_leave_group:
                GroupMemeberAcceptRejectRequestPararm param = new GroupMemeberAcceptRejectRequestPararm();
                param.groupId = Integer.parseInt(groupId);
                param.userid = GlobalData.userId;
                param.userName = CSPreferences.readString(this, "userFULLname");
                // Name and image come from the loaded group, so a leave tapped before it loads
                // sends empty strings.
                param.groupName = objGroupInfo == null ? "" : objGroupInfo.groupNAME;
                param.groupImage = objGroupInfo == null ? "" : objGroupInfo.groupIMAGE;
                // Leaving reuses the member accept/reject request with action 3, and success
                // arrives in groupLeft.
                param.action = 3;
                presenter.acceptRejectGroupMemberRequest(param);
                break;
            case R.id.bt_delete_group:
                GroupDeleteRequestInfo deleteInfo = new GroupDeleteRequestInfo();
                deleteInfo.groupId = Integer.parseInt(groupId);
                // On success deleteGroupSuccess opens home and closes this screen and those below
                // it.
                presenter.deleteGroup(deleteInfo);
                break;
        }
    }

    /**
     * Reads the form into a request: the trimmed texts, the picked image path, and the type both
     * as a flag and as the public or private type value.
     */
    void createGroup() {
        CreateGroupRequestParam param = new CreateGroupRequestParam();
        param.groupName = et_group_name.getText().toString().trim();
        param.groupAboutSection = et_about_group.getText().toString().trim();
        param.groupImagePath = groupImagePath;
        param.isPublic = isPublic;
        param.groupType = isPublic ? Utility.publicEvent : Utility.privateEvent;
        param.universityId = universityId;
        param.universityName = et_university.getText().toString().trim();
        presenter.createGroup(param);
    }

    /**
     * Takes the same fields as createGroup plus the group id, so an update resends every value,
     * not only the changed ones.
     */
    void updateGroup() {
        EditGroupRequestParam param = new EditGroupRequestParam();
        param.groupID = groupId;
        param.groupName = et_group_name.getText().toString().trim();
        param.groupAboutSection = et_about_group.getText().toString().trim();
        param.groupImagePath = groupImagePath;
        param.isPublic = isPublic;
        param.groupType = isPublic ? Utility.publicEvent : Utility.privateEvent;
        param.universityId = universityId;
        param.universityName = et_university.getText().toString().trim();
        presenter.updateGroup(param);
    }

    /**
     * The university list dialog, as in GroupFilterActivity. The picked id is kept in a field.
     */
    void showCountryDialog() {
        // A fresh dialog is built on each open. The adapter it fills reaches this activity through
        // setAdapterData, and the done button reads it there.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.selection_dialog);
        dialog.show();
        final ListView lv_country_list = (ListView) dialog.findViewById(R.id.lv_country_list);
        ((TextView) dialog.findViewById(R.id.tv_title_popup)).setText("Select University");
        // The first load passes the current university text and an empty search, and each later
        // keystroke reloads with the search text.
        presenter.getAllUniversity(1, lv_country_list, et_university.getText().toString().trim(), "");
        final EditText etSearch = (EditText) dialog.findViewById(R.id.et_search_name);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                presenter.getAllUniversity(1, lv_country_list, et_university.getText().toString().trim(), etSearch.getText().toString());
            }
        });
        dialog.findViewById(R.id.tv_cancel_popup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_done_button).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (adapterData != null) {
                    // Example: with rows A, B and C and only B checked, the loop finds B, sets
                    // universityId from the matching name in the presenter's list, writes B's
                    // display name and stops at break.
                    for (CountryData row : adapterData.getCourtPopupDataArrayList()) {
                        if (row.getCheckValue().equalsIgnoreCase("true")) {
                            // Names are compared exactly and this loop runs to the end, so with
                            // duplicate names the last match sets the id.
                            for (int u = 0; u < presenter.objGetAllUniversityExample.data.size(); u++) {
                                if (presenter.objGetAllUniversityExample.data.get(u).name.equals(row.getName())) {
                                    universityId = String.valueOf(presenter.objGetAllUniversityExample.data.get(u).universityID);
                                }
                            }
                            et_university.setText(Utility.getUniversityName(row.getName()));
                            break;
                        }
                    }
                }
                // Cancel and done both close the dialog, and done with no checked row changes
                // nothing.
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null path replaces the stored image; otherwise the preview and the path stay
        // as they were.
        String path = Utility.pickedImagePath(this, requestCode, resultCode, data);
        if (path != null) {
            groupImagePath = path;
            Glide.with(this).load(new File(path)).into(iv_group_image);
        }
    }

    @Override
    public void showProgressDialog(Activity activity) {
        Utils.showDialog(activity);
    }

    @Override
    public void hideProgressDialog() {
        Utils.hideDialog();
    }

    /**
     * Left empty; the university dialog reads the adapter passed to setAdapterData instead.
     */
    @Override
    public void setCountryList(List<CountryData> dataList) {
    }

    @Override
    public void setAdapterData(CountryListAdapter adapter) {
        // Replaced on every university load, so done reads the adapter of the latest search.
        this.adapterData = adapter;
    }

    /**
     * CreateGroupShareOption reads both extras with getString, so the id goes as a String.
     */
    @Override
    public void handleCreateGroupSuccess(Activity activity, CreateGroupResponseInfo responseInfo) {
        Intent intent = new Intent(this, CreateGroupShareOption.class);
        intent.putExtra(AppConstant.groupIdKey, String.valueOf(responseInfo.groupID));
        intent.putExtra(AppConstant.groupNameKey, et_group_name.getText().toString().trim());
        startActivity(intent);
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
        // finish runs after the share screen starts, so going back from there skips this form.
        finish();
    }

    /**
     * The group is gone, so its profile underneath closes too: back to the home screen.
     */
    @Override
    public void deleteGroupSuccess(Activity activity, GroupDeleteResponseInfo responseInfo) {
        startActivity(new Intent(this, HomeActivity.class));
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
        // Ends this screen and the activities below it with the same affinity, leaving the home
        // screen just started.
        finishAffinity();
    }

    @Override
    public void handleUpdateGroupSuccess(Activity activity, EditGroupResponseInfo responseInfo) {
        // Flags the profile screen for a refresh, then closes the form.
        GroupProfileActivity.isScreenRefresh = true;
        finish();
    }

    /**
     * Fills the form. Admins may update, the creator may delete, and everyone else may leave.
     */
    @Override
    public void setUserData(Activity activity, GroupDetailInfo responseInfo) {
        objGroupInfo = responseInfo.objGroupInfo;
        // A response without group info leaves the form empty and every button at its default
        // visibility.
        if (objGroupInfo == null) {
            return;
        }
        et_group_name.setText(objGroupInfo.groupNAME);
        et_about_group.setText(objGroupInfo.aboutGROUP);
        // "undefined" is treated like a missing name and leaves the box as it was.
        if (objGroupInfo.universityNAME != null && !objGroupInfo.universityNAME.equalsIgnoreCase("undefined")) {
            et_university.setText(objGroupInfo.universityNAME);
        }
        universityId = String.valueOf(objGroupInfo.universityID);
        // Any type other than the public value, compared ignoring case, selects private.
        setType(Utility.publicEvent.equalsIgnoreCase(objGroupInfo.groupTYPE));
        if (objGroupInfo.groupIMAGE != null && !objGroupInfo.groupIMAGE.isEmpty()) {
            Picasso.get().load(Utils.GROUP_IMAGE_BASE_URL + objGroupInfo.groupIMAGE).placeholder(R.drawable.group_icon100).into(iv_group_image);
        }
        // Example: a group userID of 7 and a GlobalData.userId equal to "7" make the viewer the
        // owner, so update and delete show and leave is hidden.
        boolean isOwner = String.valueOf(objGroupInfo.userID).equals(GlobalData.userId);
        // The owner counts as admin without a list check. Anyone else needs a non-null admin list
        // before Utility.isAdmin is asked.
        boolean isAdmin = isOwner || (objGroupInfo.lstAdmins != null && Utility.isAdmin(objGroupInfo));
        bt_create_group.setVisibility(isAdmin ? View.VISIBLE : View.GONE);
        bt_delete_group.setVisibility(isOwner ? View.VISIBLE : View.GONE);
        // An admin who is not the owner sees both update and leave.
        bt_leave_group.setVisibility(isOwner ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows the names of the accepted members.
     */
    @Override
    public void setGroupMembers(Activity activity, GroupMemberListResponseInfo responseInfo) {
        List<String> names = new ArrayList<>();
        if (responseInfo.data != null) {
            for (GroupMemberInfo member : responseInfo.data) {
                // A null action is skipped before unboxing, so only rows with action 1 are listed.
                if (member.action != null && member.action == 1) {
                    names.add(member.userFULLname);
                }
            }
        }
        // An empty member list still opens the dialog, with only the title and the OK button.
        new AlertDialog.Builder(this).setTitle("Members")
                .setItems(names.toArray(new CharSequence[0]), null)
                .setPositiveButton("OK", null).show();
    }

    @Override
    public void showMessage(Activity activity, String message) {
        Utility.showToast(activity, message);
    }

    /**
     * The user is no longer a member: the profile underneath reloads when this screen closes.
     */
    @Override
    public void groupLeft(GroupMemberAcceptRejectResponseInfo responseInfo) {
        GroupProfileActivity.isScreenRefresh = true;
        // The edit options and the update button hide, because the user is no longer a member of
        // this group.
        linear_edit_options.setVisibility(View.GONE);
        bt_create_group.setVisibility(View.GONE);
    }
}
