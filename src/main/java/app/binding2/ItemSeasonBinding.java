/*
 * Gives typed access to the season item layout, which has a LinearLayout root and one required
 * MaterialButton. inflate creates the tree, and bind verifies the button before building the
 * binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.drabenor.apps.pelisnowplus.R;

public final class ItemSeasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSelectSeason;

  @NonNull
  public final LinearLayout card;

  private ItemSeasonBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnSelectSeason,
      @NonNull LinearLayout card) {
    this.rootView = rootView;
    this.btnSelectSeason = btnSelectSeason;
    this.card = card;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params derived from parent while
    // returning the item itself; a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_season, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeasonBinding bind(@NonNull View rootView) {
    // The root itself doubles as the card; only the button has to be looked up.
    int id;
    missingId: {
      id = R.id.btnSelectSeason;
      MaterialButton btnSelectSeason = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectSeason == null) {
        break missingId;
      }

      // This cast, like the one in the constructor call, throws ClassCastException if the root is
      // not a LinearLayout. Both then refer to one object, so changes made through card also
      // affect getRoot.
      LinearLayout card = (LinearLayout) rootView;

      return new ItemSeasonBinding((LinearLayout) rootView, btnSelectSeason, card);
    }
    // A missing button yields a NullPointerException whose message ends in id/btnSelectSeason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
