/*
 * Binds the remove-content fragment layout, whose NestedScrollView root holds an exit control, a
 * remove button, a cover image and a title. inflate creates the root and hands it to bind, which
 * finds the four children by id in a fixed order. The binding is built only if all four exist;
 * otherwise bind throws a NullPointerException naming the first absent id, so no partial binding
 * ever reaches the caller.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.drabenor.apps.coreapps.utils.RoundedImageView;
import com.drabenor.apps.pelisnowplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRemoveContentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as TextView, not Button, so binding succeeds when btnExit is a TextView or any subclass
   * of it, a Button included.
   */
  @NonNull
  public final TextView exitButton;

  @NonNull
  public final MaterialButton removeButton;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final TextView titleText;

  private FragmentRemoveContentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView exitButton, @NonNull MaterialButton removeButton,
      @NonNull RoundedImageView coverImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.exitButton = exitButton;
    this.removeButton = removeButton;
    this.coverImage = coverImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemoveContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoveContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout itself; a true attachToParent needs a non-null parent
    // or addView throws.
    View root = inflater.inflate(R.layout.fragment_remove_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemoveContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnExit, btnRemove, imgCover, lbTitle; a null result breaks here with id still
    // naming that view, skipping the rest.
    missingId: {
      id = R.id.btnExit;
      TextView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      MaterialButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.imgCover;
      // A view under imgCover that is not a RoundedImageView throws ClassCastException at this
      // assignment.
      RoundedImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.lbTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a NestedScrollView.
      return new FragmentRemoveContentBinding((NestedScrollView) rootView, exitButton, removeButton,
          coverImage, titleText);
    }
    // For example, a missing lbTitle is reported only after the three earlier lookups succeeded,
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
