/*
 * Shows a user's event invitations in a RecyclerView and sends their actions to an
 * AcceptClickListner. Each bind fills the row's texts from the item at that position and wires
 * three buttons to the listener, each with its own action code. It also wires a row tap that opens
 * a chat or event screen, and loads the user image. The adapter shares its list with the caller,
 * and the same list goes to the listener on every click. Paging works through stopValue: while it
 * is empty, binding the last row calls onScrollListener to ask for more data.
 */
package c.blowout.adapters;

import android.content.Context;
import android.icu.text.SimpleDateFormat;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import c.blowout.R;
import c.blowout.handler.AcceptClickListner;
import c.blowout.models.GetAllInvitations.GetAllInvitationDatum;
import c.blowout.utils.RoundRectCornerImageView;
import c.blowout.utils.Utility;
import c.blowout.utils.Utils;

import com.bumptech.glide.Glide;

import java.util.List;

public class RVInvitationAdapter extends RecyclerView.Adapter<RVInvitationAdapter.MyViewHolder> {
    /**
     * Used for inflating rows, for Glide, and as the launch context for the row-tap screen.
     */
    private final Context context;
    /**
     * Held by reference, not copied: addSubData changes this same list in place, and setDataList
     * swaps it for the caller's list.
     */
    private List<GetAllInvitationDatum> dataList;
    private final AcceptClickListner acceptClickListner;
    /**
     * Empty means more pages may come. Any other value, set through stopLoading, stops the
     * last-row load request and hides the progress views.
     */
    private String stopValue = "";

    public RVInvitationAdapter(Context context, List<GetAllInvitationDatum> dataList, AcceptClickListner acceptClickListner) {
        this.context = context;
        this.dataList = dataList;
        this.acceptClickListner = acceptClickListner;

    }

    /**
     * Replaces the contents in place: the list is cleared and then refilled, so the adapter and
     * any holder of the same list see the new items. The full notify then redraws every row.
     */
    public void addSubData(List<GetAllInvitationDatum> getAllEventsData) {
        dataList.clear();
        dataList.addAll(getAllEventsData);
        notifyDataSetChanged();
    }


