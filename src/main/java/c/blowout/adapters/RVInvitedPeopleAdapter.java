/*
 * Lists the users invited to an event, showing each one's full name and profile picture. A tap on
 * a row opens that user's profile screen. The list is taken by reference and never changed here,
 * so its size and order come only from the caller. Image handling matches the invitation rows: a
 * remote picture when a name is present, otherwise a default image built from the user ID.
 */
package c.blowout.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import c.blowout.R;
import c.blowout.activity.otherUserProfile.OtherUserProfileActivity;
import c.blowout.models.eventUsers.EventUsersDatum;
import c.blowout.utils.Utility;
import c.blowout.utils.Utils;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class RVInvitedPeopleAdapter extends RecyclerView.Adapter<RVInvitedPeopleAdapter.MyViewHolder> {
    private final Context context;
    private final List<EventUsersDatum> dataList;
    /**
     * Stored from the constructor; no method shown here reads it.
     */
    private String eventId = "";

    public RVInvitedPeopleAdapter(Context context, List<EventUsersDatum> dataList, String eventId) {
        this.context = context;
        this.dataList = dataList;
        this.eventId = eventId;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row its layout params
        // from the RecyclerView without adding it yet.
        View rowItem = LayoutInflater.from(context).inflate(R.layout.rv_invited_people, parent, false);
        ButterKnife.inject(this, rowItem);
        return new MyViewHolder(rowItem);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tv_users_name.setText(dataList.get(position).getUserFULLname());

        // getUserIMAGE must be non-null. For an empty name, the Glide clear stops an earlier load
        // on this recycled view from overwriting the default image.
        if (dataList.get(position).getUserIMAGE().equalsIgnoreCase("")) {
            Glide.with(context).clear(holder.iv_user_invited_people);
            Utility.setDefualtImage(holder.iv_user_invited_people, "" + dataList.get(position).getUserID());
        } else {
            Glide.with(context).load(Utils.PROFILE_IMAGE_BASE_URL + dataList.get(position).getUserIMAGE()).into(holder.iv_user_invited_people);
        }


        // The user ID goes to the profile screen as a string extra under "user_id". The transition
        // override casts context to Activity, so the adapter must be built with an Activity
        // context or a tap throws ClassCastException.
        holder.linear_invited_people.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent otherIntent = new Intent(context, OtherUserProfileActivity.class);
                otherIntent.putExtra("user_id",    String.valueOf(dataList.get(position).getUserID()));
                context.startActivity(otherIntent);
                ((Activity) context).overridePendingTransition(R.anim.right_in, R.anim.left_out);

            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.tv_users_name)
        TextView tv_users_name;

        @InjectView(R.id.iv_user_invited_people)
        CircleImageView iv_user_invited_people;

        @InjectView(R.id.linear_invited_people)
        LinearLayout linear_invited_people;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
