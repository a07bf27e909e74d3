/*
 * Holds typed references to the views of the fragment_favorite_area_user_guidance_create_map
 * layout: an ImageView, the ok Button, two TextViews and a Toolbar. No variables are declared.
 * Each short inflate or bind overload fetches DataBindingUtil's default component and forwards to
 * a deprecated overload, which calls ViewDataBinding's inflateInternal or bind with this layout id
 * and casts the result. The protected constructor, called by the concrete subclass, assigns every
 * field once.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.branemex.scoutrx2.R;

/**
 * Abstract because the binding lifecycle lives in the subclass; the fields here are only read.
 */
public abstract class FragmentFavoriteAreaUserGuidanceCreateMapBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final Button ok;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final Toolbar toolbar;

    protected FragmentFavoriteAreaUserGuidanceCreateMapBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imageView, Button ok, TextView textView2, TextView textView3,
            Toolbar toolbar) {
        // Passes _localFieldCount to ViewDataBinding and stores each view exactly as the caller
        // supplies it.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.ok = ok;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentFavoriteAreaUserGuidanceCreateMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null when none was registered on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFavoriteAreaUserGuidanceCreateMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout into root when attachToRoot is true and returns the
        // binding resolved for the layout id.
        return ViewDataBinding.<FragmentFavoriteAreaUserGuidanceCreateMapBinding>inflateInternal(inflater, R.layout.fragment_favorite_area_user_guidance_create_map, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFavoriteAreaUserGuidanceCreateMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with no parent, so the view is neither attached nor given parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFavoriteAreaUserGuidanceCreateMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Equivalent to the four-argument form with root null and attachToRoot false.
        return ViewDataBinding.<FragmentFavoriteAreaUserGuidanceCreateMapBinding>inflateInternal(inflater, R.layout.fragment_favorite_area_user_guidance_create_map, null, false, component);
    }

    @NonNull
    public static FragmentFavoriteAreaUserGuidanceCreateMapBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFavoriteAreaUserGuidanceCreateMapBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view having been inflated from the create_map layout.
        return (FragmentFavoriteAreaUserGuidanceCreateMapBinding) bind(component, view, R.layout.fragment_favorite_area_user_guidance_create_map);
    }
}
