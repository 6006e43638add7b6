/*
 * Supplies a RecyclerView with ten rows, each inflated from rv_events_adapter with nothing bound
 * to it; MyViewHolder only wraps the row view.
 */
package c.blowout.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import c.blowout.R;

public class RVMyEventsAdapter extends RecyclerView.Adapter<RVMyEventsAdapter.MyViewHolder> {
    private final Context context;


    public RVMyEventsAdapter(Context context) {
        this.context = context;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null root, so the row's XML layout parameters are not resolved against
        // the RecyclerView parent.
        View view = LayoutInflater.from(context).inflate(R.layout.rv_events_adapter, null);
        ButterKnife.inject(this, view);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 10;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds any @InjectView fields of the holder, and this holder declares none.
            ButterKnife.inject(this,itemView);
        }
    }
}
