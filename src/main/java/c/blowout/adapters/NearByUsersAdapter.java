/*
 * Adapts a growing list of nearby users to RecyclerView rows showing photo, name, score and
 * distance in miles; tapping a row opens that user's profile. The list doubles as a pager: while
 * tempData is empty, binding the last row shows its spinner and calls scrollListener with that
 * position, so the caller can fetch more and append with setNewData. Setting tempData to a
 * non-empty value turns the last row's spinner into an invisible placeholder and stops those
 * callbacks.
 */
package c.blowout.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import c.blowout.R;
import c.blowout.activity.otherUserProfile.OtherUserProfileActivity;
import c.blowout.handler.ScrollListener;
import c.blowout.models.NearByUsers.NearByUsersDatum;
import c.blowout.utils.Utils;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.List;

public class NearByUsersAdapter extends RecyclerView.Adapter<NearByUsersAdapter.MyViewHolder> {

    /**
     * Empty means more pages may still be loaded; any other value means paging has ended.
     */
    private String tempData = "";

    private final Context context;
    private final List<NearByUsersDatum> dataList;
    private final ScrollListener scrollListener;

    public NearByUsersAdapter(Context context, List<NearByUsersDatum> dataList, String tempData, ScrollListener scrollListener) {
        this.context = context;
        // The list is kept by reference, so setNewData and the caller's own changes both appear in
        // the rows.
        this.dataList = dataList;
        this.tempData = tempData;
        this.scrollListener = scrollListener;
    }

    public List<NearByUsersDatum> getDataList() {
        return dataList;
    }

    public void setTempData(String tempData) {
        this.tempData = tempData;
    }

    /**
     * Appends without notifying the RecyclerView, so the caller must call a notify method before
     * the new rows appear.
     */
    public void setNewData(List<NearByUsersDatum> nearByUsersData) {
        dataList.addAll(nearByUsersData);
    }   // Append the new data to the list


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.near_by_users_adapter, null);
        ButterKnife.inject(this, view);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        // An empty image name falls back to the bundled default picture; otherwise the name is
        // appended to the profile base URL and loaded by Glide.
        if (dataList.get(position).getUserIMAGE().equalsIgnoreCase("")) {
            holder.iv_users_images.setImageResource(R.drawable.girl_default_image);
        } else {
            Glide.with(context).load(Utils.PROFILE_IMAGE_BASE_URL + dataList.get(position).getUserIMAGE()).into(holder.iv_users_images);
        }
        // A blank name clears whatever text the reused view already holds.
        if (!dataList.get(position).getUserFULLname().trim().equals("")) {
            holder.tv_name_users.setText(dataList.get(position).getUserFULLname().trim());
        } else {
            holder.tv_name_users.setText("");
        }

        // Concatenating with "" turns the score into text whatever its numeric type.
        holder.tvBloScoreValue.setText(dataList.get(position).getBlowScore() + "");

        double distanceMiles = dataList.get(position).getDistance();
        // "##.#" keeps at most one decimal and drops a trailing zero: 12.34 gives "12.3 mi" and
        // 5.0 gives "5 mi".
        DecimalFormat decimalFormat = new DecimalFormat("##.#");
        String distanceText = decimalFormat.format(distanceMiles) + " mi";

        holder.tv_address_users.setText(distanceText);

        // A zero distance would read "0 mi", so it is replaced with "0.0 Miles".
        if (holder.tv_address_users.getText().toString().equalsIgnoreCase("") || holder.tv_address_users.getText().toString() == null || dataList.get(position).getDistance() == 0.0 || dataList.get(position).getDistance() == 0.0) {
            holder.tv_address_users.setText("0.0 Miles");
        }

        holder.cardview_near_users.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OtherUserProfileActivity.class);
                // The id is passed as a String extra under "user_id" for the profile screen to
                // read.
                intent.putExtra("user_id", String.valueOf(dataList.get(position).getUserID() + ""));
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.right_in, R.anim.left_out);
            }
        });

        // For 20 users only position 19 shows the spinner and reports "19" to the listener; all
        // other rows hide it so recycled views lose any spinner from an earlier binding.
        if (tempData.equalsIgnoreCase("")) {
            if (position == dataList.size() - 1) {
                holder.rel_progress_bar.setVisibility(View.VISIBLE);
                holder.progressBar_cyclic_case.setVisibility(View.VISIBLE);
                scrollListener.onClickListener(String.valueOf(position));
            } else {
                holder.rel_progress_bar.setVisibility(View.GONE);
                holder.progressBar_cyclic_case.setVisibility(View.GONE);
            }

        } else {
            if (position == dataList.size() - 1) {
                // INVISIBLE rather than GONE keeps the last row's space after paging stops.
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
        return dataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.iv_users_images)
        CircleImageView iv_users_images;    // This is use for setting profile image of the user

        @InjectView(R.id.tv_name_users)
        TextView tv_name_users;             // This is use for setting user full name

        @InjectView(R.id.tvBloScoreValue)
        TextView tvBloScoreValue;            // This is use for setting the blow score

        @InjectView(R.id.tv_address_users)
        TextView tv_address_users;       // This is use for the distance to the user

        /**
         * Wraps the loading spinner shown under the last row while more users may load.
         */
        @InjectView(R.id.rel_progress_bar)
        RelativeLayout rel_progress_bar;

        @InjectView(R.id.progressBar_cyclic_case)
        ProgressBar progressBar_cyclic_case;

        @InjectView(R.id.cardview_near_users)
        CardView cardview_near_users;

        @InjectView(R.id.linear_address)
        LinearLayout linear_address;


        /**
         * Binds the annotated fields through the generated injector for this holder.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }


    /**
     * One kilometre is 0.621371 miles, so 10 km gives 6.21371.
     */
    public double convertKmsToMiles(double kms) {    // Convert kilometer to miles
        return kms * 0.621371;
    }
}
