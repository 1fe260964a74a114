/*
 * Gives typed access to the video option item layout, a LinearLayout root wrapping one required
 * MaterialButton. inflate creates the tree, and bind verifies the button before constructing the
 * binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.drabenor.apps.pelisnowplus.R;

public final class ItemSelectVideoOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSelectedVideo;

  private ItemSelectVideoOptionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSelectedVideo) {
    this.rootView = rootView;
    this.btnSelectedVideo = btnSelectedVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectVideoOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectVideoOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the item root and parent only supplies layout
    // params; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_select_video_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectVideoOptionBinding bind(@NonNull View rootView) {
    // A missing button is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnSelectedVideo;
      // Only children of rootView are searched, so the root's own id never satisfies this lookup.
      MaterialButton btnSelectedVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectedVideo == null) {
        break missingId;
      }

      // The root cast follows the button check, so a root that is not a LinearLayout throws
      // ClassCastException only after the button is found.
      return new ItemSelectVideoOptionBinding((LinearLayout) rootView, btnSelectedVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
