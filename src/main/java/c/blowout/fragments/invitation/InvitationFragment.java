/*
 * Shows the user's pending invitations in two tabs: event invitations in a RecyclerView and group
 * invitations as inflated rows, with one empty-state panel shared by both. onCreateView inflates
 * and binds the layout, then schedules initUI, which creates the InvitationPresenter and requests
 * page 1. updateInvitationData, the InvitationView callback, stores the response in
 * getAllInvitationExample and redraws whichever tab indexSelectedTab names. Tab taps in submit
 * switch indexSelectedTab and redraw from that same stored response without a new request. Accept
 * and reject taps in either tab build request values and hand them to the presenter.
 */
package c.blowout.fragments.invitation;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import c.blowout.R;
import c.blowout.activity.home.HomeActivity;
import c.blowout.adapters.RVInvitationAdapter;
import c.blowout.fragments.invitation.invitationPresenter.InvitationPresenter;
import c.blowout.fragments.invitation.invitationView.InvitationView;
import c.blowout.handler.AcceptClickListner;
import c.blowout.models.GetAllInvitations.GetAllInvitationDatum;
import c.blowout.models.GetAllInvitations.GetAllInvitationExample;
import c.blowout.models.group.GroupMemeberAcceptRejectRequestPararm;
import c.blowout.models.group.GroupNotificationInfo;
import c.blowout.utils.AppConstant;
import c.blowout.utils.CSPreferences;
import c.blowout.utils.GlobalData;
import c.blowout.utils.Utility;
import c.blowout.utils.Utils;
import c.blowout.utils.textviewWidget.Regular;

import com.squareup.picasso.Picasso;

import java.util.List;

public class InvitationFragment extends Fragment implements InvitationView {
    /**
     * Holds the inflated root so the delayed runnable can pass it to initUI.
     */
    private View view;
    /**
     * Assigned only when initRunnable runs, so it is null before then.
     */
    private FragmentActivity activity;
    private RVInvitationAdapter rvInvitationAdapter;

    @InjectView(R.id.linear_eventss)
    LinearLayout linear_eventss;
    @InjectView(R.id.linear_people)
    LinearLayout linear_people;
    @InjectView(R.id.tv_eventss)
    TextView tv_eventss;
    @InjectView(R.id.view_events)
    View view_events;
    @InjectView(R.id.tv_people)
    TextView tv_people;
    @InjectView(R.id.view_people)
    View view_people;
    @InjectView(R.id.rv_invitations)
    RecyclerView rv_invitations;

    @InjectView(R.id.edtSearchText)
    EditText edtSearchText;
    @InjectView(R.id.iv_clear_text)
    ImageView iv_clear_text;

    @InjectView(R.id.no_case_found)
    RelativeLayout no_case_found;
    /**
     * The latest response. Both render methods read it, so switching tabs redraws without
     * refetching.
     */
    GetAllInvitationExample getAllInvitationExample;
    /**
     * A value of 1 selects the events tab and any other value the group tab. It starts at 1.
     */
    int indexSelectedTab = 1;
    @InjectView(R.id.llEventInvitations)
    LinearLayout llEventInvitations;
    @InjectView(R.id.llGroupInvitations)
    LinearLayout llGroupInvitations;
    @InjectView(R.id.llGroupInvitationsData)
    LinearLayout llGroupInvitationsData;
    @InjectView(R.id.pullToRefresh_invitations)
    SwipeRefreshLayout pullToRefresh_invitations;
    private InvitationPresenter presenter;
    /**
     * Page passed to the presenter. Every call site in this class sets it to 1, so only the first
     * page is ever requested from here.
     */
    private int pageCount;
    /**
     * Bound to the Looper of the thread that constructs the fragment, which is where initRunnable
     * will later run.
     */
    private final Handler initHandler = new Handler();
    /**
     * Kept as a field so onDestroyView can remove the same instance that was posted.
     */
    private Runnable initRunnable;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup
            container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to container
        // itself.
        view = inflater.inflate(R.layout.new_invitation_fragment, container, false);

