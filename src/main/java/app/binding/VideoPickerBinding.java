/*
 * Binds the video_picker layout, a LinearLayout root with a single button for the selected video.
 * bind resolves that one id and throws if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.drabenor.apps.pelisnowplus.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoPickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton selectedVideoButton;

    private VideoPickerBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton btnSelectedVideo) {
        this.rootView = rootView;
        this.selectedVideoButton = btnSelectedVideo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoPickerBinding bind(@NonNull View rootView) {
        // With a single required view there is no labelled block; the check and the throw sit
        // inline.
        int id = R.id.btnSelectedVideo;
        MaterialButton btnSelectedVideo = ViewBindings.findChildViewById(rootView, id);
        if (btnSelectedVideo == null) {
            // The exception message carries the resource name of btnSelectedVideo rather than its
            // integer value.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Casting the root to LinearLayout fails with ClassCastException for any other root type.
        return new VideoPickerBinding((LinearLayout) rootView, btnSelectedVideo);
    }

    @NonNull
    public static VideoPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params at inflation; the root is added to it afterwards
        // only if attachToParent is true.
        View root = inflater.inflate(R.layout.video_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
