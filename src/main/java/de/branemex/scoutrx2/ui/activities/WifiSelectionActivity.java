/*
 * Lets the user pick a Wi-Fi network and returns that choice to the activity that started this
 * one. onCreate binds the list and takes one scan result list from NetworkUtils on the main
 * thread. It turns each scan result into a WiFiInfo, keeps 2.4 GHz entries with a non-empty SSID,
 * drops later duplicates of an SSID, and hands the rest to the adapter. Tapping a row puts four
 * network fields into the result intent with RESULT_OK and finishes. A failed scan closes the
 * progress dialog and shows an error dialog.
 */
package de.branemex.scoutrx2.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.collect.Lists;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.dto.WiFiInfo;
import de.branemex.scoutrx2.ui.adapters.WifiSelectionAdapter;
import de.branemex.scoutrx2.utils.Iterables2;
import de.branemex.scoutrx2.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class WifiSelectionActivity extends ScoutBaseActivity {

	/**
	 * Holds the SSIDs of the networks shown; it is read only by the debug log line after it is
	 * filled.
	 */
	private ArrayList<String> ssidList = new ArrayList<>();

	/**
	 * This list is handed to the adapter itself and is refilled in place on each scan.
	 */
	private ArrayList<WiFiInfo> wifiArraylist = new ArrayList<>();

	private WifiSelectionAdapter adapter;

	@BindView(R.id.lv_wifi_selection_list_view)
	ListView wifiListView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wifi_selection);
		ButterKnife.bind(this);
		setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		setTitle(R.string.wifi_ssid);

		this.adapter = new WifiSelectionAdapter(this);
		wifiListView.setAdapter(adapter);
		wifiListView.setOnItemClickListener((parent, view, position, id) -> {
			WiFiInfo wifiInfo = (WiFiInfo) parent.getItemAtPosition(position);
			Intent data = new Intent();
			// The caller has to read the result with these same four extra keys.
			data.putExtra("wifi_name", wifiInfo.getSsid());
			data.putExtra("wifi_security_type", wifiInfo.getSecurityType());
			data.putExtra("wifi_frequency", wifiInfo.getFrequency());
			data.putExtra("wifi_security_algorithm", wifiInfo.getSecurityAlg());

			setResult(RESULT_OK, data);
			finish();
		});


		// The progress dialog is shown before subscribing. doOnUnsubscribe also dismisses it, so
		// it closes whether the stream completes, fails or is cancelled. first() takes only the
		// first emitted list. If the source completes without emitting, first() signals an error,
		// and that error reaches the handler below.
		showProgress(getLocaleString(R.string.please_wait));
		NetworkUtils.wifiList()
				.observeOn(AndroidSchedulers.mainThread())
				.doOnUnsubscribe(this::dismissProgress)
				.first()
				.subscribe(
						scanResults -> {
							Timber.d(scanResults.toString());
							List<WiFiInfo> infoList = Lists.newArrayList(Iterables2.transform(scanResults, scanResult -> {
								WiFiInfo info = new WiFiInfo();
								// A null scan result still yields an empty WiFiInfo rather than
								// null, so the mapped list keeps one entry per scan result.
								if (scanResult != null) {
									info.setSsid(scanResult.SSID);
									// parseCapabilities must return at least two elements: the
									// security type at index 0 and the algorithm at index 1.
									final String[] parts = NetworkUtils.parseCapabilities(scanResult.capabilities);
									info.setSecurityType(parts[0]);
									info.setSecurityAlg(parts[1]);
									info.setFrequency(scanResult.frequency);
								}
								return info;
							}));

							// only 2.4 GHz networks with a non-empty SSID
							Iterable<WiFiInfo> infos = Iterables2.filter(Iterables2
									.filter(infoList, wiFiInfo -> wiFiInfo != null && wiFiInfo.getFrequency() < 2500),
									input -> input != null && !input.getSsid().isEmpty()
							);

							// Keeps the first occurrence of each SSID. For a scan order of A at
							// 2412, then B, then A at 2462, only the first A and B remain. Each
							// item is checked against the whole kept list.
							List<WiFiInfo> distinctInfo = new ArrayList<>();
							for (final WiFiInfo info : infos) {
								if (!Iterables2.any(distinctInfo, input -> input != null && input.getSsid().equals(info.getSsid()))) {
									distinctInfo.add(info);
								}
							}


							// Both lists are cleared and refilled rather than replaced, so the
							// adapter's reference to wifiArraylist stays current.
							ssidList.clear();
							ssidList.addAll(Lists.newArrayList(Iterables2.transform(distinctInfo, WiFiInfo::getSsid)));

							wifiArraylist.clear();
							wifiArraylist.addAll(Lists.newArrayList(distinctInfo));

							Timber.d("ssids : %s", ssidList);
							adapter.setItems(wifiArraylist);
							adapter.notifyDataSetChanged();
							dismissProgress();
						},
						throwable -> {
							Timber.e(throwable, "Could not determine alternative Wifi for ssid");
							dismissProgress();
							app_.showErrorDialog(R.string.pairing_select_wifi_info);

						});
	}
}
