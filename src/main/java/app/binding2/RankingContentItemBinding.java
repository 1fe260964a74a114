/*
 * Connects item_ranking_content to typed references for a like checkbox, a cover image and four
 * text views. The inflate overloads parse the layout and pass its root to bind. bind looks up each
 * child in a fixed order and builds the binding only when every one is found; otherwise it throws
 * with the name of the first missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drabenor.apps.pelisnowplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds item_ranking_content. The card field is the root view itself, so card and getRoot() return the
 * same object.
 */
public final class RankingContentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox btnLike;

  @NonNull
  public final RelativeLayout card;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView lbVotar;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalLikes;

  private RankingContentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox btnLike, @NonNull RelativeLayout card, @NonNull ImageView imgCover,
      @NonNull TextView lbVotar, @NonNull TextView tvPosi, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalLikes) {
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.card = card;
    this.imgCover = imgCover;
    this.lbVotar = lbVotar;
    // The view with id tvPosi is stored under the field name tvPosition.
    this.tvPosition = tvPosi;
    this.tvTitle = tvTitle;
    this.tvTotalLikes = tvTotalLikes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankingContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ranking_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingContentItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    // Because id is assigned before each lookup, a break leaves the failed lookup's id in it for
    // the message after the block.
    missingId: {
      id = R.id.btnLike;
      CheckBox btnLike = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      // card is the root itself, so it needs no lookup and cannot be missing. id is not changed
      // here, so a failure at the next check reports imgCover and not a stale value.
      RelativeLayout card = (RelativeLayout) rootView;

      id = R.id.imgCover;
      ImageView imgCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.lbVotar;
      TextView lbVotar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lbVotar == null) {
        break missingId;
      }

      id = R.id.tvPosi;
      TextView tvPosition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalLikes;
      TextView tvTotalLikes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLikes == null) {
        break missingId;
      }

      return new RankingContentItemBinding((RelativeLayout) rootView, btnLike, card, imgCover,
          lbVotar, tvPosition, tvTitle, tvTotalLikes);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message names
    // exactly which view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
