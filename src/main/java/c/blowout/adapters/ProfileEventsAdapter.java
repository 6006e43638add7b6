/*
 * Backs a ListView of profile events whose rows show only a loading indicator, and uses the list's
 * end to trigger paging. While stopValue is empty, drawing the last row shows its spinner and
 * calls scrollListener with that position, and addSubData then appends the next page and refreshes
 * the list. Passing a non-empty value to stopLoading hides the spinner on every row and ends those
 * callbacks.
 */
package c.blowout.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import c.blowout.R;
import c.blowout.handler.ScrollListener;
import c.blowout.models.getEvents.GetAllEventsDatum;

import java.util.List;

public class ProfileEventsAdapter extends BaseAdapter {

    private final Context context;
    private final List<GetAllEventsDatum> getAllEventsDatumList;
    private final ScrollListener scrollListener;

    private final LayoutInflater inflater;
    /**
     * Empty means more events may follow; any other value means loading has finished.
     */
    private String stopValue = "";

    public ProfileEventsAdapter(Context context, List<GetAllEventsDatum> getAllEventsDatumList, ScrollListener scrollListener) {
        this.context = context;
        this.getAllEventsDatumList = getAllEventsDatumList;
        this.scrollListener = scrollListener;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Appends to the shared list and notifies, so the ListView redraws with the new rows.
     */
    public void addSubData(List<GetAllEventsDatum> dataList) {
        getAllEventsDatumList.addAll(dataList);
        notifyDataSetChanged();
    }

    public void stopLoading(String stopValue) {
        this.stopValue = stopValue;
    }

    @Override
    public int getCount() {
        return getAllEventsDatumList.size();
    }

    @Override
    public Object getItem(int position) {
        return getAllEventsDatumList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        MyViewHolder myViewHolder;
        View view;

        // A new row view is inflated only when none is recycled, and its holder is stored as the
        // tag. Reused views return the same holder, which saves the id lookups.
        if (convertView == null) {
            myViewHolder = new MyViewHolder();
            view = inflater.inflate(R.layout.profile_event_adapter, null);
            myViewHolder.rel_progress_bar = view.findViewById(R.id.rel_progress_bar);
            myViewHolder.progressBar_cyclic_case = view.findViewById(R.id.progressBar_cyclic_case);
            view.setTag(myViewHolder);

        } else {
            myViewHolder = (MyViewHolder) convertView.getTag();
            view = convertView;
        }

        // With 8 events only position 7 shows the spinner and reports "7" to the listener. Other
        // rows set it GONE explicitly because a recycled view may still be showing it.
        if (stopValue.equalsIgnoreCase("")) {
            if (position == getAllEventsDatumList.size() - 1) {
                myViewHolder.rel_progress_bar.setVisibility(View.VISIBLE);
                myViewHolder.progressBar_cyclic_case.setVisibility(View.VISIBLE);
                scrollListener.onClickListener(String.valueOf(position));
            } else {
                myViewHolder.rel_progress_bar.setVisibility(View.GONE);
                myViewHolder.progressBar_cyclic_case.setVisibility(View.GONE);
            }

        } else {
            // After stopLoading every row hides the spinner, and the last row also hides it.
            myViewHolder.rel_progress_bar.setVisibility(View.GONE);
            myViewHolder.progressBar_cyclic_case.setVisibility(View.GONE);
        }

        return view;

    }

    /**
     * Caches the two progress views of one row so getView avoids repeated findViewById calls.
     */
    class MyViewHolder {
        public RelativeLayout rel_progress_bar;
        public ProgressBar progressBar_cyclic_case;
    }


}
