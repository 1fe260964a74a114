/*
 * Wraps the item_btn_more_movies layout: a LinearLayout root and a single TextView named btnMore.
 * inflate creates the view tree and bind looks up that one child. When btn_more is absent, bind
 * throws a NullPointerException naming it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabenor.apps.pelisnowplus.R;

public final class ItemBtnMoreMoviesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so any view class that extends TextView satisfies the lookup.
   */
  @NonNull
  public final TextView btnMore;

  private ItemBtnMoreMoviesBinding(@NonNull LinearLayout rootView, @NonNull TextView btnMore) {
    this.rootView = rootView;
    this.btnMore = btnMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBtnMoreMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBtnMoreMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added below only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_btn_more_movies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBtnMoreMoviesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Only one lookup exists, so any exception from this bind always names btn_more.
      id = R.id.btn_more;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout root.
      return new ItemBtnMoreMoviesBinding((LinearLayout) rootView, btnMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
