/*
 * Binds the high banner item layout: a RelativeLayout root with a cover image, premiereLabel and a
 * title, but no year text. Whether the root comes from inflate or from the caller, bind resolves
 * the three children in order and returns a binding only when all are present, throwing a
 * NullPointerException that names the first missing id otherwise.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drabenor.apps.coreapps.utils.RoundedImageView;
import com.drabenor.apps.pelisnowplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNewContentHighBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final TextView premiereLabel;

  @NonNull
  public final TextView titleText;

  private ItemNewContentHighBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView coverImage, @NonNull TextView premiereLabel,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.premiereLabel = premiereLabel;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewContentHighBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewContentHighBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the banner layout itself; a true attachToParent needs a non-null
    // parent or addView throws.
    View root = inflater.inflate(R.layout.item_new_content_high_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewContentHighBannerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so a break leaves it naming the view that was not found and
    // skips the remaining lookups.
    missingId: {
      id = R.id.imgCover;
      RoundedImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.lbEstreno;
      TextView premiereLabel = ViewBindings.findChildViewById(rootView, id);
      if (premiereLabel == null) {
        break missingId;
      }

      // The title is read from tvTitle, unlike ItemNewContentBinding, which reads txt_title; a
      // layout using only that other id fails here.
      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's root is not a RelativeLayout.
      return new ItemNewContentHighBannerBinding((RelativeLayout) rootView, coverImage,
          premiereLabel, titleText);
    }
    // For example, a layout missing imgCover fails at the first lookup, and the message names
    // imgCover without trying the other two ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
