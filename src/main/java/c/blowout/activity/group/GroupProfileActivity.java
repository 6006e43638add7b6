/*
 * Shows one group to the current user and works out from the server reply whether that user is
 * admin, member, invited or outside the group. Control runs onCreate → loadGroup →
 * GroupProfilePresenter.getGroupInfo → setUserData, which stores objGroupInfo and the role flags
 * and then calls showTab. showTab asks a presenter for the chosen tab's data, and the matching
 * callback fills the view. Actions such as joining, posting, deleting or changing admins end in
 * callbacks that call loadGroup or showTab again. So the screen is always redrawn from fresh
 * server data and never patched locally, with objGroupInfo, action, the role flags and tab as the
 * state shared between these steps.
 */
package c.blowout.activity.group;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import c.blowout.R;
import c.blowout.activity.createEvent.CreateNewEventActivity;
import c.blowout.activity.group.groupPresenter.GroupProfilePresenter;
import c.blowout.activity.group.groupPresenter.GroupRequestPresenter;
import c.blowout.activity.group.groupView.GroupProfileUserView;
import c.blowout.activity.group.groupView.UserViewGroup;
import c.blowout.adapters.EventsFragmentAdapter;
import c.blowout.adapters.RVChatAdapter;
import c.blowout.handler.ScrollListener;
import c.blowout.models.attendedModel.AttendedExample;
import c.blowout.models.eventDetail.DeleteChatRequestInfo;
import c.blowout.models.group.AnnouncementInfo;
import c.blowout.models.group.CreateAnnoucementRequestInfo;
import c.blowout.models.group.CreateAnnoucementResponseInfo;
import c.blowout.models.group.DeleteAdminRequestInfo;
import c.blowout.models.group.DeleteAnnouncementRequestInfo;
import c.blowout.models.group.GroupAnnouncementRequestParam;
import c.blowout.models.group.GroupAnnouncementResponseInfo;
import c.blowout.models.group.GroupDetailInfo;
import c.blowout.models.group.GroupEventsRequestParam;
import c.blowout.models.group.GroupEventsResponseInfo;
import c.blowout.models.group.GroupInfo;
import c.blowout.models.group.GroupInviteUserRequestInfo;
import c.blowout.models.group.GroupMemberInfo;
import c.blowout.models.group.GroupMemberListRequestParam;
import c.blowout.models.group.GroupMemberListResponseInfo;
import c.blowout.models.group.GroupMemeberAcceptRejectRequestPararm;
import c.blowout.models.group.MakeAdminRequestInfo;
import c.blowout.models.groupChatData.GroupChatPojo;
import c.blowout.utils.AppConstant;
import c.blowout.utils.CSPreferences;
import c.blowout.utils.GlobalData;
import c.blowout.utils.Utility;
import c.blowout.utils.Utils;
import c.blowout.utils.buttonWidget.RegularButton;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A group's profile: details, then one tab at a time (events, announcements, chat history, and for
 * admins the members with their requests). Every load runs after the previous one has finished,
 * because Utils.showDialog keeps a single dialog. The id comes as a String extra under
 * AppConstant.groupIdKey.
 */
public class GroupProfileActivity extends AppCompatActivity implements GroupProfileUserView, UserViewGroup {
    /**
     * Set by screens started from here (edit, create event) so that onResume reloads.
     */
    public static boolean isScreenRefresh;

    /**
     * ButterKnife.inject in onCreate fills these fields from the layout. Each field is null before
     * that call.
     */
    @InjectView(R.id.tv_group_name)
    TextView tv_group_name;
    @InjectView(R.id.iv_group_image)
    ImageView iv_group_image;
    @InjectView(R.id.ivLock)
    ImageView ivLock;
    @InjectView(R.id.tv_group_about)
    TextView tv_group_about;
    @InjectView(R.id.tv_group_university)
    TextView tv_group_university;
    @InjectView(R.id.bt_join_group)
    RegularButton bt_join_group;
    @InjectView(R.id.ll_invitation)
    LinearLayout ll_invitation;
    @InjectView(R.id.tv_tab_events)
    TextView tv_tab_events;
    @InjectView(R.id.tv_tab_announcements)
    TextView tv_tab_announcements;
    @InjectView(R.id.tv_tab_chat)
    TextView tv_tab_chat;
    @InjectView(R.id.tv_tab_members)
    TextView tv_tab_members;
    @InjectView(R.id.rv_group_events)
    RecyclerView rv_group_events;
    @InjectView(R.id.ll_announcements)
    LinearLayout ll_announcements;
    @InjectView(R.id.ll_create_announcement)
    LinearLayout ll_create_announcement;
    @InjectView(R.id.et_announcement)
    EditText et_announcement;
    @InjectView(R.id.ll_announcement_list)
    LinearLayout ll_announcement_list;
    @InjectView(R.id.rv_group_chat)
    RecyclerView rv_group_chat;
    @InjectView(R.id.ll_member_list)
    LinearLayout ll_member_list;
    /**
     * The one empty-or-locked message for every tab: showTab hides it and showNoData sets its text
     * and shows it.
     */
    @InjectView(R.id.tv_no_data)
    TextView tv_no_data;

