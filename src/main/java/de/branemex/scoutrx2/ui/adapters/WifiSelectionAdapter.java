/*
 * Feeds a list of WiFiInfo entries to an AdapterView, showing each entry's SSID and an icon chosen
 * from its frequency. setItems replaces the list and triggers a redraw. getView reuses a recycled
 * row by reading the ViewHolder stored as its tag, and inflates and tags a new row only when none
 * is passed in. The ViewHolder has its two views bound by ButterKnife when it is constructed.
 */
package de.branemex.scoutrx2.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.dto.WiFiInfo;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class WifiSelectionAdapter extends BaseAdapter {
    private Context context_;
    private ArrayList<WiFiInfo> wifiList = new ArrayList<>();

    public WifiSelectionAdapter(Context context) {
        context_ = context;
    }

    public void setItems(ArrayList<WiFiInfo> items) {
        // The given list is stored without copying, so later changes by the caller appear after
        // the next notifyDataSetChanged; a null list fails at the size call below.
        wifiList = items;
        Timber.d("items count : %d", items.size());
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return wifiList.size();
    }

    @Override
    public Object getItem(int position) {
        return wifiList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row IDs are just positions, so they change when the list is replaced.
        return position;
    }

    public List<WiFiInfo> getItems() {
        return wifiList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // A recycled row already carries its ViewHolder as its tag, set below when the row was
        // first inflated.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            final LayoutInflater inflater = (LayoutInflater) context_.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // attachToRoot is false because the AdapterView adds the row itself; the parent is
            // still passed so that the row's layout params are generated for it.
            convertView = inflater.inflate(R.layout.list_item_wifi_selection, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        holder.wifiName.setText(wifiList.get(position).getSsid());
        int freq = wifiList.get(position).getFrequency();

        // Frequencies up to 4900 get the full icon, and those above 4900 up to 6900 get the medium
        // icon; anything higher gets the low icon. For example, 2412 gives full and 5180 gives
        // medium.
        if (freq <= 4900) {
            holder.wifiStrength.setImageResource(R.drawable.ic_wifi_strength_full);
        } else if (freq > 4900 && freq <= 6900) {
            holder.wifiStrength.setImageResource(R.drawable.ic_wifi_strength_medium);
        } else if (freq > 6900 && freq <= 8900) {
            holder.wifiStrength.setImageResource(R.drawable.ic_wifi_strength_low);
        } else {
            holder.wifiStrength.setImageResource(R.drawable.ic_wifi_strength_low);
        }

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.iv_wifi_selection_wifi_strength_image)
        ImageView wifiStrength;
        @BindView(R.id.wifi_name)
        TextView wifiName;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
