/*
 * Screen for picking the cloud country. onCreate switches to cloud connection mode before
 * injection so the session's channel is the cloud one, then wires up a list whose adapter shares
 * countries_ with this class. loadCountries fills that list from the cloud's locales and refreshes
 * the adapter, and the subscription ends when the activity is destroyed. Tapping any row but the
 * header stores the locale and its lower-cased code in Setting, returns the locale with RESULT_OK
 * and closes the screen. A load failure shows a dialog that closes the screen once confirmed.
 */
package de.branemex.scoutrx2.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.trello.rxlifecycle.android.ActivityEvent;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.ScoutApplication;
import de.branemex.scoutrx2.databinding.CountriesBinding;
import de.branemex.scoutrx2.dto.BranemexLocale;
import de.branemex.scoutrx2.interfaces.CloudConnectionChannel;
import de.branemex.scoutrx2.interfaces.ServerFailureException;
import de.branemex.scoutrx2.ui.adapters.CountriesAdapter;
import de.branemex.scoutrx2.utils.Setting;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

/**
 * Lists the countries (and languages) the cloud serves. The picked BranemexLocale is stored under
 * "extra.branemex_locale" (its code, lower case, under "key.saved.country") and returned with
 * RESULT_OK in the extra "extra.branemex_locale".
 */
public class CountriesActivity extends ScoutBaseActivity {

    /**
     * Key of the result extra; the same text serves as the Setting key for the saved locale.
     */
    public static final String EXTRA_BRANEMEX_LOCALE = "extra.branemex_locale";

    CountriesAdapter adapter_;

    /**
     * The adapter shares this list by reference, so it is changed in place with clear and addAll
     * rather than replaced.
     */
    List<BranemexLocale> countries_ = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The locales are served by the cloud channel, which the session only has in cloud mode.
        if (!isCloudMode()) {
            app_.setConnectionMode(ScoutApplication.ConnectionMode.CLOUD);
        }
        // Injection runs after the mode switch, so the session it draws from is the cloud one.
        app_.getSessionComponent().inject(this);

        CountriesBinding binding = CountriesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The list comes from the included frag_countries layout; its first row is the header.
        ListView listView = findViewById(R.id.list_countries);
        adapter_ = new CountriesAdapter(this, countries_);
        listView.setAdapter(adapter_);
        listView.setOnItemClickListener((parent, view, position, id) -> onCountrySelected(position));

        loadCountries();
    }

    private void loadCountries() {
        showProgress(getLocaleString(R.string.please_wait));
        ((CloudConnectionChannel) api()).locales()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<BranemexLocale>>bindUntilEvent(ActivityEvent.DESTROY))
                .doOnTerminate(this::dismissProgress)
                .subscribe(locales -> {
                    countries_.clear();
                    countries_.addAll(locales);
                    adapter_.notifyDataSetChanged();
                }, this::handleError);
    }

    private void onCountrySelected(int position) {
        // position 0 is the header row
        if (position == 0) {
            return;
        }
        // The tapped row is highlighted before the screen closes. The position counts the header
        // row, and the same position is passed to getItem.
        adapter_.setSelectedPosition(position);
        adapter_.notifyDataSetChanged();

        BranemexLocale locale = (BranemexLocale) adapter_.getItem(position);
        Timber.d("selected locale : %s", locale);

        // The whole locale object is saved, and its code separately in lower case; for example
        // "de_DE" is stored as "de_de".
        Setting.set("extra.branemex_locale", locale);
        Setting.set("key.saved.country", locale.getCode().toLowerCase());

        Intent data = new Intent();
        data.putExtra(EXTRA_BRANEMEX_LOCALE, locale);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Without the list nothing can be picked, so confirming the message closes the screen.
     */
    private void handleError(Throwable throwable) {
        Timber.e(throwable, "failed to load locales");
        if (throwable instanceof ServerFailureException) {
            app_.showConfirmDialog(getLocaleString(R.string.err_server_unavailable), (dialog, which) -> finish());
        } else {
            app_.showConfirmDialog(getLocaleString(R.string.error_branemex_cloud_unavailable), (dialog, which) -> finish());
        }
    }
}
