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
 * Binds item_saga; txt_title and txt_year map to txtTitle and txtYear.
 */
public final class SagaItemBinding implements c_2 {
  @e0_2
  private final RelativeLayout rootView;

  @e0_2
  public final RoundedImageView imgCover;

  @e0_2
  public final TextView txtTitle;

  @e0_2
  public final TextView txtYear;

  private SagaItemBinding(@e0_2 RelativeLayout rootView, @e0_2 RoundedImageView imgCover,
      @e0_2 TextView txtTitle, @e0_2 TextView txtYear) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.txtTitle = txtTitle;
    this.txtYear = txtYear;
  }

  @Override
  @e0_2
  public RelativeLayout a() {
    return rootView;
  }

  @e0_2
  public static SagaItemBinding inflate(@e0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @e0_2
  public static SagaItemBinding inflate(@e0_2 LayoutInflater inflater,
      @g0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_saga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @e0_2
  public static SagaItemBinding bind(@e0_2 View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    // id holds the last id tried, so a break reports the first missing child and skips the
    // remaining lookups.
    missingId: {
      id = R.id.imgCover;
      RoundedImageView imgCover = (RoundedImageView) d_2.a(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) d_2.a(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_year;
      TextView txtYear = (TextView) d_2.a(rootView, id);
      if (txtYear == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new SagaItemBinding((RelativeLayout) rootView, imgCover, txtTitle, txtYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
