/*
 * Wraps the item_coming_soon layout so callers get its root ConstraintLayout and five child views
 * as typed fields. Both inflate overloads end in bind, which looks up every child by id and builds
 * the instance through the private constructor. bind can also be called directly on a view that
 * was already inflated. All five views are required, so a layout lacking any of them fails when it
 * is bound rather than later when a field is used.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabenor.apps.coreapps.utils.RoundedImageView;
import com.drabenor.apps.pelisnowplus.R;

public final class ComingSoonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgCover;

  @NonNull
  public final TextView tvG;

  @NonNull
  public final TextView tvSyp;

  @NonNull
  public final TextView tvTypecontent;

  @NonNull
  public final TextView txtTitle;

  private ComingSoonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgCover, @NonNull TextView tvG, @NonNull TextView tvSyp,
      @NonNull TextView tvTypecontent, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.tvG = tvG;
    this.tvSyp = tvSyp;
    this.tvTypecontent = tvTypecontent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComingSoonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComingSoonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given: the parent only supplies layout
    // params, and attaching happens below so it follows the caller's flag. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_coming_soon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComingSoonItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so if both imgCover and tvG are absent the exception names
      // imgCover.
      id = R.id.imgCover;
      RoundedImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.tvG;
      TextView tvG = ViewBindings.findChildViewById(rootView, id);
      if (tvG == null) {
        break missingId;
      }

      id = R.id.tvSyp;
      TextView tvSyp = ViewBindings.findChildViewById(rootView, id);
      if (tvSyp == null) {
        break missingId;
      }

      id = R.id.tv_typecontent;
      TextView tvTypecontent = ViewBindings.findChildViewById(rootView, id);
      if (tvTypecontent == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound view is not a
      // ConstraintLayout.
      return new ComingSoonItemBinding((ConstraintLayout) rootView, imgCover, tvG, tvSyp,
          tvTypecontent, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
