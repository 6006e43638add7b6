/*
 * Shows a list of facilities as selectable cards and lets the user toggle each one in place. Each
 * row binds one FacilitiesData item: its name, its image shown twice at different opacity, and a
 * checked or unchecked look chosen from the item's check value. Clicking either toggle layout
 * swaps the item for a fresh copy with the check value flipped, then redraws the whole list. The
 * list given to the constructor is the one edited, and getFacilitiesDataArrayList hands that same
 * list back, so the caller reads the user's choices from it.
 */
package c.blowout.adapters;

import android.content.Context;
import android.graphics.Color;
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
import c.blowout.models.facilitiesPojo.FacilitiesData;

import java.util.ArrayList;

public class RVFacilityAdapter extends RecyclerView.Adapter<RVFacilityAdapter.MyViewHolder> {
    private final Context context;
    /**
     * Shared with the caller and changed in place by the click listeners; its size is the item
     * count.
     */
    private final ArrayList<FacilitiesData> facilitiesDataArrayList;

    public RVFacilityAdapter(Context context, ArrayList<FacilitiesData> facilitiesDataArrayList) {
        this.context=context;
        this.facilitiesDataArrayList=facilitiesDataArrayList;
    }

    /**
     * Returns the live list, not a copy, so it reflects every toggle made so far.
     */
    public ArrayList<FacilitiesData> getFacilitiesDataArrayList() {
        return facilitiesDataArrayList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // without adding it yet; the RecyclerView attaches it itself.
        View itemLayoutView = LayoutInflater.from(context).inflate(R.layout.rv_facility_adapter, parent, false);
        ButterKnife.inject(this, itemLayoutView);
        return new MyViewHolder(itemLayoutView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        // Both images get the same resource. The one in the selected card stays fully opaque,
        // while the one in the unselected card is drawn at 40% opacity.
        holder.iv_selected_facilities_image.setImageResource(facilitiesDataArrayList.get(position).getImageValue());
        holder.iv_selected_facilities_image.setAlpha((float) 1.0);
        holder.iv_unselected_image_value.setImageResource(facilitiesDataArrayList.get(position).getImageValue());
        holder.iv_unselected_image_value.setAlpha((float) 0.4);
        holder.tv_title_value.setText(facilitiesDataArrayList.get(position).getName());
        // The check value must be non-null. Any casing of "true", such as "TRUE", counts as
        // checked, and anything else, such as "1" or "yes", counts as unchecked.
        if(facilitiesDataArrayList.get(position).getCheckValue().equalsIgnoreCase("true")){
            // Every view is set in both branches because recycled holders keep the state of their
            // previous item. Checked rows show the selected layout, tick image and card, and hide
            // their unselected counterparts.
            holder.linear_select.setVisibility(View.VISIBLE);
            holder.iv_selected_image.setVisibility(View.VISIBLE);

            holder.iv_unselect_image.setVisibility(View.GONE);

            holder.linear_unselect.setVisibility(View.GONE);

            holder.tv_title_value.setTextColor(Color.parseColor("#E7512D"));
            holder.card_view_select.setVisibility(View.VISIBLE);
            holder.card_view_deselect.setVisibility(View.GONE);
        }
        else {

            holder.iv_unselect_image.setVisibility(View.VISIBLE);
            holder.linear_unselect.setVisibility(View.VISIBLE);


            holder.linear_select.setVisibility(View.GONE);
            holder.iv_selected_image.setVisibility(View.GONE);
            holder.tv_title_value.setTextColor(Color.parseColor("#2C2E3D"));
            holder.card_view_select.setVisibility(View.GONE);
            holder.card_view_deselect.setVisibility(View.VISIBLE);
        }

        // Toggling replaces the item with a copy carrying the opposite check value
        holder.linear_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FacilitiesData object;
                // The replacement copies the name, id and image value, with the check value
                // inverted and actualValue (the flag WebService sends) set to match it.
                if(facilitiesDataArrayList.get(position).getCheckValue().equalsIgnoreCase("true")){

                    object = new FacilitiesData();
                    object.setName(facilitiesDataArrayList.get(position).getName());
                    object.setCheckValue("false");
                    object.setId(facilitiesDataArrayList.get(position).getId());
                    object.setImageValue(facilitiesDataArrayList.get(position).getImageValue());

                }
                else {
                    object = new FacilitiesData();
                    object.setName(facilitiesDataArrayList.get(position).getName());
                    object.setCheckValue("true");
                    object.setId(facilitiesDataArrayList.get(position).getId());
                    object.setImageValue(facilitiesDataArrayList.get(position).getImageValue());
                }
                // The new check value is always exactly "true" or "false" here, so case-sensitive
                // equals is enough. For example, a row holding "TRUE" becomes "false" with
                // actualValue "0".
                object.actualValue = object.getCheckValue().equals("true") ? "1" : "0";

                // Removing and then adding at the same index keeps the list's size and order.
                // notifyDataSetChanged rebinds the rows, which installs new listeners that capture
                // their current positions.
                facilitiesDataArrayList.remove(position);
                facilitiesDataArrayList.add(position, object);
                notifyDataSetChanged();
            }
        });


        // Same toggle as the selected layout's listener. Only one of the two layouts is visible at
        // a time, so whichever one the user sees flips the item.
        holder.linear_unselect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FacilitiesData object;
                if(facilitiesDataArrayList.get(position).getCheckValue().equalsIgnoreCase("true")){

                    object = new FacilitiesData();
                    object.setName(facilitiesDataArrayList.get(position).getName());
                    object.setCheckValue("false");
                    object.setId(facilitiesDataArrayList.get(position).getId());
                    object.setImageValue(facilitiesDataArrayList.get(position).getImageValue());

                }
                else {
                    object = new FacilitiesData();
                    object.setName(facilitiesDataArrayList.get(position).getName());
                    object.setCheckValue("true");
                    object.setId(facilitiesDataArrayList.get(position).getId());
                    object.setImageValue(facilitiesDataArrayList.get(position).getImageValue());
                }
                object.actualValue = object.getCheckValue().equals("true") ? "1" : "0";

                facilitiesDataArrayList.remove(position);
                facilitiesDataArrayList.add(position, object);
                notifyDataSetChanged();

            }
        });
    }

    @Override
    public int getItemCount() {
        return facilitiesDataArrayList.size();
    }

    /**
     * The generated injector fills these fields when the constructor calls ButterKnife.inject, and
     * each id must exist in the row layout.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tv_title_value)
        TextView tv_title_value;
        @InjectView(R.id.linear_select)
        LinearLayout linear_select;
        @InjectView(R.id.iv_selected_image)
        ImageView iv_selected_image;
        @InjectView(R.id.linear_unselect)
        LinearLayout linear_unselect;
        @InjectView(R.id.iv_unselect_image)
        ImageView iv_unselect_image;

        @InjectView(R.id.card_view_select)
        CardView card_view_select;

        @InjectView(R.id.card_view_deselect)
        CardView card_view_deselect;

        @InjectView(R.id.iv_selected_facilities_image)
        ImageView iv_selected_facilities_image;

        @InjectView(R.id.iv_unselected_image_value)
        ImageView iv_unselected_image_value;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);

        }
    }
}
