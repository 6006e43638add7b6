/*
 * Lists a user's events with name, venue and date, opens an event when its card is tapped, and
 * loads more events as the end of the list is reached. Binding the last row while stopValue is
 * empty shows its loader and asks the ScrollListener for more. The caller then appends with
 * addSubData, which redraws everything, or calls stopLoading to end paging.
 */
package c.blowout.adapters;

import android.annotation.SuppressLint;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RVProfileEventAdapter extends RecyclerView.Adapter<RVProfileEventAdapter.MyViewHolder> {

    private final Context context;
    private final List<GetAllEventsDatum> getAllEventsDatumList;
    private final ScrollListener scrollListener;
    /**
     * Empty while more pages may follow; any non-empty string set by stopLoading hides every
     * loader and stops requests.
     */
    private String stopValue = "";

    public RVProfileEventAdapter(Context context, List<GetAllEventsDatum> getAllEventsDatumList, ScrollListener scrollListener) {
        this.context = context;
        this.getAllEventsDatumList = getAllEventsDatumList;
        this.scrollListener = scrollListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.profile_event_adapter, parent, false);
        ButterKnife.inject(this, view);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tv_name_event.setText(getAllEventsDatumList.get(position).getEventNAME());
        holder.tv_address_event.setText(getAllEventsDatumList.get(position).getEventVENUE());

        // Both formats use the same pattern, so a parsed date is written back in that pattern.
        // Default lenient parsing lets a one-digit month or day come out zero-padded. A date that
        // does not parse is shown as received, still followed by the start time.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat inputFormat = new SimpleDateFormat("MM/dd/yyyy");
        // desired format
        @SuppressLint("SimpleDateFormat") SimpleDateFormat outputFormat = new SimpleDateFormat("MM/dd/yyyy");
        try {
            String inputString = getAllEventsDatumList.get(position).getEventDATE();
            Date date = inputFormat.parse(inputString);
            String outputText = outputFormat.format(date);
            holder.tv_date_event.setText(outputText + ", " + getAllEventsDatumList.get(position).getEventSTARTtime());

        } catch (ParseException e) {
            e.printStackTrace();
            holder.tv_date_event.setText(getAllEventsDatumList.get(position).getEventDATE() + ", " + getAllEventsDatumList.get(position).getEventSTARTtime());
        }

        // Opens the event through startChatActivityOrEventActivity with the event id given twice,
        // the name, the owner's user id, and date-plus-time strings for start and end. It uses the
        // position captured at bind time.
        holder.cardvieww.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utility.startChatActivityOrEventActivity(context, "", String.valueOf(getAllEventsDatumList.get(position).getEventID()), String.valueOf(getAllEventsDatumList.get(position).getEventID()),
                        String.valueOf(getAllEventsDatumList.get(position).getEventNAME()), String.valueOf(getAllEventsDatumList.get(position).getUserID()), getAllEventsDatumList.get(position).getEventDATE()
                                + " " + getAllEventsDatumList.get(position).getEventSTARTtime()
                        , getAllEventsDatumList.get(position).getEventDATE() + " " + getAllEventsDatumList.get(position).getEventENDtime(), null);
            }
        });

        // For example, with ten events, binding position 9 shows the loader and sends "9" to
        // onClickListener, while positions 0 to 8 hide it. Every bind sets the loader visibility,
        // so a recycled holder does not keep an earlier row's loader state.
        if (stopValue.equalsIgnoreCase("")) {
            if (position == getAllEventsDatumList.size() - 1) {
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

    public void addSubData(List<GetAllEventsDatum> getAllEventsDatum) {
        getAllEventsDatumList.addAll(getAllEventsDatum);
        // The full rebind after appending means the new last row is bound and can trigger the next
        // page request.
        notifyDataSetChanged();
    }

    public void stopLoading(String s) {
        // Takes effect on the next bind; no notify is made here.
        stopValue = s;
    }

    @Override
    public int getItemCount() {
        return getAllEventsDatumList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Bound by the adapter's ViewInjector; every one of these ids must exist in
         * profile_event_adapter.
         */
        @InjectView(R.id.cardvieww)
        CardView cardvieww;
        @InjectView(R.id.tv_date_event)
        TextView tv_date_event;
        @InjectView(R.id.tv_address_event)
        TextView tv_address_event;
        @InjectView(R.id.tv_name_event)
        TextView tv_name_event;


        @InjectView(R.id.progressBar_cyclic_case)
        ProgressBar progressBar_cyclic_case;
        @InjectView(R.id.rel_progress_bar)
        RelativeLayout rel_progress_bar;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
