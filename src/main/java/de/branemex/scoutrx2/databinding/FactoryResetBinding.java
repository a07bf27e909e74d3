/*
 * Holds the root LinearLayout of the factory_reset layout, which has no bound child views. Both
 * inflate overloads end in bind, which is also the entry point for a view inflated elsewhere.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.branemex.scoutrx2.R;

/**
 * Represents a binding between a View and the class that manages it.
 * Contains the view itself.
 */

public final class FactoryResetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FactoryResetBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FactoryResetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FactoryResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false yields layout params for that parent while
        // returning the layout root itself. Attaching happens below, and a null parent with
        // attachToParent true throws there.
        View root = inflater.inflate(R.layout.factory_reset, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FactoryResetBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        
        // The cast throws ClassCastException if the given view is not a LinearLayout.
        return new FactoryResetBinding((LinearLayout) rootView);
    }
}
