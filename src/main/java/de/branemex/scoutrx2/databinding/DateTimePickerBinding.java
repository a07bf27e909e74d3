/*
 * Binds the date_time_picker layout, a LinearLayout root holding a DatePicker and a TimePicker.
 * inflate builds the layout and calls bind, which finds both pickers by id and throws naming the
 * first absent one. Otherwise it returns a binding in which linearLayout1 and the root are the
 * same object.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;

public final class DateTimePickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DatePicker datePicker1;

    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final TimePicker timePicker1;

    private DateTimePickerBinding(@NonNull LinearLayout rootView,
            @NonNull DatePicker datePicker1, @NonNull LinearLayout linearLayout1,
            @NonNull TimePicker timePicker1) {
        this.rootView = rootView;
        this.datePicker1 = datePicker1;
        this.linearLayout1 = linearLayout1;
        this.timePicker1 = timePicker1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is disabled here so the root itself is bound; with attachToParent true the
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.date_time_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DateTimePickerBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves the absent view's id for the error path
        // after the block.
        missingId: {
            id = R.id.datePicker1;
            DatePicker datePicker1 = ViewBindings.findChildViewById(rootView, id);
            if (datePicker1 == null) {
                break missingId;
            }

            // linearLayout1 is the root cast, not a looked-up child, so it cannot be absent; a
            // root that is not a LinearLayout throws ClassCastException.
            LinearLayout linearLayout1 = (LinearLayout) rootView;

            id = R.id.timePicker1;
            TimePicker timePicker1 = ViewBindings.findChildViewById(rootView, id);
            if (timePicker1 == null) {
                break missingId;
            }

            return new DateTimePickerBinding((LinearLayout) rootView, datePicker1, linearLayout1,
                    timePicker1);
        }
        // If timePicker1 is absent, the date picker lookup has already passed and the message
        // carries the resource name of R.id.timePicker1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
