/*
 * Fills each RecyclerView row from the caller's list of GroupChatPojo chat messages. Each row
 * shows the sender's name, a display time from gmtToLocalTime, an avatar, a first-letter label,
 * and either text or a Base64-decoded image. The row stores its message as a view tag, so click
 * and long-press handlers read the message back without relying on the adapter position. A long
 * press opens selectOptionView, which copies the text through copyText or asks the host activity
 * to delete the message. The login user id is read once in the constructor and is compared with
 * each message's user id to decide whether deletion is offered.
 */
package c.blowout.adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import c.blowout.R;
import c.blowout.activity.chat.ChatActivity;
import c.blowout.activity.chat.ChatImageView;
import c.blowout.activity.group.GroupProfileActivity;
import c.blowout.activity.otherUserProfile.OtherUserProfileActivity;
import c.blowout.models.groupChatData.GroupChatPojo;
import c.blowout.utils.CSPreferences;
import c.blowout.utils.GlobalData;
import c.blowout.utils.Utility;
import c.blowout.utils.Utils;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Binds GroupChatPojo rows for both one-to-one chat and group screens. The host activity type
 * follows from the hostKind passed in.
 */
public class RVChatAdapter extends RecyclerView.Adapter<RVChatAdapter.MyViewHolder> {
    /**
     * Must be an Activity: bind-time handlers cast it to Activity for transitions, and to
     * ChatActivity or GroupProfileActivity for deletion.
     */
    private final Context context;
    /**
     * The caller's list is kept itself, not a copy, so getItemCount and binding see whatever the
     * caller has put in it.
     */
    private final List<GroupChatPojo> grouplist;

    /**
     * Filled once from preferences under "userID". A user id that changes later is not seen by
     * this adapter.
     */
    private String loginUserId = "";
    /**
     * Chooses the host type: "1" means ChatActivity, and any other value means
     * GroupProfileActivity.
     */
    private String hostKind = "";

    /**
     * selectOptionView matches these labels by exact text, so they must stay identical to the
     * strings it compares. This set is shown for the user's own text messages.
     */
    final CharSequence[] options = {"Copy text", "Delete message", "Cancel"};
    /**
     * Shown for text messages sent by someone else, so only copying is offered.
     */
    final CharSequence[] options2 = {"Copy text", "Cancel"};
    /**
     * Shown for the user's own image messages; an image row never offers copying.
     */
    final CharSequence[] options1 = {"Delete message", "Cancel"};

    public RVChatAdapter(Context context, List<GroupChatPojo> grouplist,String hostKind) {
        this.context = context;
        this.grouplist = grouplist;
        this.hostKind=hostKind;
        // Read here rather than per bind, so every row compares against the same value.
        loginUserId = CSPreferences.readString(context, "userID");
    }

