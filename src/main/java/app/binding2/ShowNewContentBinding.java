/*
 * Inflates show_new_content and binds a MaterialButton btnPlay, an ImageView imgCover and a
 * TextView tvTitle under a LinearLayout root. bind looks them up in that order and builds the
 * binding only when all three exist; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.drabenor.apps.pelisnowplus.R;

/**
 * Binds show_new_content: cover, title and play button of the content to resume.
 */
public final class ShowNewContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPlay;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView tvTitle;

  private ShowNewContentBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnPlay, @NonNull ImageView imgCover, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.imgCover = imgCover;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowNewContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowNewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only the layout params; the root is added to parent below if attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.show_new_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowNewContentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so after a break it names the view not found: with
    // btnPlay present and imgCover absent, the message names imgCover and tvTitle is never
    // searched.
    missingId: {
      id = R.id.btnPlay;
      MaterialButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.imgCover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ShowNewContentBinding((LinearLayout) rootView, btnPlay, imgCover, tvTitle);
    }
    // getResourceName yields the id's package:type/name form used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
