/*
 * Lists information entries in a RecyclerView and passes row taps to one optional listener. Each
 * row's title is not display text but a key. The key is resolved through StaticContent with the
 * stored context, which is the only use of that context here. As in the other list adapters, the
 * click handler is attached once per holder and reads the listener when the tap happens.
 */
package de.branemex.scoutrx2.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.ui.activities.InformationActivity;
import de.branemex.scoutrx2.utils.StaticContent;

import java.util.List;

public class InformationAdapter extends RecyclerView.Adapter<InformationAdapter.FAQViewHolder> {
    /**
     * Read on each tap, not at bind time; a null value silently drops the click.
     */
    FAQItemClickListener listener;
    private Context context;
    private List<InformationActivity.InformationItem> items;

    public InformationAdapter(Context context, List<InformationActivity.InformationItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public InformationAdapter.FAQViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_faq, parent, false);

        return new FAQViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InformationAdapter.FAQViewHolder holder, int position) {
        // getTitle yields a lookup key that getStringResourceByKey turns into the shown string;
        // the adapter context must stay valid for this call.
        holder.title.setText(StaticContent.getStringResourceByKey(context, items.get(position).getTitle()));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never reached with no data.
        return (items != null) ? items.size() : 0;
    }

    // Listener

    public void setOnItemClickListener(FAQItemClickListener listener) {
        this.listener = listener;
    }

    public interface FAQItemClickListener {
        void onItemClick(FAQViewHolder holder, View view, int position);
    }

    public class FAQViewHolder extends RecyclerView.ViewHolder {
        protected TextView title;

        public FAQViewHolder(View v) {
            super(v);
            title = v.findViewById(R.id.title);

            v.setOnClickListener(view -> {
                // The position is taken when the tap happens, so it follows inserts and removals
                // since binding; it may be -1 (NO_POSITION) during a pending update.
                int position = getAdapterPosition();

                if (listener != null) listener.onItemClick(this, view, position);
            });
        }
    }
}
