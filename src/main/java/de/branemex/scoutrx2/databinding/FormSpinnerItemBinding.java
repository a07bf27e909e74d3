/*
 * Binds the form_spinner_item layout, whose root is itself a CheckedTextView. bind casts the root
 * once and stores the same object as both the root and text1, so there are no child lookups and no
 * failure on a missing id.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.branemex.scoutrx2.R;

/**
 * Represents a binding between a View and the class that manages it.
 * Contains the view itself.
 */

public final class FormSpinnerItemBinding implements ViewBinding {
    @NonNull
    private final CheckedTextView rootView;
    /**
     * Refers to the same view as rootView, not a child of it.
     */
    @NonNull
    public final CheckedTextView text1;

    private FormSpinnerItemBinding(@NonNull CheckedTextView rootView, @NonNull CheckedTextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public CheckedTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static FormSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormSpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The returned root is the CheckedTextView itself, added to parent only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.form_spinner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormSpinnerItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other type throws ClassCastException here.
        CheckedTextView rootView2 = (CheckedTextView) rootView;
        return new FormSpinnerItemBinding(rootView2, rootView2);
    }
}
