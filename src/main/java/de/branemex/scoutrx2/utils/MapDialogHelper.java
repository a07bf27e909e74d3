/*
 * Shows three modal notice dialogs that differ only in the layout they inflate. Each dialog is
 * sized to 80% of screen width and 99% of height and is not cancelable, so back presses and
 * outside taps leave it open. Its close button reports the checkbox state to an optional listener
 * and then dismisses it. Each layout needs views with ids btn_close and chk_no_map_overlay; if one
 * is absent, findViewById returns null and the click setup or isChecked throws.
 */
package de.branemex.scoutrx2.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import de.branemex.scoutrx2.R;

public class MapDialogHelper {
    public static void showOutlineDialog(Activity ctx, IDialogResultListener<Boolean> listener) {
        View overlayMapInfo = LayoutInflater.from(ctx).inflate(R.layout.map_overlay_outline, null);
        // Casting truncates: on a 1080 x 1920 px display this gives 864 x 1900, since 1920 * 0.99
        // = 1900.8.
        int width = (int)(ctx.getResources().getDisplayMetrics().widthPixels * 0.8);
        int height = (int)(ctx.getResources().getDisplayMetrics().heightPixels * 0.99);

        AlertDialog overlayAlert = new AlertDialog.Builder(ctx).setCancelable(false).setView(overlayMapInfo).create();
        // Sizing is set on the window after show(), which lays out the alert's content and would
        // reset it.
        overlayAlert.show();
        overlayAlert.getWindow().setLayout(width, height);

        View btnClose = overlayAlert.findViewById(R.id.btn_close);
        // The checkbox is read at click time, so it reflects the user's last toggle; the listener
        // may be null and is called before dismiss.
        btnClose.setOnClickListener(view -> {
            CheckBox checkBox = (CheckBox) overlayAlert.findViewById(R.id.chk_no_map_overlay);
            if (listener != null) {
                listener.onDataResult(checkBox.isChecked());
            }
            overlayAlert.dismiss();
        });
    }

    /**
     * Same flow as showOutlineDialog, with the edit-warning layout.
     */
    public static void showWarningDialog(Activity ctx, IDialogResultListener<Boolean> listener) {
        View overlayMapInfo = LayoutInflater.from(ctx).inflate(R.layout.map_overlay_edit_warning, null);
        int width = (int)(ctx.getResources().getDisplayMetrics().widthPixels * 0.8);
        int height = (int)(ctx.getResources().getDisplayMetrics().heightPixels * 0.99);

        AlertDialog overlayAlert = new AlertDialog.Builder(ctx).setCancelable(false).setView(overlayMapInfo).create();
        overlayAlert.show();
        overlayAlert.getWindow().setLayout(width, height);

        View btnClose = overlayAlert.findViewById(R.id.btn_close);
        btnClose.setOnClickListener(view -> {
            CheckBox checkBox = (CheckBox) overlayAlert.findViewById(R.id.chk_no_map_overlay);
            if (listener != null) {
                listener.onDataResult(checkBox.isChecked());
            }
            overlayAlert.dismiss();
        });
    }

    /**
     * Same flow as showOutlineDialog, with the edit-info layout.
     */
    public static void showEditInfoDialog(Activity ctx, IDialogResultListener<Boolean> listener) {
        View overlayMapInfo = LayoutInflater.from(ctx).inflate(R.layout.map_overlay_edit_info, null);
        int width = (int)(ctx.getResources().getDisplayMetrics().widthPixels * 0.8);
        int height = (int)(ctx.getResources().getDisplayMetrics().heightPixels * 0.99);

        AlertDialog overlayAlert = new AlertDialog.Builder(ctx).setCancelable(false).setView(overlayMapInfo).create();
        overlayAlert.show();
        overlayAlert.getWindow().setLayout(width, height);

        View btnClose = overlayAlert.findViewById(R.id.btn_close);
        btnClose.setOnClickListener(view -> {
            CheckBox checkBox = (CheckBox) overlayAlert.findViewById(R.id.chk_no_map_overlay);
            if (listener != null) {
                listener.onDataResult(checkBox.isChecked());
            }
            overlayAlert.dismiss();
        });
    }
}
