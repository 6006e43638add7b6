/*
 * Shows a scrolling list of users, each row with a name, a city, an optional university, a profile
 * picture and a toggle icon. onBindViewHolder reads the GetAllUsersDatum at the row's position.
 * Tapping the icon flips that item's check value between "true" and "false" and redraws the list.
 * The tempData string decides what the last row does: while it is empty, binding the last row
 * shows a spinner and calls the ScrollListener. setNewData then appends the next batch to the same
 * list.
 */
package c.blowout.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import c.blowout.R;
import c.blowout.handler.ScrollListener;
import c.blowout.models.users.GetAllUsersDatum;
import c.blowout.utils.RoundRectCornerImageView;
import c.blowout.utils.Utility;
import c.blowout.utils.Utils;

import com.bumptech.glide.Glide;

import java.util.List;

public class RVUsersAdapter extends RecyclerView.Adapter<RVUsersAdapter.MyViewHolder> {

    /**
     * The caller's list is kept by reference, so setNewData adds to the list the caller holds and
     * getGetAllUsersDataList returns it without copying.
     */
    private final List<GetAllUsersDatum> getAllUsersDataList;
    private final Context context;
    private final ScrollListener scrollListener;
    /**
     * While this is empty, the last row asks the ScrollListener for more items; any other value
     * turns that off for later binds.
     */
    private String tempData = "";

    public RVUsersAdapter(Context context, List<GetAllUsersDatum> getAllUsersDataList, String tempData, ScrollListener scrollListener) {
        this.context = context;
        this.getAllUsersDataList = getAllUsersDataList;
        this.scrollListener = scrollListener;
        this.tempData = tempData;
    }

    public List<GetAllUsersDatum> getGetAllUsersDataList() {
        return getAllUsersDataList;
    }

    public void setTempData(String tempData) {
        this.tempData = tempData;
    }

    /**
     * This appends rather than replaces. notifyDataSetChanged rebinds every row, including the new
     * last row, which can fire the ScrollListener again if tempData is still empty.
     */
    public void setNewData(List<GetAllUsersDatum> data) {
        getAllUsersDataList.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.rv_users_adapter, parent, false);
        ButterKnife.inject(this, itemView);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        holder.tv_name_users.setText(getAllUsersDataList.get(position).getUserFULLname());
        holder.tv_address_users.setText(getAllUsersDataList.get(position).getUserCITY());

        // equalsIgnoreCase means "TRUE" or "True" also shows the selected drawable; any other
        // string shows the unselected one.
        if (getAllUsersDataList.get(position).getCheckValue().equalsIgnoreCase("true")) {
            holder.iv_select_image.setImageResource(R.drawable.selected_event_fac);
        } else {
            holder.iv_select_image.setImageResource(R.drawable.unsecled_event_fac);
        }

        Utility.showLogs("universityNAME", "universityNAME " + getAllUsersDataList.get(position).getUserFULLname());
        // The else branch clears the text so that a recycled holder does not keep the previous
        // user's university.
        if (getAllUsersDataList.get(position).universityNAME != null) {
            Utility.showLogs("universityNAME", "universityNAME " + getAllUsersDataList.get(position).universityNAME);
            holder.tv_university.setText(getAllUsersDataList.get(position).universityNAME);
        } else {
            holder.tv_university.setText("");
            Utility.showLogs("universityNAME", "universityNAME null");
        }


        // An empty image name clears any Glide request still pending on this view, so a late load
        // for an earlier user cannot overwrite the default picture that is set next from the user
        // id.
        if (getAllUsersDataList.get(position).getUserIMAGE().equalsIgnoreCase("")) {
            Glide.with(context).clear(holder.iv_users_images);
            Utility.setDefualtSQImage(holder.iv_users_images, "" + getAllUsersDataList.get(position).getUserID());
        } else {
            holder.iv_users_images.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(context).load(Utils.PROFILE_IMAGE_BASE_URL + getAllUsersDataList.get(position).getUserIMAGE()).into(holder.iv_users_images);
        }

        holder.iv_select_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the item at the captured position flips, for example "true" becomes
                // "false"; the loop passes over the others without changing them.
                for (int i = 0; i < getAllUsersDataList.size(); i++) {
                    if (position == i) {
                        if (getAllUsersDataList.get(i).getCheckValue().equalsIgnoreCase("true")) {
                            getAllUsersDataList.get(i).setCheckValue("false");
                        } else {
                            getAllUsersDataList.get(i).setCheckValue("true");
                        }
                    }
                }
                notifyDataSetChanged();
            }
        });

        // Example with ten items and an empty tempData: binding position 9 shows the spinner and
        // calls onClickListener("9"), while positions 0 to 8 hide both progress views. With a
        // non-empty tempData, the last row's progress views become INVISIBLE and keep their space
        // instead of being removed.
        if (tempData.equalsIgnoreCase("")) {

            if (position == getAllUsersDataList.size() - 1) {
                holder.rel_progress_bar.setVisibility(View.GONE);
                holder.progressBar_cyclic_case.setVisibility(View.VISIBLE);
                scrollListener.onClickListener(String.valueOf(position));
            } else {
                holder.rel_progress_bar.setVisibility(View.GONE);
                holder.progressBar_cyclic_case.setVisibility(View.GONE);
            }
        } else {

            if (position == getAllUsersDataList.size() - 1) {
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
        return getAllUsersDataList.size();
    }

    /**
     * ButterKnife fills the annotated fields in the constructor, using the ids given in the
     * annotations.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.tv_name_users)
        TextView tv_name_users;

        @InjectView(R.id.tv_blow_score)
        TextView tv_blow_score;

        @InjectView(R.id.tv_university)
        TextView tv_university;

        @InjectView(R.id.tv_address_users)
        TextView tv_address_users;

        @InjectView(R.id.iv_select_image)
        ImageView iv_select_image;

        @InjectView(R.id.iv_users_images)
        RoundRectCornerImageView iv_users_images;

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
