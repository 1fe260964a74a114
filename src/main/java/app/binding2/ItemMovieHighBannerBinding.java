/*
 * Binds the item_movie_high_banner layout, whose root must be a RelativeLayout, to three required
 * views: a RoundedImageView and two TextViews. bind checks them in the order imgCover, lbEstreno,
 * tvTitle and throws for the first one absent. Both inflate overloads end in bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabenor.apps.coreapps.utils.RoundedImageView;
import com.drabenor.apps.pelisnowplus.R;

public final class ItemMovieHighBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view with id imgCover must be a RoundedImageView. A view of a different class would fail
   * with ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final RoundedImageView imgCover;

  @NonNull
  public final TextView lbEstreno;

  @NonNull
  public final TextView tvTitle;

  private ItemMovieHighBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgCover, @NonNull TextView lbEstreno, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.lbEstreno = lbEstreno;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieHighBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieHighBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the item layout params from that parent
    // without adding it, so a container can add the view later.
    View root = inflater.inflate(R.layout.item_movie_high_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieHighBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgCover;
      RoundedImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.lbEstreno;
      TextView lbEstreno = ViewBindings.findChildViewById(rootView, id);
      if (lbEstreno == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast comes after all three lookups, so a missing view is reported before a wrong root
      // class.
      return new ItemMovieHighBannerBinding((RelativeLayout) rootView, imgCover, lbEstreno, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
