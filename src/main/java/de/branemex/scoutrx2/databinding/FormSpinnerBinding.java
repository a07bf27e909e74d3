/*
 * Binds the form_spinner layout, a LinearLayout holding a Spinner under field_input and a TextView
 * label under field_label. The inflate overloads feed the inflated root to bind. bind finds the
 * spinner first and the label second, returning a binding only when both exist and otherwise
 * throwing with the name of the first missing id.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;

/**
 * Represents a binding between a View and the class that manages it.
 * Contains the view itself.
 */

public final class FormSpinnerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * A Spinner rather than a text field, though it shares the field_input id used by the other
     * form layouts here.
     */
    @NonNull
    public final Spinner fieldInput;
    @NonNull
    public final TextView fieldLabel;

    private FormSpinnerBinding(@NonNull LinearLayout rootView, @NonNull Spinner fieldInput, @NonNull TextView fieldLabel) {
        this.rootView = rootView;
        this.fieldInput = fieldInput;
        this.fieldLabel = fieldLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; bind receives the layout's root LinearLayout.
        View root = inflater.inflate(R.layout.form_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormSpinnerBinding bind(@NonNull View rootView) {
        int id;
        // If field_input is missing, the break comes first and the label is not searched, so the
        // message names field_input even when both are absent.
        missingId: {
            id = R.id.field_input;
            Spinner fieldInput = ViewBindings.findChildViewById(rootView, id);
            if (fieldInput == null) {
                break missingId;
            }

            id = R.id.field_label;
            TextView fieldLabel = ViewBindings.findChildViewById(rootView, id);
            if (fieldLabel == null) {
                break missingId;
            }

            return new FormSpinnerBinding((LinearLayout) rootView, fieldInput, fieldLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
