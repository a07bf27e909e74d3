/*
 * Binds the form_edit_text layout, a LinearLayout holding a required EditText input and a TextView
 * label. inflate builds the tree and passes the root to bind. bind finds the input, then the
 * label, by id and returns a binding holding both; if either is missing it throws with the name of
 * the first id not found.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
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

public final class FormEditTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText fieldInput;
    @NonNull
    public final TextView fieldLabel;

    private FormEditTextBinding(@NonNull LinearLayout rootView, @NonNull EditText fieldInput, @NonNull TextView fieldLabel) {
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
    public static FormEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here; the root returned is the layout's own
        // LinearLayout.
        View root = inflater.inflate(R.layout.form_edit_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormEditTextBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup so that, on break, it names the missing view. If
        // field_input is absent, the label is never searched and the message names field_input.
        missingId: {
            id = R.id.field_input;
            EditText fieldInput = ViewBindings.findChildViewById(rootView, id);
            if (fieldInput == null) {
                break missingId;
            }

            id = R.id.field_label;
            TextView fieldLabel = ViewBindings.findChildViewById(rootView, id);
            if (fieldLabel == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException at this cast.
            return new FormEditTextBinding((LinearLayout) rootView, fieldInput, fieldLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
