/*
 * Connects item_saga to typed references for a rounded cover image plus title and year text views.
 * inflate parses the layout and defers to bind. bind returns a binding only if all three children
 * are found under the RelativeLayout root, and otherwise throws.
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

public final class SagaItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgCover;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtYear;

  private SagaItemBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView imgCover,
      @NonNull TextView txtTitle, @NonNull TextView txtYear) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.txtTitle = txtTitle;
    this.txtYear = txtYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SagaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SagaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching happens on the next line and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_saga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SagaItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    // On a break, id still holds the lookup that failed. With only txt_year missing, imgCover and
    // txt_title are found first and the message reports txt_year.
    missingId: {
      id = R.id.imgCover;
      RoundedImageView imgCover = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_year;
      TextView txtYear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtYear == null) {
        break missingId;
      }

      return new SagaItemBinding((RelativeLayout) rootView, imgCover, txtTitle, txtYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
