/*
 * Binds the frag_add_appliance_start0 layout: a FlexboxLayout root with a skip TextView, a
 * ViewFlipper, two included sub-layouts and a TextView under ll_login_login. bind resolves each
 * child by id in a fixed order. The two included views are passed straight to the bind methods of
 * AddApplianceStep1FailedBinding and AddApplianceStep1NormalBinding, and those nested bindings,
 * not the raw views, are stored. The first missing id stops binding with a NullPointerException
 * naming it.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import de.branemex.scoutrx2.R;

/**
 * Represents a binding between a View and the class that manages it.
 * Contains the view itself.
 */

public final class FragAddApplianceStart0Binding implements ViewBinding {
    @NonNull
    private final FlexboxLayout rootView;
    @NonNull
    public final TextView btnSkip;
    /**
     * Nested binding built from the view with id flipper_failed rather than the view itself.
     */
    @NonNull
    public final AddApplianceStep1FailedBinding flipperFailed;
    @NonNull
    public final ViewFlipper flipperMain;
    @NonNull
    public final AddApplianceStep1NormalBinding flipperNormal;
    @NonNull
    public final TextView llLoginLogin;

    private FragAddApplianceStart0Binding(@NonNull FlexboxLayout rootView,
            @NonNull TextView btnSkip, @NonNull AddApplianceStep1FailedBinding flipperFailed,
            @NonNull ViewFlipper flipperMain, @NonNull AddApplianceStep1NormalBinding flipperNormal,
            @NonNull TextView llLoginLogin) {
        this.rootView = rootView;
        this.btnSkip = btnSkip;
        this.flipperFailed = flipperFailed;
        this.flipperMain = flipperMain;
        this.flipperNormal = flipperNormal;
        this.llLoginLogin = llLoginLogin;
    }

    @Override
    @NonNull
    public FlexboxLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragAddApplianceStart0Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragAddApplianceStart0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other bindings, attach set to false returns the FlexboxLayout root, which bind
        // casts; parent only shapes layout params.
        View root = inflater.inflate(R.layout.frag_add_appliance_start0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragAddApplianceStart0Binding bind(@NonNull View rootView) {
        int id;
        // Order matters for the error: btn_skip, flipper_failed, flipper_main, flipper_normal,
        // ll_login_login. If btn_skip and flipper_failed exist but flipper_main does not, id is
        // left at R.id.flipper_main.
        missingId: {
            id = R.id.btn_skip;
            TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
            if (btnSkip == null) {
                break missingId;
            }

            id = R.id.flipper_failed;
            View flipperFailed = ViewBindings.findChildViewById(rootView, id);
            if (flipperFailed == null) {
                break missingId;
            }
            // The nested bind runs before flipper_main is searched, so any exception it throws
            // surfaces ahead of a later missing id.
            AddApplianceStep1FailedBinding binding_flipperFailed = AddApplianceStep1FailedBinding.bind(flipperFailed);

            id = R.id.flipper_main;
            ViewFlipper flipperMain = ViewBindings.findChildViewById(rootView, id);
            if (flipperMain == null) {
                break missingId;
            }

            id = R.id.flipper_normal;
            View flipperNormal = ViewBindings.findChildViewById(rootView, id);
            if (flipperNormal == null) {
                break missingId;
            }
            // Likewise wraps the view found under flipper_normal; whatever this nested bind throws
            // passes straight out of this method.
            AddApplianceStep1NormalBinding binding_flipperNormal = AddApplianceStep1NormalBinding.bind(flipperNormal);

            id = R.id.ll_login_login;
            TextView llLoginLogin = ViewBindings.findChildViewById(rootView, id);
            if (llLoginLogin == null) {
                break missingId;
            }

            return new FragAddApplianceStart0Binding((FlexboxLayout) rootView, btnSkip,
                    binding_flipperFailed, flipperMain, binding_flipperNormal, llLoginLogin);
        }
        // Builds the message from the id held at the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
