/*
 * Wraps the LinearLayout root of the force_update_same_network_fragment layout, with no child
 * views bound. Every inflate path ends in bind, which can also wrap a view inflated elsewhere.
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

public final class ForceUpdateSameNetworkFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ForceUpdateSameNetworkFragmentBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ForceUpdateSameNetworkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ForceUpdateSameNetworkFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false the inflater returns the layout root rather than parent, so
        // attachment is done by hand and only when asked; a null parent then throws.
        View root = inflater.inflate(R.layout.force_update_same_network_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ForceUpdateSameNetworkFragmentBinding bind(@NonNull View rootView) {
        // The annotation is not checked at runtime, so a null view is rejected here with a
        // NullPointerException naming rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        
        return new ForceUpdateSameNetworkFragmentBinding((LinearLayout) rootView);
    }
}
