/*
 * Shows discovered DNS services by name in rows of list_item_radio_right. A row reuses the tagged
 * holder of a recycled view when one is passed in. setItems keeps the given list itself and
 * refreshes the view, and getItems returns that same list.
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
import de.branemex.scoutrx2.dto.DnsService;
import de.branemex.scoutrx2.ui.controls.CheckableLinearLayout;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class DiscoveredAppliancesAdapter extends BaseAdapter {

	Context context_;
	/**
	 * Starts empty so getCount returns 0 before setItems is called.
	 */
	List<DnsService> appliances_ = new ArrayList<>();

	public DiscoveredAppliancesAdapter(Context context) {
		this.context_ = context;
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


	public List<DnsService> getItems() {
		return appliances_;
	}

	class ViewHolder {
		@BindView(R.id.text)
		TextView text;

		CheckableLinearLayout layout;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
			// The row's root view must be a CheckableLinearLayout, or this cast throws.
			layout = (CheckableLinearLayout) view;
		}
	}

	public void setItems(List<DnsService> services) {
		appliances_ = services;
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView != null) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			LayoutInflater inflater = (LayoutInflater) context_.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.list_item_radio_right, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}
		// The listener is set on every bind and replaces the one from the row's earlier use. It
		// only logs the new checked state.
		holder.layout.setOnCheckedChangeListener((buttonView, isChecked) -> Timber.d("checkable layout " + isChecked));
		DnsService service = appliances_.get(position);
		holder.text.setText(service.getName());

		return convertView;
	}
}
