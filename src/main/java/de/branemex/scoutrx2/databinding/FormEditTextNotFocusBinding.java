/*
 * Binds the form_edit_text_not_focus layout, whose LinearLayout root contains an EditText under
 * field_input and a TextView under field_label. Both inflate overloads inflate that layout and
 * route its root into bind. bind resolves the two children in that order and wraps them with the
 * root; a missing child stops binding with a NullPointerException carrying its resource name.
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

public final class FormEditTextNotFocusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText fieldInput;
    @NonNull
    public final TextView fieldLabel;

    private FormEditTextNotFocusBinding(@NonNull LinearLayout rootView, @NonNull EditText fieldInput, @NonNull TextView fieldLabel) {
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
    public static FormEditTextNotFocusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormEditTextNotFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but without attaching gives layout params from parent and returns
        // the layout root. A true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.form_edit_text_not_focus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormEditTextNotFocusBinding bind(@NonNull View rootView) {
        int id;
        // Because id is updated just before each search, breaking out leaves it at the failed
        // lookup: input present and label absent leaves R.id.field_label.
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

            return new FormEditTextNotFocusBinding((LinearLayout) rootView, fieldInput,
                    fieldLabel);
        }
        // Turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
