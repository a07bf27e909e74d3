package de.branemex.scoutrx2.ui.activities;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * Plain subclass of {@link com.journeyapps.barcodescanner.CaptureActivity} so the barcode scanner
 * can be declared without a fixed screen orientation.
 */
public class AnyOrientationCaptureActivity extends   CaptureActivity
{
}
