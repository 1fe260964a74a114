/*
 * Wraps the activity_intro layout, exposing its root FrameLayout and one required MaterialButton.
 * inflate delegates to bind, which looks the button up by btn_init and throws naming that id if it
 * is absent. As a result, btnInit is never null on a built instance.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.drabenor.apps.pelisnowplus.R;

public final class IntroActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnInit;

  private IntroActivityBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnInit) {
    this.rootView = rootView;
    this.btnInit = btnInit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added below only when attachToParent is true; parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_init;
      MaterialButton btnInit = ViewBindings.findChildViewById(rootView, id);
      if (btnInit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a FrameLayout.
      return new IntroActivityBinding((FrameLayout) rootView, btnInit);
    }
    // With a single required view, id here is always btn_init.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
