/*
 * Scans a serial barcode with the camera. A CaptureManager drives the scanner view, starts
 * decoding as soon as the screen is created, and is told of every resume, pause, destroy and state
 * save. Back and cancel close the screen without setting a result. The manual entry button sets
 * BARCODETYPEIN as the result so the caller can switch to typing the serial.
 */
package de.branemex.scoutrx2.ui.activities;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.jakewharton.rxbinding.view.RxView;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.firebase.Analytics;
import de.branemex.scoutrx2.ui.fragments.PairingSerialMethodFragment;

import rx.Observable;

import timber.log.Timber;

public class ScannerActivity extends ScoutBaseActivity {

    private CaptureManager mCaptureManager;
    private DecoratedBarcodeView mBarcodeScannerView;
    private Button mTypeInBarcode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner);

        mBarcodeScannerView = findViewById(R.id.bv_barcode_scanner);
        mTypeInBarcode = findViewById(R.id.bt_manually);

        // The OR keeps the button's existing paint flags and adds underlining.
        mTypeInBarcode.setPaintFlags(mTypeInBarcode.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        mCaptureManager = new CaptureManager(this, mBarcodeScannerView);
        // Reads scan options from the launching intent and, after recreation, restores the saved
        // scanner state.
        mCaptureManager.initializeFromIntent(getIntent(), savedInstanceState);
        mCaptureManager.decode();

        Observable<Void> back_bt = RxView.clicks(findViewById(R.id.bt_back));
        back_bt.subscribe(v -> {
            finish();
        });

        Observable<Void> cancel_bt = RxView.clicks(findViewById(R.id.toolbar_cancel));
        cancel_bt.subscribe(v -> {
            finish();
        });

        mTypeInBarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Timber.d("UI: Type In Barcode clicked");
                setResult(PairingSerialMethodFragment.BARCODETYPEIN);
                finish();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The scanner is resumed and paused together with the activity, so the camera runs only
        // while the screen is in front.
        mCaptureManager.onResume();
        Analytics.logScreenView(getClass(), "pairing_serial_scan");
    }

    @Override
    protected void onPause() {
        super.onPause();
        mCaptureManager.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCaptureManager.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mCaptureManager.onSaveInstanceState(outState);
    }
}
