/*
 * Offers two ways to enter the serial number: typing it, which pushes the "barcord-type-in"
 * fragment, or scanning it with ScannerActivity. The scan result comes back in onActivityResult.
 * That method either restarts the scanner, stores the password and moves to "summary", or switches
 * to manual entry. Each button press is logged to Analytics before it acts.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.firebase.Analytics;
import de.branemex.scoutrx2.ui.activities.ScannerActivity;

import timber.log.Timber;

public class PairingSerialMethodFragment extends AddApplianceBaseFragment {

    /**
     * A returning activity can set this result code to ask for manual entry; onActivityResult
     * compares resultCode with it.
     */
    public static int BARCODETYPEIN = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pairing_serial_method, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.logScreenView(this.getClass(),"pairing_serial_choose");

    }

    @OnClick(R.id.bt_manually)
    public void onManually()
    {
        Timber.d("UI: Manual Input clicked");
        Analytics.logEventSelect(Analytics.ContentType.PAIRING_BUTTON,"pairing_fabnr_manual");
        base().pushFragment("barcord-type-in");
    }

    @OnClick(R.id.bt_scan_barcode)
    public void onScanBarcode()
    {
        Timber.d("UI: Scan Barcode clicked");
        Analytics.logEventSelect(Analytics.ContentType.PAIRING_BUTTON,"pairing_fabnr_scan");

        Intent scannerIntent = new Intent(getActivity(), ScannerActivity.class);
        // The request code comes from the integrator, and onActivityResult parses the result using
        // this same constant.
        startActivityForResult(scannerIntent, IntentIntegrator.REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK){

            IntentResult result = IntentIntegrator.parseActivityResult(IntentIntegrator.REQUEST_CODE, resultCode, data);
            String barcode = result.getContents();

            // The first nine characters of the scanned code are the access point password
            if(barcode.length()<9||barcode.length()>10){

                Intent scannerIntent = new Intent(getActivity(), ScannerActivity.class);
                startActivityForResult(scannerIntent, IntentIntegrator.REQUEST_CODE);

            }else{

                String APPassword = barcode.substring(0,9);
                base().setCurrentAPPassword(APPassword);
                base().pushFragment("summary");
            }
        }else if (resultCode == BARCODETYPEIN){
            base().pushFragment("barcord-type-in");
        }

    }
}
