package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.drabenor.apps.pelisnowplus.R;

import d.e0_2;
import d.g0_2;
import r1.c_2;
import r1.d_2;

/**
 * Binds activity_votar_content. The loadingBar field comes from the id contentLoadingProgressBar.
 */
public final class VotarContentBinding implements c_2 {
  @e0_2
  private final RelativeLayout rootView;

  @e0_2
  public final ContentLoadingProgressBar loadingBar;

  @e0_2
  public final ImageView imgBanner;

  @e0_2
  public final RecyclerView rvDatas;

  @e0_2
  public final TextView tvMessage;

  @e0_2
  public final TextView tvWarning;

  private VotarContentBinding(@e0_2 RelativeLayout rootView,
      @e0_2 ContentLoadingProgressBar contentLoadingProgressBar, @e0_2 ImageView imgBanner,
      @e0_2 RecyclerView rvDatas, @e0_2 TextView tvMessage, @e0_2 TextView tvWarning) {
    this.rootView = rootView;
    this.loadingBar = contentLoadingProgressBar;
    this.imgBanner = imgBanner;
    this.rvDatas = rvDatas;
    this.tvMessage = tvMessage;
    this.tvWarning = tvWarning;
  }

  @Override
  @e0_2
  public RelativeLayout a() {
    return rootView;
  }

  @e0_2
  public static VotarContentBinding inflate(@e0_2 LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @e0_2
  public static VotarContentBinding inflate(@e0_2 LayoutInflater inflater,
      @g0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attaching is done only by addView below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_votar_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @e0_2
  public static VotarContentBinding bind(@e0_2 View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    // Checks run in field order, and the first null stops the block. The error then names that
    // child's id.
    missingId: {
      id = R.id.contentLoadingProgressBar;
      ContentLoadingProgressBar loadingBar = (ContentLoadingProgressBar) d_2.a(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      ImageView imgBanner = (ImageView) d_2.a(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.rvDatas;
      RecyclerView rvDatas = (RecyclerView) d_2.a(rootView, id);
      if (rvDatas == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) d_2.a(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = (TextView) d_2.a(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      return new VotarContentBinding((RelativeLayout) rootView, loadingBar, imgBanner, rvDatas,
          tvMessage, tvWarning);
    }
    // getResourceName throws Resources.NotFoundException if the id has no entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
