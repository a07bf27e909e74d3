/*
 * Shows a list of plain strings in a RecyclerView, one row per string, and passes row taps to one
 * optional listener. Each view holder installs its click handler once, when it is created. That
 * handler reads the adapter's listener field at tap time, so a listener set after rows already
 * exist still receives clicks.
 */
package de.branemex.scoutrx2.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.branemex.scoutrx2.R;

import java.util.List;

public class FavoriteAreaNameSelectAdapter extends RecyclerView.Adapter<FavoriteAreaNameSelectAdapter.FavoriteAreaNameSelectViewHolder> {
    /**
     * Package-private and read by every holder's click lambda at tap time; null means taps are
     * ignored.
     */
    FavoriteAreaNameSelectListener listener;
    private Context context;
    private List<String> items;

    public FavoriteAreaNameSelectAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public FavoriteAreaNameSelectAdapter.FavoriteAreaNameSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_favorite_area_name, parent, false);

        return new FavoriteAreaNameSelectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FavoriteAreaNameSelectAdapter.FavoriteAreaNameSelectViewHolder holder, int position) {
        holder.title.setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any names exist and
        // simply shows nothing.
        return (items != null) ? items.size() : 0;
    }

    // Listener

    public void setOnItemClickListener(FavoriteAreaNameSelectListener listener) {
        this.listener = listener;
    }

    public interface FavoriteAreaNameSelectListener {
        void onItemClick(FavoriteAreaNameSelectViewHolder holder, View view, int position);
    }

    public class FavoriteAreaNameSelectViewHolder extends RecyclerView.ViewHolder {
        protected TextView title;

        public FavoriteAreaNameSelectViewHolder(View v) {
            super(v);
            title = v.findViewById(R.id.title);

            v.setOnClickListener(view -> {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is
                // removed or an update is pending; the value is handed to the listener as is.
                int position = getAdapterPosition();

                if (listener != null) listener.onItemClick(this, view, position);
            });
        }
    }
}
