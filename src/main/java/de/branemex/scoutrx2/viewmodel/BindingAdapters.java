/*
 * Data binding adapters that turn appliance state, map areas, schedules and Base64 images into
 * text, icons, tints and visibility on views. Status text is chosen in two steps: statusText
 * switches on the status code, and for codes 5 and 8 the program phase picks a cleaning,
 * move-to-base or error title. Every localized string is fetched through ScoutApplication's
 * getLocaleString rather than the view's own resources. The adapters are static and keep no state.
 */
package de.branemex.scoutrx2.viewmodel;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.BindingAdapter;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.ScoutApplication;
import de.branemex.scoutrx2.dto.Appliance;
import de.branemex.scoutrx2.dto.CloudModeAppliance;
import de.branemex.scoutrx2.dto.MapArea;
import de.branemex.scoutrx2.dto.MapFavoriteArea;
import de.branemex.scoutrx2.dto.Schedule;
import de.branemex.scoutrx2.rest.msgs.State;
import de.branemex.scoutrx2.tooltip.SpotlightOverlayView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import timber.log.Timber;

@SuppressWarnings("unused")
public class BindingAdapters {
    /**
     * Maps status 6 to the pause title, 255 to offline, 2 to 4 to standby, 5 and 8 to a
     * phase-based title, and any other code to an empty string.
     */
    private static String statusText(State status) {
        switch (status.getStatus()) {
            case 6:
                return ScoutApplication.getInstance().getLocaleString(R.string.status_rx_pause_title);
            case 255:
                return ScoutApplication.getInstance().getLocaleString(R.string.status_rx_offline);
            case 2:
            case 3:
            case 4:
                return getNormalStatusTitle(status);
            case 5:
            case 8:
                return getSecondaryTitle(status);
            default:
                return "";
        }
    }


    /**
     * Ignores its argument and always returns the standby title.
     */
    private static String getNormalStatusTitle(State status) {
        return ScoutApplication.getInstance().getLocaleString(R.string.status_rx_standby);
    }

    /**
     * Phases 5889, 5891, 5892 and 5910 give the cleaning title and 5890 the moving-to-base title;
     * any other phase falls through to the error lookup, so status 5 with phase 5895 yields the f3
     * help title.
     */
    private static String getSecondaryTitle(State status) {
        switch (status.getProgramPhase()) {
            case 5891:
            case 5892:
            case 5889:
            case 5910:
                return ScoutApplication.getInstance().getLocaleString(R.string.status_rx_cleaning_title);
            case 5890:
                return ScoutApplication.getInstance().getLocaleString(R.string.status_rx_moving_to_base_title);
            default:
                return getErrorTitle(status);
        }
    }

    /**
     * Phases 5893 through 5902 map one-to-one onto help titles f1 to f10, so 5893 gives f1 and
     * 5902 gives f10; anything else gives an empty string.
     */
    private static String getErrorTitle(State status) {
        switch (status.getProgramPhase()) {
            case 5893:
                return ScoutApplication.getInstance().getLocaleString(R.string.help_rx_f1_title);
            case 5894:
                return ScoutApplication.getInstance().getLocaleString(R.string.help_rx_f2_title);
            case 5895:
                return ScoutApplication.getInstance().getLocaleString(R.string.help_rx_f3_title);
            case 5896:
                return ScoutApplication.getInstance().getLocaleString(R.string.help_rx_f4_title);
            case 5897:
                return ScoutApplication.getInstance().getLocaleString(R.string.help_rx_f5_title);
            case 5898:
                return ScoutApplication.getInstance().getLocaleString(R.string.help_rx_f6_title);
            case 5899:
                return ScoutApplication.getInstance().getLocaleString(R.string.help_rx_f7_title);
            case 5900:
                return ScoutApplication.getInstance().getLocaleString(R.string.help_rx_f8_title);
            case 5901:
                return ScoutApplication.getInstance().getLocaleString(R.string.help_rx_f9_title);
            case 5902:
                return ScoutApplication.getInstance().getLocaleString(R.string.help_rx_f10_title);
            default:
                return "";
        }
    }

