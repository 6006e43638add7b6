/*
 * Shows a one-to-one chat as a list in which each row holds two containers, one for the signed-in
 * user's messages and one for the other party's. onBindViewHolder picks the container by comparing
 * the message's sender id with the stored user id, hides the other container, and then fills in
 * the text and the formatted time. The message type then chooses which content views are shown.
 * Voice shows the voice layout and its recording time. Image, video and movie all show the image
 * area, with a play icon for video and a movie icon for movie. Any other type, or a null type,
 * shows plain text. The view holder looks up its views once, when it is created.
 */
package c.blowout.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import c.blowout.R;
import c.blowout.models.singleChatData.SingleChatData;
import c.blowout.utils.CSPreferences;
import c.blowout.utils.Utils;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class SingleChatListAdapter extends RecyclerView.Adapter<SingleChatListAdapter.MyViewHolder> {

    /**
     * The list is held by reference, and getItemCount reads its current size, so changes to it
     * appear once the adapter is notified.
     */
    private final List<SingleChatData> singleChatList;
    private final Context context;

    public SingleChatListAdapter(Context context, List<SingleChatData> singleChatList) {
        this.context = context;
        this.singleChatList = singleChatList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so the parent only supplies layout parameters and the
        // RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.single_chat_list_adapter, parent, false);
        ButterKnife.inject(this, itemView);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        // Read once here and reused by every branch below.
        final SingleChatData singleChatData = singleChatList.get(position);

        // The id is compared by its string form with the signed-in user's stored "userID". A null
        // id becomes "null" and falls to the sender side. Only matching rows use myContainer, and
        // the other container is hidden.
        if ((CSPreferences.readString(context, "userID").equals("" + singleChatData.getFromId()))) {
            holder.myContainer.setVisibility(View.VISIBLE);
            holder.senderContainer.setVisibility(View.GONE);

            // In this branch, own messages show the localized "you" string instead of a name taken
            // from the message.
            holder.myName.setText(context.getString(R.string.you));
            // The text is set for media messages too; the type branches below then hide this view.
            holder.myMessage.setText(singleChatData.getMsg());

            // Concatenation appends the characters "100" to the timestamp's string form, so 12345
            // becomes "12345100", and that string is what Utils.getTimeFromTimeStamp formats.
            String timeStr = Utils.getTimeFromTimeStamp(context, singleChatData.getTimestamp() + "100");
            holder.myTime.setText(timeStr);

            // Each type check tests for null first, so a message with no type reaches the final
            // text branch. The GONE calls in each branch undo visibilities that a recycled holder
            // may still have from an earlier message.
            if (singleChatData.getType() != null && singleChatData.getType().equals(Utils.CHAT_VOICE)) {
                holder.llMyVoice.setVisibility(View.VISIBLE);
                holder.myMessage.setVisibility(View.GONE);
                holder.rlMyImage.setVisibility(View.GONE);
                holder.ivMyVideoPlay.setVisibility(View.GONE);

                // A null recording time clears tvMyRecTime.
                if (singleChatData.getRecordingtime() != null) {
                    holder.tvMyRecTime.setText(singleChatData.getRecordingtime());
                } else {
                    holder.tvMyRecTime.setText("");
                }
            } else if (singleChatData.getType() != null && singleChatData.getType().equals(Utils.CHAT_IMAGE)) {
                holder.rlMyImage.setVisibility(View.VISIBLE);
                holder.llMyVoice.setVisibility(View.GONE);
                holder.myMessage.setVisibility(View.GONE);
                holder.ivMyVideoPlay.setVisibility(View.GONE);
                holder.ivMyMovie.setVisibility(View.GONE);
            } else if (singleChatData.getType() != null && singleChatData.getType().equals(Utils.CHAT_VIDEO)) {
                holder.rlMyImage.setVisibility(View.VISIBLE);
                holder.ivMyVideoPlay.setVisibility(View.VISIBLE);
                holder.llMyVoice.setVisibility(View.GONE);
                holder.myMessage.setVisibility(View.GONE);
                holder.ivMyMovie.setVisibility(View.GONE);
            } else if (singleChatData.getType() != null && singleChatData.getType().equals(Utils.CHAT_MOVIE)) {
                holder.rlMyImage.setVisibility(View.VISIBLE);
                holder.ivMyMovie.setVisibility(View.VISIBLE);
                holder.ivMyVideoPlay.setVisibility(View.GONE);
                holder.llMyVoice.setVisibility(View.GONE);
                holder.myMessage.setVisibility(View.GONE);
            } else {
                // Fallback for text messages and for unknown or null types.
                holder.myMessage.setVisibility(View.VISIBLE);
                holder.rlMyImage.setVisibility(View.GONE);
                holder.ivMyVideoPlay.setVisibility(View.GONE);
                holder.llMyVoice.setVisibility(View.GONE);
            }

        } else {
            // For the other party's message, the same layout choices are mirrored onto the sender
            // views, and no sender name is set.
            holder.myContainer.setVisibility(View.GONE);
            holder.senderContainer.setVisibility(View.VISIBLE);

            // The text is set before the type check, so it remains in senderMessage even when a
            // media branch hides that view.
            holder.senderMessage.setText(singleChatData.getMsg());

            // Same "100" suffix as in the own-message branch, so 12345 becomes "12345100".
            String timeStr = Utils.getTimeFromTimeStamp(context, singleChatData.getTimestamp() + "100");
            holder.senderTime.setText(timeStr);

            if (singleChatData.getType() != null && singleChatData.getType().equals(Utils.CHAT_VOICE)) {
                holder.llOtherVoice.setVisibility(View.VISIBLE);
                holder.rlOtherImage.setVisibility(View.GONE);
                holder.ivOtherVideoPlay.setVisibility(View.GONE);
                holder.senderMessage.setVisibility(View.GONE);

                // A null recording time clears tvOtherRecTime.
                if (singleChatData.getRecordingtime() != null) {
                    holder.tvOtherRecTime.setText(singleChatData.getRecordingtime());
                } else {
                    holder.tvOtherRecTime.setText("");
                }
            } else if (singleChatData.getType() != null && singleChatData.getType().equals(Utils.CHAT_IMAGE)) {
                holder.rlOtherImage.setVisibility(View.VISIBLE);
                holder.ivOtherVideoPlay.setVisibility(View.GONE);
                holder.llOtherVoice.setVisibility(View.GONE);
                holder.senderMessage.setVisibility(View.GONE);
                holder.ivOtherMovie.setVisibility(View.GONE);
            } else if (singleChatData.getType() != null && singleChatData.getType().equals(Utils.CHAT_VIDEO)) {
                holder.rlOtherImage.setVisibility(View.VISIBLE);
                holder.ivOtherVideoPlay.setVisibility(View.VISIBLE);
                holder.llOtherVoice.setVisibility(View.GONE);
                holder.senderMessage.setVisibility(View.GONE);
                holder.ivOtherMovie.setVisibility(View.GONE);
            } else if (singleChatData.getType() != null && singleChatData.getType().equals(Utils.CHAT_MOVIE)) {
                holder.rlOtherImage.setVisibility(View.VISIBLE);
                holder.ivOtherMovie.setVisibility(View.VISIBLE);
                holder.ivOtherVideoPlay.setVisibility(View.GONE);
                holder.llOtherVoice.setVisibility(View.GONE);
                holder.senderMessage.setVisibility(View.GONE);
            } else {
                holder.senderMessage.setVisibility(View.VISIBLE);
                holder.rlOtherImage.setVisibility(View.GONE);
                holder.ivOtherVideoPlay.setVisibility(View.GONE);
                holder.llOtherVoice.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return singleChatList.size();
    }

    /**
     * Views are found with findViewById rather than ButterKnife; each field is set once in the
     * constructor, so onBindViewHolder does no lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView senderMessage, myName, myTime, senderTime, senderName, myMessage;
        LinearLayout senderContainer, myContainer, llMyVoice, llOtherVoice, llOuter;
        GifImageView ivOther, ivMy;
        RelativeLayout rlOtherImage, rlMyImage;
        TextView tvMyRecTime, tvOtherRecTime;


        ImageView ivPlayOther, ivPauseOther, ivPlayMy, ivPauseMy;

        ImageView ivMyVideoPlay, ivOtherVideoPlay, ivMyMore, ivOtherMore;

        ImageView ivMyMovie, ivOtherMovie;

        /**
         * Each id must exist in single_chat_list_adapter. findViewById returns null for a missing
         * id, and a later text or visibility call on that field then throws a
         * NullPointerException.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            senderMessage = itemView.findViewById(R.id.sender_message);
            myName = itemView.findViewById(R.id.my_name);
            myTime = itemView.findViewById(R.id.my_time);
            senderTime = itemView.findViewById(R.id.sender_time);
            senderName = itemView.findViewById(R.id.sender_name);
            myMessage = itemView.findViewById(R.id.my_message);
            senderContainer = itemView.findViewById(R.id.sender_container);
            myContainer = itemView.findViewById(R.id.my_container);
            ivOther = itemView.findViewById(R.id.ivOther);
            ivMy = itemView.findViewById(R.id.ivMy);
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
        }
    }
}