    /**
     * Handles group info, events, announcements, chat, joins and answers to invitations for the
     * viewer.
     */
    private GroupProfilePresenter presenter;
    /**
     * Handles the admin member list, accepting or removing members, and admin changes.
     */
    private GroupRequestPresenter requestPresenter;
    private String groupId = "";
    /**
     * Null until the first setUserData stores it; submit ignores every click except back while it
     * is null.
     */
    private GroupInfo objGroupInfo;
    /**
     * The viewer's membership action, as in ChatActivity: "1" member, "0" pending, else none.
     */
    private String action = "";
    /**
     * Recomputed on every setUserData. isMember includes admins, and isInvited is never true for a
     * member.
     */
    private boolean isAdmin, isMember, isInvited, isPublic;
    /**
     * The selected tab survives reloads, so setUserData reopens the same tab after each refresh.
     */
    private int tab = R.id.tv_tab_events;
    /**
     * The adapter is given this same instance, so setLocalGroupChat refills it in place and
     * notifies the adapter instead of replacing it.
     */
    private final List<GroupChatPojo> grouplist = new ArrayList<>();
    private RVChatAdapter adapterGroupChatList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_profile);
        ButterKnife.inject(this);
        // Precondition: the starting intent must carry extras, because getExtras() is dereferenced
        // directly.
        groupId = getIntent().getExtras().getString(AppConstant.groupIdKey);
        // The presenter gets the events list and tv_no_data, which is passed for both of its last
        // two view arguments.
        presenter = new GroupProfilePresenter(this, this, null, rv_group_events, tv_no_data, tv_no_data);
        requestPresenter = new GroupRequestPresenter(this, this);
        rv_group_events.setLayoutManager(new LinearLayoutManager(this));
        rv_group_chat.setLayoutManager(new LinearLayoutManager(this));
        // "2" is a chat id other than "1", so a delete on the user's own message comes back to
        // cancelAlert here.
        adapterGroupChatList = new RVChatAdapter(this, grouplist, "2");
        rv_group_chat.setAdapter(adapterGroupChatList);
        // The flag is static. Clearing it here stops a value left by an earlier screen from
        // loading the group a second time in the onResume that follows onCreate.
        isScreenRefresh = false;
        loadGroup();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so one request to refresh gives exactly one
        // reload.
        if (isScreenRefresh) {
            isScreenRefresh = false;
            loadGroup();
        }
    }

    void loadGroup() {
        // The viewer's user id goes with the group id so that the reply's invitationData describes
        // this viewer.
        presenter.getGroupInfo(groupId, CSPreferences.readString(this, "userID"));
    }

    @OnClick({R.id.iv_back, R.id.iv_group_option, R.id.bt_join_group, R.id.bt_accept_invite, R.id.bt_ignore_invite,
            R.id.tv_tab_events, R.id.tv_tab_announcements, R.id.tv_tab_chat, R.id.tv_tab_members, R.id.bt_post_announcement})
    public void submit(View view) {
        // Back is checked before the null guard, so it works even while the group has not loaded.
        if (view.getId() == R.id.iv_back) {
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
            return;
        }
        if (objGroupInfo == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_group_option:
                showOptions();
                break;
            case R.id.bt_join_group:
                // A request already sent ("0") waits for an admin.
                if (!action.equals("0")) {
                    GroupInviteUserRequestInfo info = new GroupInviteUserRequestInfo();
                    info.groupName = objGroupInfo.groupNAME;
                    info.userGroupId = objGroupInfo.usergroupID;
                    // GlobalData.userId must be numeric, or parseInt throws NumberFormatException.
                    info.users.add(Integer.parseInt(GlobalData.userId));
                    info.type = Utility.registerRequestType;
                    // A public group gets action "1" (join at once) and a private one gets "0"
                    // (request). These are the same codes setUserData reads back into action.
                    info.action = isPublic ? "1" : "0";
                    info.groupType = objGroupInfo.groupTYPE;
                    presenter.registerForGroup(info);
                }
                break;
            case R.id.bt_accept_invite:
            case R.id.bt_ignore_invite:
                GroupMemeberAcceptRejectRequestPararm param = new GroupMemeberAcceptRejectRequestPararm();
                param.userid = GlobalData.userId;
                param.groupId = objGroupInfo.usergroupID;
                param.groupName = objGroupInfo.groupNAME;
                param.groupImage = objGroupInfo.groupIMAGE;
                param.userName = CSPreferences.readString(this, "userFULLname");
                // Accept sends 1 and ignore sends 2, the same codes that bindMemberButton uses for
                // accept and reject.
                param.action = view.getId() == R.id.bt_accept_invite ? 1 : 2;
                presenter.acceptRejectGroupMemberRequest(param);
                break;
            case R.id.bt_post_announcement:
                // The text is trimmed, so input made only of spaces counts as empty and nothing is
                // sent.
                String text = et_announcement.getText().toString().trim();
                if (text.isEmpty()) {
                    Utility.showToast(this, "Please enter announcement");
                    break;
                }
                CreateAnnoucementRequestInfo info = new CreateAnnoucementRequestInfo();
                info.groupId = objGroupInfo.usergroupID;
                info.userID = GlobalData.userId;
                info.announcement = text;
                info.groupName = objGroupInfo.groupNAME;
                info.userName = CSPreferences.readString(this, "userFULLname");
                presenter.createAnnouncement(info);
                break;
            case R.id.tv_tab_events:
            case R.id.tv_tab_announcements:
            case R.id.tv_tab_chat:
            case R.id.tv_tab_members:
                showTab(view.getId());
                break;
        }
    }

    /**
     * Admins edit and create events; members reach the settings (members, leave) and invite.
     */
    void showOptions() {
        // Example: an admin gets Edit group, Create event, Invite, Share link and Cancel (isMember
        // is true for admins). A plain member gets Group settings, Invite, Share link and Cancel.
        // A non-member gets only Share link and Cancel.
        final List<String> items = new ArrayList<>();
        if (isAdmin) {
            items.add("Edit group");
            items.add("Create event");
        } else if (isMember) {
            items.add("Group settings");
        }
        if (isMember) {
            items.add("Invite");
        }
        items.add("Share link");
        items.add("Cancel");
        new AlertDialog.Builder(this).setItems(items.toArray(new CharSequence[0]), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = null;
                // The chosen row is matched by its label, not its index, because the list length
                // depends on the role. A label renamed above must also be renamed here.
                String item = items.get(which);
                if (item.equals("Edit group") || item.equals("Group settings")) {
                    // This static flag must be set before CreateGroupActivity starts. Edit group
                    // and Group settings both open that screen in this mode.
                    CreateGroupActivity.isEditView = true;
                    intent = new Intent(GroupProfileActivity.this, CreateGroupActivity.class);
                    intent.putExtra(AppConstant.groupIdKey, groupId);
                } else if (item.equals("Create event")) {
                    intent = new Intent(GroupProfileActivity.this, CreateNewEventActivity.class);
                    intent.putExtra("type", "create");
                    intent.putExtra(AppConstant.groupIdKey, groupId);
                    intent.putExtra(AppConstant.groupNameKey, objGroupInfo.groupNAME);
                    intent.putExtra(AppConstant.groupImageKey, objGroupInfo.groupIMAGE);
                } else if (item.equals("Invite")) {
                    intent = new Intent(GroupProfileActivity.this, GroupUserActivity.class);
                    intent.putExtra(AppConstant.groupIdKey, groupId);
                    intent.putExtra("screen_type", "");
                    intent.putExtra(AppConstant.groupNameKey, objGroupInfo.groupNAME);
                    intent.putExtra("event_city", "");
                } else if (item.equals("Share link")) {
                    // The link is the deep-link base plus groupId. Share link and Cancel leave
                    // intent null, so they only dismiss the dialog.
                    Utility.shareMessage(GroupProfileActivity.this, GlobalData.groupDeepLinkBaseURL + groupId);
                }
                dialog.dismiss();
                if (intent != null) {
                    startActivity(intent);
                    overridePendingTransition(R.anim.right_in, R.anim.left_out);
                }
            }
        }).show();
    }

    void showTab(int tabId) {
        // tab is stored before the fetch, so a reload triggered later reopens this tab.
        tab = tabId;
        for (TextView tv : new TextView[]{tv_tab_events, tv_tab_announcements, tv_tab_chat, tv_tab_members}) {
            // The chosen label gets AppConstant.selectTabColor and the other three turn grey.
            tv.setTextColor(tv.getId() == tabId ? AppConstant.selectTabColor : Color.parseColor("#929297"));
        }
        // Every container and the empty view are hidden first. Each tab's callback then shows only
        // its own view once data arrives, so a slow reply never leaves two tabs visible.
        rv_group_events.setVisibility(View.GONE);
        ll_announcements.setVisibility(View.GONE);
        rv_group_chat.setVisibility(View.GONE);
        ll_member_list.setVisibility(View.GONE);
        tv_no_data.setVisibility(View.GONE);
        if (tabId == R.id.tv_tab_events) {
            GroupEventsRequestParam param = new GroupEventsRequestParam();
            param.groupId = objGroupInfo.usergroupID;
            presenter.getGroupEvents(param);
        } else if (tabId == R.id.tv_tab_announcements) {
            // Shown at once rather than in the callback, because it also holds the admin's post
            // box, which must be there even when the list is empty.
            ll_announcements.setVisibility(View.VISIBLE);
            GroupAnnouncementRequestParam param = new GroupAnnouncementRequestParam();
            param.groupId = objGroupInfo.usergroupID;
            presenter.getGroupAnnouncements(param);
        } else if (tabId == R.id.tv_tab_chat) {
            // As in ChatActivity, a private group's chat stays locked for non-members.
            if (isPublic || isMember) {
                presenter.getGroupMesssages(objGroupInfo.chatGroupID);
            } else {
                showNoData("Join this group to see its chat.");
            }
        } else {
            // Only admins get here: tv_tab_members is hidden for everyone else, and setUserData
            // moves a non-admin off this tab.
            GroupMemberListRequestParam param = new GroupMemberListRequestParam();
            param.groupId = objGroupInfo.usergroupID;
            requestPresenter.getGroupMembers(param);
        }
    }

    void showNoData(String message) {
        tv_no_data.setText(message);
        tv_no_data.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDialog(Activity activity) {
        Utils.showDialog(activity);
    }

    @Override
    public void hideDialog() {
        Utils.hideDialog();
    }

    /**
     * Shared by both presenters. The admin list decides the admin tools; invitationData decides
     * join / request / answer, where a pending row with invitation 1 is an invitation to answer.
     */
    @Override
    public void setUserData(Activity activity, GroupDetailInfo responseInfo) {
        // A reply without group details leaves every field and view as they were.
        if (responseInfo.objGroupInfo == null) {
            return;
        }
        objGroupInfo = responseInfo.objGroupInfo;
        tv_group_name.setText(objGroupInfo.groupNAME);
        tv_group_about.setText(objGroupInfo.aboutGROUP);
        // The text "undefined", in any letter case, is treated like a missing university.
        if (objGroupInfo.universityNAME == null || objGroupInfo.universityNAME.equalsIgnoreCase("undefined")) {
            tv_group_university.setText("");
        } else {
            tv_group_university.setText(Utility.getUniversityName(objGroupInfo.universityNAME));
        }
        // The drawable used for a missing image is also Picasso's placeholder while a real image
        // loads.
        if (objGroupInfo.groupIMAGE == null || objGroupInfo.groupIMAGE.isEmpty()) {
            iv_group_image.setImageResource(R.drawable.group_icon100);
        } else {
            Picasso.get().load(Utils.GROUP_IMAGE_BASE_URL + objGroupInfo.groupIMAGE).placeholder(R.drawable.group_icon100).into(iv_group_image);
        }
        isPublic = Utility.publicEvent.equalsIgnoreCase(objGroupInfo.groupTYPE);
        ivLock.setVisibility(isPublic ? View.GONE : View.VISIBLE);
        // action is reset before reading so that a code from an earlier load cannot survive a
        // reply that has no invitationData.
        action = "";
        if (responseInfo.invitationData != null && responseInfo.invitationData.getAction() != null) {
            action = responseInfo.invitationData.getAction();
        }
        // The viewer is admin if they created the group or if Utility.isAdmin finds them in the
        // admin list. The null check keeps a missing list from reaching Utility.isAdmin.
        isAdmin = String.valueOf(objGroupInfo.userID).equals(GlobalData.userId)
                || (objGroupInfo.lstAdmins != null && Utility.isAdmin(objGroupInfo));
        isMember = isAdmin || action.equals("1");
        Integer invitation = responseInfo.invitationData == null ? null : responseInfo.invitationData.getInvitation();
        // Example: action "0" with invitation 1 shows the accept/ignore row. Action "0" with
        // invitation null or any other value is the viewer's own pending request, so the button
        // shows "Request sent" instead.
        isInvited = !isMember && action.equals("0") && invitation != null && invitation == 1;
        ll_invitation.setVisibility(isInvited ? View.VISIBLE : View.GONE);
        // Example: a non-member of a public group with empty action sees "Join group", and of a
        // private group "Send request". Members and invited users see no button.
        bt_join_group.setVisibility(isMember || isInvited ? View.GONE : View.VISIBLE);
        bt_join_group.setText(action.equals("0") ? "Request sent" : isPublic ? "Join group" : "Send request");
        tv_tab_members.setVisibility(isAdmin ? View.VISIBLE : View.GONE);
        ll_create_announcement.setVisibility(isAdmin ? View.VISIBLE : View.GONE);
        // A viewer who has just lost admin rights is moved off the hidden members tab before it
        // reloads.
        if (!isAdmin && tab == R.id.tv_tab_members) {
            tab = R.id.tv_tab_events;
        }
        // Every setUserData ends by fetching the current tab again, so a reload refreshes the tab
        // as well as the header.
        showTab(tab);
    }

    @Override
    public void showMessage(Activity activity, String message) {
        Utility.showToast(activity, message);
    }

    @Override
    public void setAnnocumentList(GroupAnnouncementResponseInfo responseInfo) {
        // Old rows are cleared first, so an empty reply also empties the list.
        ll_announcement_list.removeAllViews();
        if (responseInfo.data == null || responseInfo.data.isEmpty()) {
            // ll_announcements stays visible here, so an admin's post box is still shown above the
            // empty message.
            showNoData("No announcements yet.");
            return;
        }
        for (AnnouncementInfo announcement : responseInfo.data) {
            View row = LayoutInflater.from(this).inflate(R.layout.item_group_announcement, ll_announcement_list, false);
            ((TextView) row.findViewById(R.id.tv_announcement_user)).setText(announcement.userFULLname);
            ((TextView) row.findViewById(R.id.tv_announcement)).setText(announcement.announcement);
            View delete = row.findViewById(R.id.iv_delete_announcement);
            // The author is found by comparing the announcement's userID as a string with
            // GlobalData.userId. Admins can delete any row, authors only their own.
            boolean isAuthor = String.valueOf(announcement.userID).equals(GlobalData.userId);
            delete.setVisibility(isAdmin || isAuthor ? View.VISIBLE : View.GONE);
            // The tag carries the row's own announcement, so the one shared listener code deletes
            // the right item.
            delete.setTag(announcement);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DeleteAnnouncementRequestInfo param = new DeleteAnnouncementRequestInfo();
                    param.announcementId = ((AnnouncementInfo) v.getTag()).announcementID;
                    param.userID = GlobalData.userId;
                    presenter.deleteAnnouncement(param);
                }
            });
            ll_announcement_list.addView(row);
        }
    }

    @Override
    public void setAnnocumentSuccess(CreateAnnoucementResponseInfo responseInfo) {
        et_announcement.setText("");
        showTab(R.id.tv_tab_announcements);
    }

    @Override
    public void setMyEventList(GroupEventsResponseInfo responseInfo) {
        // On an empty reply the recycler stays hidden with whatever adapter it had before.
        if (responseInfo.data == null || responseInfo.data.isEmpty()) {
            showNoData("No events in this group yet.");
            return;
        }
        // The ScrollListener callback is given an empty body.
        rv_group_events.setAdapter(new EventsFragmentAdapter(this, responseInfo.data, new ScrollListener() {
            @Override
            public void onClickListener(String message) {
            }
        }));
        rv_group_events.setVisibility(View.VISIBLE);
    }

    @Override
    public void setAttendedEventList(AttendedExample responseInfo) {
    }

    /**
     * After a join, a request or an answer to an invitation, the group reloads with the new state.
     */
    @Override
    public void setGroupRegisterSuccess() {
        loadGroup();
    }

    /**
     * The server sends the newest message first; as in ChatActivity the list is reversed and
     * scrolled to its end.
     */
    @Override
    public void setLocalGroupChat(List<GroupChatPojo> responseInfo) {
        // The server list is copied before reversing so the caller's list is left untouched.
        // Example: [c, b, a] is shown as [a, b, c] and scrolled to index 2.
        List<GroupChatPojo> list = new ArrayList<>(responseInfo);
        Collections.reverse(list);
        grouplist.clear();
        grouplist.addAll(list);
        adapterGroupChatList.notifyDataSetChanged();
        // The adapter is notified before the empty check, so old messages also disappear when the
        // new list is empty.
        if (grouplist.isEmpty()) {
            showNoData("No messages yet.");
            return;
        }
        rv_group_chat.setVisibility(View.VISIBLE);
        rv_group_chat.scrollToPosition(grouplist.size() - 1);
    }

    @Override
    public void refreshAnnoucement() {
        // Reloads the announcements list, which also restores the post box and hides any old empty
        // message.
        showTab(R.id.tv_tab_announcements);
    }

    @Override
    public void refreshChatDetails() {
        // Reloads the chat tab; showTab applies the same public-or-member check again.
        showTab(R.id.tv_tab_chat);
    }

    /**
     * GroupRequestPresenter: after a member or admin change the group (admin list) and the
     * current tab reload.
     */
    @Override
    public void refreshData() {
        loadGroup();
    }

    /**
     * Admin view of the members: requests to accept or reject, members to remove or to make or
     * unmake admin, invitations still pending. The creator's and the viewer's own rows have no
     * buttons.
     */
    @Override
    public void setGroupMembers(Activity activity, GroupMemberListResponseInfo responseInfo) {
        // The container is shown even when empty, because rows may still be added below; if none
        // are, the check at the end shows the message instead.
        ll_member_list.removeAllViews();
        ll_member_list.setVisibility(View.VISIBLE);
        if (responseInfo.data != null) {
            for (final GroupMemberInfo member : responseInfo.data) {
                // A null action becomes -1. Only 0 (pending) and 1 (member) rows are listed; every
                // other code is skipped.
                int memberAction = member.action == null ? -1 : member.action;
                if (memberAction != 0 && memberAction != 1) {
                    continue;
                }
                View row = LayoutInflater.from(this).inflate(R.layout.item_pending_request, ll_member_list, false);
                TextView first = row.findViewById(R.id.bt_login_submit);
                TextView second = row.findViewById(R.id.tv_ignore_button);
                boolean memberIsAdmin = objGroupInfo.lstAdmins != null && objGroupInfo.lstAdmins.contains(member.userID);
                // No one gets buttons on the creator's row or on their own row.
                boolean noButtons = String.valueOf(member.userID).equals(String.valueOf(objGroupInfo.userID))
                        || String.valueOf(member.userID).equals(GlobalData.userId);
                String label = "";
                // Pending with the register request type means the user asked to join and gets
                // Accept and Reject. Any other pending row is an invitation the group sent, listed
                // without buttons.
                if (memberAction == 0 && Utility.registerRequestType.equalsIgnoreCase(member.type)) {
                    label = " (request)";
                    first.setText("Accept");
                    second.setText("Reject");
                    bindMemberButton(first, member, 1);
                    bindMemberButton(second, member, 2);
                } else if (memberAction == 0) {
                    label = " (invited)";
                    noButtons = true;
                } else {
                    label = memberIsAdmin ? " (admin)" : "";
                    first.setText(memberIsAdmin ? "Remove admin" : "Make admin");
                    second.setText("Remove");
                    // Example: a plain member gets "Make admin" bound to 4, an admin gets "Remove
                    // admin" bound to 5, and Remove is always 3.
                    bindMemberButton(first, member, memberIsAdmin ? 5 : 4);
                    bindMemberButton(second, member, 3);
                }
                // Hiding happens after binding, so a row without buttons may still hold listeners
                // that cannot be reached.
                if (noButtons) {
                    first.setVisibility(View.GONE);
                    second.setVisibility(View.GONE);
                }
                ((TextView) row.findViewById(R.id.tvNameRequst)).setText(member.userFULLname + label);
                ImageView image = row.findViewById(R.id.iv_user_images);
                if (member.userIMAGE == null || member.userIMAGE.isEmpty()) {
                    // The default avatar is chosen from the member's userID as a string.
                    Utility.setDefualtImage(image, "" + member.userID);
                } else {
                    Glide.with(this).load(Utils.PROFILE_IMAGE_BASE_URL + member.userIMAGE).into(image);
                }
                ll_member_list.addView(row);
            }
        }
        // This counts rows after the filter, so a reply made up only of skipped codes still shows
        // "No members yet."
        if (ll_member_list.getChildCount() == 0) {
            showNoData("No members yet.");
        }
    }

    /**
     * Actions 1 accept, 2 reject, 3 remove go to invitationactiongroup; 4 and 5 make and remove
     * an admin.
     */
    void bindMemberButton(View button, final GroupMemberInfo member, final int memberAction) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values 4 and 5 use the admin requests. Every other value (1, 2 or 3) goes
                // unchanged as the action of an accept/reject request for that member.
                if (memberAction == 4) {
                    MakeAdminRequestInfo param = new MakeAdminRequestInfo();
                    param.groupId = objGroupInfo.usergroupID;
                    param.userID = String.valueOf(member.userID);
                    requestPresenter.createGroupAdmin(param);
                } else if (memberAction == 5) {
                    DeleteAdminRequestInfo param = new DeleteAdminRequestInfo();
                    param.groupId = objGroupInfo.usergroupID;
                    param.userID = String.valueOf(member.userID);
                    requestPresenter.removeGroupAdmin(param);
                } else {
                    GroupMemeberAcceptRejectRequestPararm param = new GroupMemeberAcceptRejectRequestPararm();
                    param.groupId = objGroupInfo.usergroupID;
                    param.userid = String.valueOf(member.userID);
                    param.userName = member.userFULLname;
                    param.groupName = objGroupInfo.groupNAME;
                    param.groupImage = objGroupInfo.groupIMAGE;
                    param.action = memberAction;
                    requestPresenter.acceptRejectGroupMemberRequest(param);
                }
            }
        });
    }

    /**
     * Called by RVChatAdapter (built with a chat id other than "1") for the user's own message,
     * as ChatActivity.cancelAlert does.
     */
    public void cancelAlert(final GroupChatPojo objInfo) {
        SweetAlertDialog pDialog = new SweetAlertDialog(this, 0);
        pDialog.setTitleText("Are you sure");
        pDialog.setContentText("you want to delete chat message ? ");
        pDialog.setConfirmButton("  OK  ", new SweetAlertDialog.OnSweetClickListener() {
            public void onClick(SweetAlertDialog sDialog) {
                sDialog.dismiss();
                DeleteChatRequestInfo object = new DeleteChatRequestInfo();
                // The chat message's own id is the only field set on the delete request.
                object.chatId = objInfo.getGroupMESSAGEid();
                presenter.deleteChatMessage(object);
            }
        });
        pDialog.setCancelButton("Cancel", new SweetAlertDialog.OnSweetClickListener() {
            public void onClick(SweetAlertDialog sDialog) {
                sDialog.dismiss();
            }
        });
        // The confirm and cancel buttons can only be found after show() has built the dialog's
        // layout, so the backgrounds are set afterwards.
        pDialog.show();
        pDialog.findViewById(R.id.confirm_button).setBackground(getResources().getDrawable(R.drawable.logout_rounded));
        pDialog.findViewById(R.id.cancel_button).setBackground(getResources().getDrawable(R.drawable.logout_rounded));
    }
}
