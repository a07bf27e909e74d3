/*
 * Supplies a ListView with appliances and shows each one's name, status text, an icon and a text
 * colour. A row reuses the tagged ViewHolder of a recycled view when one is passed in; otherwise
 * it inflates list_item_appliance and tags a new holder. Cloud-mode entries get the connected icon
 * and a colour from their connection state. Group-mode entries get the disconnected icon and a
 * colour from a mask of their highlighted and active flags. setItems keeps the caller's list
 * itself, so later addItem and clear calls change that list.
 */
package de.branemex.scoutrx2.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.dto.Appliance;
import de.branemex.scoutrx2.dto.CloudModeAppliance;
import de.branemex.scoutrx2.dto.GroupModeAppliance;
import de.branemex.scoutrx2.viewmodel.BindingAdapters;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class AppliancesAdapter extends BaseAdapter {

    Context context_;
    /**
     * Starts empty so getCount returns 0 before setItems is called.
     */
    List<Appliance> appliances_ = new ArrayList<>();

    public AppliancesAdapter(final Context context) {
        this.context_ = context;
    }

    /**
     * The list is stored by reference, not copied, and the view is refreshed at once.
     */
    public void setItems(final List<Appliance> items) {
        this.appliances_ = items;
        Timber.d("items count : %d", items.size());
        notifyDataSetChanged();
    }


    /**
     * getAppliances and getItems both return the same live list, so changing it without
     * notifyDataSetChanged leaves the view stale.
     */
    public List<Appliance> getAppliances() {
        return appliances_;
    }


    /**
     * Appends to the current list, which must be growable if it came from setItems.
     */
    public void addItem(Appliance item) {
        appliances_.add(item);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return appliances_.size();
    }

    @Override
    public Object getItem(int position) {
        return appliances_.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public List<Appliance> getItems() {
        return appliances_;
    }


    class ViewHolder {
        @BindView(R.id.iv_app_setting_connected_image)
        ImageView connectedImage;
        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.txt_status)
        TextView txtStatus;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Bit values that getView ORs into a mask from 0 to 3. Being final with constant initialisers,
     * they can serve as case labels.
     */
    public final int IS_ACTIVE = 1;
    public final int IS_HIGHLIGHTED = 2;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            LayoutInflater inflater = (LayoutInflater) context_.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.list_item_appliance, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        final Appliance appliance = appliances_.get(position);
        holder.txtName.setText(appliance.getDeviceName());

        // col starts as the disabled gray and keeps that value whenever no branch below changes
        // it.
        int grayCol = ContextCompat.getColor(context_, R.color.text_disabled);
        int whiteCol = ContextCompat.getColor(context_, R.color.text_regular);
        int orangeCol = ContextCompat.getColor(context_, R.color.orangev2);
        int col = grayCol;

        // An appliance of any other type only has its name set; icon, status and colours are left
        // as the row view already had them.
        if (appliance instanceof CloudModeAppliance) {
            CloudModeAppliance cloudAppliance = (CloudModeAppliance) appliance;
            holder.connectedImage.setImageResource(R.drawable.ic_dashboard_cloud_connected);
            BindingAdapters.setStatusTextFromAppliance(holder.txtStatus, appliance);
            // A connected cloud appliance uses the regular text colour; a disconnected one uses
            // the disabled gray.
            col = cloudAppliance.isConnected() ? whiteCol : grayCol;
            holder.txtName.setTextColor(col);
            holder.txtStatus.setTextColor(col);
        } else if (appliance instanceof GroupModeAppliance) {
            GroupModeAppliance localAppliance = (GroupModeAppliance) appliance;
            // For example, highlighted and active gives 2|1 = 3, which is orange. Active alone
            // gives 1, which is white. Highlighted alone gives 2, also orange. Neither gives 0,
            // which matches no case and stays gray.
            int modes = (localAppliance.isHighlighted() ? IS_HIGHLIGHTED : 0) | (localAppliance.isActive() ? IS_ACTIVE : 0);
            Timber.d("idx %d modes %d", position, modes);
            switch (modes) {
                case IS_ACTIVE:
                    col = whiteCol;
                    break;
                case IS_HIGHLIGHTED:
                case IS_ACTIVE | IS_HIGHLIGHTED:
                    col = orangeCol;
                    break;
            }
            holder.connectedImage.setImageResource(R.drawable.ic_dashboard_cloud_disconnected);
            BindingAdapters.setStatusTextFromAppliance(holder.txtStatus, appliance);
            holder.txtName.setTextColor(col);
            holder.txtStatus.setTextColor(col);
        }

        return convertView;
    }

    /**
     * Any error while clearing is logged and swallowed instead of reaching the caller.
     */
    public void clear() {
        try {
            appliances_.clear();
            notifyDataSetChanged();
        } catch (Throwable e) {
            Timber.e(e, "Error clearing appliance list");
        }
    }
}
