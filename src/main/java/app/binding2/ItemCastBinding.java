/*
 * Wraps the item_cast layout: a RelativeLayout root, exposed both as the private root and as the
 * public card field, plus an ImageView and two TextViews. inflate builds the tree and calls bind.
 * bind takes card from the root itself and looks up the other three children by id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabenor.apps.pelisnowplus.R;

public final class ItemCastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns both from the one root.
   */
  @NonNull
  public final RelativeLayout card;

  @NonNull
  public final ImageView imgCast;

  @NonNull
  public final TextView tvCastName;

  @NonNull
  public final TextView tvCharacter;

  private ItemCastBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout card,
      @NonNull ImageView imgCast, @NonNull TextView tvCastName, @NonNull TextView tvCharacter) {
    this.rootView = rootView;
    this.card = card;
    this.imgCast = imgCast;
    this.tvCastName = tvCastName;
    this.tvCharacter = tvCharacter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCastBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the item view has no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cast, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCastBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // card is taken by a cast and not a lookup because findChildViewById searches only below
      // rootView; the card id is on the root itself. A non-RelativeLayout root throws
      // ClassCastException here, before any lookup.
      RelativeLayout card = (RelativeLayout) rootView;

      // id is assigned only from this point, so card can never be the reported missing view.
      id = R.id.imgCast;
      ImageView imgCast = ViewBindings.findChildViewById(rootView, id);
      if (imgCast == null) {
        break missingId;
      }

      id = R.id.tvCastName;
      TextView tvCastName = ViewBindings.findChildViewById(rootView, id);
      if (tvCastName == null) {
        break missingId;
      }

      id = R.id.tvCharacter;
      // If both tvCastName and tvCharacter are absent, the exception names tvCastName, which is
      // checked first.
      TextView tvCharacter = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacter == null) {
        break missingId;
      }

      // rootView is cast a second time to fill the root field; it succeeds because the same cast
      // already passed for card.
      return new ItemCastBinding((RelativeLayout) rootView, card, imgCast, tvCastName, tvCharacter);
    }
    // Reached only after one of the three lookups returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
