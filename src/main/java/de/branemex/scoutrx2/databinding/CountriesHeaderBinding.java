/*
 * Binds the countries_header layout, which exposes no child views; the binding only wraps the
 * LinearLayout root returned by inflate or passed to bind.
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

public final class CountriesHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private CountriesHeaderBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CountriesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CountriesHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.countries_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CountriesHeaderBinding bind(@NonNull View rootView) {
        // bind performs no id lookups, so apart from the cast this null check is its only
        // validation; a null root throws NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Fails with ClassCastException if the root is not a LinearLayout.
        return new CountriesHeaderBinding((LinearLayout) rootView);
    }
}
