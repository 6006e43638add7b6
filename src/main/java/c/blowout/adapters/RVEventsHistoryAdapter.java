/*
 * Shows a paged list of attended events, each with venue, attendee name, and a formatted date and
 * start time, and asks for the next page when the last row is bound. The caller's list is kept and
 * grown in place by addSubData, which then redraws every row. stopLoading stores a flag that, once
 * non-empty, stops the load-more callback. Binding formats timestamps with android.icu classes,
 * which is why onBindViewHolder requires API level N (24).
 */
package c.blowout.adapters;

import android.content.Context;
import android.icu.text.SimpleDateFormat;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import c.blowout.R;
import c.blowout.handler.ScrollListener;
import c.blowout.models.attendedModel.AttendedDatum;

import java.util.List;

public class RVEventsHistoryAdapter extends RecyclerView.Adapter<RVEventsHistoryAdapter.MyViewHolder> {
    private final Context context;
    private final List<AttendedDatum> attendedDatumList;
    /**
     * Empty while more pages may follow; it is set only through stopLoading.
     */
    private String stopValue = "";
    private final ScrollListener scrollListener;

    public RVEventsHistoryAdapter(Context context, List<AttendedDatum> attendedDatumList, ScrollListener scrollListener_) {
        this.context = context;
        this.attendedDatumList = attendedDatumList;
        this.scrollListener = scrollListener_;
    }

    public void addSubData(List<AttendedDatum> sublist) {
        attendedDatumList.addAll(sublist);
        notifyDataSetChanged();
    }

    public List<AttendedDatum> getDataList() {
        return attendedDatumList;
    }

    public void stopLoading(String stopValue_) {
        stopValue = stopValue_;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating against parent with attachToRoot false lets the row take its layout params
        // from the RecyclerView without being added to it; RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.rveventshistoryadapter, parent, false);
        ButterKnife.inject(this, view);
        return new MyViewHolder(view);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onBindViewHolder(@NonNull RVEventsHistoryAdapter.MyViewHolder holder, int i) {
        holder.tv_event_venue.setText(attendedDatumList.get(i).getEventVENUE());
        holder.tv_attended_user_name.setText(attendedDatumList.get(i).getUserFULLname());

        // The Z in the pattern is quoted, so it is matched literally, and the timestamp is read in
        // the device's default time zone, not as UTC. For example, a time part of 18:30 gives
        // 06:30 PM, and day 5 of March gives Mar 05 in an English locale.
        SimpleDateFormat ServerDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        SimpleDateFormat formatFinalDate = new SimpleDateFormat("MMM dd");
        SimpleDateFormat formatFinalTime = new SimpleDateFormat("hh:mm a");
        String date = attendedDatumList.get(i).getEventDATE();
        String time = attendedDatumList.get(i).getEventSTARTtime();
        // Both parses share one try: if the date fails, the time is left raw too; if only the time
        // fails, the date is already formatted.
        try {
            date = formatFinalDate.format(ServerDate.parse(date));
            time = formatFinalTime.format(ServerDate.parse(time));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Shows the date and start time joined by a comma and a space: formatted when they are
        // server timestamps, else as the server sent them.
        holder.tv_date_time.setText(date + ", " + time);

        // While more pages may follow, reaching the last item shows the loader and requests the next page
        if (stopValue.equalsIgnoreCase("")) {
            if (i == attendedDatumList.size() - 1) {
                holder.rel_progress_bar.setVisibility(View.VISIBLE);
                holder.progressBar_cyclic_case.setVisibility(View.VISIBLE);
                // The callback receives the last position as a string, for example "19" when 20
                // items are loaded.
                scrollListener.onClickListener(String.valueOf(i));
            } else {
                holder.rel_progress_bar.setVisibility(View.GONE);
                holder.progressBar_cyclic_case.setVisibility(View.GONE);
            }
        } else {
            // With loading stopped, the last row's loader is INVISIBLE and keeps its space at the
            // bottom, while other rows use GONE and take none.
            if (i == attendedDatumList.size() - 1) {
                holder.rel_progress_bar.setVisibility(View.INVISIBLE);
                holder.progressBar_cyclic_case.setVisibility(View.INVISIBLE);
            } else {
                holder.rel_progress_bar.setVisibility(View.GONE);
                holder.progressBar_cyclic_case.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return attendedDatumList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.tv_event_venue)
        TextView tv_event_venue;
        @InjectView(R.id.tv_date_time)
        TextView tv_date_time;
        @InjectView(R.id.tv_attended_user_name)
        TextView tv_attended_user_name;
        @InjectView(R.id.rel_progress_bar)
        RelativeLayout rel_progress_bar;
        @InjectView(R.id.progressBar_cyclic_case)
        ProgressBar progressBar_cyclic_case;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
