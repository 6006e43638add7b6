/*
 * Shows one event's details, its group chat and an embedded live video page, and lets the user act
 * on the event: register, accept or ignore an invitation, invite, share, edit, delete, or change
 * its background image. Event data is requested through ChatPresenter, which is given this
 * activity as its ChatView. setAllData, setLocalGroupChat and the refresh methods, none of which
 * this class calls itself, render what comes back. setAllData stores allDataObject, and most click
 * handlers, invite and registration flows read it, so they expect that data to have arrived first.
 * Chat traffic goes over the inherited socket: initUI registers the listeners and onDestroy
 * removes them. Picked or captured photos are scaled and re-encoded by compressImage, then either
 * sent as Base64 chat messages or uploaded as the event image, depending on isUploadingEventImage.
 */
package c.blowout.activity.chat;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import c.blowout.R;
import c.blowout.activity.baseData.BaseActivity;
import c.blowout.activity.chat.chatPresenter.ChatPresenter;
import c.blowout.activity.chat.chatView.ChatView;
import c.blowout.activity.createEvent.CreateEventShareOptionActivity;
import c.blowout.activity.createEvent.CreateNewEventActivity;
import c.blowout.activity.eventDetails.RegisterOrInviteRequests;
import c.blowout.activity.otherUserProfile.OtherUserProfileActivity;
import c.blowout.adapters.RVChatAdapter;
import c.blowout.adapters.RVFacilityDetailAdapter;
import c.blowout.adapters.SingleChatListAdapter;
import c.blowout.models.eventDetail.DeleteChatRequestInfo;
import c.blowout.models.eventDetail.DeleteEventRequestInfo;
import c.blowout.models.eventDetail.EventDetailExample;
import c.blowout.models.eventDetail.UpdateEventImageRequestInfo;
import c.blowout.models.eventUsers.EventUsersDatum;
import c.blowout.models.eventUsers.EventUsersExample;
import c.blowout.models.facilitiesPojo.FacilitiesData;
import c.blowout.models.facility.FacilityInfo;
import c.blowout.models.groupChatData.GroupChatPojo;
import c.blowout.models.singleChatData.SingleChatData;
import c.blowout.utils.AppConstant;
import c.blowout.utils.CSPreferences;
import c.blowout.utils.GlobalData;
import c.blowout.utils.Utility;
import c.blowout.utils.Utils;
import c.blowout.utils.VideoEnabledWebChromeClient;
import c.blowout.utils.VideoEnabledWebView;
import c.blowout.utils.buttonWidget.RegularButton;
import c.blowout.utils.textviewWidget.Regular;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import io.socket.emitter.Emitter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONObject;

public class ChatActivity extends BaseActivity implements ChatView {
    /**
     * mFileTemp is created with this name. The camera capture itself writes temp.jpg.
     */
    public static final String TEMP_PHOTO_FILE_NAME = "temp_photo.jpg";
    private ChatActivity activity;
    private RVFacilityDetailAdapter adapter;
    private SingleChatListAdapter adapterChatMessagesList;
    private RVChatAdapter adapterGroupChatList;
    /**
     * Full event detail from the last setAllData call. It stays null until that first arrives, and
     * most handlers in submit dereference it without a check.
     */
    EventDetailExample allDataObject;
    private Bitmap bitmap;
    @InjectView(R.id.bt_send_message)
    TextView bt_send_message;
    @InjectView(R.id.btn_send_private_request)
    RegularButton btn_send_private_request;
    @InjectView(R.id.card_invitedd_people)
    CardView card_invitedd_people;
    @InjectView(R.id.card_people_request)
    CardView card_people_request;
    @InjectView(R.id.et_enter_message)
    EditText et_enter_message;
    /**
     * Users attached to the event, stored by setAllDataPublicEvent. It is handed to
     * RegisterOrInviteRequests and counted by registerPrivateEvent to decide whether the event is
     * full.
     */
    EventUsersExample eventUsersExample;
    /**
     * Set to true in onCreate before initUI runs. It decides which adapter the chat list gets,
     * which socket event is subscribed to, and which payload sendMessage builds.
     */
    private boolean isGroupChat;
    @InjectView(R.id.ivEventImage)
    ImageView ivEventImage;
    @InjectView(R.id.iv_cirle_user_image)
    CircleImageView iv_cirle_user_image;
    @InjectView(R.id.iv_user_imagess)
    ImageView iv_user_imagess;
    @InjectView(R.id.linear_address)
    LinearLayout linear_address;
    @InjectView(R.id.linear_attendence)
    LinearLayout linear_attendence;
    @InjectView(R.id.linear_bottom_data)
    LinearLayout linear_bottom_data;
    @InjectView(R.id.linear_cancel)
    LinearLayout linear_cancel;
    @InjectView(R.id.linear_cancel_public_register)
    LinearLayout linear_cancel_public_register;
    @InjectView(R.id.linear_delete_event)
    LinearLayout linear_delete_event;
    @InjectView(R.id.linear_edit)
    LinearLayout linear_edit;
    @InjectView(R.id.linear_eventss)
    LinearLayout linear_eventss;
    @InjectView(R.id.linear_invite_user)
    LinearLayout linear_invite_user;
    @InjectView(R.id.linear_people)
    LinearLayout linear_people;
    @InjectView(R.id.linear_register)
    LinearLayout linear_register;
    @InjectView(R.id.linear_second_tab)
    LinearLayout linear_second_tab;
    @InjectView(R.id.linear_start)
    LinearLayout linear_start;
    @InjectView(R.id.llChatEventOption)
    LinearLayout llChatEventOption;
    @InjectView(R.id.llContactView)
    LinearLayout llContactView;
    @InjectView(R.id.llFacilityItems)
    LinearLayout llFacilityItems;
    @InjectView(R.id.llLockView)
    LinearLayout llLockView;
    @InjectView(R.id.llNotes)
    LinearLayout llNotes;
    @InjectView(R.id.llPendingRequest)
    LinearLayout llPendingRequest;
    private File mFileTemp;
    private ChatPresenter presenter;
    @InjectView(R.id.rel_bottom_text)
    LinearLayout rel_bottom_text;
    @InjectView(R.id.rv_chat_list)
    RecyclerView rv_chat_list;
    @InjectView(R.id.rv_facility_view)
    RecyclerView rv_facility_view;
    @InjectView(R.id.rv_invited_peoples)
    RecyclerView rv_invited_peoples;
    @InjectView(R.id.rv_peoples_requests)
    RecyclerView rv_peoples_requests;
    ArrayList<String> sevenDateArray;
    ArrayList<String> sevenDayGroupChat;
    @InjectView(R.id.toolbarTitle_chat)
    TextView toolbarTitle_chat;
    @InjectView(R.id.toolbarTitle_typing)
    TextView toolbarTitle_typing;
    @InjectView(R.id.tvInvitationRequest)
    TextView tvInvitationRequest;
    @InjectView(R.id.tvRegisterdPeople)
    TextView tvRegisterdPeople;
    @InjectView(R.id.tv_event_attendence)
    TextView tv_event_attendence;
    @InjectView(R.id.tv_event_contact_number)
    TextView tv_event_contact_number;
    @InjectView(R.id.tv_event_date)
    TextView tv_event_date;
    @InjectView(R.id.tv_event_end_time)
    TextView tv_event_end_time;
    @InjectView(R.id.tv_event_facility)
    TextView tv_event_facility;
    @InjectView(R.id.tv_event_gatterring)
    TextView tv_event_gatterring;
    @InjectView(R.id.tv_event_note_data)
    TextView tv_event_note_data;
    @InjectView(R.id.tv_event_start_time)
    TextView tv_event_start_time;
    @InjectView(R.id.tv_event_title)
    TextView tv_event_title;
    @InjectView(R.id.tv_event_type)
    TextView tv_event_type;
    @InjectView(R.id.tv_eventss)
    TextView tv_eventss;
    @InjectView(R.id.tv_more_users)
    TextView tv_more_users;
    @InjectView(R.id.tv_people)
    TextView tv_people;
    @InjectView(R.id.tv_titleee)
    TextView tv_titleee;
    @InjectView(R.id.tv_user_address)
    TextView tv_user_address;
    @InjectView(R.id.tv_user_name)
    TextView tv_user_name;
    @InjectView(R.id.view_events)
    View view_events;
    @InjectView(R.id.view_people)
    View view_people;
    private VideoEnabledWebChromeClient webChromeClient;
    private VideoEnabledWebView webView;
    @InjectView(R.id.webview_video)
    WebView webview_video;
    /**
     * Backing list for the group chat adapter. setLocalGroupChat refills this same object in
     * place, because the adapter was built over it and would not see a replacement list.
     */
    List<GroupChatPojo> grouplist = new ArrayList();
    /**
     * Backing list for SingleChatListAdapter, filled by setSingleChat and by messageReceiver.
     */
    List<SingleChatData> singleChatList = new ArrayList();
    /**
     * Every message decoded by messageReceiver is appended here, whether or not it passes the
     * filter for singleChatList.
     */
    List<SingleChatData> allMsgsList = new ArrayList();
    /**
     * The three connection listeners only log, and they post the logging to the UI thread because
     * socket callbacks arrive on the socket's own thread. onConnectError is registered for both
     * connect_error and connect_timeout.
     */
    private Emitter.Listener onConnect = new Emitter.Listener() {
        public void call(Object... args) {
            ChatActivity.this.runOnUiThread(new ConnectedLog());
        }

        class ConnectedLog implements Runnable {
            @Override
            public void run() {
                Log.e("coonected", ChatActivity.this.datasockettest + "Connected");
            }
        }
    };
    private Emitter.Listener onDisconnect = new Emitter.Listener() {
        public void call(Object... args) {
            ChatActivity.this.runOnUiThread(new DisconnectedLog());
        }

        class DisconnectedLog implements Runnable {
            @Override
            public void run() {
                Log.e("onDisconnect", ChatActivity.this.datasockettest + "onDisconnect");
            }
        }
    };
    private Emitter.Listener onConnectError = new Emitter.Listener() {
        public void call(Object... args) {
            ChatActivity.this.runOnUiThread(new ConnectErrorLog());
        }

        class ConnectErrorLog implements Runnable {
            @Override
            public void run() {
                Log.e("onConnectError", ChatActivity.this.datasockettest + "onConnectError");
            }
        }
    };
    /**
     * Logged-in user id read from preferences in onCreate. It is compared as a string with ids
     * from incoming messages and with created_user_id.
     */
    private String userId = "";
    private String groupId = "";
    /**
     * Id of the chat group whose messages are shown. It comes from the launching intent, or from
     * the event detail in setAllData when the intent carried none.
     */
    private String chat_group_id = "";
    private String event_id = "";
    private String event_name = "";
    private String created_user_id = "";
    /**
     * When false, the next onResume skips reloading event details and turns the flag back on.
     * selectImage clears it before launching the camera or gallery, so coming back from the picker
     * does not trigger a reload.
     */
    boolean isScreenRefresh = true;
    private String picturePath = "";
    public int GALLERY = 11;
    public int CAMERA = 22;
    private String filename = "";
    private String Path = "";
    private String eventImagepath = "";
    /**
     * Chooses where a picked image goes in onActivityResult: true uploads it as the event
     * background through updatEventImage, false sends it as a chat image. Each entry point sets
     * the flag before calling selectImage.
     */
    private boolean isUploadingEventImage = false;
    /**
     * Guards against loading group messages twice. It is set whenever getGroupMesssages is
     * requested from initUI, setAllData or the events tab.
     */
    boolean isGroupChatLoaded = false;
    String datasockettest = "testsocketdata";
    /**
     * Chooses which option list the edit button shows. setAllData sets it to true only when the
     * current user created the event and isDateValidForEvent holds, and to false otherwise.
     */
    boolean isAdmin = true;
    /**
     * These labels are matched by exact text in showAdminOptionAlert, so renaming one here needs
     * the same change there or the option stops doing anything.
     */
    final CharSequence[] options1 = new CharSequence[]{"Edit background", "Edit event", "Invite", "Share link", "Cancel"};
    final CharSequence[] options2 = new CharSequence[]{"Invite", "Share link", "Cancel"};
    /**
     * Handles the one-to-one getMsg event. onConnectSocket subscribes it only when isGroupChat is
     * false, which is also the only case in which initUI creates adapterChatMessagesList, the
     * adapter this listener updates.
     */
    Emitter.Listener messageReceiver = new Emitter.Listener() {
        public void call(final Object... args) {
            Log.e("receiverblowout5", "Message");
            ChatActivity.this.runOnUiThread(new Runnable() {
                public void run() {
                    // The payload is the first socket argument, a JSONObject, mapped onto
                    // SingleChatData by Gson field names.
                    SingleChatData message = new Gson().fromJson(((JSONObject) args[0]).toString(), SingleChatData.class);
                    ChatActivity.this.allMsgsList.add(message);
                    // A message is kept only when this user is on one side and the other side's id
                    // renders as an empty string. The empty string matters because sendMessage
                    // sends to_id as "".
                    if ((ChatActivity.this.userId.equals("" + message.getFromId()) && "".equals("" + message.getToId())) || (ChatActivity.this.userId.equals("" + message.getToId()) && "".equals("" + message.getFromId()))) {
                        // Messages from the other party are always shown. The user's own echoed
                        // message is shown only when neither reaction status equals Utils.ONE.
                        if (!ChatActivity.this.userId.equals("" + message.getFromId())) {
                            ChatActivity.this.singleChatList.add(message);
                            ChatActivity.this.adapterChatMessagesList.notifyDataSetChanged();
                            ChatActivity.this.rv_chat_list.scrollToPosition(ChatActivity.this.singleChatList.size() - 1);
                        } else if (!message.getMsgReactionfromIdStatus().equals(Utils.ONE)) {
                            if (!message.getMsgReactiontoIdStatus().equals(Utils.ONE)) {
                                ChatActivity.this.singleChatList.add(message);
                                ChatActivity.this.adapterChatMessagesList.notifyDataSetChanged();
                                ChatActivity.this.rv_chat_list.scrollToPosition(ChatActivity.this.singleChatList.size() - 1);
                            }
                        }
                    }
                }
            });
        }
    };
    /**
     * Handles getGroupMsg. It does not append the incoming message; it reloads the whole group
     * history through the presenter, and the result arrives in setLocalGroupChat.
     */
    private Emitter.Listener onGroupMessageRecieve = new Emitter.Listener() {
        public void call(final Object... args) {
            Log.e("receiverblowout3", ChatActivity.this.datasockettest + "receiver");
            ChatActivity.this.runOnUiThread(new Runnable() {
                public void run() {
                    GroupChatPojo chatData = new Gson().fromJson(((JSONObject) args[0]).toString(), GroupChatPojo.class);
                    Log.e("receiverblowout2", ChatActivity.this.grouplist.size() + "");
                    // Messages for other groups are ignored. The comparison is on strings, so
                    // chat_group_id must hold the same text the server sends as groupID.
                    if (chatData.getGroupID().equals(ChatActivity.this.chat_group_id + "")) {
                        ChatActivity.this.presenter.getGroupMesssages(ChatActivity.this.chat_group_id);
                    }
                }
            });
        }
    };

