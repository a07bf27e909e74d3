/*
 * Lists troubleshooting entries in a RecyclerView, showing each entry's question, and passes row
 * taps to one optional listener. Each holder attaches its click handler once, at creation. The
 * handler reads the adapter's listener and the row's current adapter position when the tap
 * happens, so the listener can be set at any time.
 */
package de.branemex.scoutrx2.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.ui.activities.HelpDescriptionActivity;

import java.util.List;

public class TroubleShootingAdapter extends RecyclerView.Adapter<TroubleShootingAdapter.TroubleShootingItemViewHolder> {
    /**
     * Package-private and shared by all holders; null means taps do nothing.
     */
    TroubleShootingItemClickListener listener;
    private Context context;
    private List<HelpDescriptionActivity.TroubleShootingItem> items;

    public TroubleShootingAdapter(Context context, List<HelpDescriptionActivity.TroubleShootingItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public TroubleShootingAdapter.TroubleShootingItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_trouble_shooting, parent, false);

        return new TroubleShootingItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TroubleShootingAdapter.TroubleShootingItemViewHolder holder, int position) {
        // Only the question text is shown; the rest of the entry is left to whoever handles the
        // click.
        holder.title.setText(items.get(position).getQuestion());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than failing.
        return (items != null) ? items.size() : 0;
    }

    // Listener

    public void setOnItemClickListener(TroubleShootingItemClickListener listener) {
        this.listener = listener;
    }

    public interface TroubleShootingItemClickListener {
        void onItemClick(TroubleShootingItemViewHolder holder, View view, int position);
    }

    public class TroubleShootingItemViewHolder extends RecyclerView.ViewHolder {
        protected TextView title;

        public TroubleShootingItemViewHolder(View v) {
            super(v);
            title = v.findViewById(R.id.title);

            v.setOnClickListener(view -> {
                // Read at tap time so it reflects inserts and removals since binding; it can be -1
                // (NO_POSITION) while an update is pending.
                int position = getAdapterPosition();

                if (listener != null) listener.onItemClick(this, view, position);
            });
        }
    }
}
