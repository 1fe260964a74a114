/*
 * Binds the new-content item layout, a RelativeLayout root with a cover image and three TextViews.
 * inflate produces the root and passes it to bind, which resolves imgCover, lbEstreno, txt_title
 * and txt_year in that order. The binding is built only when all four are found; otherwise bind
 * throws a NullPointerException naming the first absent id.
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

public final class ItemNewContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView coverImage;

  /**
   * Filled from lbEstreno, the same id ItemNewContentHighBannerBinding reads for its own
   * premiereLabel.
   */
  @NonNull
  public final TextView premiereLabel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView yearText;

  private ItemNewContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView coverImage, @NonNull TextView premiereLabel,
      @NonNull TextView titleText, @NonNull TextView yearText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.premiereLabel = premiereLabel;
    this.titleText = titleText;
    this.yearText = yearText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the item layout instead of the parent; attaching requires a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_new_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewContentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view, so later lookups are skipped and
    // only the first missing id is reported.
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

      // txt_title and txt_year are also the ids ItemMovieSagaBinding reads; each bind searches
      // only its own root, so one id can serve both layouts.
      id = R.id.txt_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.txt_year;
      TextView yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemNewContentBinding((RelativeLayout) rootView, coverImage, premiereLabel,
          titleText, yearText);
    }
    // For example, a layout lacking txt_year passes three lookups and the message ends with
    // txt_year's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
