/*
 * Binds the fail_desc layout: a LinearLayout root holding a RecyclerView and a Toolbar, both
 * required. The inflate overloads inflate the layout and pass its root to bind. bind looks up each
 * child by id and builds the binding only when every one is present; otherwise it throws, naming
 * the first missing id.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;

/**
 * Represents a binding between a View and the class that manages it.
 * Contains the view itself.
 */

public final class FailDescBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final Toolbar toolbar;

    private FailDescBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView listView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.listView = listView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FailDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FailDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params; the returned view is the layout root,
        // attached below if asked.
        View root = inflater.inflate(R.layout.fail_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FailDescBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before looking it up, so a break leaves id set to the first view
        // not found. For example, with list_view present but toolbar absent, id holds
        // R.id.toolbar.
        missingId: {
            id = R.id.list_view;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new FailDescBinding((LinearLayout) rootView, listView, toolbar);
        }
        // getResourceName gives the package:type/entry name, so in that case the message ends in
        // id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
