/*
 * Builds a CameraViewModel from the six dependencies it holds, for use with a ViewModelProvider.
 */
package de.branemex.scoutrx2.ui.fragments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.branemex.scoutrx2.appliance.ApplianceManager
import de.branemex.scoutrx2.dto.CloudConnectionInfo
import de.branemex.scoutrx2.interfaces.CloudInterfaceBuilder
import de.branemex.scoutrx2.interfaces.IChannel
import de.branemex.scoutrx2.store.AppliancesStore
import de.branemex.scoutrx2.utils.GlobalDiscoveryManager
import de.branemex.scoutrx2.viewmodel.CameraViewModel

class CameraViewModelFactory constructor(
    val channel: IChannel,
    val appliancesStore: AppliancesStore,
    val globalDiscoveryManager: GlobalDiscoveryManager,
    val cloudInterfaceBuilder: CloudInterfaceBuilder,
    val cloudConnectionInfo: CloudConnectionInfo,
    val applianceManager: ApplianceManager
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored: a CameraViewModel is always built and cast to T unchecked, so the
     * factory only fits where T is CameraViewModel or a supertype.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CameraViewModel(
            channel,
            appliancesStore,
            globalDiscoveryManager,
            cloudInterfaceBuilder,
            cloudConnectionInfo,
            applianceManager
        ) as T
    }
}
