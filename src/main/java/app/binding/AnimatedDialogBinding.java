/*
 * Ties the views of the animated_dialog layout to typed fields. An inflate method builds the
 * layout and hands its root to bind, which finds the animation view, close button, ok button and
 * title by id and throws if one is absent. Every instance therefore holds all four views, and the
 * layout root must be a LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.drabenor.apps.pelisnowplus.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AnimatedDialogBinding implements ViewBinding {
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final MaterialButton okButton;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView title;

    /**
     * Private so that instances come only from bind, after each lookup has succeeded.
     */
    private AnimatedDialogBinding(@NonNull LinearLayout rootView,
            @NonNull LottieAnimationView animationView, @NonNull ImageButton btnClose,
            @NonNull MaterialButton btnOk, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.closeButton = btnClose;
        this.okButton = btnOk;
        this.title = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnimatedDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in a fixed order, which decides the id that is reported: if both btnOk and
        // tvTitle are absent, the exception names btnOk.
        missingId: {
            id = R.id.dialogAnimationView;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.btnClose;
            ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnOk;
            MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Fails with ClassCastException if the layout root is not a LinearLayout.
            return new AnimatedDialogBinding((LinearLayout) rootView, animationView, btnClose, btnOk,
                    tvTitle);
        }
        // The message carries the resource name, not the raw integer, so the missing view can be
        // identified.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AnimatedDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnimatedDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while also passing false lets the inflater derive layout params from
        // parent without attaching the root. The addView below does the attaching, and it needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.animated_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
