/*
 * Declares the data-binding class for the dialog_map_params layout, with typed final references to
 * a save button, a SwitchCompat, five seek bars and a set of text views. The class is abstract, so
 * instances come from ViewDataBinding.inflateInternal or from the inherited bind, both keyed by
 * the layout id. Each inflate and bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.branemex.scoutrx2.R;

public abstract class DialogMapParamsBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSave;

    @NonNull
    public final SeekBar sbIterations;

    @NonNull
    public final SeekBar sbMaxSegLength;

    @NonNull
    public final SeekBar sbMaxSpikeLength;

    @NonNull
    public final SeekBar sbMinTotalLength;

    @NonNull
    public final SeekBar sbTotalLengthThreshold;

    @NonNull
    public final SwitchCompat switchEnabled;

    @NonNull
    public final TextView tvEnabled;

    @NonNull
    public final TextView tvIterations;

    @NonNull
    public final TextView tvIterationsLabel;

    @NonNull
    public final TextView tvMaxSegLength;

    @NonNull
    public final TextView tvMaxSegLengthLabel;

    @NonNull
    public final TextView tvMaxSpikeLength;

    @NonNull
    public final TextView tvMaxSpikeLengthLabel;

    @NonNull
    public final TextView tvMinTotalLength;

    @NonNull
    public final TextView tvMinTotalLengthLabel;

    @NonNull
    public final TextView tvTotalLengthThreshLabel;

    @NonNull
    public final TextView tvTotalLengthThreshold;

    /**
     * Protected so that only subclasses construct it. The binding component, root view and
     * _localFieldCount go to ViewDataBinding, and the view arguments are stored as given, with no
     * null checks here.
     */
    protected DialogMapParamsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnSave, SeekBar sbIterations, SeekBar sbMaxSegLength, SeekBar sbMaxSpikeLength,
            SeekBar sbMinTotalLength, SeekBar sbTotalLengthThreshold, SwitchCompat switchEnabled,
            TextView tvEnabled, TextView tvIterations, TextView tvIterationsLabel,
            TextView tvMaxSegLength, TextView tvMaxSegLengthLabel, TextView tvMaxSpikeLength,
            TextView tvMaxSpikeLengthLabel, TextView tvMinTotalLength,
            TextView tvMinTotalLengthLabel, TextView tvTotalLengthThreshLabel,
            TextView tvTotalLengthThreshold) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.sbIterations = sbIterations;
        this.sbMaxSegLength = sbMaxSegLength;
        this.sbMaxSpikeLength = sbMaxSpikeLength;
        this.sbMinTotalLength = sbMinTotalLength;
        this.sbTotalLengthThreshold = sbTotalLengthThreshold;
        this.switchEnabled = switchEnabled;
        this.tvEnabled = tvEnabled;
        this.tvIterations = tvIterations;
        this.tvIterationsLabel = tvIterationsLabel;
        this.tvMaxSegLength = tvMaxSegLength;
        this.tvMaxSegLengthLabel = tvMaxSegLengthLabel;
        this.tvMaxSpikeLength = tvMaxSpikeLength;
        this.tvMaxSpikeLengthLabel = tvMaxSpikeLengthLabel;
        this.tvMinTotalLength = tvMinTotalLength;
        this.tvMinTotalLengthLabel = tvMinTotalLengthLabel;
        this.tvTotalLengthThreshLabel = tvTotalLengthThreshLabel;
        this.tvTotalLengthThreshold = tvTotalLengthThreshold;
    }

    @NonNull
    public static DialogMapParamsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component; the parent and attachToRoot are handled as LayoutInflater
        // handles them.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogMapParamsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.dialog_map_params through ViewDataBinding.inflateInternal; the
        // explicit type argument fixes the return type, so no cast is needed.
        return ViewDataBinding.<DialogMapParamsBinding>inflateInternal(inflater, R.layout.dialog_map_params, root, attachToRoot, component);
    }

    @NonNull
    public static DialogMapParamsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogMapParamsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same inflation with a null parent and no attaching, so the root comes back detached.
        return ViewDataBinding.<DialogMapParamsBinding>inflateInternal(inflater, R.layout.dialog_map_params, null, false, component);
    }

    public static DialogMapParamsBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMapParamsBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited static bind is keyed by the layout id and returns a ViewDataBinding, so
        // the result is cast to this type.
        return (DialogMapParamsBinding)bind(component, view, R.layout.dialog_map_params);
    }
}
