/*
 * A view binding for the fragment_show_rate_app layout. bind locates a Lottie animation view and a
 * MaterialButton by id under a LinearLayout root and keeps them as final fields. The inflate
 * overloads inflate the layout first and then delegate to bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.drabenor.apps.pelisnowplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentShowRateAppBinding implements ViewBinding {

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final MaterialButton btnNext;

    @NonNull
    private final LinearLayout rootView;

    private FragmentShowRateAppBinding(@NonNull LinearLayout linearLayout, @NonNull LottieAnimationView lottieAnimationView, @NonNull MaterialButton materialButton) {
        this.rootView = linearLayout;
        this.animationView = lottieAnimationView;
        this.btnNext = materialButton;
    }

    @NonNull
    public static FragmentShowRateAppBinding bind(@NonNull View view) {
        // i is updated before every lookup, so a missing view can be named in the exception.
        int i = R.id.animationView;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.animationView);
        if (lottieAnimationView != null) {
            i = R.id.btnNext;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnNext);
            if (materialButton != null) {
                // The root cast requires a LinearLayout; any other root type throws
                // ClassCastException here.
                return new FragmentShowRateAppBinding((LinearLayout) view, lottieAnimationView, materialButton);
            }
        }
        // Thrown when either lookup returns null. The animation view is checked first, so if both
        // are absent, only animationView is named.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentShowRateAppBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Called without a parent, so the root's layout_ attributes are not applied.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentShowRateAppBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates unattached so the view returned is the layout root. Attaching is done
        // afterwards and needs a non-null viewGroup when attachToParent is true.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_show_rate_app, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout passed to bind.
        return this.rootView;
    }
}
