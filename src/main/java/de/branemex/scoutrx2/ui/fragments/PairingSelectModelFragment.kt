/*
 * Lets the user pick which device model is being paired, records the choice and moves on to the
 * serial number step. Each model row's click stores a fixed model name in the injected
 * pairingManager, then pushes the "serial-number-info-open" screen through base(). The back button
 * hands off to the activity's own back handling.
 */
package de.branemex.scoutrx2.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.ButterKnife
import butterknife.OnClick

import de.branemex.scoutrx2.R
import de.branemex.scoutrx2.interfaces.PairingManager

import javax.inject.Inject

class PairingSelectModelFragment : AddApplianceBaseFragment() {
    // **************** Vars ***********************
    @Inject
    lateinit var pairingManager: PairingManager

    // **************** Lifecycle Functions ***********************
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v: View = inflater.inflate(R.layout.fragment_paring_select_model, container, false)
        ButterKnife.bind(this, v)
        // Injection runs before the view is returned, so pairingManager is set before any bound
        // click handler can run.
        app_.sessionComponent.inject(this)
        return v
    }

    // **************** ButterKnife Functions ***********************
    @OnClick(R.id.rl_select_model_rx2)
    fun onContinueRX2() {
        pairingManager.setSelectedModel("Branemex Scout RX2")
        base().pushFragment("serial-number-info-open")
    }

    @OnClick(R.id.rl_select_model_rx3)
    fun onContinueRX3() {
        pairingManager.setSelectedModel("Branemex Scout RX3")
        base().pushFragment("serial-number-info-open")
    }

    @OnClick(R.id.bt_back)
    fun onBack() {
        activity?.onBackPressed()
    }
}
