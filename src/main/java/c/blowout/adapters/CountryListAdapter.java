/*
 * Backs a selectable, paged list of country entries, each row showing a name and a check mark.
 * Rows are single-select: tapping one toggles it and clears every other row. When the last row is
 * drawn and stopLoading has not set a non-empty value, that row shows a spinner and asks the
 * ScrollListener for more data, passing fieldType. The caller then appends the new data through
 * addSubData or setSingleData. getFilter narrows the held list by text.
 */
package c.blowout.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import c.blowout.R;
import c.blowout.handler.ScrollListener;
import c.blowout.models.countryPojo.CountryData;
import c.blowout.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class CountryListAdapter extends BaseAdapter {
    private final Context context;
    private List<CountryData> items;
    private final LayoutInflater inflater;
    private String fieldType = "";
    private final ScrollListener scrollListener;
    /**
     * Empty while more pages may come; any other value hides the last-row spinner and stops load
     * requests.
     */
    private String stopValue = "";



    public CountryListAdapter(Context context, List<CountryData> itms,String type,ScrollListener scrollListener) {
        this.context = context;

        inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = itms;
        this.fieldType = type;
        this.scrollListener = scrollListener;
    }

    public void setSingleData(CountryData cd)
    {
        items.add(cd);
        notifyDataSetChanged();
    }

    public void addSubData(List<CountryData> subData)
    {
        items.addAll(subData);
        notifyDataSetChanged();
    }

    /**
     * A non-empty value ends paging; passing "" turns it back on for the next bind of the last
     * row.
     */
    public void stopLoading(String stopValue)
    {
        this.stopValue = stopValue;
    }

    /**
     * Returns the adapter's own list, so callers see the check values set by row taps.
     */
    public List<CountryData> getCourtPopupDataArrayList() {
        return items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CountryData getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.popup_list_adapter, null);
            holder.tv_popup_name = convertView.findViewById(R.id.tv_popup_name);
            holder.rel_checked_item = convertView.findViewById(R.id.rel_checked_item);
            holder.iv_check = convertView.findViewById(R.id.iv_check);
            holder.linear_checked = convertView.findViewById(R.id.linear_checked);
            holder.progressBar_cyclic_case = convertView.findViewById(R.id.progressBar_cyclic_case);
            holder.rel_progress_bar = convertView.findViewById(R.id.rel_progress_bar);



            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        holder.tv_popup_name.setText(Utility.getUniversityName(items.get(position).getName()));
        holder.iv_check.setColorFilter(Color.parseColor("#4767B0"));
        // The check value must be non-null, since equalsIgnoreCase is called on it.
        if(items.get(position).getCheckValue().equalsIgnoreCase("true")){
            holder.iv_check.setVisibility(View.VISIBLE);}
        else {
            holder.iv_check.setVisibility(View.INVISIBLE);}

        // Runs each time the last row is bound, including after every notifyDataSetChanged, so the
        // listener can be called more than once before new items arrive.
        if(stopValue.equalsIgnoreCase(""))   {
            if(position == items.size() -1) {
                    holder.rel_progress_bar.setVisibility(View.VISIBLE);
                    holder.progressBar_cyclic_case.setVisibility(View.VISIBLE);
                    scrollListener.onClickListener(String.valueOf(fieldType));
            } else {
                holder.rel_progress_bar.setVisibility(View.GONE);
                holder.progressBar_cyclic_case.setVisibility(View.GONE);
            }
        }
        else {
            holder.rel_progress_bar.setVisibility(View.GONE);
            holder.progressBar_cyclic_case.setVisibility(View.GONE);
        }

        // Each tap rebuilds every row: the tapped row flips its check value and every other row
        // becomes "false". For rows A(true), B(false), tapping B gives A false, B true; tapping B
        // again gives both false.
        holder.linear_checked.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                for(int i=0; i<items.size(); i++)
                {
                    if(position == i)
                    {
                        if(items.get(i).getCheckValue().equalsIgnoreCase("true"))
                        {
                        // Only the name and the new check value are carried into the replacement
                        // object.
                        CountryData dd = new CountryData();
                        dd.setName(items.get(i).getName());
                        dd.setCheckValue("false");

                        // Remove followed by add at the same index keeps the size and order, so
                        // the loop index stays valid.
                        items.remove(i);
                        items.add(i, dd);
                        } else {
                            CountryData dd = new CountryData();
                            dd.setName(items.get(i).getName());
                            dd.setCheckValue("true");
                            items.remove(i);
                            items.add(i, dd);

                        }
                    } else {

                        CountryData dd = new CountryData();
                        dd.setName(items.get(i).getName());
                        dd.setCheckValue("false");
                        items.remove(i);
                        items.add(i, dd);

                    }

                    notifyDataSetChanged();



                }
                notifyDataSetChanged();


            }
        });

        return convertView;
    }



    public Filter getFilter() {
        return new Filter() {
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The filtered result replaces items itself, so a later filter, and an empty
                // constraint, work on the narrowed list rather than the full one.
                items = (ArrayList<CountryData>) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults results = new FilterResults();
                ArrayList<CountryData> FilterArrList = new ArrayList<>();

                //  IF THERE IS NO TEXT TO FILTER WITHIN LIST
                if (constraint == null || constraint.length() == 0) {
                    results.count = items.size();
                    results.values = items;

                } else {
                    // Each item's string form, which comes from CountryData's toString rather than
                    // getName, is what the constraint is matched against.
                    for (int i = 0; i < items.size(); i++) {
                        // An item is kept when the lowercased text of its string form contains the
                        // lowercased constraint.
                        String dataNames = String.valueOf(items.get(i));
                        //  STRING CONTAINS SEARCH TEXT
                        if (dataNames.toLowerCase().contains(constraint.toString().toLowerCase())) {
                            FilterArrList.add(items.get(i));
                        }
                    }

                    results.count = FilterArrList.size();
                    results.values = FilterArrList;
                }

                return results;

            }

        };
    }

    /**
     * Holds a row's looked-up views, stored as the recycled view's tag so getView skips
     * findViewById on reuse.
     */
    private class ViewHolder
    {
        public TextView tv_popup_name;
        public RelativeLayout rel_checked_item;
        public ImageView iv_check;
        public LinearLayout linear_checked;
        public ProgressBar progressBar_cyclic_case;
        public RelativeLayout rel_progress_bar;
    }
}
