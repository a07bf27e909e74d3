/*
 * Renders a RobotMap to a thumbnail bitmap and returns it as PNG bytes encoded in one line of
 * Base64 text.
 */
package de.branemex.scoutrx2.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import de.branemex.scoutrx2.ScoutApplication;
import de.branemex.scoutrx2.map.RobotMap;
import de.branemex.scoutrx2.map.VectorRenderer;

import java.io.ByteArrayOutputStream;

import timber.log.Timber;

public class MapUtils {
    public static String createMapSnapshop(RobotMap map) {
        // Uses the application context, so no Activity is needed.
        VectorRenderer renderer = new VectorRenderer(map, ScoutApplication.getContext());
        Bitmap snapshot = renderer.getThumbnail();
        ByteArrayOutputStream outputStr = new ByteArrayOutputStream();
        // PNG is lossless, and Android ignores the quality value for it.
        snapshot.compress(Bitmap.CompressFormat.PNG, 100, outputStr);
        // NO_WRAP keeps the output free of line breaks.
        String encodedData = Base64.encodeToString(outputStr.toByteArray(), Base64.NO_WRAP);
        Timber.d("image encoded size : %s", encodedData.length());
        return encodedData;
    }
}
