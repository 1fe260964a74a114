/*
 * A view binding for the activity_app_in_maintenance layout. inflate builds the view tree and
 * hands it to bind, which finds the animation view and two text views by id and keeps them with
 * the FrameLayout root. A caller can inflate a fresh tree or bind one that was inflated elsewhere.
 * Either way, every field is non-null once construction succeeds.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.drabenor.apps.pelisnowplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAppInMaintenanceBinding implements ViewBinding {

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvMsmLoading;

    @NonNull
    public final TextView tvTimer;

    private ActivityAppInMaintenanceBinding(@NonNull FrameLayout frameLayout, @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = frameLayout;
        this.animationView = lottieAnimationView;
        this.tvMsmLoading = textView;
        this.tvTimer = textView2;
    }

    @NonNull
    public static ActivityAppInMaintenanceBinding bind(@NonNull View view) {
        // i always holds the id currently being looked up. When a lookup returns null, the
        // exception below names exactly that missing view.
        int i = R.id.animationView;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.animationView);
        if (lottieAnimationView != null) {
            i = R.id.tv_msm_loading;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_msm_loading);
            if (textView != null) {
                i = R.id.tv_timer;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_timer);
                if (textView2 != null) {
                    // The root cast requires the passed view to be a FrameLayout; any other type
                    // throws ClassCastException.
                    return new ActivityAppInMaintenanceBinding((FrameLayout) view, lottieAnimationView, textView, textView2);
                }
            }
        }
        // This is reached only after a failed lookup. If only tv_timer is absent, for example, i
        // is still R.id.tv_timer and its resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityAppInMaintenanceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent, the root's layout_ attributes are not resolved against any parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityAppInMaintenanceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout root itself, then
        // attaches it by hand. Passing attachToParent true therefore requires a non-null
        // viewGroup.
        View viewInflate = layoutInflater.inflate(R.layout.activity_app_in_maintenance, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same FrameLayout that bind received.
        return this.rootView;
    }
}
