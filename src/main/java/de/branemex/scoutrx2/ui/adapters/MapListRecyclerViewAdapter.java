/*
 * Shows MapInfo names in a RecyclerView and reports the tapped MapInfo to an optional listener.
 * The click handler is replaced on every bind and captures that row's item. It reads the listener
 * only when a tap happens, so setting it later still takes effect.
 */
package de.branemex.scoutrx2.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.dto.MapInfo;

import java.util.List;

import timber.log.Timber;

public class MapListRecyclerViewAdapter extends RecyclerView.Adapter<MapListRecyclerViewAdapter.MapInfoViewHolder> {

    /**
     * Kept by reference and never null-checked; binding and getItemCount need a non-null list.
     */
    List<MapInfo>  items;
    MapInfoClickListener clickLisnter_;

    public void setClickLisnter(MapInfoClickListener listener){
        this.clickLisnter_ = listener;
    }

    public MapListRecyclerViewAdapter(List<MapInfo> items){
        this.items = items;
    }

    @Override
    public MapInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_map_info, parent, false);
        return new MapInfoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MapInfoViewHolder holder, int position) {
        final MapInfo item = this.items.get(position);
        holder.txtName.setText(item.getMapname());

        // Rebinding replaces the click handler, so a recycled row reports the item it now shows
        // rather than an earlier one.
        holder.itemView.setOnClickListener(v ->
        {
            Timber.d("UI: Map List Item clicked");
            if(clickLisnter_ != null)
                clickLisnter_.onItemClicked(item);
        });
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    class MapInfoViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.txt_mapname)
        TextView txtName;

        /**
         * Hides RecyclerView.ViewHolder.itemView with a field holding the same view that is passed
         * to super.
         */
        View itemView;

        public MapInfoViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    public interface MapInfoClickListener {
        void onItemClicked(MapInfo item);
    }
}
