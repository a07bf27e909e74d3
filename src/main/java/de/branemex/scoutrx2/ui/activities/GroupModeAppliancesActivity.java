/*
 * Shows the stored appliances as a vertical list of large cards that refreshes while the screen is
 * visible. onCreate builds an empty adapter, and each onResume subscribes to the base class's
 * appliancesList() to refill it.
 */
package de.branemex.scoutrx2.ui.activities;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.ui.adapters.LargeAppliancesAdapter;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The robots of the home network: the stored appliances, marked active as the discovery finds
 * them.
 */
public class GroupModeAppliancesActivity extends AppliancesListBaseActivity {

    @BindView(R.id.list_appliances)
    RecyclerView listView_;

    LargeAppliancesAdapter adapter_;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_mode_appliances);
        // Binding must come after setContentView, because listView_ is looked up in the inflated
        // layout and stays null until then.
        ButterKnife.bind(this);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        adapter_ = new LargeAppliancesAdapter(new ArrayList<>());
        listView_.setLayoutManager(new LinearLayoutManager(this));
        listView_.setAdapter(adapter_);
    }

    @Override
    protected void onResume() {
        // The base class injects the store the list is read from.
        super.onResume();
        // Subscribing in onResume reads the list again each time the screen returns. Every
        // emission is copied into a new ArrayList on the main thread before setItems, and errors
        // go to the application's shared handler.
        addSubscription(appliancesList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appliances -> adapter_.setItems(new ArrayList<>(appliances)),
                        app_.generalOnErrorHandler));
    }
}
