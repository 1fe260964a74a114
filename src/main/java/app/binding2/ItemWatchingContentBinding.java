/*
 * Wraps the item_watching_content layout around a RelativeLayout root that holds a
 * RoundedImageView, a ProgressBar and a TextView. Both inflate overloads pass the inflated view to
 * bind. bind checks imgCover, then progressBar, then txt_title, and throws at the first one it
 * cannot find.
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

public final class ItemWatchingContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RoundedImageView, so a plain ImageView under this id would fail the cast in bind.
   */
  @NonNull
  public final RoundedImageView imgCover;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtTitle;

  /**
   * Reachable only from bind, once all three views have been found.
   */
  private ItemWatchingContentBinding(@NonNull RelativeLayout rootView,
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
  public static ItemWatchingContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the view is attached below when requested.
    View root = inflater.inflate(R.layout.item_watching_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchingContentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.imgCover;
      // A null result means no descendant has this id; the wrong class raises ClassCastException
      // instead.
      RoundedImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      // Checked second: with both progressBar and txt_title absent, the message names progressBar.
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

      // The root must be a RelativeLayout for this cast.
      return new ItemWatchingContentBinding((RelativeLayout) rootView, imgCover, progressBar,
          txtTitle);
    }
    // The message is the fixed prefix joined to the resource name, e.g. "...:id/txt_title" when
    // only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