    /**
     * Reads the event identity from the intent, chooses the temp photo location, asks for
     * permissions and builds the UI. The launching intent must carry extras, because getExtras()
     * is dereferenced without a check.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ButterKnife.inject(this);
        this.activity = this;
        isGroupChat = true;
        this.userId = CSPreferences.readString(this.activity, "userID");
        this.groupId = getIntent().getExtras().getString("group_id");
        this.chat_group_id = getIntent().getExtras().getString("chat_group_id");
        Utility.showLogs("editEventAPI", "editEventAPI group id is " + this.groupId);
        this.event_id = getIntent().getExtras().getString("event_id");
        // A missing, "0" or "null" group id falls back to event_id. openEditEventView detects this
        // case by groupId equalling event_id and sends "0" again.
        if (this.groupId == null || this.groupId.equals("0") || this.groupId.equals("null")) {
            this.groupId = this.event_id;
        }
        Utility.showLogs("editEventAPI", "editEventAPI group id is " + this.groupId);
        this.event_name = getIntent().getExtras().getString("event_name");
        this.created_user_id = getIntent().getExtras().getString("created_user_id");
        this.tv_titleee.setText(this.event_name);
        // Calls StrictMode.disableDeathOnFileUriExposure through reflection, so that file URIs
        // handed to other apps do not throw on API 24 and later. If the call fails, it is only
        // logged.
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                StrictMode.class.getMethod("disableDeathOnFileUriExposure").invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The temp photo goes on shared external storage when it is mounted, and in the app's
        // private files directory otherwise.
        if ("mounted".equals(Environment.getExternalStorageState())) {
            this.mFileTemp = new File(Environment.getExternalStorageDirectory(), TEMP_PHOTO_FILE_NAME);
        } else {
            this.mFileTemp = new File(getFilesDir(), TEMP_PHOTO_FILE_NAME);
        }
        requestPermission();
        initUI();
    }

    /**
     * Shows the given labels as a list. The action is chosen by comparing the tapped label's text,
     * so the same handler serves both the admin list and the shorter list.
     */
    private void showAdminOptionAlert(final CharSequence[] options) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(options, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                if (options[item].equals("Edit event")) {
                    dialog.dismiss();
                    ChatActivity.this.openEditEventView();
                } else if (options[item].equals("Invite")) {
                    ChatActivity.this.openInviteUserFLow();
                } else if (options[item].equals("Share link")) {
                    ChatActivity.this.openSHareLInkView();
                } else if (options[item].equals("Edit background")) {
                    // The flag must be set before selectImage so that onActivityResult uploads the
                    // result as the event image instead of sending it to the chat.
                    ChatActivity.this.isUploadingEventImage = true;
                    ChatActivity.this.selectImage();
                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Shares the deep-link base from GlobalData followed by the raw event id. The ivShare case in
     * submit builds the same text.
     */
    void openSHareLInkView() {
        Utility.shareMessage(this, GlobalData.eventDeepLinkBaseURL + this.event_id);
    }

    /**
     * Starts on the events tab with the chat list visible. It then creates the presenter,
     * registers the socket listeners and attaches the adapter that isGroupChat selects.
     */
    private void initUI() {
        this.linear_people.setVisibility(View.VISIBLE);
        this.linear_eventss.setVisibility(View.VISIBLE);
        this.linear_second_tab.setVisibility(View.GONE);
        this.rel_bottom_text.setVisibility(View.VISIBLE);
        this.rv_chat_list.setVisibility(View.VISIBLE);
        this.view_people.setVisibility(View.GONE);
        this.view_events.setVisibility(View.VISIBLE);
        // The send button is dimmed to 0.4 alpha while the trimmed input is empty and restored to
        // full alpha when it is not. It stays clickable either way, and submit rejects empty text
        // with a toast.
        this.bt_send_message.setAlpha(0.4f);
        this.et_enter_message.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (ChatActivity.this.et_enter_message.getText().toString().trim().length() > 0) {
                    ChatActivity.this.bt_send_message.setAlpha(1.0f);
                } else {
                    ChatActivity.this.bt_send_message.setAlpha(0.4f);
                }
            }
        });
        // The presenter must exist before onConnectSocket and the loads below, because the socket
        // listeners and getGroupMesssages go through it.
        this.presenter = new ChatPresenter(this.activity, this);
        this.tv_eventss.setTextColor(Color.parseColor("#E7512D"));
        // -16777216 is 0xFF000000, opaque black as an ARGB int. It marks the tab that is not
        // selected, while the orange value marks the selected one.
        this.tv_people.setTextColor(-16777216);
        this.sevenDateArray = new ArrayList();
        this.sevenDayGroupChat = new ArrayList();
        onConnectSocket();
        bindClickListener();
        if (this.isGroupChat) {
            this.adapterGroupChatList = new RVChatAdapter(this.activity, this.grouplist, "1");
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.activity, 1, false);
            this.rv_chat_list.setLayoutManager(layoutManager);
            this.rv_chat_list.setAdapter(this.adapterGroupChatList);
            // With no chat group id in the intent, nothing is loaded here; setAllData loads the
            // messages later, once the event detail supplies chatGroupId.
            if (this.chat_group_id != null && !this.chat_group_id.equals("")) {
                this.isGroupChatLoaded = true;
                this.presenter.getGroupMesssages(this.chat_group_id);
                return;
            }
            return;
        }
        this.adapterChatMessagesList = new SingleChatListAdapter(this.activity, this.singleChatList);
        this.rv_chat_list.setLayoutManager(new LinearLayoutManager(this.activity, 1, false));
        this.rv_chat_list.setAdapter(this.adapterChatMessagesList);
    }

    /**
     * Makes the right-hand compound drawable of the message box act as an attach button. A touch
     * release (action 1, ACTION_UP) whose raw x falls within that drawable's width from the right
     * edge opens the image picker in chat mode. The box must have a right drawable, because index
     * 2 is read without a null check.
     */
    void bindClickListener() {
        this.et_enter_message.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Touch released on the right-hand drawable opens the image picker
                if (event.getAction() != 1 || event.getRawX() < ChatActivity.this.et_enter_message.getRight() - ChatActivity.this.et_enter_message.getCompoundDrawables()[2].getBounds().width()) {
                    return false;
                }
                ChatActivity.this.isUploadingEventImage = false;
                ChatActivity.this.selectImage();
                return true;
            }
        });
    }

    /**
     * Opens the event editor for this event and passes the group id on, or "0" when onCreate had
     * fallen back to using the event id.
     */
    void openEditEventView() {
        Intent intent = new Intent(this, CreateNewEventActivity.class);
        intent.putExtra("type", "edit");
        intent.putExtra("event_id", this.event_id);
        if (this.groupId.equals(this.event_id)) {
            Utility.showLogs("editEventAPI", "editEventAPI clicked  id is " + this.groupId);
            intent.putExtra(AppConstant.groupIdKey, "0");
        } else {
            Utility.showLogs("editEventAPI", "editEventAPI clicked group id is " + this.groupId);
            intent.putExtra(AppConstant.groupIdKey, this.groupId);
        }
        startActivity(intent);
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    /**
     * Binds submit to the listed view ids; the switch below handles them by id, and any id without
     * a case does nothing.
     */
    @OnClick({2131231058, 2131230829, 2131231339, 2131231069, 2131231160, 2131231175, 2131231550, 2131231057,
            2131231184, 2131230824, 2131230827, 2131230826, 2131230819, 2131230815, 2131231081, 2131230823, 2131230833,
            2131231047, 2131231071, 2131231030, 2131231028, 2131230817, 2131231054})
    public void submit(View v) {
        DeleteEventRequestInfo obj;
        switch (v.getId()) {
            case R.id.bt_cancel_invitation:
                if (Utils.isNetworkConnected(this.activity)) {
                    // Answers the invitation with code "3"; ignore sends "2" and accept sends "1".
                    // setAllDataPrivateEvent reads the same codes back as the invitation action.
                    this.presenter.acceptMethod(this.allDataObject.getData().getEventNAME(), this.event_id, "3");
                    return;
                } else {
                    Toast.makeText(this, getString(R.string.check_internet), 1).show();
                    return;
                }
            case R.id.bt_delete_event:
                // event_id must be a decimal integer string, or parseInt throws
                // NumberFormatException before the request is made.
                obj = new DeleteEventRequestInfo();
                obj.eventID = Integer.parseInt(this.event_id);
                this.presenter.deleteEvent(obj);
                return;
            case R.id.bt_ignore_button:
                if (Utils.isNetworkConnected(this.activity)) {
                    this.presenter.acceptMethod(this.allDataObject.getData().getEventNAME(), this.event_id, "2");
                    return;
                } else {
                    Toast.makeText(this, getString(R.string.check_internet), 1).show();
                    return;
                }
            case R.id.bt_invite_user:
                openInviteUserFLow();
                return;
            case R.id.bt_login_submit:
                if (Utils.isNetworkConnected(this.activity)) {
                    this.presenter.acceptMethod(this.allDataObject.getData().getEventNAME(), this.event_id, "1");
                    return;
                } else {
                    Toast.makeText(this, getString(R.string.check_internet), 1).show();
                    return;
                }
            case R.id.bt_register_cancel_event:
                if (Utils.isNetworkConnected(this.activity)) {
                    this.presenter.cancelPublicEventMethod(this.allDataObject.getData().getEventID(), this.allDataObject.getData().getEventNAME(), this.allDataObject.getData().getUserID());
                    return;
                } else {
                    Toast.makeText(this, getString(R.string.check_internet), 1).show();
                    return;
                }
            case R.id.bt_register_event:
                registerPrivateEvent();
                return;
            case R.id.bt_send_message:
                // Only trimmed text is sent, so leading and trailing spaces are dropped and
                // all-space input counts as empty.
                if (this.et_enter_message.getText().toString().trim().length() > 0) {
                    sendMessage(this.et_enter_message.getText().toString().trim(), "text");
                    return;
                } else {
                    Toast.makeText(this, "Please enter message", 1).show();
                    return;
                }
            case R.id.btn_send_private_request:
                registerPrivateEvent();
                return;
            case R.id.ivInfoLock:
                Utils.showInfoDialog(this.activity, "Sending request doesn't guarantee acceptance");
                return;
            case R.id.ivInvitePeopleDetail:
                // Data is passed to RegisterOrInviteRequests through its static fields, not intent
                // extras, so those fields must be set before startActivity. The pending-request
                // and registered-people entries differ only in isPendingRequest.
                RegisterOrInviteRequests.eventId = this.event_id;
                RegisterOrInviteRequests.eventName = this.allDataObject.getData().getEventNAME();
                RegisterOrInviteRequests.obj = this.eventUsersExample;
                RegisterOrInviteRequests.isPendingRequest = true;
                RegisterOrInviteRequests.eventTYPE = this.allDataObject.getData().getEventType();
                startActivity(new Intent(this, RegisterOrInviteRequests.class));
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                return;
            case R.id.ivRegisterPeopleDetail:
                RegisterOrInviteRequests.isPendingRequest = false;
                RegisterOrInviteRequests.eventId = this.event_id;
                RegisterOrInviteRequests.obj = this.eventUsersExample;
                RegisterOrInviteRequests.eventName = this.allDataObject.getData().getEventNAME();
                RegisterOrInviteRequests.eventTYPE = this.allDataObject.getData().getEventType();
                startActivity(new Intent(this, RegisterOrInviteRequests.class));
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                return;
            case R.id.ivShare:
                Utility.shareMessage(this, GlobalData.eventDeepLinkBaseURL + this.event_id);
                return;
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.left_in, R.anim.right_out);
                return;
            case R.id.iv_back_chat:
                finish();
                overridePendingTransition(R.anim.left_in, R.anim.right_out);
                return;
            // Opens the profile of the event's creator, whose id is taken from the event detail
            // and passed as a string.
            case R.id.iv_cirle_user_image:
                Intent profile = new Intent(this.activity, OtherUserProfileActivity.class);
                profile.putExtra("user_id", String.valueOf(this.allDataObject.getData().getUserID()));
                startActivity(profile);
                this.activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
                return;
            case R.id.iv_edit_event:
                // isAdmin is set in setAllData, so before the event detail arrives, the full admin
                // list is offered because the field starts as true.
                if (this.isAdmin) {
                    showAdminOptionAlert(this.options1);
                    return;
                } else {
                    showAdminOptionAlert(this.options2);
                    return;
                }
            // Switches to the chat tab. While llLockView is VISIBLE (value 0), the content areas
            // are left as they are, so a locked event only changes the tab colors and underline.
            case R.id.linear_eventss:
                hideKeyboard();
                if (this.llLockView.getVisibility() != 0) {
                    this.linear_second_tab.setVisibility(View.GONE);
                    this.rel_bottom_text.setVisibility(View.VISIBLE);
                    this.rv_chat_list.setVisibility(View.VISIBLE);
                }
                this.view_people.setVisibility(View.GONE);
                this.view_events.setVisibility(View.VISIBLE);
                this.tv_eventss.setTextColor(Color.parseColor("#E7512D"));
                this.tv_people.setTextColor(-16777216);
                // Loads group messages the first time this tab is opened, if initUI and setAllData
                // have not already loaded them.
                if (!this.isGroupChatLoaded) {
                    this.isGroupChatLoaded = true;
                    this.presenter.getGroupMesssages(this.chat_group_id);
                    return;
                }
                return;
            // Switches to the people and details tab, following the same lock rule as the chat
            // tab, and refreshes the host's picture: the generated default for an empty image
            // name, otherwise the remote profile image.
            case R.id.linear_people:
                hideKeyboard();
                if (this.llLockView.getVisibility() != 0) {
                    this.linear_second_tab.setVisibility(View.VISIBLE);
                    this.rel_bottom_text.setVisibility(View.GONE);
                    this.rv_chat_list.setVisibility(View.GONE);
                }
                this.view_people.setVisibility(View.VISIBLE);
                this.view_events.setVisibility(View.GONE);
                this.tv_eventss.setTextColor(-16777216);
                this.tv_people.setTextColor(Color.parseColor("#E7512D"));
                if (this.allDataObject == null) {
                    return; // setAllData shows the host's picture once the detail arrives
                } else if (this.allDataObject.getData().getUserIMAGE() == null || this.allDataObject.getData().getUserIMAGE().isEmpty()) {
                    Utility.setDefualtImage(this.iv_cirle_user_image, "" + this.allDataObject.getData().getUserID());
                    return;
                } else {
                    Glide.with(this.activity).load(Utils.PROFILE_IMAGE_BASE_URL + this.allDataObject.getData().getUserIMAGE()).placeholder(R.drawable.girl_default_image).into(this.iv_cirle_user_image);
                    return;
                }
            case R.id.linear_start:
                requestPermission();
                return;
            case R.id.tv_more_users:
                RegisterOrInviteRequests.isPendingRequest = false;
                RegisterOrInviteRequests.eventId = this.event_id;
                RegisterOrInviteRequests.obj = this.eventUsersExample;
                RegisterOrInviteRequests.eventName = this.allDataObject.getData().getEventNAME();
                RegisterOrInviteRequests.eventTYPE = this.allDataObject.getData().getEventType();
                startActivity(new Intent(this, RegisterOrInviteRequests.class));
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                return;
            default:
                return;
        }
    }

    /**
     * Opens the sharing screen with the event id converted to a string and an empty screen type
     * and city. It needs the network and the event detail; offline it only shows a toast.
     */
    void openInviteUserFLow() {
        if (Utils.isNetworkConnected(this.activity)) {
            Intent intent = new Intent(this.activity, CreateEventShareOptionActivity.class);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("");
            stringBuilder.append(this.allDataObject.getData().getEventID());
            intent.putExtra("event_id", stringBuilder.toString());
            intent.putExtra("screen_type", "");
            intent.putExtra("event_name", this.allDataObject.getData().getEventNAME());
            intent.putExtra("event_city", "");
            this.activity.startActivity(intent);
            return;
        }
        Toast.makeText(this, getString(R.string.check_internet), 1).show();
    }

    /**
     * Registers for the event or sends a join request, unless the user list already fills the
     * event's gathering size.
     */
    void registerPrivateEvent() {
        boolean isFull = false;
        if (Utils.isNetworkConnected(this.activity)) {
            // Counts every entry in the users list, whatever its action. For example, a gathering
            // size of 10 with 10 entries is reported as full, and no request is sent.
            if (this.eventUsersExample != null && this.eventUsersExample.getData() != null && this.eventUsersExample.getData().size() >= this.allDataObject.getData().getEventGATHERING().intValue()) {
                isFull = true;
            }
            if (isFull) {
                Utility.successDialog(this.activity, "The spot for the following event is full for the time being. A slot will open up if anyone cancels their registration. Stay tuned!");
            } else if (this.allDataObject.getData().getEventType().equals(Utility.publicEvent)) {
                this.presenter.registerPublicEventMethod(this.allDataObject.getData().getEventID(), this.allDataObject.getData().getEventNAME(), this.allDataObject.getData().getUserID(), "1", Utility.registerRequestType, Utility.publicEvent);
            } else {
                this.presenter.registerPublicEventMethod(this.allDataObject.getData().getEventID(), this.allDataObject.getData().getEventNAME(), this.allDataObject.getData().getUserID(), "0", Utility.registerRequestType, Utility.privateEvent);
            }
        } else {
            Toast.makeText(this, getString(R.string.check_internet), 1).show();
        }
    }

    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    /**
     * Removes the socket listeners when the activity is destroyed, so a closed screen no longer
     * receives messages on the shared socket.
     */
    protected void onDestroy() {
        super.onDestroy();
        disconnectSockets();
    }

    /**
     * Resizes the event image when the orientation changes: orientation 2 (landscape) fills the
     * parent in both directions.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == 2) {
            this.iv_user_imagess.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        } else {
            // In other orientations the image keeps the full width (-1, MATCH_PARENT) and is 150
            // dp tall, converted to pixels with unit 1 (dip) for this screen's density.
            this.iv_user_imagess.setLayoutParams(new RelativeLayout.LayoutParams(-1, (int) TypedValue.applyDimension(1, 150.0f, getResources().getDisplayMetrics())));
        }
    }

    public void showDialog(Activity activity) {
        Utils.showDialog(activity);
    }

    public void hideDialog() {
        Utils.hideDialog();
    }

    /**
     * Hides the soft keyboard using the message box's window token, and ignores any failure.
     */
    public void hideKeyboard() {
        try {
            ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(this.et_enter_message.getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    /**
     * Shows a freshly loaded group history. The received list is copied and reversed, so its last
     * element is shown first and its first element lands at the bottom.
     */
    public void setLocalGroupChat(List<GroupChatPojo> messages) {
        List<GroupChatPojo> reversed = new ArrayList();
        reversed.addAll(messages);
        Collections.reverse(reversed);
        this.grouplist.clear();
        this.grouplist.addAll(reversed);
        Log.e("group size", "" + this.grouplist.size());
        this.adapterGroupChatList.notifyDataSetChanged();
        // Scrolls to the last row, which holds the first element of the received list. With an
        // empty list the position is -1.
        this.rv_chat_list.scrollToPosition(reversed.size() - 1);
        for (int i = 0; i < messages.size(); i++) {
            Log.e("group message time", " " + messages.get(i).getSendDATEtime());
        }
        // Hands the reversed list to saveGroupHistoryMessage once the display has been updated.
        saveGroupHistoryMessage(reversed);
    }

    /**
     * Shows the one-to-one history that getSingleUserChat loaded and scrolls to the last message.
     * singleChatList is refilled in place because the adapter was built over this same list object.
     */
    public void setSingleChat(List<SingleChatData> messages) {
        this.singleChatList.clear();
        this.singleChatList.addAll(messages);
        this.adapterChatMessagesList.notifyDataSetChanged();
        this.rv_chat_list.scrollToPosition(this.singleChatList.size() - 1);
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" string as GMT and formats it as "hh:mm a" in the device's
     * default zone. For example, 18:30:00 GMT becomes 12:00 AM on a device set to GMT+05:30. Input
     * in another pattern throws ParseException.
     */
    public String gmtToLocalTime(String gmt) throws ParseException {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date value = formatter.parse(gmt);
        SimpleDateFormat dateFormatter = new SimpleDateFormat("hh:mm a");
        return dateFormatter.format(value);
    }

    /**
     * After a join request, the button reads "Request sent" and the event detail is reloaded,
     * which redraws the options.
     */
    public void refreshActivityDetails() {
        this.btn_send_private_request.setText("Request sent");
        getEventDetails();
    }

    /**
     * Stores the event's user list and builds a pending-request row, with accept and ignore
     * buttons, for each registration that is still undecided. For a public event, it also sets the
     * register and cancel options from the current user's own entry.
     */
    public void setAllDataPublicEvent(EventUsersExample eventUsersExample, EventDetailExample allData) {
        this.eventUsersExample = eventUsersExample;
        this.llPendingRequest.removeAllViews();
        String loginUserId = CSPreferences.readString(this.activity, "userID");
        // Reads allDataObject as well as the allData argument, so setAllData must already have
        // run.
        if (!loginUserId.equals(this.allDataObject.getData().getUserID() + "") || allData.getData().getEventType().equals(Utility.publicEvent)) {
            this.llPendingRequest.setVisibility(View.GONE);
        } else {
            this.llPendingRequest.setVisibility(View.GONE);
        }
        for (int i = 0; i < eventUsersExample.getData().size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_pending_request, null, false);
            TextView textView = (TextView) view.findViewById(R.id.tvNameRequst);
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_user_images);
            textView.setText(eventUsersExample.getData().get(i).getUserFULLname());
            // Only entries with action 0 whose type is the register request type get a row added.
            // Rows for other entries are inflated and wired but never attached.
            if (eventUsersExample.getData().get(i).getAction().intValue() == 0 && eventUsersExample.getData().get(i).getType().equals(Utility.registerRequestType)) {
                this.llPendingRequest.addView(view);
            }
            // Each user's image name must be non-null. An empty name selects the generated default
            // image for that user id, otherwise Picasso loads the remote image.
            if (eventUsersExample.getData().get(i).getUserIMAGE().equalsIgnoreCase("")) {
                Utility.setDefualtImage(imageView, "" + eventUsersExample.getData().get(i).getUserID());
            } else {
                Picasso.get().load(Utils.PROFILE_IMAGE_BASE_URL + eventUsersExample.getData().get(i).getUserIMAGE()).placeholder(R.drawable.girl_default_image).into(imageView);
            }
            Regular btnlogin = (Regular) view.findViewById(R.id.bt_login_submit);
            // Accept sends 1 and ignore sends 2 to acceptRejectPublicEventRequestMethod. The user
            // comes from the tag set on each button, so every row acts on its own entry.
            btnlogin.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    EventUsersDatum tag = (EventUsersDatum) view.getTag();
                    ChatActivity.this.presenter.acceptRejectPublicEventRequestMethod(tag.getUserID(), ChatActivity.this.allDataObject.getData().getEventID(), ChatActivity.this.allDataObject.getData().getEventNAME(), 1, ChatActivity.this.allDataObject.getData().getEventType());
                    Utility.showLogs("tag", tag.getUserFULLname());
                }
            });
            Regular btnIgnore = (Regular) view.findViewById(R.id.tv_ignore_button);
            btnlogin.setTag(eventUsersExample.getData().get(i));
            btnIgnore.setTag(eventUsersExample.getData().get(i));
            btnIgnore.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    EventUsersDatum tag = (EventUsersDatum) view.getTag();
                    ChatActivity.this.presenter.acceptRejectPublicEventRequestMethod(tag.getUserID(), ChatActivity.this.allDataObject.getData().getEventID(), ChatActivity.this.allDataObject.getData().getEventNAME(), 2, ChatActivity.this.allDataObject.getData().getEventType());
                    Utility.showLogs("tag", tag.getUserFULLname());
                }
            });
            // For a public event, only the current user's own entry changes the register and
            // cancel options: action 1 hides register and offers cancel while isDateValidForEvent
            // holds. Any other action hides both.
            if (allData.getData().getEventType().equals(Utility.publicEvent)) {
                if (eventUsersExample.getData().get(i).getUserID().toString().equals(loginUserId)) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("allData.getData().get(i).getAction()+");
                    stringBuilder.append(eventUsersExample.getData().get(i).getAction());
                    Utility.showLogs("setAllDataPublicEvent", stringBuilder.toString());
                    if (eventUsersExample.getData().get(i).getAction().intValue() == 1) {
                        this.linear_register.setVisibility(View.GONE);
                        if (isDateValidForEvent()) {
                            this.linear_cancel_public_register.setVisibility(View.VISIBLE);
                        } else {
                            this.linear_cancel_public_register.setVisibility(View.GONE);
                        }
                    } else {
                        this.linear_register.setVisibility(View.GONE);
                        this.linear_cancel_public_register.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Locks the chat for a private event the user has not joined. Actions "", "0", "2" and "3"
     * show the lock view and the register option, and "0" also relabels the button as "Request
     * sent".
     */
    public void setAllDataPrivateEvent(EventDetailExample allData) {
        Utility.showLogs("eventDetailExample action ", "action is " + allData.getInvitationData().getAction());
        if (allData.getInvitationData().getAction().equals("") || allData.getInvitationData().getAction().equals("0") || allData.getInvitationData().getAction().equals("2") || allData.getInvitationData().getAction().equals("3")) {
            this.linear_register.setVisibility(View.VISIBLE);
            this.rv_chat_list.setVisibility(View.GONE);
            this.linear_second_tab.setVisibility(View.GONE);
            this.llLockView.setVisibility(View.VISIBLE);
            if (allData.getInvitationData().getAction().equals("0")) {
                this.btn_send_private_request.setText("Request sent");
            }
        }
        // The venue row is shown only when the action is "1", and made INVISIBLE for every other
        // value, including values the lock rule above leaves alone.
        if (allData.getInvitationData().getAction().equals("1")) {
            this.linear_address.setVisibility(View.VISIBLE);
        } else {
            this.linear_address.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Passes "date start" and "date end" strings built from the event to
     * Utility.convertTimeToMiliseCond and returns its result. The result decides whether delete,
     * invite, register and cancel options are offered.
     */
    boolean isDateValidForEvent() {
        if (Utility.convertTimeToMiliseCond(this.allDataObject.getData().getEventDATE() + " " + this.allDataObject.getData().getEventSTARTtime(), this.allDataObject.getData().getEventDATE() + " " + this.allDataObject.getData().getEventENDtime())) {
            return true;
        }
        return false;
    }

    /**
     * Renders the event detail and decides which actions the current user sees. The creator gets
     * admin controls, while others get register or invitation controls depending on the event type
     * and their invitation action.
     */
    public void setAllData(EventDetailExample allData) {
        // Must be stored first, because isDateValidForEvent, updateFacility and the time display
        // below read the field, not the argument.
        this.allDataObject = allData;
        String userId = CSPreferences.readString(this.activity, "userID");
        if (!(this.allDataObject.getData().eventIMAGE == null || this.allDataObject.getData().eventIMAGE.equals(""))) {
            Picasso.get().load(Utils.EVENT_IMAGE_BASE_URL + this.allDataObject.getData().eventIMAGE).into(this.ivEventImage);
        }
        // The accepted-invitation count is written to its label, but the attendance row is hidden
        // in both branches.
        if (allData.getAcceptedInvitation().intValue() > 0) {
            this.tv_event_attendence.setText(String.valueOf(allData.getAcceptedInvitation()));
            this.linear_attendence.setVisibility(View.GONE);
        } else {
            this.linear_attendence.setVisibility(View.GONE);
        }
        this.tv_titleee.setText(allData.getData().getEventNAME());
        // The creator is found by comparing the event's user id, as a string, with the stored
        // userID. Only then are delete and invite offered, and only while isDateValidForEvent
        // holds.
        if (String.valueOf(allData.getData().getUserID()).equalsIgnoreCase(userId)) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("isAdmin true\n");
            stringBuilder.append(Utils.PROFILE_IMAGE_BASE_URL);
            stringBuilder.append(allData.getData().getUserIMAGE());
            Utility.showLogs("isAdmin", stringBuilder.toString());
            if (isDateValidForEvent()) {
                Utility.showLogs("isAdmin", "linear_delete_event true");
                this.linear_delete_event.setVisibility(View.VISIBLE);
                this.isAdmin = true;
            } else {
                Utility.showLogs("isAdmin", "linear_delete_event false");
                this.isAdmin = false;
                this.linear_delete_event.setVisibility(View.GONE);
            }
            this.tv_more_users.setVisibility(View.VISIBLE);
            if (isDateValidForEvent()) {
                this.linear_invite_user.setVisibility(View.VISIBLE);
            }
            this.linear_cancel.setVisibility(View.GONE);
            this.linear_bottom_data.setVisibility(View.GONE);
            this.linear_register.setVisibility(View.GONE);
            this.linear_cancel_public_register.setVisibility(View.GONE);
            if (allData.getData().getUserIMAGE() == null || allData.getData().getUserIMAGE().isEmpty()) {
                Utility.setDefualtImage(this.iv_cirle_user_image, "" + allData.getData().getUserID());
            } else {
                Glide.with(this.activity).load(Utils.PROFILE_IMAGE_BASE_URL + allData.getData().getUserIMAGE()).placeholder(Utility.getDefualtImage("" + allData.getData().getUserID())).into(this.iv_cirle_user_image);
            }
            this.tv_user_name.setText(CSPreferences.readString(this.activity, "userFULLname").trim());
        } else {
            // Other users never get admin controls. For a public event they can only register,
            // while the event is still valid. For a private event, the invitation action chooses
            // between cancel and nothing.
            Utility.showLogs("isAdmin", "isAdmin false");
            if (allData.getData().getUserIMAGE() == null || allData.getData().getUserIMAGE().isEmpty()) {
                Utility.setDefualtImage(this.iv_cirle_user_image, "" + allData.getData().getUserID());
            } else {
                Glide.with(this.activity).load(Utils.PROFILE_IMAGE_BASE_URL + allData.getData().getUserIMAGE()).placeholder(R.drawable.girl_default_image).into(this.iv_cirle_user_image);
            }
            this.isAdmin = false;
            this.linear_delete_event.setVisibility(View.GONE);
            this.tv_user_name.setText(allData.getData().userFULLname);
            this.tv_more_users.setVisibility(View.GONE);
            if (allData.getData().getEventType().equals(Utility.publicEvent)) {
                this.linear_cancel_public_register.setVisibility(View.GONE);
                this.linear_invite_user.setVisibility(View.GONE);
                this.linear_bottom_data.setVisibility(View.GONE);
                this.linear_cancel.setVisibility(View.GONE);
                if (isDateValidForEvent()) {
                    this.linear_register.setVisibility(View.VISIBLE);
                }
            } else {
                this.linear_invite_user.setVisibility(View.GONE);
                this.linear_register.setVisibility(View.GONE);
                this.linear_cancel_public_register.setVisibility(View.GONE);
                if (isDateValidForEvent()) {
                    this.linear_bottom_data.setVisibility(View.VISIBLE);
                }
                // Action "1", an accepted invitation, offers cancel while the event is valid. The
                // bottom accept and ignore bar is hidden in every branch of this chain.
                if (String.valueOf(allData.getInvitationData().getAction()).equalsIgnoreCase("1")) {
                    if (isDateValidForEvent()) {
                        this.linear_cancel.setVisibility(View.VISIBLE);
                    } else {
                        this.linear_cancel.setVisibility(View.GONE);
                    }
                    this.linear_bottom_data.setVisibility(View.GONE);
                } else if (String.valueOf(allData.getInvitationData().getAction()).equalsIgnoreCase("0")) {
                    this.linear_cancel.setVisibility(View.GONE);
                    this.linear_bottom_data.setVisibility(View.GONE);
                } else {
                    this.linear_cancel.setVisibility(View.GONE);
                    this.linear_bottom_data.setVisibility(View.GONE);
                }
            }
        }
        this.tv_event_title.setText(allData.getData().getEventNAME().trim());
        // A missing or empty venue hides the address row. Otherwise the trimmed venue is shown.
        if (allData.getData().getEventVENUE() == null || allData.getData().getEventVENUE().isEmpty()) {
            this.linear_address.setVisibility(View.GONE);
        } else {
            this.tv_user_address.setText(allData.getData().getEventVENUE().trim());
        }
        this.tv_event_type.setText(allData.getData().eventCATEGORYname.trim());
        // Empty notes hide the notes block. A null value throws inside the try and is ignored,
        // which leaves the block as it was.
        try {
            if (allData.getData().getEventNOTES().isEmpty()) {
                this.llNotes.setVisibility(View.GONE);
            }
            this.tv_event_note_data.setText(allData.getData().getEventNOTES());
        } catch (Exception e) {
        }
        try {
            String date;
            String start;
            String end;
            // Without a stored time zone, the raw date and times are shown. With one, Utility
            // converts the date, start and end from the event's zone to the zone from
            // Utility.getTimeZone. Any conversion failure is only logged.
            if (allData.getData().timeZone == null || allData.getData().timeZone.equals("")) {
                TextView textView = this.tv_event_date;
                textView.setText(this.allDataObject.getData().getEventDATE());
                textView = this.tv_event_start_time;
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append(this.allDataObject.getData().getEventSTARTtime());
                stringBuilder2.append(" - ");
                stringBuilder2.append(this.allDataObject.getData().getEventENDtime());
                textView.setText(stringBuilder2.toString());
            } else {
                Utility.showLogs("timezone found", "");
                String timeZone = Utility.getTimeZone();
                StringBuilder stringBuilder3 = new StringBuilder();
                stringBuilder3.append(this.allDataObject.getData().getEventDATE());
                stringBuilder3.append(" ");
                stringBuilder3.append(this.allDataObject.getData().getEventSTARTtime());
                date = Utility.convertTimeZoneDate(stringBuilder3.toString(), this.allDataObject.getData().timeZone, timeZone);
                StringBuilder stringBuilder4 = new StringBuilder();
                stringBuilder4.append(this.allDataObject.getData().getEventDATE());
                stringBuilder4.append(" ");
                stringBuilder4.append(this.allDataObject.getData().getEventSTARTtime());
                start = Utility.convertTimeZoneTime(stringBuilder4.toString(), this.allDataObject.getData().timeZone, timeZone);
                StringBuilder stringBuilder5 = new StringBuilder();
                stringBuilder5.append(this.allDataObject.getData().getEventDATE());
                stringBuilder5.append(" ");
                stringBuilder5.append(this.allDataObject.getData().getEventENDtime());
                end = Utility.convertTimeZoneTime(stringBuilder5.toString(), this.allDataObject.getData().timeZone, timeZone);
                this.tv_event_date.setText(date);
                TextView textView = this.tv_event_start_time;
                StringBuilder stringBuilder6 = new StringBuilder();
                stringBuilder6.append(start);
                stringBuilder6.append(" - ");
                stringBuilder6.append(end);
                textView.setText(stringBuilder6.toString());
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        this.tv_event_gatterring.setText(String.valueOf(allData.getData().getEventGATHERING()).trim());
        // The contact number must be non-null, because trim() is called on it outside any try. A
        // blank number hides the contact row.
        if (allData.getData().getEventCONTACTno().trim().isEmpty()) {
            this.llContactView.setVisibility(View.GONE);
        }
        this.tv_event_contact_number.setText(allData.getData().getEventCONTACTno().trim());
        ArrayList<FacilitiesData> selectedFacilities = new ArrayList();
        // Flags equal to 1 select entries 0 to 5 of Utility.getFacilityData, in the order id
        // required, snacks, games, car pooling, paid event, parking. That list must therefore have
        // at least six entries.
        ArrayList<FacilitiesData> facilities = Utility.getFacilityData();
        if (allData.getData().idREQUIRED == 1) {
            facilities.get(0).setCheckValue("true");
            facilities.get(0).actualValue = "1";
            selectedFacilities.add(facilities.get(0));
        }
        if (allData.getData().snacks == 1) {
            facilities.get(1).setCheckValue("true");
            facilities.get(1).actualValue = "1";
            selectedFacilities.add(facilities.get(1));
        }
        if (allData.getData().games == 1) {
            facilities.get(2).setCheckValue("true");
            facilities.get(2).actualValue = "1";
            selectedFacilities.add(facilities.get(2));
        }
        if (allData.getData().carPOOLING == 1) {
            facilities.get(3).setCheckValue("true");
            facilities.get(3).actualValue = "1";
            selectedFacilities.add(facilities.get(3));
        }
        if (allData.getData().paidEVENT == 1) {
            facilities.get(4).setCheckValue("true");
            facilities.get(4).actualValue = "1";
            selectedFacilities.add(facilities.get(4));
        }
        if (allData.getData().parking == 1) {
            facilities.get(5).setCheckValue("true");
            facilities.get(5).actualValue = "1";
            selectedFacilities.add(facilities.get(5));
        }
        // Only the selected facilities are drawn, each with its check value set to "true". The
        // heading is hidden when none was selected, although custom facilities may still be
        // appended.
        updateFacility(selectedFacilities);
        if (selectedFacilities.size() <= 0) {
            this.tv_event_facility.setVisibility(View.GONE);
        }
        Utility.showLogs("", "");
        // When the intent had no chat group id, the event's chatGroupId is adopted and its
        // messages are loaded once.
        if (this.chat_group_id == null || this.chat_group_id.equals("")) {
            this.chat_group_id = this.allDataObject.getData().chatGroupId;
            this.isGroupChatLoaded = true;
            this.presenter.getGroupMesssages(this.chat_group_id);
        }
    }

    /**
     * Rebuilds the facility strip from scratch, drawing each row in the selected or unselected
     * style from its check value, and then appends the event's custom facilities.
     */
    void updateFacility(ArrayList<FacilitiesData> facilityList) {
        this.llFacilityItems.removeAllViews();
        for (int i = 0; i < facilityList.size(); i++) {
            View convertView = LayoutInflater.from(this).inflate(R.layout.rv_facility_adapter, this.llFacilityItems, false);
            ImageView iv_selected_facilities_image = (ImageView) convertView.findViewById(R.id.iv_selected_facilities_image);
            ImageView ivDeleteFacility = (ImageView) convertView.findViewById(R.id.ivDeleteFacility);
            ImageView iv_unselected_image_value = (ImageView) convertView.findViewById(R.id.iv_unselected_image_value);
            TextView tv_title_value = (TextView) convertView.findViewById(R.id.tv_title_value);
            LinearLayout linear_select = (LinearLayout) convertView.findViewById(R.id.linear_select);
            LinearLayout linear_unselect = (LinearLayout) convertView.findViewById(R.id.linear_unselect);
            ImageView iv_selected_image = (ImageView) convertView.findViewById(R.id.iv_selected_image);
            ImageView iv_unselect_image = (ImageView) convertView.findViewById(R.id.iv_unselect_image);
            CardView card_view_select = (CardView) convertView.findViewById(R.id.card_view_select);
            CardView card_view_deselect = (CardView) convertView.findViewById(R.id.card_view_deselect);
            if (facilityList.get(i).getCheckValue().equalsIgnoreCase("true")) {
                linear_select.setVisibility(View.VISIBLE);
                iv_selected_image.setVisibility(View.VISIBLE);
                iv_unselect_image.setVisibility(View.GONE);
                linear_unselect.setVisibility(View.GONE);
                tv_title_value.setTextColor(Color.parseColor("#E7512D"));
                card_view_select.setVisibility(View.VISIBLE);
                card_view_deselect.setVisibility(View.GONE);
            } else {
                iv_unselect_image.setVisibility(View.VISIBLE);
                linear_unselect.setVisibility(View.VISIBLE);
                linear_select.setVisibility(View.GONE);
                iv_selected_image.setVisibility(View.GONE);
                tv_title_value.setTextColor(Color.parseColor("#2C2E3D"));
                card_view_select.setVisibility(View.GONE);
                card_view_deselect.setVisibility(View.VISIBLE);
            }
            // Both containers in a row get the row index as their view id, so ids repeat across
            // rows and again in the custom rows.
            linear_select.setId(i);
            ivDeleteFacility.setTag(facilityList.get(i));
            linear_unselect.setId(i);
            iv_selected_facilities_image.setImageResource(facilityList.get(i).getImageValue());
            iv_selected_facilities_image.setAlpha(1.0f);
            iv_unselected_image_value.setImageResource(facilityList.get(i).getImageValue());
            iv_unselected_image_value.setAlpha(0.4f);
            tv_title_value.setText(facilityList.get(i).getName());
            this.llFacilityItems.addView(convertView);
        }
        // Custom facilities from the event detail follow the built-in ones, in the same strip.
        if (this.allDataObject.getData().lstFacilities != null && this.allDataObject.getData() != null) {
            updateCustomFacility(this.allDataObject.getData().lstFacilities);
        }
    }

    /**
     * Appends one row per custom facility, always in the selected style and with its delete icon
     * hidden. The icon image is loaded from the facility image base URL by Glide.
     */
    void updateCustomFacility(List<FacilityInfo> facilityList) {
        for (int i = 0; i < facilityList.size(); i++) {
            FacilityInfo facility = facilityList.get(i);
            View convertView = LayoutInflater.from(this).inflate(R.layout.rv_facility_adapter, this.llFacilityItems, false);
            ImageView iv_selected_facilities_image = (ImageView) convertView.findViewById(R.id.iv_selected_facilities_image);
            ImageView ivDeleteFacility = (ImageView) convertView.findViewById(R.id.ivDeleteFacility);
            ivDeleteFacility.setVisibility(View.INVISIBLE);
            ImageView iv_unselected_image_value = (ImageView) convertView.findViewById(R.id.iv_unselected_image_value);
            TextView tv_title_value = (TextView) convertView.findViewById(R.id.tv_title_value);
            LinearLayout linear_select = (LinearLayout) convertView.findViewById(R.id.linear_select);
            LinearLayout linear_unselect = (LinearLayout) convertView.findViewById(R.id.linear_unselect);
            ImageView iv_selected_image = (ImageView) convertView.findViewById(R.id.iv_selected_image);
            ImageView iv_unselect_image = (ImageView) convertView.findViewById(R.id.iv_unselect_image);
            CardView card_view_select = (CardView) convertView.findViewById(R.id.card_view_select);
            CardView card_view_deselect = (CardView) convertView.findViewById(R.id.card_view_deselect);
            // Forces every custom facility to count as selected, so the else branch below does not
            // run for these rows.
            facility.checkValue = "true";
            if (facility.checkValue.equalsIgnoreCase("true")) {
                linear_select.setVisibility(View.VISIBLE);
                iv_selected_image.setVisibility(View.VISIBLE);
                iv_unselect_image.setVisibility(View.GONE);
                linear_unselect.setVisibility(View.GONE);
                tv_title_value.setTextColor(Color.parseColor("#E7512D"));
                card_view_select.setVisibility(View.VISIBLE);
                card_view_deselect.setVisibility(View.GONE);
            } else {
                iv_unselect_image.setVisibility(View.VISIBLE);
                linear_unselect.setVisibility(View.VISIBLE);
                linear_select.setVisibility(View.GONE);
                iv_selected_image.setVisibility(View.GONE);
                tv_title_value.setTextColor(Color.parseColor("#2C2E3D"));
                card_view_select.setVisibility(View.GONE);
                card_view_deselect.setVisibility(View.VISIBLE);
            }
            linear_select.setId(i);
            ivDeleteFacility.setTag(facility);
            ivDeleteFacility.setVisibility(View.INVISIBLE);
            linear_unselect.setId(i);
            try {
                Glide.with(this).load(Utils.FACILITY_IMAGE_BASE_URL + facility.facilityIMAGE).into(iv_selected_facilities_image);
            } catch (Exception e) {
            }
            iv_selected_facilities_image.setAlpha(1.0f);
            Glide.with(this).load(Utils.FACILITY_IMAGE_BASE_URL + facility.facilityIMAGE).into(iv_unselected_image_value);
            iv_unselected_image_value.setAlpha(0.4f);
            tv_title_value.setText(facility.facilityNAME);
            this.llFacilityItems.addView(convertView);
        }
    }

    /**
     * Loads a URL into the layout's VideoEnabledWebView, whose chrome client switches the window
     * in and out of fullscreen when video asks for it.
     */
    public void setNewData(String url) {
        this.webView = (VideoEnabledWebView) findViewById(R.id.webView);
        this.webChromeClient = new VideoEnabledWebChromeClient(null, null, null, this.webView) {
            public void onProgressChanged(WebView view, int progress) {
            }
        };
        this.webChromeClient.setOnToggledFullscreen(new VideoEnabledWebChromeClient.ToggledFullscreenCallback() {
            public void toggledFullscreen(boolean fullscreen) {
                if (fullscreen) {
                    WindowManager.LayoutParams attrs = ChatActivity.this.getWindow().getAttributes();
                    // Adds 1024 (FLAG_FULLSCREEN) and 128 (FLAG_KEEP_SCREEN_ON) to the window
                    // flags, and sets system UI visibility to 1 (low profile) to dim the bars.
                    attrs.flags |= 1024;
                    attrs.flags |= 128;
                    ChatActivity.this.getWindow().setAttributes(attrs);
                    if (Build.VERSION.SDK_INT >= 14) {
                        ChatActivity.this.getWindow().getDecorView().setSystemUiVisibility(1);
                    }
                    return;
                }
                WindowManager.LayoutParams attrs = ChatActivity.this.getWindow().getAttributes();
                // -1025 is the bitwise complement of 1024, and -129 of 128, so these masks clear
                // exactly the two flags that entering fullscreen set.
                attrs.flags &= -1025;
                attrs.flags &= -129;
                ChatActivity.this.getWindow().setAttributes(attrs);
                if (Build.VERSION.SDK_INT >= 14) {
                    ChatActivity.this.getWindow().getDecorView().setSystemUiVisibility(0);
                }
            }
        });
        this.webView.setWebChromeClient(this.webChromeClient);
        this.webView.loadUrl(url);
    }

    /**
     * Loads the event's live video page. The event creator gets the broadcasting page and everyone
     * else the viewing page, and both carry the event id as a query parameter.
     */
    public void setVideoData() {
        String URl = "https://stream.eventhost.example/visualize.html?eventID=" + this.event_id;
        if (this.created_user_id.equalsIgnoreCase(this.userId)) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("https://stream.eventhost.example:3000/emit.html?eventID=");
            stringBuilder.append(this.event_id);
            URl = stringBuilder.toString();
        }
        // The host of the chosen page is kept so that permission requests can be compared with it
        // later.
        final String streamHost = Uri.parse(URl).getHost();
        this.webview_video.loadUrl(URl);
        this.webview_video.setWebViewClient(new WebViewClient());
        this.webview_video.getSettings().setJavaScriptEnabled(true);
        this.webview_video.getSettings().setDomStorageEnabled(true);
        this.webview_video.getSettings().setAllowFileAccess(true);
        this.webview_video.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        this.webview_video.getSettings().setPluginState(WebSettings.PluginState.ON);
        this.webview_video.getSettings().setAllowUniversalAccessFromFileURLs(false);
        this.webview_video.setScrollbarFadingEnabled(false);
        // 33554432 is 0x02000000, the outside-overlay scrollbar style.
        this.webview_video.setScrollBarStyle(33554432);
        this.webview_video.getSettings().setMediaPlaybackRequiresUserGesture(false);
        this.webview_video.getSettings().setSupportZoom(true);
        this.webview_video.getSettings().setBuiltInZoomControls(true);
        this.webview_video.getSettings().setDisplayZoomControls(false);
        this.webview_video.getSettings().setDatabaseEnabled(true);
        // Camera and microphone requests from the page are granted only for an https origin whose
        // host equals the page's own host, and denied otherwise. Below API 21 the request is left
        // unanswered.
        this.webview_video.setWebChromeClient(new WebChromeClient() {
            public void onPermissionRequest(PermissionRequest request) {
                if (Build.VERSION.SDK_INT >= 21) {
                    Uri origin = request.getOrigin();
                    if (origin != null && "https".equalsIgnoreCase(origin.getScheme()) && streamHost != null && streamHost.equalsIgnoreCase(origin.getHost())) {
                        request.grant(request.getResources());
                    } else {
                        request.deny();
                    }
                }
            }
        });
        // Once the stream page is loading, the start control is hidden; requestPermission from the
        // linear_start case is what that control triggers.
        this.linear_start.setVisibility(View.INVISIBLE);
    }

    /**
     * Requests the event detail and hands the presenter the people lists, cards and labels that it
     * fills directly. Offline, only a toast is shown.
     */
    void getEventDetails() {
        if (Utils.isNetworkConnected(this.activity)) {
            this.presenter.getEventDetail(this.event_id, this.rv_invited_peoples, this.card_invitedd_people, this.rv_peoples_requests, this.card_people_request, this.tv_more_users, this.tvRegisterdPeople, this.tvInvitationRequest);
        } else {
            Toast.makeText(this, getString(R.string.check_internet), 1).show();
        }
    }

    /**
     * Reloads the event detail on every resume, unless a camera or gallery launch cleared
     * isScreenRefresh; that skipped resume re-arms the flag.
     */
    protected void onResume() {
        super.onResume();
        if (this.isScreenRefresh) {
            getEventDetails();
        } else {
            this.isScreenRefresh = true;
        }
    }

    /**
     * Sends text or a Base64 image over the socket and clears the input box. Any failure,
     * including a missing event detail, is caught and only logged.
     */
    void sendMessage(String message, String messageType) {
        try {
            hideKeyboard();
            StringBuilder stringBuilder;
            // The group payload carries the event's chatGroupId as a string, the event id and user
            // id as integers, the stored profile image name, and the message with its type.
            if (this.isGroupChat) {
                JSONObject eachUserData = new JSONObject();
                stringBuilder = new StringBuilder();
                stringBuilder.append("");
                stringBuilder.append(this.allDataObject.getData().chatGroupId);
                eachUserData.put("groupID", stringBuilder.toString());
                eachUserData.put("eventID", Integer.parseInt(this.event_id));
                Log.e("sendGroupMsg image", CSPreferences.readString(this, "profileimage"));
                eachUserData.put("userIMAGE", CSPreferences.readString(this, "profileimage"));
                eachUserData.put("userID", Integer.parseInt(CSPreferences.readString(this.activity, "userID")));
                eachUserData.put("message", message);
                eachUserData.put("messageTYPE", messageType);
                // The send time is formatted as "yyyy-MM-dd HH:mm:ss" in GMT, the same pattern
                // gmtToLocalTime parses back.
                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
                Date currentLocalTime = calendar.getTime();
                DateFormat date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                date.setTimeZone(TimeZone.getTimeZone("GMT"));
                String localTime = date.format(currentLocalTime);
                System.out.println(localTime);
                eachUserData.put("senDATEtime", localTime);
                stringBuilder = new StringBuilder();
                stringBuilder.append(this.socket.id());
                stringBuilder.append("datachat");
                stringBuilder.append(eachUserData.toString());
                Log.e("sendGroupMsg", stringBuilder.toString());
                // Nothing is added to the list locally. The message appears when the server's
                // getGroupMsg triggers a history reload.
                this.socket.emit("sendGroupMsg", eachUserData);
                this.et_enter_message.setText("");
                return;
            }
            // The one-to-one payload reads the text from the input box instead of the message
            // argument, sends an empty to_id, and marks all three reaction fields as Utils.ZERO.
            JSONObject obj = new JSONObject();
            obj.put("to_id", "");
            obj.put("from_id", this.userId);
            obj.put("msg", this.et_enter_message.getText().toString().trim());
            obj.put("msg1", "");
            obj.put("recordingtime", "");
            obj.put("type", "simple");
            obj.put("msgReaction", Utils.ZERO);
            obj.put("msgReactionfromIdStatus", Utils.ZERO);
            obj.put("msgReactiontoIdStatus", Utils.ZERO);
            obj.put("socketId", this.socket.id());
            this.socket.emit("sendMsg", obj);
            this.et_enter_message.setText("");
        } catch (Exception e) {
            Log.e("sendMessage", "failed");
        }
    }

    private void saveGroupHistoryMessage(List<GroupChatPojo> grouplist) {
        saveGroupChatHistory(grouplist);
    }

    private void saveGroupChatHistory(List<GroupChatPojo> grouplist) {
    }

    /**
     * Subscribes the listeners to the socket inherited from BaseActivity and then connects.
     * Listeners are added before connect() so the connect event is not missed.
     */
    public void onConnectSocket() {
        this.socket.on("connect", this.onConnect);
        this.socket.on("disconnect", this.onDisconnect);
        this.socket.on("connect_error", this.onConnectError);
        this.socket.on("connect_timeout", this.onConnectError);
        // Only one message event is subscribed. disconnectSockets reads isGroupChat again to
        // remove the same one, so the flag must not change between the two calls.
        if (this.isGroupChat) {
            this.socket.on("getGroupMsg", this.onGroupMessageRecieve);
        } else {
            this.socket.on("getMsg", this.messageReceiver);
        }
        this.socket.connect();
    }

    /**
     * Disconnects first and then removes the same listener instances that onConnectSocket added; a
     * different instance would not be removed.
     */
    public void disconnectSockets() {
        this.socket.disconnect();
        this.socket.off("connect", this.onConnect);
        this.socket.off("disconnect", this.onDisconnect);
        this.socket.off("connect_error", this.onConnectError);
        this.socket.off("connect_timeout", this.onConnectError);
        if (this.isGroupChat) {
            this.socket.off("getGroupMsg", this.onGroupMessageRecieve);
        } else {
            this.socket.off("getMsg", this.messageReceiver);
        }
    }

    /**
     * On API 23 and later, asks for storage and camera permissions together under request code
     * 111. Earlier versions grant them at install time.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 111);
        }
    }

    /**
     * True only when camera, read-storage and write-storage permissions are all granted (value 0,
     * PERMISSION_GRANTED). The camera and gallery entries check this before launching.
     */
    public boolean checkPermissionEnable() {
        if (ActivityCompat.checkSelfPermission(this, "android.permission.CAMERA") == 0 && ActivityCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == 0 && ActivityCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            return true;
        }
        return false;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 111 && grantResults.length > 2 && grantResults[0] == 0 && grantResults[1] == 0) {
            int cameraResult = grantResults[2];
        }
    }

    /**
     * Asks for confirmation and then deletes one group message by its message id through the
     * presenter.
     */
    public void cancelAlert(final GroupChatPojo objInfo) {
        SweetAlertDialog pDialog = new SweetAlertDialog(this.activity, 0);
        pDialog.setTitleText("Are you sure");
        pDialog.setContentText("you want to delete chat message ? ");
        pDialog.setConfirmButton("  OK  ", new SweetAlertDialog.OnSweetClickListener() {
            public void onClick(SweetAlertDialog sDialog) {
                sDialog.dismiss();
                DeleteChatRequestInfo object = new DeleteChatRequestInfo();
                object.chatId = objInfo.getGroupMESSAGEid();
                ChatActivity.this.presenter.deleteChatMessage(object);
            }
        });
        pDialog.setCancelButton("Cancel", new SweetAlertDialog.OnSweetClickListener() {
            public void onClick(SweetAlertDialog sDialog) {
                sDialog.dismiss();
            }
        });
        pDialog.show();
        // The buttons are restyled after show(), because the dialog builds its layout only when
        // shown, so the lookups would find nothing earlier.
        pDialog.findViewById(R.id.confirm_button).setBackground(this.activity.getResources().getDrawable(R.drawable.logout_rounded));
        pDialog.findViewById(R.id.cancel_button).setBackground(this.activity.getResources().getDrawable(R.drawable.logout_rounded));
    }

    /**
     * Offers camera or gallery. Each launch needs checkPermissionEnable to pass; otherwise
     * permissions are requested again, and the user has to pick the option once more.
     */
    private void selectImage() {
        final CharSequence[] items = new CharSequence[]{"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals("Take Photo")) {
                    if (ChatActivity.this.checkPermissionEnable()) {
                        // Cleared before launching, so that returning from the camera does not
                        // reload the event detail in onResume.
                        ChatActivity.this.isScreenRefresh = false;
                        Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                        // "output" is MediaStore.EXTRA_OUTPUT. The camera writes temp.jpg at the
                        // external storage root, shared through the app's FileProvider, and
                        // onActivityResult looks that file up by name. Request code 1 marks the
                        // camera and 2 the gallery.
                        cameraIntent.putExtra("output", FileProvider.getUriForFile(ChatActivity.this, getPackageName() + ".fileprovider", new File(Environment.getExternalStorageDirectory(), "temp.jpg")));
                        ChatActivity.this.startActivityForResult(cameraIntent, 1);
                        return;
                    }
                    ChatActivity.this.requestPermission();
                } else if (items[item].equals("Choose from Gallery")) {
                    if (ChatActivity.this.checkPermissionEnable()) {
                        ChatActivity.this.isScreenRefresh = false;
                        // Request code 2 identifies the gallery result in onActivityResult, and
                        // the pick is limited to external images.
                        ChatActivity.this.startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2);
                        return;
                    }
                    ChatActivity.this.requestPermission();
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Handles camera (request 1) and gallery (request 2) results with resultCode -1 (RESULT_OK).
     * Both paths compress the image and then upload it as the event image or send it as a chat
     * message.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        File temp;
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 1 || resultCode != -1) {
            Uri selectedImageUri;
            if (requestCode == 2 && resultCode == -1) {
                this.picturePath = "";
                // The gallery gives a content Uri. getPath turns it into a file path through the
                // media store before compressImage reads it.
                selectedImageUri = data.getData();
                Log.e("selected image", "" + selectedImageUri);
                compressImage(getPath(selectedImageUri));
                this.picturePath = this.filename;
                // compressImage leaves filename empty when it fails, and it has already shown a
                // toast, so nothing is sent.
                if (this.picturePath.isEmpty()) {
                    return;
                }
                if (this.isUploadingEventImage) {
                    this.eventImagepath = this.picturePath;
                    updatEventImage();
                    return;
                }
                temp = new File(this.picturePath);
                try (FileInputStream imageInFile = new FileInputStream(temp)) {
                    // The whole compressed file is read into a buffer of its length and
                    // Base64-encoded with flag 0 (DEFAULT, which breaks lines every 76 characters)
                    // as the message text. Read errors end the handler silently.
                    byte[] imageData = new byte[((int) temp.length())];
                    imageInFile.read(imageData);
                    sendMessage(Base64.encodeToString(imageData, 0), "image");
                    return;
                } catch (Exception e) {
                    return;
                }
            }
            return;
        }
        this.picturePath = "";
        try {
            // Locate the photo the camera app wrote to external storage
            File file = new File(Environment.getExternalStorageDirectory().toString());
            // listFiles returns null when the directory cannot be listed, and the for loop then
            // throws; the outer catch only logs it. If no temp.jpg is found, file stays the root
            // directory.
            for (File candidate : file.listFiles()) {
                if (candidate.getName().equals("temp.jpg")) {
                    file = candidate;
                    break;
                }
            }
            // The camera path follows the same compress, then upload or send, steps as the gallery
            // path.
            compressImage(file.getAbsolutePath());
            this.picturePath = this.filename;
            if (this.picturePath.isEmpty()) {
                return;
            }
            if (this.isUploadingEventImage) {
                this.eventImagepath = this.picturePath;
                updatEventImage();
                return;
            }
            temp = new File(this.picturePath);
            try (FileInputStream imageInFile2 = new FileInputStream(temp)) {
                byte[] imageData2 = new byte[((int) temp.length())];
                imageInFile2.read(imageData2);
                sendMessage(Base64.encodeToString(imageData2, 0), "image");
            } catch (Exception e2) {
            }
        } catch (Exception e3) {
            Log.e("camera image", e3.toString());
        }
    }

    /**
     * Sends the path of the compressed image together with the event id to the presenter. The new
     * image appears after refreshImageUpload reloads the detail.
     */
    public void updatEventImage() {
        UpdateEventImageRequestInfo obj = new UpdateEventImageRequestInfo();
        obj.eventImagePath = this.eventImagepath;
        obj.eventId = this.event_id;
        this.presenter.updateEventImage(obj);
    }

    /**
     * Looks up the file path in the "_data" column of the first row. It returns null when the
     * resolver gives no cursor, and also stores the result in the Path field.
     */
    private String getPath(Uri uri) {
        Cursor cursor = getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
        if (cursor == null) {
            return null;
        }
        int column_index = cursor.getColumnIndexOrThrow("_data");
        cursor.moveToFirst();
        this.Path = cursor.getString(column_index);
        cursor.close();
        return this.Path;
    }

    /**
     * Scales an image to fit within 1220 x 1600, turns it upright from its EXIF orientation, and
     * writes it as a new JPEG. It returns that file's path, or "" on failure, and stores the same
     * value in filename.
     */
    private String compressImage(String imageUri) {
        String filePath = getRealPathFromURI(imageUri);
        int actualHeight = 0;
        int actualWidth = 0;
        try {
            float maxHeight = 1600.0f;
            float maxWidth = 1220.0f;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, no pixels are decoded; only outWidth and outHeight are
            // filled, to plan the size.
            this.bitmap = BitmapFactory.decodeFile(filePath, options);
            actualHeight = options.outHeight;
            actualWidth = options.outWidth;
            // width / height, e.g. 1.5 for a 3000-wide, 2000-high image.
            float imgRatio = (float) actualWidth / actualHeight;
            // Fit the image within maxWidth x maxHeight, keeping its aspect ratio
            if (actualHeight > maxHeight || actualWidth > maxWidth) {
                // A wide image is limited by width and a tall one by height. For example, 3000 x
                // 2000 has a ratio of 1.5, above 1220/1600 = 0.7625, so the height becomes
                // 1220/3000 × 2000 = 813 and the width becomes 1220.
                if (imgRatio < maxWidth / maxHeight) {
                    actualWidth = (int) ((maxHeight / actualHeight) * actualWidth);
                    actualHeight = (int) maxHeight;
                } else if (imgRatio > maxWidth / maxHeight) {
                    actualHeight = (int) ((maxWidth / actualWidth) * actualHeight);
                    actualWidth = (int) maxWidth;
                } else {
                    actualHeight = (int) maxHeight;
                    actualWidth = (int) maxWidth;
                }
            }
            // The sample size is an integer divisor applied while decoding. For the 3000 x 2000
            // example it is 2, which decodes at 1500 x 1000.
            options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight);
            options.inJustDecodeBounds = false;
            options.inPurgeable = true;
            options.inInputShareable = true;
            options.inTempStorage = new byte[16384];
            // The second decode reads real pixels at the sampled size and updates outWidth and
            // outHeight to that size, which the ratios below rely on.
            this.bitmap = BitmapFactory.decodeFile(filePath, options);
            Bitmap scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888);
            // For the example, ratioX = 1220/1500 ≈ 0.813 and ratioY = 813/1000 = 0.813.
            float ratioX = ((float) actualWidth) / options.outWidth;
            float ratioY = ((float) actualHeight) / options.outHeight;
            float middleX = actualWidth / 2.0f;
            float middleY = actualHeight / 2.0f;
            Matrix scaleMatrix = new Matrix();
            scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);
            Canvas canvas = new Canvas(scaledBitmap);
            canvas.setMatrix(scaleMatrix);
            // The sampled bitmap is centered on the target's middle, at (610 − 750, 406.5 − 500)
            // for the example. Scaling about that middle then maps it onto exactly 0..1220 by
            // 0..813. Paint flag 2 turns on bitmap filtering.
            canvas.drawBitmap(this.bitmap, middleX - (this.bitmap.getWidth() / 2), middleY - (this.bitmap.getHeight() / 2), new Paint(2));
            ExifInterface exif = new ExifInterface(filePath);
            // EXIF orientation 6 needs a 90 degree turn, 3 needs 180 and 8 needs 270. Any other
            // value, including a missing tag (0), leaves the matrix as identity.
            int orientation = exif.getAttributeInt("Orientation", 0);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Exif: ");
            stringBuilder.append(orientation);
            Log.d("EXIF", stringBuilder.toString());
            Matrix matrix = new Matrix();
            if (orientation == 6) {
                matrix.postRotate(90.0f);
                stringBuilder = new StringBuilder();
                stringBuilder.append("Exif: ");
                stringBuilder.append(orientation);
                Log.d("EXIF", stringBuilder.toString());
            } else if (orientation == 3) {
                matrix.postRotate(180.0f);
                stringBuilder = new StringBuilder();
                stringBuilder.append("Exif: ");
                stringBuilder.append(orientation);
                Log.d("EXIF", stringBuilder.toString());
            } else if (orientation == 8) {
                matrix.postRotate(270.0f);
                stringBuilder = new StringBuilder();
                stringBuilder.append("Exif: ");
                stringBuilder.append(orientation);
                Log.d("EXIF", stringBuilder.toString());
            }
            // Applies the rotation by building a new bitmap. For orientation 6, the 1220 x 813
            // example becomes 813 x 1220.
            scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
            // Output is a JPEG at quality 80 in a new file named by the current time. On any
            // exception a toast is shown, and the filename field is cleared so no earlier image
            // is reused.
            this.filename = getFilename();
            try (FileOutputStream out = new FileOutputStream(this.filename)) {
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
        } catch (Exception e) {
            this.filename = "";
            Utility.showToast(this, "Invalid image , please try some other image.");
            e.printStackTrace();
        }
        return this.filename;
    }

    /**
     * Chooses a decode divisor from the full size to the target size, then raises it until the
     * decoded pixel count is at most twice the target's pixel count.
     */
    private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int heightRatio = Math.round(((float) height) / reqHeight);
            int widthRatio = Math.round(((float) width) / reqWidth);
            // Takes the smaller of the two rounded ratios, so neither side drops below its target.
            // For example, 3000 x 2000 against 1220 x 813 gives round(2.46) = 2 for height and
            // round(2.46) = 2 for width, so 2.
            if (heightRatio >= widthRatio) {
                inSampleSize = widthRatio;
            } else {
                inSampleSize = heightRatio;
            }
        }
        // In the example there are 6,000,000 pixels and the cap is 1220 × 813 × 2 = 1,983,720;
        // 6,000,000 / 4 = 1,500,000 is within it, so the loop does not increase the divisor.
        float totalPixels = width * height;
        float totalReqPixelsCap = (reqWidth * reqHeight) * 2;
        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;
        }
        return inSampleSize;
    }

    /**
     * Looks up the "_data" column of the first row when the string resolves to a content cursor.
     * When the query yields no cursor, the path part of the parsed string is returned, so a plain
     * file path passes through unchanged.
     */
    private String getRealPathFromURI(String contentURI) {
        Uri contentUri = Uri.parse(contentURI);
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        if (cursor == null) {
            return contentUri.getPath();
        }
        cursor.moveToFirst();
        return cursor.getString(cursor.getColumnIndex("_data"));
    }

    /**
     * Builds an output path under MyFolder/Images on external storage, creating the folders if
     * needed, named by the current time in milliseconds. A clock value of 123456789 gives
     * ".../MyFolder/Images/123456789.jpg".
     */
    private String getFilename() {
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory().getPath(), "MyFolder/Images");
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(mediaStorageDir.getAbsolutePath());
        stringBuilder.append("/");
        stringBuilder.append(System.currentTimeMillis());
        stringBuilder.append(".jpg");
        return stringBuilder.toString();
    }

    /**
     * After a delete, a toast confirms it and the whole group history is reloaded, so the removed
     * message disappears through setLocalGroupChat.
     */
    public void refreshChatDetails() {
        Utility.showToast(this.activity, "message deleted");
        this.presenter.getGroupMesssages(this.chat_group_id);
    }

    /**
     * Reloads the event detail, so setAllData can load the newly uploaded event image.
     */
    public void refreshImageUpload() {
        getEventDetails();
    }

    public void showDeleteMessageOption(GroupChatPojo grouplist) {
    }
}
