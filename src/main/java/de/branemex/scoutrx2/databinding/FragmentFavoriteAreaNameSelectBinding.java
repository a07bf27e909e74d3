/*
 * Declares typed view references and one bindable fragment variable for the
 * fragment_favorite_area_name_select layout, and leaves the variable setter abstract for a
 * concrete subclass. The static inflate and bind overloads are the entry points. The short forms
 * fetch DataBindingUtil's default component and forward to the deprecated forms that take an
 * explicit component. Those call ViewDataBinding's inflateInternal or bind with this layout id and
 * return the result as this type. The twelve view fields are assigned once, by the protected
 * constructor that the subclass calls.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.ui.fragments.FavoriteAreaNameSelectFragment;

/**
 * Abstract so that a subclass supplies setVariable, the variable setter and binding execution; the
 * view fields here are set only through the protected constructor.
 */
public abstract class FragmentFavoriteAreaNameSelectBinding extends ViewDataBinding {
    @NonNull
    public final Button btFavoriteAreaNameSelectSave;

    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ImageView ivFavoriteAreaNameSelectIcon;

    @NonNull
    public final RelativeLayout rlFavoriteAreaNameSelectSave;

    @NonNull
    public final RecyclerView rvFavoriteAreaNameSelectSuggestions;

    @NonNull
    public final NestedScrollView svContent;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvFavoriteAreaNameSelectDescription;

    @NonNull
    public final EditText tvFavoriteAreaNameSelectNamePlaceholder;

    @NonNull
    public final TextView tvFavoriteAreaNameSelectNameTitle;

    @NonNull
    public final TextView tvFavoriteAreaNameSelectSuggestions;

    @NonNull
    public final TextView tvFavoriteAreaNameSelectTitle;

    @Bindable
    protected FavoriteAreaNameSelectFragment mFavoriteNameSelect;

    protected FragmentFavoriteAreaNameSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btFavoriteAreaNameSelectSave, ConstraintLayout clContainer, ImageView ivFavoriteAreaNameSelectIcon,
            RelativeLayout rlFavoriteAreaNameSelectSave, RecyclerView rvFavoriteAreaNameSelectSuggestions,
            NestedScrollView svContent, Toolbar toolbar, TextView tvFavoriteAreaNameSelectDescription,
            EditText tvFavoriteAreaNameSelectNamePlaceholder, TextView tvFavoriteAreaNameSelectNameTitle,
            TextView tvFavoriteAreaNameSelectSuggestions, TextView tvFavoriteAreaNameSelectTitle) {
        // _localFieldCount goes unchanged to ViewDataBinding, which sizes its tracking of observed
        // fields from it; the view arguments are stored in the order the subclass passes them.
        super(_bindingComponent, _root, _localFieldCount);
        this.btFavoriteAreaNameSelectSave = btFavoriteAreaNameSelectSave;
        this.clContainer = clContainer;
        this.ivFavoriteAreaNameSelectIcon = ivFavoriteAreaNameSelectIcon;
        this.rlFavoriteAreaNameSelectSave = rlFavoriteAreaNameSelectSave;
        this.rvFavoriteAreaNameSelectSuggestions = rvFavoriteAreaNameSelectSuggestions;
        this.svContent = svContent;
        this.toolbar = toolbar;
        this.tvFavoriteAreaNameSelectDescription = tvFavoriteAreaNameSelectDescription;
        this.tvFavoriteAreaNameSelectNamePlaceholder = tvFavoriteAreaNameSelectNamePlaceholder;
        this.tvFavoriteAreaNameSelectNameTitle = tvFavoriteAreaNameSelectNameTitle;
        this.tvFavoriteAreaNameSelectSuggestions = tvFavoriteAreaNameSelectSuggestions;
        this.tvFavoriteAreaNameSelectTitle = tvFavoriteAreaNameSelectTitle;
    }

    /**
     * The subclass implements this setter, and it accepts null.
     */
    public abstract void setFavoriteNameSelect(@Nullable FavoriteAreaNameSelectFragment favoriteNameSelect);

    @Nullable
    public FavoriteAreaNameSelectFragment getFavoriteNameSelect() {
        // Returns whatever the subclass setter last stored, or null if nothing was set.
        return mFavoriteNameSelect;
    }

    @NonNull
    public static FragmentFavoriteAreaNameSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns the component set app-wide on DataBindingUtil, which is null
        // when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFavoriteAreaNameSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and resolves the binding for this layout id; the
        // explicit type argument lets its generic result be returned as this class, and
        // attachToRoot true adds the view to root.
        return ViewDataBinding.<FragmentFavoriteAreaNameSelectBinding>inflateInternal(inflater, 
         R.layout.fragment_favorite_area_name_select, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFavoriteAreaNameSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with no parent, so the view stays detached and gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFavoriteAreaNameSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form called with root null and attachToRoot false.
        return ViewDataBinding.<FragmentFavoriteAreaNameSelectBinding>inflateInternal(inflater, 
         R.layout.fragment_favorite_area_name_select, null, false, component);
    }

    @NonNull
    public static FragmentFavoriteAreaNameSelectBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFavoriteAreaNameSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds when the view was inflated from this layout; ViewDataBinding.bind chooses
        // the binding class from the layout id.
        return (FragmentFavoriteAreaNameSelectBinding)bind(component, view, R.layout.fragment_favorite_area_name_select);
    }
}
