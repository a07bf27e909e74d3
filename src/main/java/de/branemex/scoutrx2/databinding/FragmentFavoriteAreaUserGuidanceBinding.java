/*
 * Holds typed references to the five named views of the fragment_favorite_area_user_guidance
 * layout: an image, a button, two text views and a toolbar. It declares no bindable variables. The
 * static inflate and bind overloads pass DataBindingUtil's default component on to
 * ViewDataBinding's inflateInternal or bind with this layout id. A concrete subclass supplies the
 * binding lifecycle and passes the views to the protected constructor.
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
 * The fields are final and annotated non-null; the subclass fills them from its mapped views.
 */
public abstract class FragmentFavoriteAreaUserGuidanceBinding extends ViewDataBinding {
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

    protected FragmentFavoriteAreaUserGuidanceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, Button ok, TextView textView2, TextView textView3, Toolbar toolbar) {
        // _localFieldCount goes to ViewDataBinding unchanged, and the views are stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.ok = ok;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentFavoriteAreaUserGuidanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFavoriteAreaUserGuidanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; a non-null root also supplies
        // layout params.
        return ViewDataBinding.<FragmentFavoriteAreaUserGuidanceBinding>inflateInternal(inflater, R.layout.fragment_favorite_area_user_guidance, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFavoriteAreaUserGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the view stays detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFavoriteAreaUserGuidanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form called with root null and attachToRoot false.
        return ViewDataBinding.<FragmentFavoriteAreaUserGuidanceBinding>inflateInternal(inflater, R.layout.fragment_favorite_area_user_guidance, null, false, component);
    }

    @NonNull
    public static FragmentFavoriteAreaUserGuidanceBinding bind(@NonNull View view) {
        // For a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFavoriteAreaUserGuidanceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds when the view came from this layout id.
        return (FragmentFavoriteAreaUserGuidanceBinding) bind(component, view, R.layout.fragment_favorite_area_user_guidance);
    }
}
