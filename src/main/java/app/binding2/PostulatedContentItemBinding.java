/*
 * Wraps the item_contenido_postulado layout, exposing only its root RelativeLayout; bind checks
 * for null and casts, with no child lookups.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drabenor.apps.pelisnowplus.R;

public final class PostulatedContentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private PostulatedContentItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostulatedContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostulatedContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the view stays unattached; it is added below only on
    // request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_contenido_postulado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostulatedContentItemBinding bind(@NonNull View rootView) {
    // Explicit check so a null view fails with a NullPointerException naming rootView, instead of
    // passing through the cast, which accepts null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PostulatedContentItemBinding((RelativeLayout) rootView);
  }
}
