/*
 * Binds the form_spinner_text layout, whose root is a single TextView. bind checks for null, casts
 * the root and passes that one object as both root and text1, so there are no child lookups and no
 * missing-id failure.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.branemex.scoutrx2.R;

/**
 * Represents a binding between a View and the class that manages it.
 * Contains the view itself.
 */

public final class FormSpinnerTextBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;
    /**
     * Same object as rootView; setting text on either changes the same view.
     */
    @NonNull
    public final TextView text1;

    private FormSpinnerTextBinding(@NonNull TextView rootView, @NonNull TextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static FormSpinnerTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormSpinnerTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Setting attach to false keeps the returned view as the TextView root instead of parent.
        View root = inflater.inflate(R.layout.form_spinner_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormSpinnerTextBinding bind(@NonNull View rootView) {
        // Rejects null explicitly, since the annotation is not enforced at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        TextView rootView2 = (TextView) rootView;
        return new FormSpinnerTextBinding(rootView2, rootView2);
    }
}
