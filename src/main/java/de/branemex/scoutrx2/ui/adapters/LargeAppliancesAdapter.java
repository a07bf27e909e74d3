/*
 * Shows appliances as large RecyclerView rows. Each row gets the device name, colors chosen from
 * the active and highlighted flags, and a connection icon picked from the app's current connection
 * mode. In cloud mode the icon depends on whether the appliance's host is among the most recently
 * discovered DNS services; otherwise it depends on the soft-AP flag. Taps run an optional Rx
 * Action1 with the bound appliance. setItems replaces the list and clear empties it in place, each
 * followed by a full refresh.
 */
package de.branemex.scoutrx2.ui.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.ScoutApplication;
import de.branemex.scoutrx2.dto.Appliance;
import de.branemex.scoutrx2.dto.CloudModeAppliance;
import de.branemex.scoutrx2.dto.DnsService;
import de.branemex.scoutrx2.dto.GroupModeAppliance;
import de.branemex.scoutrx2.utils.Iterables2;

import java.util.List;

import rx.functions.Action1;

import timber.log.Timber;

public class LargeAppliancesAdapter extends RecyclerView.Adapter<LargeAppliancesAdapter.ApplianceViewHolder> {

    private Action1<Appliance> clickAction_;
    /**
     * getItemCount and clear dereference this directly, so the constructor and setItems must
     * receive a non-null list.
     */
    List<Appliance> items_;

    public LargeAppliancesAdapter(List<Appliance> items)
    {
        this.items_ = items;
    }

    /**
     * Taken from the application singleton when the adapter is built; it supplies the DNS
     * discovery list and serves as the Context for loading drawables.
     */
    ScoutApplication app_ = ScoutApplication.getInstance();

    public void setItems(List<Appliance> items) {
        this.items_ = items;
        notifyDataSetChanged();
    }

    public void clear(){
        // Empties the very list object the caller passed in, since items_ holds that reference.
        this.items_.clear();
        notifyDataSetChanged();
    }

    public void setClickAction(Action1<Appliance> action)
    {
        this.clickAction_ = action;
    }

    @Override
    public ApplianceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_large_appliance, parent, false);
        return new ApplianceViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ApplianceViewHolder holder, int position) {
        final Appliance item = items_.get(position);

        holder.txtName.setText(item.getDeviceName());

        // Change text color based on selected state
        int color = item.isActive() ?
                item.isHighlighted() ?
                        ContextCompat.getColor(holder.layout.getContext(), R.color.orangev2) :
                        0xFFFAFAFA:
                0xFF606060;

        // The icon stays light when the text is highlighted
        int iconColor = color != ContextCompat.getColor(holder.layout.getContext(), R.color.orangev2) ? color : 0xFFFAFAFA;

        // Text is orangev2 when active and highlighted, near-white 0xFFFAFAFA when only active,
        // and grey 0xFF606060 when inactive whatever the highlight. The icon copies that color
        // unless it equals orangev2, then stays 0xFFFAFAFA; e.g. a highlighted active row shows
        // orange text beside a light icon.
        holder.icon.setColorFilter(iconColor);
        holder.txtName.setTextColor(color);

        // GONE rather than INVISIBLE, so a row that is neither active nor highlighted gives up the
        // image's space.
        holder.imgConnectionStatus.setVisibility(item.isActive() || item.isHighlighted()  ? View.VISIBLE : View.GONE);

        Drawable wifi = null;

        // Cloud mode casts every item to CloudModeAppliance, and any other mode casts to
        // GroupModeAppliance; an item of the other kind throws ClassCastException here.
        if(ScoutApplication.getInstance().getConnectionMode() == ScoutApplication.ConnectionMode.CLOUD) {
            List<DnsService> dnsList = app_.lastDiscovered();
            String host = ((CloudModeAppliance)item).getHost();

            // Matching is by exact hostname equality against lastDiscovered. A match picks the
            // home-wifi icon; no match picks the plain wifi icon.
            if(Iterables2.tryFind(dnsList, srv -> srv.getHostname().equals(host)).isPresent())
                wifi = ContextCompat.getDrawable(app_, R.drawable.app_conn_home_wifi);
            else
                wifi = ContextCompat.getDrawable(app_, R.drawable.app_conn_wifi);
        }
        else {
            if(((GroupModeAppliance) item).isSoftAP())
                wifi = ContextCompat.getDrawable(app_, R.drawable.app_conn_direct);
            else
                wifi = ContextCompat.getDrawable(app_, R.drawable.app_conn_home);
        }

        // Set only when non-null, so a missing drawable leaves whatever image this recycled holder
        // showed before.
        if(wifi != null)
            holder.imgConnectionStatus.setImageDrawable(wifi);

        // A fresh listener on every bind captures the current item, so a recycled row always
        // reports the appliance it now shows.
        holder.layout.setOnClickListener(view -> {
            Timber.d("UI: Appliance clicked");
            if(clickAction_ != null)
                clickAction_.call(item);
        });
    }

    @Override
    public int getItemCount() {
        return items_.size();
    }

    class ApplianceViewHolder extends RecyclerView.ViewHolder {
        View layout;

        @BindView(R.id.txt_name)
        TextView txtName;

        @BindView(R.id.img_connection_status)
        ImageView imgConnectionStatus;

        @BindView(R.id.iv_icon)
        ImageView icon;

        public ApplianceViewHolder(View layout) {
            super(layout);
            this.layout = layout;
            // Fills the @BindView fields from the row; the layout field is kept for click handling
            // and color lookups.
            ButterKnife.bind(this, layout);
        }
    }
}
