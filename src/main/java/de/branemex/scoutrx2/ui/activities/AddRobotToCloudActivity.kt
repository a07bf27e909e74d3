/*
 * Screen whose toolbar up arrow acts as back and which logs the injected channel to show which
 * implementation the session component supplied. In onCreate it first injects the channel and view
 * model factory from the session component, then inflates the layout through data binding and sets
 * the toolbar as the action bar with the up arrow shown. The view model is built lazily from the
 * injected factory.
 */
package de.branemex.scoutrx2.ui.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import de.branemex.scoutrx2.R
import de.branemex.scoutrx2.dagger.ViewModelFactory
import de.branemex.scoutrx2.interfaces.IChannel
import de.branemex.scoutrx2.interfaces.RestAPIChannel
import de.branemex.scoutrx2.viewmodel.AddToCloudViewModel
import javax.inject.Inject
import timber.log.Timber


class AddRobotToCloudActivity : ScoutBaseActivity() {

    @Inject
    lateinit var api: IChannel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val viewModel: AddToCloudViewModel by viewModels { viewModelFactory }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before the channel is read below, since a lateinit field throws
        // when read unset. It also has to come before the view model is first touched, because the
        // lazy delegate needs the factory.
        app_.getSessionComponent().inject(this)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_add_robot_to_cloud)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        Timber.d("A2001 : $api")
        // Logs true only when the injected channel is the RestAPIChannel implementation.
        Timber.d("A2001 : ${api is RestAPIChannel}")

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true marks the up press as handled here.
            android.R.id.home -> { onBackPressed(); true }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
