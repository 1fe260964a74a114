/*
 * Binds the activity_backup layout to typed fields for seven child views: an animation, sign-in
 * and sign-out buttons, two progress indicators and two text views. The inflate overloads create
 * the layout and delegate to bind. bind looks up each child in a fixed order and either builds the
 * object or throws, naming the first id it could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import com.airbnb.lottie.LottieAnimationView;
import com.drabenor.apps.pelisnowplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The class name differs from the layout it inflates, which is R.layout.activity_backup.
 */
public final class BackupBinding implements ViewBinding {
    @NonNull private final RelativeLayout rootView;

    @NonNull public final LottieAnimationView animationView;

    @NonNull public final Button btnSignIn;

    @NonNull public final Button btnSignOut;

    @NonNull public final ContentLoadingProgressBar contentLoadingProgressBar;

    @NonNull public final ProgressBar progressBar;

    @NonNull public final TextView tvSMS;

    @NonNull public final TextView tvSMSProgress;

    /**
     * Reached only from bind, after every argument has been checked for null.
     */
    private BackupBinding(@NonNull RelativeLayout rootView, @NonNull LottieAnimationView animationView,
            @NonNull Button btnSignIn, @NonNull Button btnSignOut,
            @NonNull ContentLoadingProgressBar contentLoadingProgressBar,
            @NonNull ProgressBar progressBar, @NonNull TextView tvSMS,
            @NonNull TextView tvSMSProgress) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.btnSignIn = btnSignIn;
        this.btnSignOut = btnSignOut;
        this.contentLoadingProgressBar = contentLoadingProgressBar;
        this.progressBar = progressBar;
        this.tvSMS = tvSMS;
        this.tvSMSProgress = tvSMSProgress;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BackupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False is passed so that parent only lends layout params; a requested attach is done by
        // addView below. That keeps root as the inflated layout.
        View root = inflater.inflate(R.layout.activity_backup, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BackupBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A break anywhere in this block jumps past the return to the exception, with id naming
        // the failed lookup.
        missingId: {
            id = R.id.animationView;
            // A view under this id must be a LottieAnimationView, or the assignment fails with a
            // ClassCastException.
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.btnSignIn;
            Button btnSignIn = ViewBindings.findChildViewById(rootView, id);
            if (btnSignIn == null) {
                break missingId;
            }

            id = R.id.btnSignOut;
            Button btnSignOut = ViewBindings.findChildViewById(rootView, id);
            if (btnSignOut == null) {
                break missingId;
            }

            id = R.id.contentLoadingProgressBar;
            ContentLoadingProgressBar contentLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (contentLoadingProgressBar == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tvSMS;
            TextView tvSMS = ViewBindings.findChildViewById(rootView, id);
            if (tvSMS == null) {
                break missingId;
            }

            id = R.id.tvSMSProgress;
            TextView tvSMSProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvSMSProgress == null) {
                break missingId;
            }

            // The root cast throws a ClassCastException if the layout root is not a
            // RelativeLayout.
            return new BackupBinding((RelativeLayout) rootView, animationView, btnSignIn, btnSignOut,
                    contentLoadingProgressBar, progressBar, tvSMS, tvSMSProgress);
        }
        // getResourceName turns the numeric id into a readable "package:type/entry" name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