    @NonNull
    @Override
    public RVChatAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView itself adds the row to the parent.
        View view = LayoutInflater.from(context).inflate(R.layout.rvchatadapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RVChatAdapter.MyViewHolder holder, final int position) {
        // Final so the anonymous listeners below can capture the same message object.
        final GroupChatPojo data = grouplist.get(position);

        holder.tv_user_namee.setText(grouplist.get(position).getUserFULLname());
        try {
            String stillUtc = grouplist.get(position).getSendDATEtime();
            // A ParseException is only printed, leaving the time view with whatever text the
            // recycled holder last showed.
            holder.tv_user_timee.setText(gmtToLocalTime(stillUtc));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The message id is turned into a string before comparing, because loginUserId is a
        // string.
        if (loginUserId.equals(String.valueOf(data.getUserID()))){
            // The listener reads the message from the tag, so a holder re-bound to another row
            // deletes that row's message.
            holder.ivDeleteChat.setTag(data);
            holder.ivDeleteChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // hostKind "1" means the context must be a ChatActivity; any other value
                    // means it must be a GroupProfileActivity. Otherwise the cast throws
                    // ClassCastException.
                    if(hostKind.equals("1"))
                    {
                        GroupChatPojo pojo=(GroupChatPojo) v.getTag();
                        ((ChatActivity)context).cancelAlert(pojo);
                    }
                    else
                    {
                        GroupChatPojo pojo=(GroupChatPojo) v.getTag();
                        ((GroupProfileActivity)context).cancelAlert(pojo);
                    }
                }
            });
        } else {
            // Recycled holders keep their old listener, so rows not owned by the login user must
            // drop one left by an earlier owned row.
            holder.ivDeleteChat.setOnClickListener(null);
        }

        if (grouplist.get(position).getMessageTYPE().equals("image")) {
            // Base64.decode throws IllegalArgumentException on malformed input.
            // BitmapFactory.decodeByteArray returns null for bytes that are not an image, and the
            // view then shows no bitmap.
            byte[] decodedString = Base64.decode(grouplist.get(position).getMessage(), Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

            holder.tvMessageImage.setVisibility(View.VISIBLE);
            holder.tvMessageImage.setImageBitmap(decodedByte);
            holder.tv_message.setVisibility(View.GONE);

            // The tag holds the encoded string, not the bitmap; ChatImageView picks it up from the
            // static GlobalData field set on click.
            holder.tvMessageImage.setTag(grouplist.get(position).getMessage());
            holder.tvMessageImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GlobalData.selectedDecodedByte = (String) v.getTag();
                    Intent intent = new Intent(context, ChatImageView.class);
                    context.startActivity(intent);
                    ((Activity) context).overridePendingTransition(R.anim.right_in, R.anim.left_out);
                }
            });

            holder.llOuter.setTag(data);
            holder.llOuter.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // llOuter is a LinearLayout, so this cast holds for any view this listener is
                    // attached to.
                    LinearLayout row = (LinearLayout) v;

                    // Owners get only the delete dialog; other users get a toast and no dialog.
                    if (data.getUserID().equals(loginUserId)) {
                        selectOptionView(options1, row);
                    } else {
                        Toast.makeText(context, "You have not sent this message. Only admin of this message can delete message.", Toast.LENGTH_SHORT).show();
                    }

                    // Returning false reports the long press as not consumed.
                    return false;
                }
            });
        } else {
            holder.tv_message.setText(grouplist.get(position).getMessage());
            holder.tvMessageImage.setVisibility(View.GONE);
            holder.tv_message.setVisibility(View.VISIBLE);

            holder.llOuter.setTag(data);
            holder.llOuter.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    LinearLayout row = (LinearLayout) v;
                    // Same message as data, read back from the tag that was set just above.
                    final GroupChatPojo selectedData = (GroupChatPojo) row.getTag();

                    if (selectedData.getUserID().equals(loginUserId)) {
                        selectOptionView(options, row);
                    } else {
                        selectOptionView(options2, row);
                    }

                    return false;
                }
            });
        }

        // A message without an avatar name uses the default square image keyed by the user id.
        if (grouplist.get(position).getUserIMAGE().equalsIgnoreCase("")) {
            // Clearing cancels any Glide load still pending from an earlier row on this recycled
            // view, which would otherwise replace the default image when it finished.
            Glide.with(context).clear(holder.iv_user_imagesss);
            Utility.setDefualtSQImage(holder.iv_user_imagesss, "" + grouplist.get(position).getUserID());
        } else {

                // The stored value is a file name joined onto the profile base URL.
                Glide.with(context).load(Utils.PROFILE_IMAGE_BASE_URL + grouplist.get(position).getUserIMAGE()).into(holder.iv_user_imagesss);
        }

        holder.iv_user_imagesss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OtherUserProfileActivity.class);
                // The id is passed as a string under "user_id" for the profile screen.
                intent.putExtra("user_id", String.valueOf(grouplist.get(position).getUserID()));
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.right_in, R.anim.left_out);
            }
        });
        // The length check keeps substring(0, 1) from throwing on an empty name. For example,
        // "maria" gives "M".
        if (grouplist.get(position).getUserFULLname().length() > 0) {
            holder.tv_name_first_letter.setText(grouplist.get(position).getUserFULLname().substring(0, 1).toUpperCase().trim());

        } else {
            holder.tv_name_first_letter.setText("");
        }


    }

    /**
     * Builds a list dialog from the given labels and resolves the tapped label by its text. Delete
     * re-checks ownership before calling the host's cancelAlert, so an owner-only action still
     * needs the row's message to belong to loginUserId.
     */
    private void selectOptionView(CharSequence[] options, LinearLayout row) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Choose Option");
        builder.setItems(options, (dialog, item) -> {
            // The message is read when an item is tapped, from the row's current tag.
            final GroupChatPojo selectedData = (GroupChatPojo) row.getTag();

            if (options[item].equals("Copy text")) {
                copyText(selectedData.getMessage());
            } else if (options[item].equals("Delete message")) {
                // Same ownership rule as the delete icon in onBindViewHolder.
                if (loginUserId.equals(String.valueOf(selectedData.getUserID()))) {
                    if(hostKind.equals("1"))
                    {
                        GroupChatPojo pojo=(GroupChatPojo) row.getTag();
                        ((ChatActivity)context).cancelAlert(pojo);
                    }
                    else
                    {
                        GroupChatPojo pojo=(GroupChatPojo) row.getTag();
                        ((GroupProfileActivity)context).cancelAlert(pojo);
                    }

                }

            } else if (options[item].equals("Cancel")) {
                // List items in an AlertDialog already dismiss it on tap; this covers the Cancel
                // label explicitly.
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Puts the message on the clipboard as plain text and echoes it in a toast. For example, "hi"
     * shows "hi copied".
     */
    void copyText(String copiedData) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "label" is only the clip's description; pasting uses the text alone.
        ClipData clip = ClipData.newPlainText("label", copiedData);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, copiedData + " copied", Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getItemCount() {
        // Row count comes straight from the shared list, so the caller must notify the adapter
        // after changing it.
        return grouplist.size();
    }

    /**
     * Looks up every view id once when the row is inflated, so binding reads fields instead of
     * searching the layout again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_user_namee, tv_user_timee, tv_message;
        private final ImageView tvMessageImage;
        TextView senderMessage, myName, myTime, senderTime, senderName, myMessage;
        LinearLayout senderContainer, myContainer;
        ImageView ivOther, ivMy, ivDeleteChat;
        RelativeLayout rlOtherImage, rlMyImage;
        LinearLayout llMyVoice, llOtherVoice;
        ImageView ivPlayOther, ivPauseOther, ivPlayMy, ivPauseMy,
                ivMyVideoPlay, ivOtherVideoPlay;
        TextView tvMyRecTime, tvOtherRecTime;
        LinearLayout llOuter;
        ImageView ivMyMore, ivOtherMore;
        ImageView ivOtherMovie, ivMyMovie;
        private final CircleImageView iv_user_imagesss;
        private final TextView tv_name_first_letter;

        /**
         * Views missing from R.layout.rvchatadapter come back as null from findViewById.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            senderMessage = (TextView) itemView.findViewById(R.id.sender_message);
            myName = (TextView) itemView.findViewById(R.id.my_name);
            myTime = (TextView) itemView.findViewById(R.id.my_time);
            senderTime = (TextView) itemView.findViewById(R.id.sender_time);
            senderName = (TextView) itemView.findViewById(R.id.sender_name);
            myMessage = (TextView) itemView.findViewById(R.id.my_message);
            senderContainer = itemView.findViewById(R.id.sender_container);
            myContainer = itemView.findViewById(R.id.my_container);
            ivOther = itemView.findViewById(R.id.ivOther);
            ivMy = itemView.findViewById(R.id.ivMy);
            ivDeleteChat = itemView.findViewById(R.id.ivDeleteChat);
            rlOtherImage = itemView.findViewById(R.id.rlOtherImage);
            rlMyImage = itemView.findViewById(R.id.rlMyImage);
            llMyVoice = itemView.findViewById(R.id.llMyVoice);
            llOtherVoice = itemView.findViewById(R.id.llOtherVoice);
            ivPlayOther = itemView.findViewById(R.id.ivPlayOther);
            ivPauseOther = itemView.findViewById(R.id.ivPauseOther);
            ivPlayMy = itemView.findViewById(R.id.ivPlayMy);
            ivPauseMy = itemView.findViewById(R.id.ivPauseMy);
            ivMyVideoPlay = itemView.findViewById(R.id.ivMyVideoPlay);
            ivOtherVideoPlay = itemView.findViewById(R.id.ivOtherVideoPlay);
            tvMyRecTime = itemView.findViewById(R.id.tvMyRecTime);
            tvOtherRecTime = itemView.findViewById(R.id.tvOtherRecTime);
            llOuter = itemView.findViewById(R.id.llOuter);
            ivMyMore = itemView.findViewById(R.id.ivMyMore);
            ivOtherMore = itemView.findViewById(R.id.ivOtherMore);
            ivOtherMovie = itemView.findViewById(R.id.ivOtherMovie);
            ivMyMovie = itemView.findViewById(R.id.ivMyMovie);
            iv_user_imagesss = itemView.findViewById(R.id.iv_user_imagesss);
            tv_user_namee = itemView.findViewById(R.id.tv_user_namee);
            tv_user_timee = itemView.findViewById(R.id.tv_user_timee);
            tv_message = itemView.findViewById(R.id.tv_message);
            tvMessageImage = itemView.findViewById(R.id.tvMessageImage);
            tv_name_first_letter = itemView.findViewById(R.id.tv_name_first_letter);
        }
    }



    /**
     * Chooses a label by comparing Calendar fields of the given millis with the current time. Only
     * the day of month (Calendar.DATE) is used in the first two tests: today being the 12th and a
     * message on the 11th gives "Yesterday ". The context parameter is not read.
     */
    public String getFormattedDate(Context context, long smsTimeInMilis) {
        Calendar smsTime = Calendar.getInstance();
        smsTime.setTimeInMillis(smsTimeInMilis);

        Calendar now = Calendar.getInstance();

        if (now.get(Calendar.DATE) == smsTime.get(Calendar.DATE)) {
            return "Today ";
        } else if (now.get(Calendar.DATE) - smsTime.get(Calendar.DATE) == 1) {
            return "Yesterday ";
        } else if (now.get(Calendar.YEAR) == smsTime.get(Calendar.YEAR)) {
            return "date show";
        } else {
            return "year show";
        }
    }

    /**
     * Turns a decimal string of epoch seconds into display text. Multiplying by 1000 gives
     * milliseconds, so "60" becomes 60000 ms. Long.parseLong throws NumberFormatException on
     * non-digits, which is not a ParseException.
     */
    public String gmtToLocalTime(String date) throws ParseException {

        // Multiplying before wrapping in a Date assumes seconds, not milliseconds, arrive from the
        // server.
        long posted_epoch = Long.parseLong(date) * 1000;
        Date posted_date = new Date(posted_epoch);

        DateFormat source_df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Define a gmt time zone.
        TimeZone gmt_time_zone = TimeZone.getTimeZone("GMT");
        source_df.setTimeZone(gmt_time_zone);
        // Formatting and then re-parsing in GMT gives back the same instant with milliseconds
        // dropped, so destinate_time_date equals posted_date to the second.
        String string_gmt_date = source_df.format(posted_date);


        SimpleDateFormat dfss = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        dfss.setTimeZone(gmt_time_zone);
        Date destinate_time_date = dfss.parse(string_gmt_date);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // sdf has no zone set, so it uses the device default, which turns the instant into local
        // wall-clock text.
        String strDate = sdf.format(destinate_time_date);
        System.out.println(strDate);

        //date formate tolocal
        SimpleDateFormat dateFormate = new SimpleDateFormat("HH:mm");
        // Also uses the default zone, giving the local hour and minute returned for same-day
        // messages.
        String strDatesed = dateFormate.format(destinate_time_date);
        System.out.println(strDatesed);

        Date startDate = destinate_time_date;
        Date endDate = new Date();

        // All four differences run from the message time to now, and they feed only the console
        // logging below.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(endDate.getTime() - startDate.getTime());
        long minutes = TimeUnit.MILLISECONDS.toMinutes(endDate.getTime() - startDate.getTime());
        long hours = TimeUnit.MILLISECONDS.toHours(endDate.getTime() - startDate.getTime());
        long days = TimeUnit.MILLISECONDS.toDays(endDate.getTime() - startDate.getTime());

        // From 60 seconds up to 59 minutes neither branch logs anything either. At 90 minutes,
        // hours is 1, so "1 hours ago" is printed.
        if (seconds < 60) {
            // under a minute: nothing is logged
        } else if (minutes >= 60) {
            if (hours < 24) {
                System.out.println(hours + " hours ago");
            } else {
                System.out.println(days + " days ago");
            }
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startDate.getTime());
        Calendar now = Calendar.getInstance();
        // The year and day-of-year are compared. The same day gives the local "HH:mm", the
        // previous calendar day gives "Yesterday", and anything else gives the full local
        // timestamp.
        Calendar yesterday = (Calendar) now.clone();
        // Calendar.add rolls over month and year, so on the first day of a year, yesterday is the
        // previous year's last day and the test below still matches.
        yesterday.add(Calendar.DATE, -1);
        if (now.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)) {
            return strDatesed;
        } else if (yesterday.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) && yesterday.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)) {
            return "Yesterday";
        }

        return strDate;

    }
    /**
     * Runs the same epoch-seconds to GMT round trip as gmtToLocalTime, but always returns the full
     * local "yyyy-MM-dd HH:mm:ss" text with no Today or Yesterday shortcut.
     */
    public String gmtToLocalTimeChange(String date) throws ParseException {
        long posted_epoch = Long.parseLong(date) * 1000;
        Date posted_date = new Date(posted_epoch);
        DateFormat source_df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Define a gmt time zone.
        TimeZone gmt_time_zone = TimeZone.getTimeZone("GMT");
        source_df.setTimeZone(gmt_time_zone);
        String string_gmt_date = source_df.format(posted_date);
        SimpleDateFormat dfss = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        dfss.setTimeZone(gmt_time_zone);
        Date destinate_time_date = dfss.parse(string_gmt_date);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Default time zone here, so the result is local time.
        return sdf.format(destinate_time_date);
    }
    /**
     * Writes a relative age such as "3 hours ago" into tv. sentTime must match "yyyy-MM-dd
     * HH:mm:ss" and is read in the device's default time zone.
     */
    public void setTimeValue(TextView tv, String sentTime) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long timestampLong = null;
        try {
            Date d = formatter.parse(sentTime);
            timestampLong = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Long diffInMilliSec = System.currentTimeMillis() - timestampLong;
        // 1000 * 60 * 60 * 24 is 86400000, which fits in an int, so the divisor does not overflow.
        int diffInDays = (int) (diffInMilliSec / (1000 * 60 * 60 * 24));

        // Subtracting the whole days leaves the sub-day remainder for the hour, minute and second
        // steps.
        long wholeDays = TimeUnit.MILLISECONDS.toDays(diffInMilliSec);
        // Example: 90061000 ms is 1 day, 1 hour, 1 minute and 1 second. After this step 3661000 ms
        // remain, giving diffInHours 1, diffInMin 1 and 1 second.
        diffInMilliSec -= TimeUnit.DAYS.toMillis(wholeDays);

        long diffInHours = TimeUnit.MILLISECONDS.toHours(diffInMilliSec);
        diffInMilliSec = diffInMilliSec - (TimeUnit.HOURS.toMillis(diffInHours));

        long diffInMin = TimeUnit.MILLISECONDS.toMinutes(diffInMilliSec);
        diffInMilliSec = diffInMilliSec - (TimeUnit.MINUTES.toMillis(diffInMin));

        long diffInSecRemained = TimeUnit.MILLISECONDS.toSeconds(diffInMilliSec);

        String showTime = "";
        // Only the largest non-zero unit is shown, so the 90061000 ms case above prints "1 day
        // ago" and 7200000 ms prints "2 hours ago".
        if (diffInDays > 0) {
            showTime = diffInDays > 1 ? wholeDays + " days" : wholeDays + " day";
        } else if (diffInHours > 0) {
            showTime = diffInHours > 1 ? diffInHours + " hours" : diffInHours + " hour";
        } else if (diffInMin > 0) {
            showTime = diffInMin > 1 ? diffInMin + " minutes" : diffInMin + " minute";
        } else {
            showTime = diffInSecRemained > 1 ? diffInSecRemained + " seconds" : diffInSecRemained + " second";
        }

        // " ago" is appended to every result, including the seconds branch.
        tv.setText(showTime + " ago");
    }
}
