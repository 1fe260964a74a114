/*
 * Binds the onboarding_page layout, whose root must be a ScrollView, to fields for its animation
 * view, next button and description text. Both inflate overloads end in bind, which resolves the
 * three ids one after another. It either returns a binding holding all of them or throws, naming
 * the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.drabenor.apps.pelisnowplus.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OnboardingPageBinding implements ViewBinding {
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final MaterialButton nextButton;

    @NonNull
    public final TextView description;

    /**
     * Only bind calls this, so each field is non-null once an instance exists.
     */
    private OnboardingPageBinding(@NonNull ScrollView rootView,
            @NonNull LottieAnimationView animationView, @NonNull MaterialButton btnNext,
            @NonNull TextView tvDescription) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.nextButton = btnNext;
        this.description = tvDescription;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardingPageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The check order is animation view, next button, description; if the animation view is
        // absent, the other two are never looked up.
        missingId: {
            id = R.id.pageAnimationView;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.btnNext;
            MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            return new OnboardingPageBinding((ScrollView) rootView, animationView, btnNext,
                    tvDescription);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is raised as NullPointerException with the resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static OnboardingPageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater creates no layout params for the root, so the layout_
        // attributes on the root element are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.onboarding_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
