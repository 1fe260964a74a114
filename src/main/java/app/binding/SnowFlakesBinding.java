/*
 * Wraps the snow_flakes layout, whose root is itself a SnowFlakesLayout, so no child lookup is
 * needed: bind only checks for null and casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drabenor.apps.coreapps.utils.SnowFlakesLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.drabenor.apps.pelisnowplus.R;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class SnowFlakesBinding implements ViewBinding {
    @NonNull
    private final SnowFlakesLayout rootView;

    /**
     * Refers to the same object as rootView; both fields are filled from the one cast root.
     */
    @NonNull
    public final SnowFlakesLayout snowFlakesLayout;

    private SnowFlakesBinding(@NonNull SnowFlakesLayout rootView,
            @NonNull SnowFlakesLayout snowFlakesLayout) {
        this.rootView = rootView;
        this.snowFlakesLayout = snowFlakesLayout;
    }

    @Override
    @NonNull
    public SnowFlakesLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SnowFlakesBinding bind(@NonNull View rootView) {
        // Rejects null with a NullPointerException labelled rootView before the cast is attempted.
        Objects.requireNonNull(rootView, "rootView");
        // Throws ClassCastException if the view given is not a SnowFlakesLayout.
        SnowFlakesLayout snowFlakesLayout = (SnowFlakesLayout) rootView;
        return new SnowFlakesBinding((SnowFlakesLayout) rootView, snowFlakesLayout);
    }

    @NonNull
    public static SnowFlakesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SnowFlakesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with false so that parent only supplies layout params; addView attaches the
        // root afterwards when asked.
        View root = inflater.inflate(R.layout.snow_flakes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
