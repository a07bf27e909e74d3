/*
 * Binds the force_update_cloud_connect_popup layout, whose FlexboxLayout root holds a cancel
 * button, a sign-in button and a do-not-show checkbox. inflate produces the view tree and hands
 * its root to bind. bind resolves the three children by id in that order and returns a binding
 * only if all are found. A missing child ends in a NullPointerException whose message carries the
 * resource name of the first absent id.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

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

public final class ForceUpdateCloudConnectPopupBinding implements ViewBinding {
    @NonNull
    private final FlexboxLayout rootView;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnSignin;
    @NonNull
    public final CheckBox chkDoNotShow;

    private ForceUpdateCloudConnectPopupBinding(@NonNull FlexboxLayout rootView, @NonNull Button btnCancel, @NonNull Button btnSignin, @NonNull CheckBox chkDoNotShow) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSignin = btnSignin;
        this.chkDoNotShow = chkDoNotShow;
    }

    @Override
    @NonNull
    public FlexboxLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ForceUpdateCloudConnectPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ForceUpdateCloudConnectPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps the returned view as the FlexboxLayout
        // root, which bind casts. With attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.force_update_cloud_connect_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ForceUpdateCloudConnectPopupBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order cancel, sign-in, checkbox, and id is set before each. So if
        // both buttons exist but the checkbox does not, the break leaves id as
        // R.id.chk_do_not_show.
        missingId: {
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_signin;
            Button btnSignin = ViewBindings.findChildViewById(rootView, id);
            if (btnSignin == null) {
                break missingId;
            }

            id = R.id.chk_do_not_show;
            CheckBox chkDoNotShow = ViewBindings.findChildViewById(rootView, id);
            if (chkDoNotShow == null) {
                break missingId;
            }

            // The root is cast only after all children are found; a root that is not a
            // FlexboxLayout throws ClassCastException here.
            return new ForceUpdateCloudConnectPopupBinding((FlexboxLayout) rootView, btnCancel,
                    btnSignin, chkDoNotShow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
