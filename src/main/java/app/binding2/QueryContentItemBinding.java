package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drabenor.apps.coreapps.utils.RoundedImageView;
import com.drabenor.apps.pelisnowplus.R;

import d.e0_2;
import d.g0_2;
import r1.c_2;
import r1.d_2;

/**
 * Holds the views of item_query_content; every field is set once in the constructor and never
 * reassigned.
 */
public final class QueryContentItemBinding implements c_2 {
  @e0_2
  private final RelativeLayout rootView;

  @e0_2
  public final RoundedImageView imgCover;

  @e0_2
  public final TextView lbEstreno;

  @e0_2
  public final TextView txtTitle;

  @e0_2
  public final TextView txtType;

  private QueryContentItemBinding(@e0_2 RelativeLayout rootView,
      @e0_2 RoundedImageView imgCover, @e0_2 TextView lbEstreno, @e0_2 TextView txtTitle,
      @e0_2 TextView txtType) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.lbEstreno = lbEstreno;
    this.txtTitle = txtTitle;
    this.txtType = txtType;
  }

  @Override
  @e0_2
  public RelativeLayout a() {
    return rootView;
  }

  @e0_2
  public static QueryContentItemBinding inflate(@e0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @e0_2
  public static QueryContentItemBinding inflate(@e0_2 LayoutInflater inflater,
      @g0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params while attaching stays under
    // the flag below. A true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_query_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @e0_2
  public static QueryContentItemBinding bind(@e0_2 View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    // id keeps the last id tried, so a break reports the first child that is missing and skips the
    // rest.
    missingId: {
      id = R.id.imgCover;
      RoundedImageView imgCover = (RoundedImageView) d_2.a(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.lbEstreno;
      TextView lbEstreno = (TextView) d_2.a(rootView, id);
      if (lbEstreno == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) d_2.a(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = (TextView) d_2.a(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new QueryContentItemBinding((RelativeLayout) rootView, imgCover, lbEstreno, txtTitle,
          txtType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
