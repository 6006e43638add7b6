/*
 * Shows a paged list of notifications, picks an avatar for each row from its group and event ids,
 * and routes taps to an event screen or a group profile. The caller owns the list: setNewData
 * appends to it, and the tempData marker decides whether binding the last row asks the
 * NotificationClickListener for more through onClickListener. Delete taps pass through
 * deleteAlert, which gives the id, list and position to onClickData and leaves removing the row to
 * the listener.
 */
package c.blowout.adapters;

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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import c.blowout.R;
import c.blowout.activity.group.GroupProfileActivity;
import c.blowout.handler.NotificationClickListener;
import c.blowout.models.notifications.NotificationDatum;
import c.blowout.utils.AppConstant;
import c.blowout.utils.RoundRectCornerImageView;
import c.blowout.utils.Utility;
import c.blowout.utils.Utils;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;

import java.util.List;

public class RVNotificationAdapter extends RecyclerView.Adapter<RVNotificationAdapter.MyViewHolder> {

    private final Context context;
    /**
     * The same list object the caller passed in, with no copy made, so outside changes show here
     * and getItemCount follows them.
     */
    private final List<NotificationDatum> dataList;
    /**
     * Paging marker: empty means more pages may exist, so binding the last row requests another
     * page; any other value ends those requests. The constructor replaces the initial empty value
     * with stopValue.
     */
    private String tempData = "";

    private final NotificationClickListener scrollListener;

    /**
     * Returns the live backing list, so changes made through it change what the adapter shows.
     */
    public List<NotificationDatum> getGetAllUsersDataList() {
        return dataList;
    }

    public void setTempData(String tempData) {
        this.tempData = tempData;
    }

    /**
     * Appends without any notify call, so the caller must refresh the RecyclerView for new rows to
     * appear.
     */
    public void setNewData(List<NotificationDatum> subData) {
        dataList.addAll(subData);
    }


    public RVNotificationAdapter(Context context, List<NotificationDatum> data, String stopValue, NotificationClickListener listener) {
        this.context = context;
        this.dataList = data;
        this.tempData = stopValue;
        this.scrollListener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rv_notification_adapter, parent, false);
        ButterKnife.inject(this, view);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tv_notification_title.setText(dataList.get(position).getNotification());

        // The avatar is chosen from the two ids. Event only shows the sender's image, group only
        // shows the group image, and both set shows the sender's image. With both ids zero no
        // branch runs and the image view is left unchanged.
        if (dataList.get(position).usergroupID == 0 && dataList.get(position).eventID != 0) {
            // Cancels any Glide load still pending on this recycled view, so an earlier row's
            // image cannot land after the placeholder is set.
            Glide.with(context).clear(holder.iv_user_images);
            // Sets a placeholder from the user id first. The network image replaces it only when
            // userIMAGE is non-empty, loaded from PROFILE_IMAGE_BASE_URL plus that name.
            Utility.setDefualtImage(holder.iv_user_images, "" + dataList.get(position).getUserID());
            if (dataList.get(position).userIMAGE != null && !dataList.get(position).userIMAGE.isEmpty()) {
                Glide.with(context)
                        .load(Utils.PROFILE_IMAGE_BASE_URL + dataList.get(position).userIMAGE)
                        .into(holder.iv_user_images);
            }
        } else if (dataList.get(position).usergroupID != 0 && dataList.get(position).eventID == 0) {
            Glide.with(context).clear(holder.iv_user_images);
            // The fixed group icon stays when groupIMAGE is null or empty.
            holder.iv_user_images.setImageResource(R.drawable.group_icon100);
            if (dataList.get(position).groupIMAGE != null && !dataList.get(position).groupIMAGE.isEmpty()) {
                Glide.with(context)
                        .load(Utils.GROUP_IMAGE_BASE_URL + dataList.get(position).groupIMAGE)
                        .into(holder.iv_user_images);
            }

        } else if (dataList.get(position).usergroupID != 0 && dataList.get(position).eventID != 0) {
            Glide.with(context).clear(holder.iv_user_images);
            Utility.setDefualtImage(holder.iv_user_images, "" + dataList.get(position).getUserID());
            if (dataList.get(position).userIMAGE != null && !dataList.get(position).userIMAGE.isEmpty()) {
                Glide.with(context)
                        .load(Utils.PROFILE_IMAGE_BASE_URL + dataList.get(position).userIMAGE)
                        .into(holder.iv_user_images);
            }
        }

