/*
 * Binds the dialog_custom_progress layout: a ConstraintLayout root holding a Lottie animation view
 * and a TextView, with the root also exposed as constraintLayout. inflate creates the layout and
 * hands it to bind, which resolves both children by id and throws a NullPointerException naming
 * the first absent one.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.branemex.scoutrx2.R;

public final class DialogCustomProgressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final LottieAnimationView ivDashboardRobotStatusAnimation;

    @NonNull
    public final TextView textView;

    private DialogCustomProgressBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull LottieAnimationView ivDashboardRobotStatusAnimation,
            @NonNull TextView textView) {
        this.rootView = rootView;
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
    public static DialogCustomProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the layout root, not the parent, is bound; addView below
        // attaches it on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_custom_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCustomProgressBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root cast comes first, before id is set, so a root that is not a
            // ConstraintLayout fails here with ClassCastException rather than reaching the error
            // path for an absent id.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            // Same id as the animation view in the cancel-progress binding; each binding looks it
            // up only below its own root.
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

            return new DialogCustomProgressBinding((ConstraintLayout) rootView, constraintLayout,
                    ivDashboardRobotStatusAnimation, textView);
        }
        // Only the two breaks above lead here, and both come after id is assigned, so id names the
        // child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
