/*
 * Handles the pairing case where location permission is missing: it opens this app's system
 * settings page and rechecks the permission when the user returns. onOpenSetting starts settings
 * with request code 1001. onActivityResult acts only on that code and calls
 * checkLocationPermission. That method picks the next step: "add-robot" when the pairing manager
 * reports a robot in Wi-Fi, "select-wifi" when it does not, or a step back if neither coarse nor
 * fine location is granted. The session component injects mPairingManager after the views are
 * bound.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.interfaces.PairingManager;

import javax.inject.Inject;

import timber.log.Timber;

public class PairingLocationPermissionDisabledFragment extends AddApplianceBaseFragment {

    @BindView(R.id.bt_back)
    ImageButton mBack;

    @Inject
    PairingManager mPairingManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_pairing_location_permission_disabled, container, false);
        ButterKnife.bind(this, view);
        app_.getSessionComponent().inject(this);

        return view;
    }

    @OnClick(R.id.bt_back)
    public void onBack() {
        getActivity().onBackPressed();
    }


    @OnClick(R.id.bt_location_permission_disabled_open_setting)
    public void onOpenSetting() {
        String packageName = "";
        try {
            // Looks up this app's own package through the PackageManager to build the settings
            // URI. A NameNotFoundException is printed, and the intent is still started.
            PackageInfo packageInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            packageName = packageInfo.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The result is a "package" scheme URI naming this app, which
        // ACTION_APPLICATION_DETAILS_SETTINGS uses to pick the app details page.
        Uri uri = Uri.fromParts("package", packageName, null);
        intent.setData(uri);
        // Request code 1001 must match the check in onActivityResult. If one changes without the
        // other, the return from settings is ignored.
        startActivityForResult(intent, 1001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The resultCode is only logged. The decision rests on the permission state read in
        // checkLocationPermission, not on what the settings screen returned.
        if (requestCode == 1001) {
            checkLocationPermission();
            Timber.d("result of Location Permission - requestCode : " + requestCode + ", resultCode : " + resultCode);
        }
    }

    public void checkLocationPermission() {
        // Either permission is enough. For example, coarse granted and fine denied still counts as
        // granted and goes on to the Wi-Fi check.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // anyRX2InWifi decides the route: true sends the flow to "add-robot", false to
            // "select-wifi" to choose a network first.
            if (mPairingManager.anyRX2InWifi()) {
                base().pushFragment("add-robot");
            } else {
                base().pushFragment("select-wifi");
            }
        }else {
            // With both permissions still denied, the flow returns to the previous screen instead
            // of moving ahead.
            getActivity().onBackPressed();
        }
    }
}
