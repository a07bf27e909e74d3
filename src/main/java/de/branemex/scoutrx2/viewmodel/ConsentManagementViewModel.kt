/*
 * Backs the consent settings screen with three switches. Analytics consent is kept locally under
 * the "tracking_accept" setting, while newsletter ("ENL") and app-data ("APD") consent are kept in
 * the cloud. load reads the local flag and fetches the cloud list into LiveData. The click
 * handlers read the SwitchCompat state and write either the setting or a cloud request. Cloud
 * writes toggle loading and post failures to onError.
 */
package de.branemex.scoutrx2.viewmodel

import android.view.View

import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.common.collect.Lists

import de.branemex.scoutrx2.dto.CloudConnectionInfo
import de.branemex.scoutrx2.interfaces.CloudConnectionInterface
import de.branemex.scoutrx2.utils.Setting

import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

class ConsentManagementViewModel(
    val cloudConnectionInfo: CloudConnectionInfo
) : ViewModel() {
    val appDataConsent = MutableLiveData(false)
    val newsLetterConsent = MutableLiveData(false)
    val analyticsConsent = MutableLiveData(false)
    val consentAll = MutableLiveData(false)
    val loading = MutableLiveData(false)
    val onError = MutableLiveData<Throwable>()

    init {
        // Logs every change of appDataConsent. The observer is never removed.
        appDataConsent.observeForever {
            Timber.d("aaa(obs) = $it")
        }
    }

    fun load() {
        // An unset setting counts as not accepted.
        Setting.get("tracking_accept", false)
            .let {
                analyticsConsent.postValue(it)
            }

        cloudConnectionInfo.cloudInterface()
            .getConsentList("ENL,APD")
            .subscribe({
                Timber.d("consent response %s", it)
                // postValue is used because there is no observeOn, so this callback may run off
                // the main thread.
                it.stream()
                    .forEach {
                        if (it.type == "ENL") {
                            newsLetterConsent.postValue(it.active)
                        }
                        if (it.type == "APD") {
                            appDataConsent.postValue(it.active)
                        }
                    }
            }) {
            }
    }


    fun onTrackingConsentClicked(view: View) {
        // A view that is not a SwitchCompat counts as unchecked.
        val isChecked = (view as? SwitchCompat)?.isChecked ?: false
        // Only the setting is written here, and analyticsConsent is left as it was.
        Setting.set("tracking_accept", isChecked)
    }


    fun onNewsLetterConsentClicked(view: View) {
        setAccept("ENL", (view as? SwitchCompat)?.isChecked ?: false)
    }

    fun onAppDataConsentClicked(view: View) {
        setAccept("APD", (view as? SwitchCompat)?.isChecked ?: false)
    }

    fun onAllClicked(view: View) {
        val isChecked = (view as? SwitchCompat)?.isChecked ?: false
        // Unchecking "all" does nothing, so each consent keeps its own value.
        if (isChecked) {
            Setting.set("tracking_accept", true)
            analyticsConsent.value = true
            newsLetterConsent.value = true
            appDataConsent.value = true
            setAccept("ENL", true)
            setAccept("APD", true)
        }

    }

    private fun setAccept(type: String, accept: Boolean) {
        // loading is a single flag. When onAllClicked starts two requests, the flag turns false
        // when the first subscription ends, on success or error.
        loading.postValue(true)
        cloudConnectionInfo.cloudInterface()
            .setConsentList(
                Lists.newArrayList(
                    CloudConnectionInterface.ConsentRequest(
                        type,
                        accept
                    )
                )
            )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnUnsubscribe {
                loading.postValue(false)
            }
            .subscribe({
            }) {
                onError.postValue(it)
            }
    }
}
