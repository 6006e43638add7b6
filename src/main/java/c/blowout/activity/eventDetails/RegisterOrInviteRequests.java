/*
 * Shows either the pending join requests or the registered people of one event, chosen by the
 * static flag set before launch. onCreate binds the views, sets the title and hands the static obj
 * to showData, which filters the rows and fills either the inline request rows or the recycler
 * list. Accepting or ignoring a request calls the server through answerRequest. On success, reload
 * fetches the users again, stores them back in obj and runs showData once more.
 */
package c.blowout.activity.eventDetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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
import c.blowout.adapters.RVInvitedPeopleAdapter;
import c.blowout.handler.AcceptInvitationHandler;
import c.blowout.handler.EventUsersHandler;
import c.blowout.models.acceptInvitation.AcceptInvitationExample;
import c.blowout.models.eventUsers.EventUsersDatum;
import c.blowout.models.eventUsers.EventUsersExample;
import c.blowout.utils.Utility;
import c.blowout.utils.Utils;
import c.blowout.utils.WebService;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Full list of an event's join requests (isPendingRequest) or of its registered people. ChatActivity
 * sets the static fields before starting it; the intent carries no extras.
 */
public class RegisterOrInviteRequests extends AppCompatActivity {
    /**
     * These are static, so they outlive the screen: a launch sees whatever values the caller last
     * wrote.
     */
    public static String eventId = "";
    public static String eventName = "";
    /**
     * reload replaces this after an answered request, so the static copy holds the refreshed list
     * until the caller overwrites it.
     */
    public static EventUsersExample obj;
    public static boolean isPendingRequest;
    public static String eventTYPE = "";

    @InjectView(R.id.tv_title_requests)
    TextView tv_title_requests;
    @InjectView(R.id.tvNoDataAvailable)
    TextView tvNoDataAvailable;
    @InjectView(R.id.rv_invited_peoples)
    RecyclerView rv_invited_peoples;
    @InjectView(R.id.llPendingRequest)
    LinearLayout llPendingRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_or_invite_requests);
        ButterKnife.inject(this);
        tv_title_requests.setText(isPendingRequest ? "Invite Requests" : "People Registered");
        rv_invited_peoples.setLayoutManager(new LinearLayoutManager(this));
        showData(obj);
    }

    @OnClick(R.id.iv_back)
    public void submit(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    /**
     * Requests are the rows with action 0 of the registration type, registered people the rows
     * with action 1, as ChatPresenter.getAllEventUsers splits them.
     */
    void showData(EventUsersExample example) {
        ArrayList<EventUsersDatum> list = new ArrayList<>();
        if (example != null && example.getData() != null) {
            for (EventUsersDatum datum : example.getData()) {
                // A null action becomes -1, which matches neither 0 nor 1, so such a row is left
                // out of both lists.
                int action = datum.getAction() == null ? -1 : datum.getAction();
                // Example: a row with action 0 and the registration type joins the requests list,
                // while a row with action 0 of any other type appears in neither mode.
                if (isPendingRequest ? action == 0 && Utility.registerRequestType.equals(datum.getType()) : action == 1) {
                    list.add(datum);
                }
            }
        }
        // The empty message follows the filtered list, not the raw data, so data whose rows all
        // fail the filter still shows it.
        tvNoDataAvailable.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        if (isPendingRequest) {
            rv_invited_peoples.setVisibility(View.GONE);
            // The rows are rebuilt from scratch, so a reload after an answer does not append
            // duplicates.
            llPendingRequest.removeAllViews();
            for (EventUsersDatum datum : list) {
                llPendingRequest.addView(requestRow(datum));
            }
        } else {
            llPendingRequest.setVisibility(View.GONE);
            // A new adapter replaces the old one on every call, reloads included.
            rv_invited_peoples.setAdapter(new RVInvitedPeopleAdapter(this, list, eventId));
        }
    }

    /**
     * One item_pending_request row, filled as ChatActivity.setAllDataPublicEvent fills it: accept
     * sends 1, ignore sends 2.
     */
    View requestRow(final EventUsersDatum datum) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_pending_request, llPendingRequest, false);
        ((TextView) view.findViewById(R.id.tvNameRequst)).setText(datum.getUserFULLname());
        ImageView imageView = view.findViewById(R.id.iv_user_images);
        // A null or empty image name falls back to a default picture keyed by the user id.
        // Otherwise the name is appended to the profile image base URL.
        if (datum.getUserIMAGE() == null || datum.getUserIMAGE().equalsIgnoreCase("")) {
            Utility.setDefualtImage(imageView, "" + datum.getUserID());
        } else {
            Picasso.get().load(Utils.PROFILE_IMAGE_BASE_URL + datum.getUserIMAGE()).placeholder(R.drawable.girl_default_image).into(imageView);
        }
        view.findViewById(R.id.bt_login_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answerRequest(datum, 1);
            }
        });
        view.findViewById(R.id.tv_ignore_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answerRequest(datum, 2);
            }
        });
        return view;
    }

    /**
     * Same call as ChatPresenter.acceptRejectPublicEventRequestMethod; the list then reloads.
     */
    void answerRequest(EventUsersDatum datum, final int action) {
        Utils.showDialog(this);
        // The event id is parsed to an int here, so eventId must hold digits; the user id goes as
        // a String.
        WebService.getInstance().acceptRejectRequestEvent(datum.getUserID() + "", Integer.parseInt(eventId), eventName, action, eventTYPE, new AcceptInvitationHandler() {
            @Override
            public void onSuccess(AcceptInvitationExample example) {
                Utils.hideDialog();
                Utils.successSimpleDialog(RegisterOrInviteRequests.this, action == 1 ? "Request accepted successfully." : "Request rejected successfully");
                // The list refreshes only after success, so a failed answer leaves the row on
                // screen for another try.
                reload();
            }

            @Override
            public void onError(String message) {
                Utils.hideDialog();
                Utils.errorDialog(RegisterOrInviteRequests.this, message);
            }
        });
    }

    void reload() {
        // Fetches the event's users again. A failed fetch does nothing, so the current rows stay.
        WebService.getInstance().getEventsUsers(eventId, "1", new EventUsersHandler() {
            @Override
            public void onSuccess(EventUsersExample example) {
                // Writing obj keeps the static copy in step with what is shown.
                obj = example;
                showData(example);
            }

            @Override
            public void onError(String message) {
            }
        });
    }
}
