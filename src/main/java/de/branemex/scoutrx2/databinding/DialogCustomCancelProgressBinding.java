/*
 * Binds the dialog_custom_cancel_progress layout: a ConstraintLayout root with a Button, a Lottie
 * animation view and a TextView. inflate creates the layout and calls bind, which looks the three
 * children up by id. Bind stops with a NullPointerException naming the first absent child, and
 * otherwise builds the binding. The constraintLayout field holds the root again, so it is the same
 * object getRoot returns.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.branemex.scoutrx2.R;

public final class DialogCustomCancelProgressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final LottieAnimationView ivDashboardRobotStatusAnimation;

    @NonNull
    public final TextView textView;

    /**
     * Private; bind supplies the arguments only after all lookups have succeeded.
     */
    private DialogCustomCancelProgressBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button button, @NonNull ConstraintLayout constraintLayout,
            @NonNull LottieAnimationView ivDashboardRobotStatusAnimation,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.button = button;
        this.constraintLayout = constraintLayout;
        this.ivDashboardRobotStatusAnimation = ivDashboardRobotStatusAnimation;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCustomCancelProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout parameters derived from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomCancelProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching stays false so the returned view is the layout root that bind expects. The
        // parent only shapes the layout parameters, and must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.dialog_custom_cancel_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCustomCancelProgressBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // Taken from the root by a cast rather than by id, so it sits between the button and
            // animation lookups without a null check; a root of another type throws
            // ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            id = R.id.iv_dashboard_robot_status_animation;
            LottieAnimationView ivDashboardRobotStatusAnimation = ViewBindings.findChildViewById(rootView, id);
            if (ivDashboardRobotStatusAnimation == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new DialogCustomCancelProgressBinding((ConstraintLayout) rootView, button,
                    constraintLayout, ivDashboardRobotStatusAnimation, textView);
        }
        // Reached only after a break, with id holding the absent view's id, which getResourceName
        // converts to its name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
