/*
 * Shows a read-only list of facilities, binding each FacilitiesData item's image resource and name
 * into a row. Unlike the selectable facility list, it has no click handling and never changes the
 * list it is given.
 */
package c.blowout.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import c.blowout.R;
import c.blowout.models.facilitiesPojo.FacilitiesData;

import java.util.ArrayList;

public class RVFacilityDetailAdapter extends RecyclerView.Adapter<RVFacilityDetailAdapter.MyViewHolder> {
    private final Context context;
    private final ArrayList<FacilitiesData> facilitiesDataArrayList;

    public RVFacilityDetailAdapter(Context context, ArrayList<FacilitiesData> facilitiesDataArrayList) {
        this.context=context;
        this.facilitiesDataArrayList=facilitiesDataArrayList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(context).inflate(R.layout.rv_facility_detail_adapter, null);
        ButterKnife.inject(this, itemLayoutView);
        return new MyViewHolder(itemLayoutView);
    }

    @Override
     public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // getImageValue must return a drawable resource id that setImageResource accepts. The row
        // is rebuilt from its item on every bind, so changes the caller makes to the shared list
        // show once the adapter is notified.
        holder.iv_selected_facilities_image.setImageResource(facilitiesDataArrayList.get(position).getImageValue());
        holder.tv_title_value.setText(facilitiesDataArrayList.get(position).getName());

    }




    @Override
    public int getItemCount() {
        return facilitiesDataArrayList.size();
    }

    /**
     * The generated injector assigns both fields when the constructor calls ButterKnife.inject.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tv_title_value)
        TextView tv_title_value;
        @InjectView(R.id.iv_selected_facilities_image)
        ImageView iv_selected_facilities_image;



        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);

        }
    }
}
