/*
 * Binds the step layout, a LinearLayout root holding an action button, an image, and title and
 * subtitle texts, to typed fields. The inflate overloads create the view tree and pass it to bind,
 * which looks up each of the four ids. It either returns a complete binding or throws
 * NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.drabenor.apps.pelisnowplus.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StepBinding implements ViewBinding {
    /**
     * Public and final: callers use the views directly, while the root is reachable only through
     * getRoot.
     */
    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView stepImage;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    private StepBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnAction,
            @NonNull ImageView imgStep, @NonNull TextView tvSubTitle,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.actionButton = btnAction;
        this.stepImage = imgStep;
        this.subtitle = tvSubTitle;
        this.title = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StepBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The order is btnAction, imgStep, tvSubTitle, tvTitle; for example, a layout lacking both
        // tvSubTitle and tvTitle reports tvSubTitle.
        missingId: {
            id = R.id.btnAction;
            MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.imgStep;
            ImageView imgStep = ViewBindings.findChildViewById(rootView, id);
            if (imgStep == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reaching this line means all four lookups succeeded; the root is cast to
            // LinearLayout here.
            return new StepBinding((LinearLayout) rootView, btnAction, imgStep, tvSubTitle,
                    tvTitle);
        }
        // id still holds the value of the lookup that failed, because each step assigns it before
        // searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static StepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with parent but without attaching keeps control of attaching here; parent must
        // be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.step, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
