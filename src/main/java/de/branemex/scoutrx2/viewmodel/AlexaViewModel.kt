/*
 * Drives Alexa account linking over a cloud connection channel and reports progress through live
 * data. checkLinkStatus posts whether the account is already linked. loadAlexLinkUrl builds the
 * Alexa app URL and the fallback URL from the locale configuration for the stored country.
 * linkAlexa sends the returned code for linking through the application's data channel rather than
 * apiChannel. The loading flag is raised at the start of each request, and failures go to error or
 * alexaLinkFailed.
 */
package de.branemex.scoutrx2.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import de.branemex.scoutrx2.ScoutApplication
import de.branemex.scoutrx2.dto.CloudConnectionInfo
import de.branemex.scoutrx2.interfaces.CloudConnectionChannel
import de.branemex.scoutrx2.interfaces.IChannel
import de.branemex.scoutrx2.utils.SingleLiveEvent

import java.util.UUID

import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

class AlexaViewModel constructor(private val apiChannel: IChannel, private val cloudConnectionInfo: CloudConnectionInfo) : ViewModel() {
    val linked: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val error : SingleLiveEvent<Boolean>  = SingleLiveEvent()
    /**
     * Both URLs are set only by loadAlexLinkUrl. Reading either one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var alexaAppUrl: String
    lateinit var lwaFallbackUrl: String
    val alexaLinkUrlLoaded: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val alexaLinkDone: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val alexaLinkFailed: SingleLiveEvent<Throwable> = SingleLiveEvent()
    val loading = MutableLiveData(false)
    fun checkLinkStatus(){
        loading.postValue(true)
        // When apiChannel is not a CloudConnectionChannel, no request is made and neither linked
        // nor error is posted.
        val accountLink = (apiChannel as? CloudConnectionChannel)?.accountLinking()
        accountLink?.observeOn(AndroidSchedulers.mainThread())?.subscribe({
            // The check is exact and case-sensitive, so any status other than "LINKED" posts
            // false.
            val isLinked = it.accountLinkStatus.status.equals("LINKED")
            linked.postValue(isLinked)
            loading.postValue(false)
        }, {
            Timber.e(it)
            loading.postValue(false)
            error.postValue(true)
        })
    }
    fun linkAlexa(code: String){
        val provider = ScoutApplication.getInstance().dataChannel
        loading.postValue(true)
        // This is the same redirect URL that loadAlexLinkUrl places into both link URLs.
        val completable = (provider as? CloudConnectionChannel)?.requestAccountLinking(code, AlexaAppUtil.redirectUrl)
        completable?.subscribe({
            loading.postValue(false)
            alexaLinkDone.post()
        }, {
            alexaLinkFailed.postValue(it)
        })
    }
    fun loadAlexLinkUrl(){
        loading.postValue(true)
        (apiChannel as? CloudConnectionChannel)?.localesV3()?.observeOn(AndroidSchedulers.mainThread())?.subscribe({
            // Only the first country of each locale is compared, against the stored country
            // upper-cased. For example, "de" matches a locale whose first country ISO is "DE".
            val positionedLocale = it.firstOrNull { locale ->
                val iso = locale.countries[0].iso
                iso.equals(cloudConnectionInfo.country.uppercase())
            }
            val alexLinkingFeature = positionedLocale?.features?.firstOrNull { feature ->
                feature.name.equals("alexa-account-linking")
            }
            alexLinkingFeature?.config?.let { config ->
                val clientId = config.firstOrNull {
                    it.key.equals("clientId")
                }?.value!!
                // A single random state value is shared by both URLs in one load.
                val state = UUID.randomUUID().toString()
                // The template placeholders are replaced with the clientId, the fixed stage
                // "live", the redirect URL and the state.
                alexaAppUrl = config.firstOrNull {
                    it.key.equals("alexaAppUrlTemplate")
                }?.value!!.replace("{clientId}", clientId)
                    .replace("{skillStage}", "live")
                    .replace("{redirectUrl}", AlexaAppUtil.redirectUrl).replace("{state}", state)
                lwaFallbackUrl = config.firstOrNull {
                    it.key.equals("lwaFallbackUrlTemplate")
                }?.value!!.replace("{clientId}", clientId)
                    .replace("{skillStage}", "live")
                    .replace("{redirectUrl}", AlexaAppUtil.redirectUrl).replace("{state}", state)
                Timber.d("alex app url : $alexaAppUrl")
                Timber.d("alex fallback url : $lwaFallbackUrl")
            }
            Timber.d("alexa feature : ${alexLinkingFeature?.config}")
            loading.postValue(false)
            // Signalled only when both URL properties were set; otherwise an error is reported.
            if (this::alexaAppUrl.isInitialized && this::lwaFallbackUrl.isInitialized) {
                alexaLinkUrlLoaded.call()
            } else {
                error.postValue(true)
            }
        }, {
            Timber.e(it)
            loading.postValue(false)
            error.postValue(true)
        })
    }
}
