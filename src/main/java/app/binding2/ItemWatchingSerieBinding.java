/*
 * Wraps the item_watching_serie layout, which carries the same three child ids and types as the
 * item_watching_content layout: a RoundedImageView, a ProgressBar and a TextView under a
 * RelativeLayout root. inflate creates the tree and bind resolves the children in a fixed order.
 * Because the two bindings load different layout resources, each one binds only the views of its
 * own layout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabenor.apps.coreapps.utils.RoundedImageView;
import com.drabenor.apps.pelisnowplus.R;

/**
 * Fields mirror ItemWatchingContentBinding's exactly, but the two classes are unrelated types and
 * cannot stand in for each other.
 */
public final class ItemWatchingSerieBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgCover;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtTitle;

  private ItemWatchingSerieBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgCover, @NonNull ProgressBar progressBar,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.progressBar = progressBar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchingSerieBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchingSerieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this resource id separates this binding's inflate from ItemWatchingContentBinding's.
    View root = inflater.inflate(R.layout.item_watching_serie, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchingSerieBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.imgCover;
      // For a layout with no imgCover, bind throws at once and does not look up progressBar or
      // txt_title.
      RoundedImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout root.
      return new ItemWatchingSerieBinding((RelativeLayout) rootView, imgCover, progressBar,
          txtTitle);
    }
    // The id holds whichever of imgCover, progressBar or txt_title broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
