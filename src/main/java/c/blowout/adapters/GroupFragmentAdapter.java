/*
 * Feeds a RecyclerView with group rows built from a list of GroupInfo: group name, an optional
 * university name, the group image or a default icon, a lock icon for groups that are not public,
 * and a dot for groups whose ids appear in a comma-separated preference string. Tapping the card
 * removes that group's id from the preference string and then opens the group profile, while
 * tapping the arrow opens the profile without touching the string. Binding the last row reports
 * its position to the scroll listener, and addSubData appends more items to the same list object
 * the caller passed in.
 */
package c.blowout.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import c.blowout.R;
import c.blowout.activity.group.GroupProfileActivity;
import c.blowout.handler.ScrollListener;
import c.blowout.models.group.GroupInfo;
import c.blowout.utils.AppConstant;
import c.blowout.utils.Utility;
import c.blowout.utils.Utils;

import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class GroupFragmentAdapter extends RecyclerView.Adapter<GroupFragmentAdapter.MyViewHolder> {
    private final Context context;
    /**
     * Holds the caller's list by reference, so addSubData and the caller see the same items.
     */
    private List<GroupInfo> dataList;
    private String stopValue = "";
    private final ScrollListener scrollListener;

    public GroupFragmentAdapter(Context context, List<GroupInfo> dataList, ScrollListener scrollListener) {
        this.context = context;
        this.dataList = dataList;
        this.scrollListener = scrollListener;
    }

    public void addSubData(List<GroupInfo> subData) {
        // Appends in place; the new rows appear once the adapter is told its data changed.
        this.dataList.addAll(subData);

        Utility.showLogs("allGroupsdataupdate", "all groups dataList " + dataList.size());
    }

    public List<GroupInfo> getDataList() {
        return dataList;
    }

    public void stopLoading(String stopValue) {
        this.stopValue = stopValue;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.group_fragment_adapter, null);
        Utility.showLogs("EventFragment ", "EventDetailActivity fragment adpater called");
        ButterKnife.inject(this, v);

        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Holders are recycled, so every view below is set on each bind rather than only when a
        // value is present.
        holder.tvGroupName.setText(dataList.get(position).groupNAME);

        String groupDataKey = Utility.getPreferences(context, AppConstant.groupDataKey, "");
        // Wrapping both the stored string and the id in commas matches whole ids only: with "12,7"
        // stored, id 1 is checked as ",1," against ",12,7," and does not match, while id 7 does. A
        // matching row shows the dot and hides the arrow.
        if (("," + groupDataKey + ",").contains("," + dataList.get(position).usergroupID + ",")) {
            holder.iv_dot.setVisibility(View.VISIBLE);
            holder.iv_right_arroww.setVisibility(View.GONE);
        } else {
            holder.iv_dot.setVisibility(View.GONE);
            holder.iv_right_arroww.setVisibility(View.VISIBLE);
        }

        // Cleared first so a recycled row does not keep the previous group's university name when
        // this group has none.
        holder.tvUniversityName.setText("");
        // A null, empty or literal "undefined" name is treated as absent and leaves the text
        // blank.
        if (dataList.get(position).universityNAME != null && !dataList.get(position).universityNAME.isEmpty() && !dataList.get(position).universityNAME.equals("undefined")) {
            Utility.showLogs("universityname", dataList.get(position).universityNAME);
            String universityName = Utility.getUniversityName(dataList.get(position).universityNAME);
            holder.tvUniversityName.setText(universityName);
        }


        if (dataList.get(position).groupIMAGE.equalsIgnoreCase("")) {
            // Cancelling any pending load stops an earlier request for this recycled view from
            // replacing the default icon after it is set.
            Picasso.get().cancelRequest(holder.iv_user_images);
            holder.iv_user_images.setImageResource(R.drawable.group_icon100);
        } else {
            Picasso.get().load(Utils.GROUP_IMAGE_BASE_URL + dataList.get(position).groupIMAGE).placeholder(R.drawable.girl_default_image).into(holder.iv_user_images);
        }

        // Only a type equal to Utility.publicEvent, ignoring case, hides the lock; INVISIBLE keeps
        // its space so the row layout does not shift.
        if (dataList.get(position).groupTYPE.equalsIgnoreCase(Utility.publicEvent)) {
            holder.ivLock.setVisibility(View.INVISIBLE);
        } else {
            holder.ivLock.setVisibility(View.VISIBLE);
        }

        holder.iv_right_arroww.setTag(dataList.get(position));
        holder.iv_right_arroww.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The group id is passed as a string; the transition call needs context to be an
                // Activity, otherwise the cast throws.
                Intent intent = new Intent(context, GroupProfileActivity.class);
                intent.putExtra(AppConstant.groupIdKey, String.valueOf(dataList.get(position).usergroupID));
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.right_in, R.anim.left_out);
            }
        });


        holder.cardview_events.setTag(dataList.get(position));
        holder.cardview_events.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility.showLogs("EventClick", "EventDetailActivity onClick");
                // The tag set at bind time supplies the group whose id is removed from the stored
                // string.
                GroupInfo groupInfo = (GroupInfo) v.getTag();

                // drop this group's id from the stored list of highlighted groups
                String highlightedGroupIds = Utility.getPreferences(context, AppConstant.groupDataKey, "");
                Utility.showLogs("blowoutdata", "eventDataKey1 " + highlightedGroupIds + "," + groupInfo.usergroupID);
                // Three removal cases. If the key equals the id, it is cleared. If it contains
                // the whole id followed by ",", that text is removed, e.g. "12,7" with id 12
                // becomes "7". Otherwise the trailing id is removed, e.g. "7,12" with id 12
                // becomes "7,".
                if (("," + highlightedGroupIds + ",").contains("," + groupInfo.usergroupID + ",")) {
                    if (highlightedGroupIds.equals("" + groupInfo.usergroupID)) {
                        Utility.saveStringPreference(context, AppConstant.groupDataKey, "");
                        Utility.showLogs("blowoutdata", "eventDataKey2 " + highlightedGroupIds);
                    } else if (("," + highlightedGroupIds).contains("," + groupInfo.usergroupID + ",")) {
                        // The added leading comma lets a first or middle id be matched as ",id,":
                        // with "3,12,7" and id 12, ",3,12,7" becomes ",3,7", and substring(1)
                        // drops the added comma to leave "3,7".
                        String remainingIds = ("," + highlightedGroupIds).replace("," + groupInfo.usergroupID + ",", ",").substring(1);
                        Utility.saveStringPreference(context, AppConstant.groupDataKey, remainingIds);
                        Utility.showLogs("blowoutdata", "eventDataKey3 " + remainingIds);
                    } else {
                        String remainingIds = highlightedGroupIds.substring(0, highlightedGroupIds.length() - ("" + groupInfo.usergroupID).length());
                        Utility.saveStringPreference(context, AppConstant.groupDataKey, remainingIds);
                        Utility.showLogs("blowoutdata", "eventDataKey4 " + remainingIds);
                    }
                }
                // The profile is opened whether or not an id was removed, using the position
                // captured when the row was bound.
                Intent intent = new Intent(context, GroupProfileActivity.class);
                intent.putExtra(AppConstant.groupIdKey, String.valueOf(dataList.get(position).usergroupID));
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.right_in, R.anim.left_out);
            }
        });

        // Fires on every bind of the last row, including re-binds while scrolling, so the listener
        // may be called more than once for the same position.
        if (position == dataList.size() - 1) {
            scrollListener.onClickListener(String.valueOf(position));
        }
    }

    private boolean convertTimeToMiliseCond(String yourDate, String yourDate2, LinearLayout ll_live) {
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy hh:mm a");
        // A date that fails to parse leaves its bound at 0.
        long past = 0;
        try {
            Date date = formatter.parse(yourDate);
            past = date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }

        SimpleDateFormat formatter2 = new SimpleDateFormat("MM/dd/yyyy hh:mm a");
        long future = 0;
        try {
            Date date2 = formatter2.parse(yourDate2);
            future = date2.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long now = System.currentTimeMillis(); //milliseconds
        if (now > past && now < future) {
            ll_live.setVisibility(View.VISIBLE);
        } else {
            ll_live.setVisibility(View.GONE);
        }
        ll_live.setVisibility(View.VISIBLE);

        return true;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tvUniversityName)
        TextView tvUniversityName;
        @InjectView(R.id.cardview_events)
        CardView cardview_events;
        @InjectView(R.id.tvGroupName)
        TextView tvGroupName;
        @InjectView(R.id.ivLock)
        ImageView ivLock;
        @InjectView(R.id.iv_user_images)
        ImageView iv_user_images;
        @InjectView(R.id.iv_dot)
        ImageView iv_dot;
        @InjectView(R.id.iv_right_arroww)
        ImageView iv_right_arroww;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields by looking up each id in itemView; every id must exist in
            // the row layout.
            ButterKnife.inject(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the shared list, so it includes items appended through addSubData.
        return dataList.size();
    }
}
