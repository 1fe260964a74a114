/*
 * Connects the item_query_content layout to typed references for its rounded cover image and three
 * text views. Either inflate overload parses the layout and hands the root to bind, and bind can
 * also be called directly on a root inflated elsewhere. bind finds each child by id and builds the
 * binding only when all four exist, so every public field of a returned binding is set.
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

public final class QueryContentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgCover;

  @NonNull
  public final TextView lbEstreno;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtType;

  private QueryContentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgCover, @NonNull TextView lbEstreno, @NonNull TextView txtTitle,
      @NonNull TextView txtType) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.lbEstreno = lbEstreno;
    this.txtTitle = txtTitle;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QueryContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QueryContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while attaching is
    // decided on the next line. When attachToParent is true, parent must be non-null, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.item_query_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QueryContentItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    // id is set before each lookup, so breaking out of this block leaves the missing child's id in
    // it. If imgCover and txt_title were both absent, imgCover would be the one named.
    missingId: {
      id = R.id.imgCover;
      RoundedImageView imgCover = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.lbEstreno;
      TextView lbEstreno = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lbEstreno == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; a root of any other type passes the child
      // checks but throws ClassCastException here.
      return new QueryContentItemBinding((RelativeLayout) rootView, imgCover, lbEstreno, txtTitle,
          txtType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