        // With tempData empty, binding the last row reports its index, and other rows hide the
        // loader; for example, position 19 of 20 rows sends "19". With tempData set, rows other
        // than the last hide the loader and no request is made. On the last row neither path
        // changes the loader visibility.
        if (tempData.equalsIgnoreCase("")) {
            if (position == dataList.size() - 1) {
                scrollListener.onClickListener(String.valueOf(position));
            } else {
                holder.rel_progress_bar.setVisibility(View.GONE);
                holder.progressBar_cyclic_case.setVisibility(View.GONE);
            }

        } else if (position != dataList.size() - 1) {
            holder.rel_progress_bar.setVisibility(View.GONE);
            holder.progressBar_cyclic_case.setVisibility(View.GONE);
        }

        // Uses the position captured at this bind. Event rows, with or without a group, open
        // through startChatActivityOrEventActivity with the event id twice and date-plus-time
        // strings. Group-only rows open GroupProfileActivity with the group id as a string extra.
        holder.linear_noti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dataList.get(position).usergroupID == 0 && dataList.get(position).eventID != 0) {
                    Utility.startChatActivityOrEventActivity(context, "", String.valueOf(dataList.get(position).getEventID()), String.valueOf(dataList.get(position).getEventID()),
                            "", String.valueOf(dataList.get(position).getUserID()), dataList.get(position).getEventDate() + " " + dataList.get(position).getEventSTARTtime()
                            , dataList.get(position).getEventDate() + " " + dataList.get(position).getEventENDtime(), null);
                } else if (dataList.get(position).usergroupID != 0 && dataList.get(position).eventID == 0) {
                    Intent intent = new Intent(context, GroupProfileActivity.class);
                    intent.putExtra(AppConstant.groupIdKey, String.valueOf(dataList.get(position).usergroupID));
                    context.startActivity(intent);
                } else if (dataList.get(position).usergroupID != 0 && dataList.get(position).eventID != 0) {
                    Utility.startChatActivityOrEventActivity(context, "", String.valueOf(dataList.get(position).getEventID()), String.valueOf(dataList.get(position).getEventID()),
                            "", String.valueOf(dataList.get(position).getUserID()), dataList.get(position).getEventDate() + " " + dataList.get(position).getEventSTARTtime()
                            , dataList.get(position).getEventDate() + " " + dataList.get(position).getEventENDtime(), null);
                }
            }
        });
        // The row's delete control confirms first; OK hands the notification id to the listener.
        holder.imgEdit.setOnClickListener(view -> deleteAlert(String.valueOf(dataList.get(position).getNotificationID()), dataList, position));

    }

    @Override
    public int getItemCount() {
        // Counts the shared list at call time, so appended rows show up once the adapter is
        // notified.
        return dataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Filled by the matching ViewInjector, which requires every one of these ids in
         * rv_notification_adapter.
         */
        @InjectView(R.id.linear_noti)
        LinearLayout linear_noti;


        @InjectView(R.id.progressBar_cyclic_case)
        ProgressBar progressBar_cyclic_case;
        @InjectView(R.id.rel_progress_bar)
        RelativeLayout rel_progress_bar;

        @InjectView(R.id.tv_notification_title)
        TextView tv_notification_title;
        @InjectView(R.id.imgEdit)
        ImageView imgEdit;

        @InjectView(R.id.iv_user_images)
        RoundRectCornerImageView iv_user_images;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }


    /**
     * Asks for confirmation, then hands notificationId, dataList and position to the listener's
     * onClickData; cancel only closes the dialog.
     */
    public void deleteAlert(String notificationId, List<NotificationDatum> dataList, int position) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE);
        sweetAlertDialog.setTitleText("Are you sure");
        sweetAlertDialog.setContentText("you want to delete this notification?");


        sweetAlertDialog.setConfirmButton("  OK  ", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                // Dismiss runs before the callback, so the listener acts with the dialog closed.
                // The list and position are the ones captured when the row was bound.
                scrollListener.onClickData(notificationId, dataList, position);
            }
        });

        sweetAlertDialog.setCancelButton("Cancel", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
            }
        });
        sweetAlertDialog.show();

        // The buttons are restyled only after show(), once the dialog has created its layout and
        // these ids can be found.
        sweetAlertDialog.findViewById(R.id.confirm_button).setBackground(context.getResources().getDrawable(R.drawable.logout_rounded));
        sweetAlertDialog.findViewById(R.id.cancel_button).setBackground(context.getResources().getDrawable(R.drawable.logout_rounded));
    }


}
