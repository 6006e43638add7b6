/*
 * Shows the users attached to an event in a RecyclerView: trimmed name, profile image or a
 * default, and an address line hidden when blank. Tapping a card opens that user's profile, and
 * the select icon is visible only when the event creator id matches the stored login id; tapping
 * it hands the invitation id, the list and the position to the listener. While stopValue is empty,
 * binding the last row shows a spinner and asks the listener for more. The caller appends rows
 * with addSubData, which refreshes the list, and calls stopLoading with a non-empty value to end
 * paging.
 */
package c.blowout.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import c.blowout.handler.InvitedUserListener;
import c.blowout.models.eventUsers.EventUsersDatum;
import c.blowout.utils.CSPreferences;
import c.blowout.utils.Utils;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class InvitedPeoplesAdapter extends RecyclerView.Adapter<InvitedPeoplesAdapter.MyViewHolder> {
    private final Context context;
    private final List<EventUsersDatum> dataList;
    /**
     * Empty means more pages may follow; any other value turns the spinner off for every row.
     */
    private String stopValue = "";
    private final InvitedUserListener scrollListener;
    private final String created_user_id;
    private String loginUserId = "";

    public InvitedPeoplesAdapter(Context context, List<EventUsersDatum> dataList, String created_user_id, InvitedUserListener scrollListener) {
        this.context = context;
        this.dataList = dataList;
        this.scrollListener = scrollListener;
        this.created_user_id = created_user_id;
        // Read once here, so a later change to the stored user id is not seen by this adapter.
        loginUserId = CSPreferences.readString(context, "userID");
    }

    public void addSubData(List<EventUsersDatum> subData) {
        this.dataList.addAll(subData);
        // Refreshes every row, which re-binds the last row and can trigger the next page request.
        notifyDataSetChanged();
    }

    public void stopLoading(String stopValue) {
        this.stopValue = stopValue;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row gets the parent's layout
        // params and RecyclerView attaches it itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.invited_people_adapter, parent, false);
        ButterKnife.inject(this, itemView);
        return new MyViewHolder(itemView);
    }

    /**
     * The listeners below use the position from this bind; after items are inserted or moved, a
     * tap acts on whatever item then sits at that index.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        holder.tv_name_users.setText(dataList.get(position).getUserFULLname().trim());
        if (!dataList.get(position).getUserIMAGE().equalsIgnoreCase("")) {
            Glide.with(context).load(Utils.PROFILE_IMAGE_BASE_URL + dataList.get(position).getUserIMAGE()).into(holder.iv_users_images);
        } else {
            // Clearing stops a pending load for this recycled view from replacing the default
            // image.
            Glide.with(context).clear(holder.iv_users_images);
            holder.iv_users_images.setImageResource(R.drawable.girl_default_image);
        }

        if (dataList.get(position).getUserADDRESS() != null) {
            holder.tv_address_users.setText(dataList.get(position).getUserADDRESS().trim());
            // A whitespace-only address counts as blank because it is trimmed before the check.
            if (dataList.get(position).getUserADDRESS().trim().equalsIgnoreCase("")) {
                holder.linear_user_address.setVisibility(View.GONE);
            } else {
                holder.linear_user_address.setVisibility(View.VISIBLE);
            }
        } else {
            holder.linear_user_address.setVisibility(View.GONE);
        }

        holder.carvieww.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OtherUserProfileActivity.class);
                intent.putExtra("user_id", String.valueOf(dataList.get(position).getUserID()));
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.right_in, R.anim.left_out);
            }
        });

        // Matching ignores case; when the login id differs, the icon is INVISIBLE and keeps its
        // space in the row.
        if (created_user_id.equalsIgnoreCase(loginUserId)) {
            holder.iv_select_image.setVisibility(View.VISIBLE);
        } else {
            holder.iv_select_image.setVisibility(View.INVISIBLE);
        }

        holder.iv_select_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second argument is always passed as an empty string here.
                scrollListener.onAcceptClickListener(String.valueOf(dataList.get(position).getInvitationID()), "", dataList, position);
            }
        });
        if (stopValue.equalsIgnoreCase("")) {
            // With a list of 10 items, binding position 9 shows the spinner and requests the next
            // page; every other row hides it, because holders are reused.
            if (position == dataList.size() - 1) {
                holder.rel_progress_bar.setVisibility(View.VISIBLE);
                holder.progressBar_cyclic_case.setVisibility(View.VISIBLE);
                scrollListener.onScrollListener();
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
        // Counts the shared list, including rows appended through addSubData.
        return dataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.carvieww)
        CardView carvieww;
        @InjectView(R.id.tv_name_users)
        TextView tv_name_users;
        @InjectView(R.id.tv_address_users)
        TextView tv_address_users;
        @InjectView(R.id.iv_users_images)
        CircleImageView iv_users_images;
        @InjectView(R.id.rel_progress_bar)
        RelativeLayout rel_progress_bar;
        @InjectView(R.id.progressBar_cyclic_case)
        ProgressBar progressBar_cyclic_case;
        @InjectView(R.id.iv_select_image)
        ImageView iv_select_image;
        @InjectView(R.id.linear_user_address)
        LinearLayout linear_user_address;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
