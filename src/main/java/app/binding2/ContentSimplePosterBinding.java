/*
 * Binds the item_content_simple_poster layout, a LinearLayout root with a rounded cover image and
 * a title text, to typed fields. inflate inflates the layout and passes the result to bind, which
 * looks up imgCover and then tvMovieName and throws a NullPointerException naming the first of
 * them that is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drabenor.apps.pelisnowplus.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContentSimplePosterBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout root;

  @NonNull
  public final com.drabenor.apps.coreapps.utils.RoundedImageView cover;

  @NonNull
  public final android.widget.TextView movieName;

  private ContentSimplePosterBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull com.drabenor.apps.coreapps.utils.RoundedImageView imgCover,
      @NonNull android.widget.TextView tvMovieName) {
    this.root = rootView;
    this.cover = imgCover;
    this.movieName = tvMovieName;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ContentSimplePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSimplePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards lets the root take layout
    // parameters from parent while the add happens below; a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_content_simple_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSimplePosterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imgCover;
      com.drabenor.apps.coreapps.utils.RoundedImageView cover = (com.drabenor.apps.coreapps.utils.RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.tvMovieName;
      android.widget.TextView movieName = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (movieName == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a LinearLayout
      // passes the lookups and then throws ClassCastException.
      return new ContentSimplePosterBinding((android.widget.LinearLayout) rootView, cover,
          movieName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
