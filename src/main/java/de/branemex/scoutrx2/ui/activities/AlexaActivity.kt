/*
 * Screen that links Alexa through the cloud and reacts to the outcome. onCreate switches the app
 * to cloud connection mode before injecting from the session component. A later intent carrying a
 * code query parameter hands that code to the view model's linkAlexa. The view model's LiveData
 * then drives the screen: navigate to the Alexa overview, show an error dialog, or show or hide a
 * progress indicator. These observers are attached in onResume and removed in onPause, so each is
 * attached once per visible period.
 */
package de.branemex.scoutrx2.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.findNavController
import de.branemex.scoutrx2.R
import de.branemex.scoutrx2.ScoutApplication
import de.branemex.scoutrx2.dagger.ViewModelFactory
import de.branemex.scoutrx2.utils.toLocaleString
import de.branemex.scoutrx2.viewmodel.AlexaViewModel
import javax.inject.Inject

class AlexaActivity : ScoutBaseActivity() {


    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: AlexaViewModel by viewModels { viewModelFactory }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        app_.setConnectionMode(ScoutApplication.ConnectionMode.CLOUD)
        app_.getSessionComponent().inject(this)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_alexa)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onResume() {
        super.onResume()
        // The emitted value is ignored; any emission moves the nav host to the overview through a
        // global action.
        viewModel.alexaLinkDone.observe(this) {
            findNavController(R.id.nav_host_fragment).navigate(R.id.action_global_alexaOverviewFragment)
        }
        viewModel.alexaLinkFailed.observe(this) {
            // Any failure emission, whatever its value, shows the server-unavailable confirm
            // dialog.
            app_.showConfirmDialog(R.string.err_server_unavailable)
        }
        // true shows the localized please-wait progress, false dismisses it.
        viewModel.loading.observe(this) { loading ->
            if (loading)
                showProgress(toLocaleString(R.string.please_wait))
            else
                dismissProgress()
        }
    }

    override fun onPause() {
        // The observers are added again on every resume, so they go here to keep one each.
        viewModel.alexaLinkDone.removeObservers(this)
        viewModel.alexaLinkFailed.removeObservers(this)
        viewModel.loading.removeObservers(this)
        super.onPause()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // An intent with no data, or data without a code parameter, does nothing. For example, a
        // data URI whose query is code=abc calls linkAlexa("abc").
        intent?.data?.let { data ->
            data.getQueryParameter("code")?.let { authToken ->
                viewModel.linkAlexa(authToken)
            }
        }
    }

    /**
     * Handle back actions
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up in the toolbar is treated as a back press and reported as handled.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
