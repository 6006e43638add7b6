/*
 * Shows live events as rows with title, labelled start and end times, and venue, and drives paging
 * through a ScrollListener. Callers add pages with addSubData and call stopLoading once no more
 * remain. Until then, binding the last row shows a spinner on that row and reports its position to
 * the listener. The list is shared with the caller and grows in place.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import c.blowout.R;
import c.blowout.handler.ScrollListener;
import c.blowout.models.getEvents.GetAllEventsDatum;

import java.util.List;

public class RVLiveEventsAdapter extends RecyclerView.Adapter<RVLiveEventsAdapter.MyViewHolder> {
    private final Context context;
    private final List<GetAllEventsDatum> dataList;
    private final ScrollListener scrollListener;
    /**
     * Empty while more pages may follow; any non-empty value passed to stopLoading turns off the
     * last-row spinner and callback.
     */
    private String stopValue = "";

    public RVLiveEventsAdapter(Context context, List<GetAllEventsDatum> dataList, ScrollListener scrollListener) {
        this.context = context;
        this.dataList = dataList;
        this.scrollListener = scrollListener;
    }


    public List<GetAllEventsDatum> getDataList() {
        return this.dataList;
    }


    /**
     * Appends rather than replaces, so earlier pages stay above the new items. Because the list is
     * shared, the caller's copy grows as well.
     */
    public void addSubData(List<GetAllEventsDatum> getAllEventsData) {
        dataList.addAll(getAllEventsData);
        notifyDataSetChanged();
    }

    public void stopLoading(String stopLoading) {
        this.stopValue = stopLoading;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rowItem = LayoutInflater.from(context).inflate(R.layout.rv_live_events_adapter, null);
        ButterKnife.inject(this, rowItem);
        return new MyViewHolder(rowItem);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        holder.tv_event_date.setText("Start Time : " + dataList.get(position).getEventSTARTtime());
        holder.tv_date_time.setText("End Time :  " + dataList.get(position).getEventENDtime());
        holder.tv_event_venue.setText(dataList.get(position).getEventVENUE());

        // Hidden first so a recycled row that last showed the spinner starts clean; the check
        // below may show it again.
        holder.rel_progress_bar.setVisibility(View.GONE);

        holder.tv_title.setText(dataList.get(position).getEventNAME());

        // Paging check. With 20 items and stopValue empty, binding position 19 shows both progress
        // views and passes "19" to onClickListener; every other row hides them. After stopLoading
        // with a non-empty value, the last row also hides them and no callback is made.
        if (stopValue.equalsIgnoreCase("")) {
            if (position == dataList.size() - 1) {
                holder.rel_progress_bar.setVisibility(View.VISIBLE);
                holder.progressBar_cyclic_case.setVisibility(View.VISIBLE);
                scrollListener.onClickListener(String.valueOf(position));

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
        // Equals the shared list's size, so items added through addSubData are counted once
        // notifyDataSetChanged runs.
        return dataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.rel_progress_bar)
        RelativeLayout rel_progress_bar;


        @InjectView(R.id.progressBar_cyclic_case)
        ProgressBar progressBar_cyclic_case;


        @InjectView(R.id.tv_title)
        TextView tv_title;


        @InjectView(R.id.tv_event_date)
        TextView tv_event_date;


        @InjectView(R.id.tv_date_time)
        TextView tv_date_time;


        @InjectView(R.id.tv_event_venue)
        TextView tv_event_venue;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