    /**
     * Unlike addSubData, this swaps the reference, so later changes go to the newly passed list.
     */
    public void setDataList(List<GetAllInvitationDatum> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public List<GetAllInvitationDatum> getDataList() {
        return this.dataList;
    }

    public void stopLoading(String stopLoading) {
        this.stopValue = stopLoading;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rowItem = LayoutInflater.from(context).inflate(R.layout.rv_invitation_adapter, null);
        ButterKnife.inject(this, rowItem);
        return new MyViewHolder(rowItem);
    }


    /**
     * The API 24 requirement comes from android.icu.text.SimpleDateFormat, which exists only from
     * that level on.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        holder.tv_user_name.setText(dataList.get(position).getUserFULLname());
        holder.tv_event_name.setText(dataList.get(position).getEventNAME());
        holder.tv_date_time.setText(dataList.get(position).getEventDATE() + ", " + dataList.get(position).getEventSTARTtime());
        holder.tv_event_venue.setText(dataList.get(position).getEventNAME());
        holder.tv_venue.setText(dataList.get(position).getEventVENUE());

        // Both formats use the same pattern. A date that parses is therefore shown again in the
        // MM/dd/yyyy form, followed by the start time.
        SimpleDateFormat inputFormat = new SimpleDateFormat("MM/dd/yyyy");

        SimpleDateFormat outputFormat = new SimpleDateFormat("MM/dd/yyyy");

        // If the date does not parse, the exception is only logged and tv_event_time shows the raw
        // date and start time.
        try {
            final String date1 = outputFormat.format(

                    inputFormat.parse(dataList.get(position).getEventDATE()));

            holder.tv_event_time.setText(date1 + ", " + dataList.get(position).getEventSTARTtime());
        } catch (Exception e) {
            e.printStackTrace();
            holder.tv_event_time.setText(dataList.get(position).getEventDATE() + ", " + dataList.get(position).getEventSTARTtime());
        }


        // All three buttons call the same callback with the event name, the event ID as a string,
        // the whole list and the bound position. Only the code differs: "1" from bt_login_submit,
        // "2" from tv_ignore_button and "3" from bt_cancel_invitation. The position is the one
        // captured when this row was bound.
        holder.bt_login_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                acceptClickListner.onAcceptClickListener(dataList.get(position).getEventNAME(),
                        String.valueOf(dataList.get(position).getEventID()), "1", dataList, position);
            }
        });


        holder.tv_ignore_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                acceptClickListner.onAcceptClickListener(dataList.get(position).getEventNAME(),
                        String.valueOf(dataList.get(position).getEventID()), "2", dataList, position);
            }
        });


        holder.bt_cancel_invitation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                acceptClickListner.onAcceptClickListener(dataList.get(position).getEventNAME(),
                        String.valueOf(dataList.get(position).getEventID()), "3", dataList, position);
            }
        });


        // A status of "1" shows the cancel row and hides the accept/ignore row; any other value
        // does the opposite. getStatusCheck must not return null here.
        if (dataList.get(position).getStatusCheck().equalsIgnoreCase("1")) {
            holder.linear_accept_ignore.setVisibility(View.GONE);
            holder.linear_cancel.setVisibility(View.VISIBLE);
        } else {
            holder.linear_accept_ignore.setVisibility(View.VISIBLE);
            holder.linear_cancel.setVisibility(View.GONE);
        }


        // With a list of 10 items and stopValue still empty, binding position 9 calls
        // onScrollListener so the listener can fetch the next page. Binding positions 0 to 8 hides
        // the progress views. Once stopValue is non-empty, every row hides them and no request is
        // made.
        if (stopValue.equalsIgnoreCase("")) {
            if (position == dataList.size() - 1)
                acceptClickListner.onScrollListener();
            else {
                holder.rel_progress_bar.setVisibility(View.GONE);
                holder.progressBar_cyclic_case.setVisibility(View.GONE);
            }
        } else {
            holder.rel_progress_bar.setVisibility(View.GONE);
            holder.progressBar_cyclic_case.setVisibility(View.GONE);
        }


        // Passes the event ID twice. The start and end strings are built as the event date, a
        // space, then the start or end time.
        holder.rel_invitation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utility.startChatActivityOrEventActivity(context, "",
                        String.valueOf(dataList.get(position).getEventID()), String.valueOf(dataList.get(position).getEventID()),
                        String.valueOf(dataList.get(position).getEventNAME()), String.valueOf(dataList.get(position).getUserID()),
                        dataList.get(position).getEventDATE() + " " + dataList.get(position).getEventSTARTtime(),
                        dataList.get(position).getEventDATE() + " " + dataList.get(position).getEventENDtime(),
                        null);

            }
        });


        // A non-empty image name is appended to PROFILE_IMAGE_BASE_URL and loaded. Otherwise clear
        // cancels any Glide load still aimed at this recycled view, so a late image cannot replace
        // the default square image. That default is keyed by the user ID.
        if (!dataList.get(position).getUserIMAGE().equalsIgnoreCase("")) {
            Glide.with(context).load(Utils.PROFILE_IMAGE_BASE_URL + dataList.get(position).getUserIMAGE()).into(holder.iv_user_images);
        } else {
            Glide.with(context).clear(holder.iv_user_images);
            Utility.setDefualtSQImage(holder.iv_user_images, "" + dataList.get(position).getUserID());
        }

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.linear_cancel)
        LinearLayout linear_cancel;

        @InjectView(R.id.tv_user_name)
        TextView tv_user_name;

        @InjectView(R.id.progressBar_cyclic_case)
        ProgressBar progressBar_cyclic_case;

        @InjectView(R.id.rel_progress_bar)
        RelativeLayout rel_progress_bar;

        @InjectView(R.id.tv_date_time)
        TextView tv_date_time;

        @InjectView(R.id.tv_event_name)
        TextView tv_event_name;

        @InjectView(R.id.tv_event_time)
        TextView tv_event_time;

        @InjectView(R.id.tv_event_venue)
        TextView tv_event_venue;

        @InjectView(R.id.bt_login_submit)
        TextView bt_login_submit;

        @InjectView(R.id.tv_venue)
        TextView tv_venue;

        @InjectView(R.id.tv_ignore_button)
        TextView tv_ignore_button;

        @InjectView(R.id.linear_accept_ignore)
        LinearLayout linear_accept_ignore;

        @InjectView(R.id.bt_cancel_invitation)
        TextView bt_cancel_invitation;

        @InjectView(R.id.rel_invitation)
        RelativeLayout rel_invitation;

        @InjectView(R.id.iv_user_images)
        RoundRectCornerImageView iv_user_images;
        /**
         * Binding here means every field is set before onBindViewHolder first uses the holder.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.inject(this,itemView);
        }
    }
}