        // Fills the @InjectView fields through InvitationFragment$$ViewInjector and attaches the
        // submit listeners. This must happen before initUI reads any of those fields.
        ButterKnife.inject(this, view);

        // initUI runs 500 ms after the view is returned, on the thread that created the view.
        // Until then, activity and presenter are null. Anything that uses them, including the
        // retry tap and updateInvitationData, assumes this has already run. If the view is
        // destroyed within that window, the pending call is cancelled in onDestroyView.
        initRunnable = new Runnable() {
            @Override
            public void run() {
                activity = getActivity();
                initUI(view);
            }
        };
        initHandler.postDelayed(initRunnable, 500);
        return view;
    }

    private void initUI(View view) {
        // Overwrites the preference stored under inviteDataKey each time the screen initialises.
        Utility.saveStringPreference(activity, AppConstant.inviteDataKey, "");

        // The title and message are children of no_case_found and are not bound by injection, so
        // they are looked up inside the panel.
        TextView tv_title = no_case_found.findViewById(R.id.tvNoDataAvailable);
        TextView tv_message = no_case_found.findViewById(R.id.tvNoDataAvailableMessage);
        tv_title.setText("No invitation available");
        tv_message.setText("There is no invitation available. Try again \n after sometime.");
        no_case_found.setBackgroundColor(Color.TRANSPARENT);

        // Besides this fragment as its InvitationView, the presenter receives the RecyclerView,
        // the empty panel and the event container.
        presenter = new InvitationPresenter(activity,this,rv_invitations,no_case_found,llEventInvitations);
        // Highlights the tab indexSelectedTab names (1 unless a tab was tapped before this ran), so
        // the highlighted tab and the rendered list agree.
        setTabData(indexSelectedTab == 1 ? "1" : "2");

        // The request goes out only when online. Offline, a toast shows and
        // getAllInvitationExample stays null, so later tab taps land on the empty state.
        if (Utils.isNetworkConnected(activity)) {
            presenter.getAllInvitation(pageCount = 1);
        } else {
            Toast.makeText(activity, getString(R.string.check_internet), Toast.LENGTH_LONG).show();
        }

        edtSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the EditText itself rather than charSequence. Trimming keeps the clear
                // icon hidden for whitespace-only text: for "   ", the trimmed length is 0, so the
                // icon is INVISIBLE, which keeps its space in the layout.
                if (edtSearchText.getText().toString().trim().length() > 0) {
                    iv_clear_text.setVisibility(View.VISIBLE);
                } else {
                    iv_clear_text.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        pullToRefresh_invitations.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Hides the swipe spinner immediately, before the request is made.
                        pullToRefresh_invitations.setRefreshing(false);
                        if (Utils.isNetworkConnected(activity)) {
                            // Resets to page 1, as the initial load and the retry tap also do.
                            pageCount = 1;
                            presenter.getAllInvitation(pageCount);

                        } else {
                            Toast.makeText(activity, getString(R.string.check_internet), Toast.LENGTH_LONG).show();
                        }
                    }
                }
        );
    }

    /**
     * Renders the group tab. It hides the event container, empties llGroupInvitationsData and
     * builds one row per groupData entry with accept and reject handlers. If the response or
     * groupData is null or empty, it instead shows no_case_found with the group texts and hides
     * the group container.
     */
    void updateGroupData() {
        // The panel starts hidden and becomes visible only on the empty branches below.
        no_case_found.setVisibility(View.GONE);
        TextView tv_title = no_case_found.findViewById(R.id.tvNoDataAvailable);
        TextView tv_message = no_case_found.findViewById(R.id.tvNoDataAvailableMessage);
        tv_title.setText("There is no group invitation for you.");
        ImageView loadImage = no_case_found.findViewById(R.id.ivNoData);
        loadImage.setImageResource(R.drawable.group_invitation);
        // Only the title is shown for the group empty state. The message keeps whatever text it
        // had before and is just hidden.
        tv_message.setVisibility(View.INVISIBLE);
        llGroupInvitations.setVisibility(View.VISIBLE);
        // Cleared first so that redrawing after a tab switch or refresh does not append duplicate
        // rows.
        llGroupInvitationsData.removeAllViews();
        llEventInvitations.setVisibility(View.GONE);
        if (getAllInvitationExample != null && getAllInvitationExample.groupData != null) {
            if (getAllInvitationExample.groupData.size() > 0) {
                for (int i = 0; i < getAllInvitationExample.groupData.size(); i++) {
                    // Inflated with no parent, so the row root's layout attributes are dropped and
                    // llGroupInvitationsData applies its default layout params on addView.
                    View row = LayoutInflater.from(activity).inflate(R.layout.invitation_group_layout, null);
                    TextView tvGroupName = row.findViewById(R.id.tvGroupName);
                    TextView tvUniversityName = row.findViewById(R.id.tvUniversityName);
                    ImageView iv_user_images = row.findViewById(R.id.iv_user_images);
                    ImageView ivLock = row.findViewById(R.id.ivLock);
                    Regular tvAccept = row.findViewById(R.id.bt_login_submit);
                    Regular tvReject = row.findViewById(R.id.tv_ignore_button);
                    // Both buttons carry the GroupNotificationInfo as their tag, so the listeners
                    // read the entry from the clicked view instead of capturing the loop index.
                    tvAccept.setTag(getAllInvitationExample.groupData.get(i));
                    tvReject.setTag(getAllInvitationExample.groupData.get(i));
                    tvAccept.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            GroupNotificationInfo groupNotificationInfo = (GroupNotificationInfo) view.getTag();
                            GroupMemeberAcceptRejectRequestPararm param = new GroupMemeberAcceptRejectRequestPararm();
                            param.userid = GlobalData.userId;
                            param.groupId = groupNotificationInfo.usergroupID;
                            param.groupName = groupNotificationInfo.groupNAME;
                            param.groupImage = groupNotificationInfo.groupIMAGE;
                            param.userName = CSPreferences.readString(activity, "userFULLname");
                            // This value is the only difference from the reject handler below: 1
                            // here, 2 there.
                            param.action = 1;
                            presenter.acceptRejectGroupMemberRequest(param);
                        }
                    });
                    tvReject.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            GroupNotificationInfo groupNotificationInfo = (GroupNotificationInfo) view.getTag();
                            GroupMemeberAcceptRejectRequestPararm param = new GroupMemeberAcceptRejectRequestPararm();
                            param.userid = GlobalData.userId;
                            param.groupId = groupNotificationInfo.usergroupID;
                            param.groupName = groupNotificationInfo.groupNAME;
                            param.groupImage = groupNotificationInfo.groupIMAGE;
                            param.userName = CSPreferences.readString(activity, "userFULLname");
                            param.action = 2;
                            presenter.acceptRejectGroupMemberRequest(param);
                        }
                    });

                    tvGroupName.setText(getAllInvitationExample.groupData.get(i).groupNAME);
                    // A missing or empty university name leaves the row's text as the layout
                    // defines it.
                    if (getAllInvitationExample.groupData.get(i).universityNAME != null &&
                            !getAllInvitationExample.groupData.get(i).universityNAME.isEmpty()) {
                        tvUniversityName.setText(Utility.getUniversityName(getAllInvitationExample.groupData.get(i).universityNAME));
                    }
                    // An empty image name uses the bundled group icon. Otherwise Picasso loads
                    // GROUP_IMAGE_BASE_URL plus the name and shows the placeholder until the image
                    // arrives.
                    if (getAllInvitationExample.groupData.get(i).groupIMAGE.equalsIgnoreCase("")) {
                        iv_user_images.setImageResource(R.drawable.group_icon100);
                    } else {
                        Picasso.get()
                                .load(Utils.GROUP_IMAGE_BASE_URL + getAllInvitationExample.groupData.get(i).groupIMAGE)
                                .placeholder(R.drawable.girl_default_image)
                                .into(iv_user_images);
                    }
                    // The lock is hidden only when groupTYPE matches Utility.publicEvent, ignoring
                    // case. Every other type shows it.
                    if (getAllInvitationExample.groupData.get(i).groupTYPE.equalsIgnoreCase(Utility.publicEvent)) {
                        ivLock.setVisibility(View.INVISIBLE);
                    } else {
                        ivLock.setVisibility(View.VISIBLE);
                    }

                    // only pending invitations are listed
                    if(getAllInvitationExample.groupData.get(i).action.equals("0")) {
                        // Rows are inflated for every entry but attached only here. For example,
                        // with three entries whose actions are "0", "1" and "0", two rows appear.
                        llGroupInvitationsData.addView(row);
                    }

                }
            } else {
                no_case_found.setVisibility(View.VISIBLE);
                llGroupInvitations.setVisibility(View.GONE);
            }
        } else {
            no_case_found.setVisibility(View.VISIBLE);
            llGroupInvitations.setVisibility(View.GONE);
        }
    }

    /**
     * Renders the event tab. It sets the event empty-state texts, shows llEventInvitations and
     * hides the group container, then attaches a new RVInvitationAdapter over getData() when that
     * list has at least one item. A null response, a null list or an empty list shows
     * no_case_found and hides the event container instead.
     */
    void updateEventData() {
        TextView tv_title = no_case_found.findViewById(R.id.tvNoDataAvailable);
        TextView tv_message = no_case_found.findViewById(R.id.tvNoDataAvailableMessage);
        tv_title.setText("There is no event invitation for you.");
        tv_message.setText("Click on Explore to find more events or Create one.?");
        ImageView loadImage = no_case_found.findViewById(R.id.ivNoData);
        loadImage.setImageResource(R.drawable.empty_event);
        // The message text is set above but then hidden, so only the title shows in the event
        // empty state.
        tv_message.setVisibility(View.INVISIBLE);
        // The panel is hidden first and shown again only by the empty branches below.
        no_case_found.setVisibility(View.GONE);
        llEventInvitations.setVisibility(View.VISIBLE);
        llGroupInvitations.setVisibility(View.GONE);
        if (getAllInvitationExample != null) {
            if (getAllInvitationExample.getData() != null) {
                if (getAllInvitationExample.getData().size() > 0) {
                    // Both branches build a new adapter and a new layout manager, so every render
                    // with data replaces what the RecyclerView held before.
                    if (rvInvitationAdapter == null) {
                        rvInvitationAdapter = new RVInvitationAdapter(activity,
                                getAllInvitationExample.getData(), new AcceptClickListner() {
                            @Override
                            public void onAcceptClickListener(String eventName, String eventId,
                                                              String action, List<GetAllInvitationDatum> getAllInvitationDatumList, int position) {
                                Utility.showLogs("onAcceptClickListener", "onAcceptClickListener "+eventName+eventId+","+action+","+position);
                                // An accept or reject on an event row goes to
                                // presenter.acceptMethod along with the row's list and position,
                                // after the values are logged.
                                presenter.acceptMethod(eventName, eventId, action, getAllInvitationDatumList, position);

                            }

                            @Override
                            public void onScrollListener() {

                            }
                        });
                        rv_invitations.setLayoutManager(new LinearLayoutManager(activity));
                        rv_invitations.setAdapter(rvInvitationAdapter);
                        rvInvitationAdapter.notifyDataSetChanged();
                    } else {
                        rvInvitationAdapter = new RVInvitationAdapter(activity,
                                getAllInvitationExample.getData(), new AcceptClickListner() {
                            @Override
                            public void onAcceptClickListener(String eventName, String eventId,
                                                              String action, List<GetAllInvitationDatum> getAllInvitationDatumList, int position) {
                                Utility.showLogs("onAcceptClickListener", "onAcceptClickListener22 "+eventId+","+action+","+position);
                                presenter.acceptMethod(eventName, eventId, action, getAllInvitationDatumList, position);
                            }

                            @Override
                            public void onScrollListener() {

                            }
                        });
                        rv_invitations.setLayoutManager(new LinearLayoutManager(activity));
                        rv_invitations.setAdapter(rvInvitationAdapter);
                        rvInvitationAdapter.notifyDataSetChanged();
                    }
                } else {
                    no_case_found.setVisibility(View.VISIBLE);
                    llEventInvitations.setVisibility(View.GONE);
                }
            } else {
                no_case_found.setVisibility(View.VISIBLE);
                llEventInvitations.setVisibility(View.GONE);
            }
        } else {
            no_case_found.setVisibility(View.VISIBLE);
            llEventInvitations.setVisibility(View.GONE);

        }

    }


    /**
     * One handler serves all four bound views and dispatches on view id. Tab taps redraw from the
     * stored response without a request. Retry asks for page 1 again and relies on initUI having
     * already created the presenter.
     */
    @OnClick({R.id.bt_add_case_tap_retry, R.id.linear_eventss, R.id.linear_people, R.id.iv_clear_text})
    public void submit(View view) {
        switch (view.getId()) {
            case R.id.iv_clear_text:
                edtSearchText.setText("");
                break;
            case R.id.bt_add_case_tap_retry:
                if (Utils.isNetworkConnected(activity)) {
                    presenter.getAllInvitation(pageCount = 1);
                } else {
                    Toast.makeText(activity, getString(R.string.check_internet), Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.linear_eventss:
                // setTabData takes the tab as a string and does not read indexSelectedTab, so the
                // order of these two lines is free. The index is what later updateInvitationData
                // calls use to choose the tab.
                setTabData("1");
                indexSelectedTab = 1;
                updateEventData();
                break;
            case R.id.linear_people:
                indexSelectedTab = 2;
                setTabData("2");
                updateGroupData();
                break;

        }
    }

    @Override
    public void updateInvitationData(GetAllInvitationExample getAllInvitationExample) {
        this.getAllInvitationExample = getAllInvitationExample;

        if(indexSelectedTab==1){
            updateEventData();
        }else{
            updateGroupData();
        }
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
     * Sets both labels to black and hides both underlines, then highlights one. "1", compared
     * ignoring case, selects events, and any other string, such as "2", selects people.
     */
    public void setTabData(String selecteTab) {
        tv_eventss.setTextColor(Color.parseColor("#000000"));
        view_events.setVisibility(View.INVISIBLE);
        tv_people.setTextColor(Color.parseColor("#000000"));
        view_people.setVisibility(View.INVISIBLE);
        if (selecteTab.equalsIgnoreCase("1")) {
            tv_eventss.setTextColor(AppConstant.selectTabColor);
            view_events.setBackgroundColor(AppConstant.selectTabColor);
            view_events.setVisibility(View.VISIBLE);

        } else {
            tv_people.setTextColor(AppConstant.selectTabColor);
            view_people.setBackgroundColor(AppConstant.selectTabColor);
            view_people.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Sets the static toolbar views of HomeActivity on every resume, so returning to this
        // fragment restores the Invitations title and hides the other icons.
        HomeActivity.iv_filter_icon.setVisibility(View.INVISIBLE);
        HomeActivity.iv_edit_profile_icon.setVisibility(View.GONE);
        HomeActivity.iv_info_icon.setVisibility(View.GONE);
        HomeActivity.tv_home_title.setText("Invitations");

    }

    @Override
    public void onDestroyView() {
        // If initRunnable has already run or was never posted, there is nothing to remove and
        // nothing happens.
        initHandler.removeCallbacks(initRunnable);
        super.onDestroyView();
    }
}
