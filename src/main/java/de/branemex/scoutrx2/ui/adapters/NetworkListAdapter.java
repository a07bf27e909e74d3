/*
 * Lists discovered DNS services in a classic AdapterView. Each row shows the name followed by the
 * address in parentheses, and services not in pairing mode are dimmed. The caller picks the row
 * layout, which must contain a TextView with id txt. The list can be replaced, emptied in place,
 * or lose a single service, and each change triggers a refresh.
 */
package de.branemex.scoutrx2.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.dto.DnsService;

import java.util.ArrayList;
import java.util.List;

public class NetworkListAdapter extends BaseAdapter {
    private Context context;
    private List<DnsService> data;

    /**
     * Inflated for every new row; whatever layout is given, the holder binding needs R.id.txt
     * inside it.
     */
    private final int textViewResourceId;

    public NetworkListAdapter(Context context, int textViewResourceId, ArrayList<DnsService> data) {
        this.context = context;
        this.textViewResourceId = textViewResourceId;
        this.data = data;
    }

    public List<DnsService> getItems() {
        return data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    public void clear() {
        // Clears the list object passed to the constructor or setItems, so the caller's list
        // empties too.
        this.data.clear();
        notifyDataSetChanged();
    }

    public void remove(DnsService service) {
        // List.remove matches by equals and drops only the first match; when nothing matches, the
        // refresh still runs.
        this.data.remove(service);
        notifyDataSetChanged();
    }

    public void setItems(List<DnsService> items) {
        this.data = items;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;

        if (view != null) {
            // A recycled view brings its holder in the tag set below, which avoids another lookup.
            holder = (ViewHolder) view.getTag();
        } else {
            LayoutInflater mInflater = (LayoutInflater)
                    this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = mInflater.inflate(this.textViewResourceId, viewGroup, false);

            holder = new ViewHolder(view);
            view.setTag(holder);
        }

        final DnsService item = data.get(i);

        holder.txtView.setText(item.getName() + "(" + item.getAddress() + ")");
        // Pairing-mode services get light 0xFFEEEEEE; all others get the darker Color.GRAY
        // (0xFF888888).
        holder.txtView.setTextColor(item.isPairingMode() ? 0xFFEEEEEE : Color.GRAY);

        return view;
    }

    class ViewHolder {
        @BindView(R.id.txt)
        TextView txtView;

        public ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
