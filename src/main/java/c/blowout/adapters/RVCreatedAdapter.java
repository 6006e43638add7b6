/*
 * Shows a paged list of events in a RecyclerView and asks for more as the user reaches the end.
 * The list passed in is held and changed in place: addSubData appends a page and redraws the whole
 * view, and getDataList hands the same list back. On each bind, the last row shows a loader and
 * calls the ScrollListener with its position, until stopLoading stores a non-empty value. Tapping
 * a card opens the event through Utility with its id, name, owner id, and start and end
 * date-times.
 */
package c.blowout.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import c.blowout.R;
import c.blowout.handler.ScrollListener;
import c.blowout.models.getEvents.GetAllEventsDatum;
import c.blowout.utils.Utility;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RVCreatedAdapter extends RecyclerView.Adapter<RVCreatedAdapter.MyViewHolder> {

    private final Context context;
    /**
     * Shared with the caller rather than copied, so changes made through getDataList are seen by
     * the adapter, and getItemCount reads its size.
     */
    private final List<GetAllEventsDatum> dataList;
    private final ScrollListener scrollListener;
    /**
     * Empty means more pages may follow; equalsIgnoreCase("") is true only for the empty string,
     * so any non-empty value ends the load-more requests.
     */
    private String stopValue = "";

    public RVCreatedAdapter(Context context, List<GetAllEventsDatum> dataList, ScrollListener scrollListener_) {
        this.context = context;
        this.dataList = dataList;
        this.scrollListener = scrollListener_;
    }

    public List<GetAllEventsDatum> getDataList() {
        return dataList;
    }

    public void addSubData(List<GetAllEventsDatum> sublist) {
        dataList.addAll(sublist);
        notifyDataSetChanged();
    }

    /**
     * Takes effect on the next bind, so rows already shown keep their loader until they are
     * rebound; passing an empty string turns loading back on.
     */
    public void stopLoading(String stopValue_) {
        stopValue = stopValue_;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.rvcreatedadapter, null);
        ButterKnife.inject(this, view);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {
        // The listener reads dataList at click time using the bound position. It passes the event
        // id as both id arguments, and joins the date to each of the start and end times with a
        // single space.
        holder.cardvieww.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility.startChatActivityOrEventActivity(context,"",String.valueOf(dataList.get(i).getEventID()),String.valueOf(dataList.get(i).getEventID()),String.valueOf(dataList.get(i).getEventNAME()),String.valueOf(dataList.get(i).getUserID()),dataList.get(i).getEventDATE()+" "+dataList.get(i).getEventSTARTtime(),dataList.get(i).getEventDATE()+" "+dataList.get(i).getEventENDtime(),null);
            }
        });
        // Both formats use the same pattern, so this parse-and-format pass only pads the date: a
        // month of 1 and a day of 5 come out as 01 and 05. If parsing fails, the start-time text
        // is left as it was.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy");
        SimpleDateFormat formatFinalDateTime = new SimpleDateFormat("MM/dd/yyyy");
        try {
            Date date = simpleDateFormat.parse(dataList.get(i).getEventDATE());
            String date_ = formatFinalDateTime.format(date);
            holder.tv_start_time_value.setText(date_ + ", " + dataList.get(i).getEventSTARTtime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        holder.tv_event_name.setText(dataList.get(i).getEventNAME());
        holder.tv_event_venue.setText(dataList.get(i).getEventVENUE());

        // Attendee avatars and the user count are hidden on every row, and nothing in this adapter
        // turns them back on.
        holder.iv_first_user_image.setVisibility(View.GONE);
        holder.iv_second_user_image.setVisibility(View.GONE);
        holder.iv_third_user_image.setVisibility(View.GONE);
        holder.tv_number_users.setVisibility(View.GONE);

        // While more pages may follow, reaching the last item shows the loader and requests the next page
        if (stopValue.equalsIgnoreCase("")) {
            if (i == dataList.size() - 1) {
                holder.rel_progress_bar.setVisibility(View.VISIBLE);
                holder.progressBar_cyclic_case.setVisibility(View.VISIBLE);
                scrollListener.onClickListener(String.valueOf(i));
            } else {
                holder.rel_progress_bar.setVisibility(View.GONE);
                holder.progressBar_cyclic_case.setVisibility(View.GONE);
            }
        } else {
            holder.rel_progress_bar.setVisibility(View.GONE);
            holder.progressBar_cyclic_case.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tv_start_time_value)
        TextView tv_start_time_value;
        @InjectView(R.id.tv_event_name)
        TextView tv_event_name;
        @InjectView(R.id.tv_event_venue)
        TextView tv_event_venue;
        @InjectView(R.id.rel_progress_bar)
        RelativeLayout rel_progress_bar;
        @InjectView(R.id.cardvieww)
        CardView cardvieww;
        @InjectView(R.id.progressBar_cyclic_case)
        ProgressBar progressBar_cyclic_case;
        @InjectView(R.id.iv_first_user_image)
        CircleImageView iv_first_user_image;
        @InjectView(R.id.iv_second_user_image)
        CircleImageView iv_second_user_image;
        @InjectView(R.id.iv_third_user_image)
        CircleImageView iv_third_user_image;
        @InjectView(R.id.tv_number_users)
        TextView tv_number_users;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
