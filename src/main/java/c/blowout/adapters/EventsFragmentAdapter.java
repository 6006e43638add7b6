/*
 * Shows a list of events as cards, binding each AllEventsDatum into a recycled MyViewHolder in one
 * of two ways. Rows flagged isOtherEvent get a reduced card; a click puts the datum in
 * GlobalData.objEventInfo and opens OtherEventActivity. Other rows show group or user images,
 * attendee avatars and a live marker, plus a dot driven by a comma-separated list of event IDs in
 * preferences. Clicking one of these rows removes its ID from that list, then hands off to
 * Utility.startChatActivityOrEventActivity. Binding the last row calls the ScrollListener to
 * request more data until stopLoading sets a non-empty flag; addSubData appends the next page to
 * the same list.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import c.blowout.R;
import c.blowout.activity.chat.OtherEventActivity;
import c.blowout.handler.ScrollListener;
import c.blowout.models.allEvents.AllEventsDatum;
import c.blowout.utils.AppConstant;
import c.blowout.utils.GlobalData;
import c.blowout.utils.RoundRectCornerImageView;
import c.blowout.utils.Utility;
import c.blowout.utils.Utils;
import c.blowout.utils.textviewWidget.Regular;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class EventsFragmentAdapter extends RecyclerView.Adapter<EventsFragmentAdapter.MyViewHolder> {

    private final Context context;
    /**
     * Holds the caller's list itself, not a copy, so addSubData's appends are also seen by whoever
     * passed it in.
     */
    private List<AllEventsDatum> dataList;
    private final ScrollListener scrollListener;
    /**
     * Empty means more pages may be requested when the last row binds; any other value stops those
     * requests.
     */
    private String stopValue ="";

    public EventsFragmentAdapter(Context context, List<AllEventsDatum> dataList, ScrollListener scrollListener) {
        this.context = context;
        this.dataList = dataList;
        this.scrollListener = scrollListener;
    }

    /**
     * Appends the new page, then rebinds every row with notifyDataSetChanged. The log shows the
     * size before the append.
     */
    public void addSubData(List<AllEventsDatum> data) {
        Utility.showLogs("pagecount","pagecount addSubData dataList size "+dataList.size());
        dataList.addAll(data);
        notifyDataSetChanged();
    }
    public List<AllEventsDatum> getDataList(){
        return dataList;
    }

    /**
     * The check in onBindViewHolder only tests for emptiness, so any non-empty flag stops paging
     * and passing "" turns it back on.
     */
    public void stopLoading(String flag){
        stopValue = flag;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated with a null parent, so the layout_* attributes on the layout's root are not
        // applied.
        final View linearLayout = LayoutInflater.from(context).inflate(R.layout.events_fragment_adapter, null);

        Utility.showLogs("EventFragment ","EventDetailActivity fragment adpater called");

        ButterKnife.inject(this, linearLayout);

        // The holder's constructor performs the view binding that the holder's fields rely on.
        return new MyViewHolder(linearLayout);


    }



    /**
     * Rows are recycled, so each branch resets the visibility of the views it shares with the
     * other branch. Without that, a card would keep views left over from a row of the other kind.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {


        if (dataList.get(position).isOtherEvent) {

            holder.tv_event_name.setText(dataList.get(position).getEventNAME().trim());

            // Keeps only hours and minutes when the start time has seconds: "10:30:00" splits into
            // three parts and gives "10:30". "10:30 AM" splits into two parts, so the empty value
            // falls back to the raw time below. A null start time throws on split and is swallowed
            // here.
            String displayTime = "";
            try {
                String actualTime = dataList.get(position).getEventSTARTtime();

                String[] arrayTime = actualTime.split(":");
                if (arrayTime.length > 2)
                    displayTime = arrayTime[0] + ":" + arrayTime[1];
            } catch (Exception ignored) {

            }

            if (displayTime.isEmpty())
                displayTime = dataList.get(position).getEventSTARTtime();


            holder.tv_date_time.setText(dataList.get(position).getEventDATE() + " " + displayTime);

            holder.iv_user_images.setScaleType(ImageView.ScaleType.FIT_XY);
            // Loads the user image value as given, with no base URL in front, unlike the profile
            // image loads in the other branch.
            Picasso.get().load(dataList.get(position).getUserIMAGE()).into(holder.iv_user_images);

            holder.tv_user_name_other.setVisibility(View.VISIBLE);
            holder.tv_user_name.setVisibility(View.GONE);

            if (dataList.get(position).getUserFULLname() != null && !dataList.get(position).getUserFULLname().isEmpty()) {
                // Names over 20 characters are cut to their first 15 plus "...". A 25-character
                // name shows as 18 characters; names of 16 to 20 characters show in full.
                if (dataList.get(position).getUserFULLname().length() > 20) {
                    holder.tv_user_name_other.setText(dataList.get(position).getUserFULLname().substring(0, 15) + "...");
                } else {
                    holder.tv_user_name_other.setText(dataList.get(position).getUserFULLname());
                }
            } else {
                // Spaces rather than empty text when there is no name.
                holder.tv_user_name_other.setText("     ");
            }

            holder.ivLock.setVisibility(View.INVISIBLE);
            holder.iv_dot.setVisibility(View.INVISIBLE);
            holder.linear_live.setVisibility(View.GONE);
            holder.tv_event_venue.setText("");
            holder.iv_first_imagess.setVisibility(View.GONE);
            holder.iv_second_image.setVisibility(View.GONE);
            holder.iv_third_image.setVisibility(View.GONE);

            // The tag carries this row's datum, so the click handler reads the item from the
            // clicked view instead of from a position.
            holder.cardview_events.setTag(dataList.get(position));

            holder.cardview_events.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hands the event over through a shared static field; the Intent carries no
                    // extras, so OtherEventActivity must read it from GlobalData.
                    GlobalData.objEventInfo = (AllEventsDatum) v.getTag();

                    Intent i = new Intent(context, OtherEventActivity.class);
                    context.startActivity(i);
                }
            });


        } else {
            holder.tv_user_name_other.setVisibility(View.GONE);
            holder.tv_user_name.setVisibility(View.VISIBLE);


            holder.ivLock.setVisibility(View.VISIBLE);
            holder.iv_dot.setVisibility(View.VISIBLE);


            // Date and time joined with a space. showLiveIfOngoing parses this text with the
            // pattern "MM/dd/yyyy hh:mm a", and the same text goes to
            // Utility.convertTimeToMiliseCond.
            String startTime = dataList.get(position).getEventDATE() + " " + dataList.get(position).getEventSTARTtime();
            String endTime = dataList.get(position).getEventDATE() + " " + dataList.get(position).getEventENDtime();


            holder.iv_dot.setVisibility(View.GONE);
            holder.iv_right_arroww.setVisibility(View.VISIBLE);
            // The stored IDs are wrapped in commas so only whole IDs match. With "12,45" stored,
            // ",12,45," contains ",45," but not ",4,". A listed event shows the dot in place of
            // the arrow.
            if (("," + Utility.getPreferences(context, AppConstant.eventDataKey, "") + ",").contains("," + dataList.get(position).getEventID() + ","))
            {
                holder.iv_dot.setVisibility(View.VISIBLE);
                holder.iv_right_arroww.setVisibility(View.GONE);
            }

            // Sets linear_live to VISIBLE or GONE; its return value is ignored. The check before
            // the click listener can still switch the marker to INVISIBLE.
            showLiveIfOngoing(startTime, endTime, holder.linear_live);

            // An event image, when present, takes priority over the group or user image in both
            // branches below.
            boolean eventImage = false;
            if (dataList.get(position).eventIMAGE != null && !dataList.get(position).eventIMAGE.equals("")) {
                eventImage = true;
            }

            ///////////////////////////////////////////
            // Set User Image
            if (dataList.get(position).groupNAME != null && !dataList.get(position).groupNAME.equals("")) {

                // Group events show the group name. Their image is the event image, else the group
                // image, else a fixed group icon.
                holder.tv_user_name.setText(dataList.get(position).groupNAME.trim());

                if (eventImage) {

                    holder.iv_user_images.setScaleType(ImageView.ScaleType.FIT_XY);
                    Picasso.get().load(Utils.EVENT_IMAGE_BASE_URL + dataList.get(position).eventIMAGE).into(holder.iv_user_images);

                } else if (dataList.get(position).groupIMAGE != null && !dataList.get(position).groupIMAGE.equalsIgnoreCase("")) {

                    Picasso.get()
                            .load(Utils.GROUP_IMAGE_BASE_URL + dataList.get(position).groupIMAGE)
                            .placeholder(R.drawable.girl_default_image)
                            .into(holder.iv_user_images);
                } else {
                    // Cancelling stops a pending load for the row this view last showed from
                    // replacing the default icon.
                    Picasso.get().cancelRequest(holder.iv_user_images);
                    holder.iv_user_images.setImageResource(R.drawable.group_icon100);

                }

            } else {


                if (dataList.get(position).getUserFULLname() != null) {
                    holder.tv_user_name.setText(dataList.get(position).getUserFULLname().trim());
                }
                if (eventImage) {

                    holder.iv_user_images.setScaleType(ImageView.ScaleType.FIT_XY);
                    Picasso.get().load(Utils.EVENT_IMAGE_BASE_URL + dataList.get(position).eventIMAGE).into(holder.iv_user_images);

                } else if (dataList.get(position).getUserIMAGE() != null && !dataList.get(position).getUserIMAGE().equalsIgnoreCase("")) {

                    holder.iv_user_images.setScaleType(ImageView.ScaleType.FIT_XY);
                    Picasso.get().load(Utils.PROFILE_IMAGE_BASE_URL + dataList.get(position).getUserIMAGE()).into(holder.iv_user_images);

                } else {

                    Picasso.get().cancelRequest(holder.iv_user_images);
                    // The default square image is chosen by the user ID as text.
                    Utility.setDefualtSQImage(holder.iv_user_images, dataList.get(position).getUserID() + "");
                }
            }


            holder.tv_event_name.setText(dataList.get(position).getEventNAME().trim());
            holder.tv_event_venue.setText(dataList.get(position).getEventVENUE().trim());

            ///////////////////////////////////////////////
            if (dataList.get(position).timeZone != null && !dataList.get(position).timeZone.equals("")) {

                // With a stored time zone, date and start time are converted from the event's zone
                // to the device zone by Utility. Otherwise the raw values are shown, joined by ",
                // " rather than the space used for other events.
                String toTimeZone = Utility.getTimeZone();

                String displayTimeText = Utility.convertTimeZone(dataList.get(position).getEventDATE() + " " + dataList.get(position).getEventSTARTtime(),
                        dataList.get(position).timeZone, toTimeZone);

                holder.tv_date_time.setText(displayTimeText);

            }
            else {

                holder.tv_date_time.setText(dataList.get(position).getEventDATE() + ", " + dataList.get(position).getEventSTARTtime());
            }
            //////////////////////////////////////////////////


            if (dataList.get(position).eventTYPE != null) {
                // Public events hide the lock and any other type shows it. A null type keeps the
                // VISIBLE set at the start of this branch.
                if (dataList.get(position).eventTYPE.equals(Utility.publicEvent)) {
                    holder.ivLock.setVisibility(View.INVISIBLE);
                } else {

                    holder.ivLock.setVisibility(View.VISIBLE);
                }
            }


            //For User Accepted Invitation Images
            if (dataList.get(position).getAcceptedInvitation() != null) {
                // Up to two attendee avatars are loaded. An empty entry gets a default image
                // chosen by the row position. The third slot only appears when there are more than
                // two entries and has no image loaded here.
                if (dataList.get(position).getAcceptedInvitation().size() > 0) {
                    holder.iv_first_imagess.setVisibility(View.VISIBLE);
                    if (dataList.get(position).getAcceptedInvitation().get(0).toString().equalsIgnoreCase("")) {
                        Picasso.get().cancelRequest(holder.iv_first_imagess);
                        Utility.setDefualtImage(holder.iv_first_imagess, position + "");
                    } else {
                        Picasso.get().load(Utils.PROFILE_IMAGE_BASE_URL + dataList.get(position).getAcceptedInvitation().get(0).toString()).placeholder(Utility.getDefualtImage(position + "")).into(holder.iv_first_imagess);
                    }

                } else {
                    holder.iv_first_imagess.setVisibility(View.GONE);
                }

                if (dataList.get(position).getAcceptedInvitation().size() > 1) {
                    holder.iv_second_image.setVisibility(View.VISIBLE);
                    if (dataList.get(position).getAcceptedInvitation().get(1).toString().equalsIgnoreCase("")) {
                        Picasso.get().cancelRequest(holder.iv_second_image);
                        Utility.setDefualtImage(holder.iv_second_image, position + "");
                    } else {
                        Picasso.get().load(Utils.PROFILE_IMAGE_BASE_URL + dataList.get(position).getAcceptedInvitation().get(1).toString()).placeholder(Utility.getDefualtImage(position + "")).into(holder.iv_second_image);
                    }

                } else {
                    holder.iv_second_image.setVisibility(View.GONE);
                }
                if (dataList.get(position).getAcceptedInvitation().size() > 2) {
                    holder.iv_third_image.setVisibility(View.VISIBLE);
                } else {
                    holder.iv_third_image.setVisibility(View.GONE);
                }
            } else {
                holder.iv_first_imagess.setVisibility(View.GONE);
                holder.iv_second_image.setVisibility(View.GONE);
                holder.iv_third_image.setVisibility(View.GONE);
            }


            // A second check through Utility. When it returns false the marker is hidden but still
            // takes space; otherwise the state set by showLiveIfOngoing stays.
            if (!Utility.convertTimeToMiliseCond(startTime, endTime)) {
                holder.linear_live.setVisibility(View.INVISIBLE);
            }

            // The listener captures position as it was at bind time.
            holder.cardview_events.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                /* Logic to maintain Dot */
                    String eventData = Utility.getPreferences(context, AppConstant.eventDataKey, "");
                    Utility.showLogs("blowoutdata","eventDataKey1 "+eventData+","+dataList.get(position).getEventID());
                    // Removes this event's ID from the stored list once the card is opened. If it
                    // is the only entry, the list is cleared. Otherwise ",id," is replaced with
                    // ",", and the outer commas are stripped. Removing 45 from "12,45,7" gives
                    // ",12,7," and then "12,7".
                    if (("," + eventData + ",").contains("," + dataList.get(position).getEventID() + ",")) {

                        if (eventData.equals(dataList.get(position).getEventID() + "")) {
                            Utility.saveStringPreference(context, AppConstant.eventDataKey,"");
                            Utility.showLogs("blowoutdata","eventDataKey2 "+eventData);

                        }
                        else {
                            if (("," + eventData + ",").contains("," + dataList.get(position).getEventID() + ",")) {
                                String eventdata = ("," + eventData + ",").replace("," + dataList.get(position).getEventID() + ",", ",");
                                eventdata = eventdata.substring(1, eventdata.length() - 1);
                                Utility.saveStringPreference(context, AppConstant.eventDataKey, eventdata);
                                Utility.showLogs("blowoutdata","eventDataKey3 "+eventdata);

                            } else {

                                String eventdata = eventData.replace(dataList.get(position).getEventID() + "", "");
                                Utility.saveStringPreference(context, AppConstant.eventDataKey, eventdata);
                                Utility.showLogs("blowoutdata","eventDataKey4 "+eventdata);

                            }
                        }
                    }
                /* End logic to maintain Dot */

                    Utility.showLogs("EventClick","EventDetailActivity onClick");

                    // Passes the row's chat, group, event and user IDs plus the joined start and
                    // end text, along with the live marker view.
                    Utility.startChatActivityOrEventActivity(context, dataList.get(position).chatGroupId,
                            String.valueOf(dataList.get(position).usergroupID),
                            String.valueOf(dataList.get(position).getEventID()),
                            String.valueOf(dataList.get(position).getEventNAME()),
                            String.valueOf(dataList.get(position).getUserID()),
                            dataList.get(position).getEventDATE() + " " + dataList.get(position).getEventSTARTtime(),
                            dataList.get(position).getEventDATE() + " " + dataList.get(position).getEventENDtime(),
                            holder.linear_live);
                }
            });

            // While paging is on, binding the last row asks the listener for more with the
            // position as text, and leaves the progress views as they are. Rows other than the
            // last hide them with GONE. Once stopped, the last row hides them with INVISIBLE, so
            // their space stays.
            if(stopValue.equalsIgnoreCase("")) {
                if (position == dataList.size() - 1) {
                    scrollListener.onClickListener(String.valueOf(position));

                } else {
                    holder.rel_progress_bar.setVisibility(View.GONE);
                    holder.progressBar_cyclic_case.setVisibility(View.GONE);

                }
            }
            else {
                if (position == dataList.size() - 1) {
                    holder.rel_progress_bar.setVisibility(View.INVISIBLE);
                    holder.progressBar_cyclic_case.setVisibility(View.INVISIBLE);

                } else {
                    holder.rel_progress_bar.setVisibility(View.GONE);
                    holder.progressBar_cyclic_case.setVisibility(View.GONE);

                }
            }
        }
    }

    /**
     * Parses both times with the pattern "MM/dd/yyyy hh:mm a" in English. A parse failure leaves
     * that time at 0, so a bad end time means the row is never shown as live. The marker is
     * visible only strictly between start and end, and the method returns true in every case.
     */
    private boolean showLiveIfOngoing(String startTime, String endTime, LinearLayout liveText) {


        SimpleDateFormat formatFrom = new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.ENGLISH);
        long Start_time = 0;
        try {
            Date date = formatFrom.parse(startTime);
             Start_time = date.getTime(); // Miliseconds
        } catch (Exception e) {
            e.printStackTrace();
        }

        // End Time
        SimpleDateFormat formatTo = new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.ENGLISH);
        long End_time = 0;
        try {
            Date date = formatTo.parse(endTime);
            End_time = date.getTime(); // Miliseconds
        } catch (Exception e) {
            e.printStackTrace();
        }

        /**
         * Get Current System Milliseconds
         */
        long currentTimeMiliSecond = System.currentTimeMillis();

        if (currentTimeMiliSecond > Start_time && currentTimeMiliSecond < End_time) {

            liveText.setVisibility(View.VISIBLE);
        } else {

            liveText.setVisibility(View.GONE);
        }

        return true;
    }

    @Override
    public int getItemCount() {
        // Counts the shared list, including pages added by addSubData.
        return dataList.size();
    }

    /**
     * The generated ViewInjector fills these package-visible fields; each ID here must have a
     * matching line there.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.tv_date_time)
        TextView tv_date_time;

        @InjectView(R.id.cardview_events)
        CardView cardview_events;

        @InjectView(R.id.tv_event_name)
        TextView tv_event_name;

        @InjectView(R.id.tv_event_venue)
        TextView tv_event_venue;

        @InjectView(R.id.tv_user_name)
        TextView tv_user_name;

        @InjectView(R.id.tv_user_name_other)
        TextView tv_user_name_other;

        @InjectView(R.id.ivLock)
        ImageView ivLock;

        @InjectView(R.id.iv_user_images)
        RoundRectCornerImageView iv_user_images;

        @InjectView(R.id.iv_dot)
        ImageView iv_dot;

        @InjectView(R.id.iv_right_arroww)
        ImageView iv_right_arroww;

        @InjectView(R.id.rel_progress_bar)
        RelativeLayout rel_progress_bar;

        @InjectView(R.id.progressBar_cyclic_case)
        ProgressBar progressBar_cyclic_case;

        @InjectView(R.id.iv_first_imagess)
        CircleImageView iv_first_imagess;

        @InjectView(R.id.iv_second_image)
        CircleImageView iv_second_image;

        /**
         * Declared as the Regular widget type, not an image view, even though it occupies the
         * third avatar slot.
         */
        @InjectView(R.id.iv_third_image)
        Regular iv_third_image;

        @InjectView(R.id.tv_number_of_users)
        TextView tv_number_of_users;

        @InjectView(R.id.linear_live)
        LinearLayout linear_live;


        public MyViewHolder(@NonNull final View itemView) {
            super(itemView);
            // Runs the generated injector; a missing ID or wrong view type in the row layout makes
            // it fail here.
            ButterKnife.inject(this, itemView);
        }
    }
}
