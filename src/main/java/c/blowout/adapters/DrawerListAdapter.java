/*
 * Fills the navigation drawer with one row per DrawerItems entry, each with an icon, a title and a
 * small dot. The highlighted row is the one at the shared GlobalData.selectedIndex, and each dot's
 * visibility comes from stored preference values by position. Tapping a row asks the hosting
 * HomeActivity to switch to that position. It then rebuilds the items, marking the tapped one
 * checked and moving selectedIndex to it so the next redraw highlights it.
 */
package c.blowout.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import c.blowout.R;
import c.blowout.activity.home.HomeActivity;
import c.blowout.models.drawerData.DrawerItems;
import c.blowout.utils.AppConstant;
import c.blowout.utils.GlobalData;
import c.blowout.utils.Utility;

import java.util.List;

public class DrawerListAdapter extends BaseAdapter {

    private final Context context;
    private final List<DrawerItems> listViewItems;
    private final LayoutInflater inflater;

    /**
     * The context must be a HomeActivity, because row taps cast it to one.
     */
    public DrawerListAdapter(Context context, List<DrawerItems> listViewItems) {
        this.context = context;
        this.listViewItems = listViewItems;
        inflater = (LayoutInflater)
                this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return listViewItems.size();
    }


    @Override
    public Object getItem(int position) {
        return listViewItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        MyHolder holder;
        if (convertView == null) {
            holder = new MyHolder();
            convertView = inflater.inflate(R.layout.drawer_list_adapter, null);
            holder.tv_title_data = convertView.findViewById(R.id.tv_title_data);
            holder.iv_drawer_image = convertView.findViewById(R.id.iv_drawer_image);
            holder.ivSelectDot = convertView.findViewById(R.id.ivSelectDot);
            holder.rel_top_data = convertView.findViewById(R.id.rel_top_data);
            holder.rel_top_second_data = convertView.findViewById(R.id.rel_top_second_data);

            convertView.setTag(holder);
        } else {
            holder = (MyHolder) convertView.getTag();
        }

        holder.tv_title_data.setText(listViewItems.get(position).getName());
        holder.iv_drawer_image.setImageResource(listViewItems.get(position).getImageValue());


        Utility.showLogs("drawerlistadapter", "position " + position + "," + "GlobalData.selectedIndex" + GlobalData.selectedIndex);

        // Highlighting follows GlobalData.selectedIndex, not each item's check value, so a change
        // to that index elsewhere shows after the next redraw.
        if(position == GlobalData.selectedIndex)
        {
            holder.rel_top_second_data.setBackgroundColor( Color.parseColor( "#ffffff" ));
            holder.iv_drawer_image.setColorFilter(Color.parseColor("#D8E76412"));
            holder.tv_title_data.setTextColor( Color.parseColor( "#D8E76412" ));

            holder.ivSelectDot.setImageResource(R.drawable.orange_circle);

        } else {
            holder.rel_top_second_data.setBackgroundColor( Color.parseColor( "#D8E76412" ));
            holder.iv_drawer_image.setColorFilter(Color.parseColor("#ffffff"));
            holder.tv_title_data.setTextColor( Color.parseColor( "#ffffff" ));

            holder.ivSelectDot.setImageResource(R.drawable.white_circle);



        }

        // Dot visibility is decided in order: positions 0 and 5 never show it, positions 1 to 4
        // are then set from preferences below, and any position above 5 keeps it visible.
        if(position == 0 ||position == 5) {
            holder.ivSelectDot.setVisibility(View.GONE);
        } else {
            holder.ivSelectDot.setVisibility(View.VISIBLE);
        }


        // Position 4 shows the dot only when the notification key holds "1"; position 3 below does
        // the same with the invite key.
        if(position == 4)
        {
            if(Utility.getPreferences(context, AppConstant.notificationDataKey,"").equals("1")) {
                holder.ivSelectDot.setVisibility(View.VISIBLE);
            } else {
                holder.ivSelectDot.setVisibility(View.GONE);
            }
        }

        if(position == 3)
        {
            if(Utility.getPreferences(context, AppConstant.inviteDataKey,"").equals("1")) {
                holder.ivSelectDot.setVisibility(View.VISIBLE);
            } else {
                holder.ivSelectDot.setVisibility(View.GONE);
            }
        }

        // Positions 2 and 1 show the dot for any non-empty stored value, not only "1".
        if(position == 2)
        {
            if(!Utility.getPreferences(context, AppConstant.groupDataKey,"").equals("")) {
                holder.ivSelectDot.setVisibility(View.VISIBLE);
            } else {
                holder.ivSelectDot.setVisibility(View.GONE);
            }
        }

        if(position == 1)
        {
            if(!Utility.getPreferences(context, AppConstant.eventDataKey,"").equals("")) {
                holder.ivSelectDot.setVisibility(View.VISIBLE);
            } else {
                holder.ivSelectDot.setVisibility(View.GONE);
            }
        }


        // The listener is set again on every bind so it captures this row's current position.
        holder.rel_top_second_data.setOnClickListener(new View.OnClickListener() {

            // A click already runs on the UI thread, so runOnUiThread runs the Runnable at once;
            // it calls setHomeData with the tapped position before the items are rebuilt.
            @Override
            public void onClick(View view) {
                    ((HomeActivity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        ((HomeActivity) context).setHomeData(position);

                        if(position >= 0 ) {

                                // Every item is replaced by a copy of its image, name and id; the
                                // tapped one gets check value "true" and becomes selectedIndex,
                                // all others get "false". Tapping row 2 sets selectedIndex to 2,
                                // and the redraw then highlights row 2.
                                for(int i=0; i< listViewItems.size(); i++) {
                                    if (position == i) {
                                        DrawerItems tData = new DrawerItems();
                                        tData.setImageValue(listViewItems.get(i).getImageValue());
                                        tData.setName(listViewItems.get(i).getName());
                                        tData.setId(listViewItems.get(i).getId());
                                        tData.setCheckValue("true");
                                        GlobalData.selectedIndex = i;
                                        // Remove then add at the same index keeps size and order,
                                        // so the loop index stays valid.
                                        listViewItems.remove(i);
                                        listViewItems.add(i, tData);
                                        notifyDataSetChanged();

                                    } else {
                                        DrawerItems tData = new DrawerItems();
                                        tData.setImageValue(listViewItems.get(i).getImageValue());
                                        tData.setName(listViewItems.get(i).getName());
                                        tData.setId(listViewItems.get(i).getId());
                                        tData.setCheckValue("false");
                                        listViewItems.remove(i);
                                        listViewItems.add(i, tData);
                                        notifyDataSetChanged();
                                    }

                            }
                        }
                    }
                });
                }
        });


        return convertView;
    }

    /**
     * Caches a row's views and is stored as the row's tag so recycled rows skip findViewById.
     */
    class MyHolder {
        public TextView tv_title_data;
        public ImageView iv_drawer_image;
        public ImageView ivSelectDot;
        public RelativeLayout rel_top_data;
        public LinearLayout rel_top_second_data;
    }

}
