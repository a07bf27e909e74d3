/*
 * Supplies map names to a classic AdapterView, one row per MapInfo, and reuses row views through a
 * holder kept in each view's tag. setItems swaps in a new list and refreshes. The item id is
 * simply the position.
 */
package de.branemex.scoutrx2.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.dto.MapInfo;

import java.util.ArrayList;
import java.util.List;

public class MapListAdapter extends BaseAdapter {
    /**
     * Starts as an empty list so getCount works before setItems; setItems stores the reference
     * given, so null would make getCount throw.
     */
    List<MapInfo> items = new ArrayList<>();
    private Context context_;

    public MapListAdapter(Context ctx){
        super();
        this.context_ = ctx;
    }

    public void setItems(List<MapInfo> list){
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;

        // A recycled view already carries its holder as a tag from its first inflation below, so
        // no new view lookup is needed.
        if(view != null){
            holder = (ViewHolder) view.getTag();
        }
        else
        {
            LayoutInflater mInflater = (LayoutInflater)
                    this.context_.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = mInflater.inflate(R.layout.list_item_map_info, viewGroup, false);

            holder = new ViewHolder(view);
            // Storing the holder in the tag is what the recycled branch above relies on.
            view.setTag(holder);
        }

        MapInfo item = items.get(i);

        holder.txtView.setText(item.getMapname());

        return view;
    }

    class ViewHolder {
        @BindView(R.id.txt_mapname)
        TextView txtView;

        public ViewHolder(View v){
            ButterKnife.bind(this, v);
        }
    }
}
