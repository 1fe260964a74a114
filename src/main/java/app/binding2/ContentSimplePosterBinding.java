package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drabenor.apps.pelisnowplus.R;

/**
 * Holds the two children of item_content_simple_poster. bind checks both before constructing, so
 * neither field is null.
 */
public final class ContentSimplePosterBinding implements r1.c_2 {
  @d.e0_2
  private final android.widget.LinearLayout root;

  @d.e0_2
  public final com.drabenor.apps.coreapps.utils.RoundedImageView cover;

  @d.e0_2
  public final android.widget.TextView movieName;

  private ContentSimplePosterBinding(@d.e0_2 android.widget.LinearLayout rootView,
      @d.e0_2 com.drabenor.apps.coreapps.utils.RoundedImageView imgCover,
      @d.e0_2 android.widget.TextView tvMovieName) {
    this.root = rootView;
    this.cover = imgCover;
    this.movieName = tvMovieName;
  }

  @Override
  @d.e0_2
  public android.widget.LinearLayout a() {
    return root;
  }

  @d.e0_2
  public static ContentSimplePosterBinding inflate(@d.e0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @d.e0_2
  public static ContentSimplePosterBinding inflate(@d.e0_2 LayoutInflater inflater,
      @d.g0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_content_simple_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @d.e0_2
  public static ContentSimplePosterBinding bind(@d.e0_2 View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imgCover;
      // A view with this id that is not a RoundedImageView fails with ClassCastException, not the
      // missing-view message.
      com.drabenor.apps.coreapps.utils.RoundedImageView cover = (com.drabenor.apps.coreapps.utils.RoundedImageView) r1.d_2.a(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.tvMovieName;
      android.widget.TextView movieName = (android.widget.TextView) r1.d_2.a(rootView, id);
      if (movieName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and its cast comes only after both lookups succeeded.
      return new ContentSimplePosterBinding((android.widget.LinearLayout) rootView, cover,
          movieName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
