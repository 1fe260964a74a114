/*
 * Binds the activity_repair_one_content layout, whose root is cast to ConstraintLayout, to its
 * single required FrameLayout, container_fragment. Both inflate overloads pass the inflated root
 * to bind, which throws if that id is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabenor.apps.pelisnowplus.R;

public final class RepairOneContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.container_fragment. bind has no optional views, so a binding never holds null
   * here.
   */
  @NonNull
  public final FrameLayout containerFragment;

  private RepairOneContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerFragment) {
    this.rootView = rootView;
    this.containerFragment = containerFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepairOneContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepairOneContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_repair_one_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepairOneContentBinding bind(@NonNull View rootView) {
    // Holds the id being searched so the error path after the labeled block can name it. With one
    // lookup, a failure always names container_fragment.
    int id;
    missingId: {
      id = R.id.container_fragment;
      FrameLayout containerFragment = ViewBindings.findChildViewById(rootView, id);
      if (containerFragment == null) {
        break missingId;
      }

      return new RepairOneContentBinding((ConstraintLayout) rootView, containerFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
