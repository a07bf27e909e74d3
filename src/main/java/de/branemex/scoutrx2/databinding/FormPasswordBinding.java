/*
 * Binds the form_password layout: a LinearLayout root with a Material TextInputEditText under
 * field_input and a TextView label under field_label. inflate creates the tree, and bind looks up
 * the input and then the label. It returns a binding over both only when each is found, and
 * reports the first missing id through a NullPointerException.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import de.branemex.scoutrx2.R;

/**
 * Represents a binding between a View and the class that manages it.
 * Contains the view itself.
 */

public final class FormPasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Typed as TextInputEditText, so the view under field_input must be that class or a subclass,
     * or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TextInputEditText fieldInput;
    @NonNull
    public final TextView fieldLabel;

    private FormPasswordBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText fieldInput, @NonNull TextView fieldLabel) {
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
    public static FormPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root returned is the layout's LinearLayout, not parent; attachment is left to the
        // branch below.
        View root = inflater.inflate(R.layout.form_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormPasswordBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so the break leaves the first missing one; the message
        // is built from it after the block.
        missingId: {
            id = R.id.field_input;
            TextInputEditText fieldInput = ViewBindings.findChildViewById(rootView, id);
            if (fieldInput == null) {
                break missingId;
            }

            id = R.id.field_label;
            TextView fieldLabel = ViewBindings.findChildViewById(rootView, id);
            if (fieldLabel == null) {
                break missingId;
            }

            return new FormPasswordBinding((LinearLayout) rootView, fieldInput, fieldLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
