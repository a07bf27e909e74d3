/*
 * Shows appliances in a RecyclerView, with each row a data-bound item layout, and forwards row
 * taps to the dashboard view model. The list is a replaceable reference: updateItems swaps it and
 * redraws all rows, while each bind attaches a click stream for the appliance at that position.
 */
package de.branemex.scoutrx2.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding.view.RxView
import de.branemex.scoutrx2.databinding.ListItemRx3ApplianceBinding
import de.branemex.scoutrx2.dto.Appliance
import de.branemex.scoutrx2.viewmodel.DashboardRX3ViewModel

/**
 * Adapter to show a list of appliances with detail items.
 */
class DashboardListAdapter(
    private var dataset:  List<Appliance>,
    val viewModel: DashboardRX3ViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = ListItemRx3ApplianceBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
        return DashboardListViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val appliance = dataset[position]
        val viewHolder = holder as DashboardListViewHolder

        // Each bind subscribes to clicks on the row root and passes the appliance captured at bind
        // time to onApplianceSelected.
        RxView.clicks(viewHolder.binding.root).subscribe {
            viewModel.onApplianceSelected(appliance)
        }

        viewHolder.bind(appliance)
    }

    override fun getItemCount(): Int = dataset.size

    fun updateItems(newData: List<Appliance>) {
        dataset = newData
        // No per-item diff is computed, so every row is rebound after any replacement.
        notifyDataSetChanged()
    }

    class DashboardListViewHolder(
        val binding: ListItemRx3ApplianceBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Appliance) {
            binding.appliance = item
            binding.executePendingBindings()
        }

    }

}