    @BindingAdapter("mapEditorToolbarVisibility")
    public static void toggleMapEditToolbar(View view, boolean mapEditMode) {
        // GONE rather than INVISIBLE, so the toolbar takes no layout space while editing is off.
        view.setVisibility(mapEditMode ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("goneUnless")
    public static void viewVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("selection")
    public static void updateSelection(View view, boolean selected) {
        // Drives the selected state that state-list drawables and colors react to.
        view.setSelected(selected);
    }

    @BindingAdapter("favoriteMode")
    public static void updateSelection(ImageView view, MapArea mapArea) {

        Timber.d("QQQ - 301 - %b " + mapArea, mapArea instanceof MapFavoriteArea);
        // The same adapter serves two buttons: the favorite button turns orange for a
        // MapFavoriteArea, the block button for any other area, and both stay white when mapArea
        // is null.
        if (mapArea != null && ((mapArea instanceof MapFavoriteArea && view.getId() == R.id.btn_mode_favorite) || (!(mapArea instanceof MapFavoriteArea) && view.getId() == R.id.btn_mode_block))) {
            ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), R.color.orangev2)));
        } else {
            ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), R.color.white)));
        }
    }

    @BindingAdapter("appliance_status")
    public static void setStatusTextFromAppliance(TextView textView, Appliance applianceState) {
        // Non-cloud appliances only get a generic standby or offline text from isActive(), so
        // applianceState must not be null.
        if (applianceState instanceof CloudModeAppliance) {
            textView.setText(statusText(((CloudModeAppliance) applianceState).getState()));
        } else if (applianceState.isActive()) {
            textView.setText(ScoutApplication.getInstance().getLocaleString(R.string.status_standby));
        } else {
            textView.setText(ScoutApplication.getInstance().getLocaleString(R.string.status_offline));
        }
    }


    @BindingAdapter("appliance_src")
    public static void setSrcFromAppliance(ImageView imageView, Appliance applianceState) {
        if (!(applianceState instanceof CloudModeAppliance)) {
            imageView.setImageResource(R.drawable.icon_base);
        } else {
            CloudModeAppliance appliance = (CloudModeAppliance) applianceState;
            // A battery charge value of exactly 1 shows the base icon whatever program runs;
            // otherwise program 2 gives spot, 3 turbo, 4 silent and any other id auto.
            if (appliance.getState().getBatteryCharge() == 1) {
                imageView.setImageResource(R.drawable.icon_base);
            } else {

                switch (appliance.getState().getProgramID()) {
                    case 2:
                        imageView.setImageResource(R.drawable.icon_spot);
                        break;
                    case 3:
                        imageView.setImageResource(R.drawable.icon_turbo);
                        break;
                    case 4:
                        imageView.setImageResource(R.drawable.icon_silent);
                        break;
                    default:
                        imageView.setImageResource(R.drawable.icon_auto);
                        break;
                }
            }
        }
    }

    @BindingAdapter("locale_Text")
    public static void setLocaleText(TextView textView, int resId) {
        // Resolves resId through the application's locale lookup instead of TextView.setText(int).
        textView.setText(ScoutApplication.getInstance().getLocaleString(resId));
    }

    @BindingAdapter("imgEncoded")
    public static void setImgEncoded(ImageView img, String imgEncoded) {
        if (!TextUtils.isEmpty(imgEncoded)) {
            // NO_WRAP decoding expects the text without line breaks; the bytes must form an image
            // format BitmapFactory can read.
            byte[] imgBytes = Base64.decode(imgEncoded, Base64.NO_WRAP);
            Bitmap image = BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.length);
            BitmapDrawable drawable = new BitmapDrawable(ScoutApplication.getInstance().getResources(), image);
            // Turning off filtering keeps pixel edges sharp when the bitmap is scaled up.
            drawable.setFilterBitmap(false);
            img.setImageDrawable(drawable);
        } else {
            // An empty or null string clears any earlier image, so recycled views do not show
            // stale content.
            img.setImageDrawable(null);
        }
    }

    @BindingAdapter("scheduleIconSrc")
    public static void setScheduleIconSrc(ImageView img, Schedule schedule) {
        int[] ids = {
                R.drawable.planned_program_auto_active,
                R.drawable.planned_program_spot_active,
                R.drawable.planned_program_turbo_active,
                R.drawable.planned_program_silent_active,
        };
        // The array order must match the mode enum order: ordinal 0 gives auto, 1 spot, 2 turbo, 3
        // silent, and an ordinal of 4 or more throws ArrayIndexOutOfBoundsException.
        img.setImageResource(ids[schedule.getMode().ordinal()]);
    }

    @BindingAdapter("scheduleTime")
    public static void setScheduleTime(TextView scheduleText, Schedule schedule) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, schedule.getHour());
        cal.set(Calendar.MINUTE, schedule.getMinute());
        // "H:mm" drops the leading zero of the hour but keeps two-digit minutes, so hour 9 and
        // minute 5 show as "9:05" and 14:30 as "14:30".
        final SimpleDateFormat sfd = new SimpleDateFormat("H:mm");
        scheduleText.setText(sfd.format(cal.getTime()));
    }

    @BindingAdapter("spotlight_target")
    public static void setSpotlightTargetView(SpotlightOverlayView spotlightOverlayView, View targetView) {
        // A null target is ignored, so the overlay keeps whatever target it had before.
        if (targetView != null) {
            spotlightOverlayView.setTargetView(targetView);
        }
    }
}
