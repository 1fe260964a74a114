package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drabenor.apps.pelisnowplus.R;

import d.e0_2;
import d.g0_2;
import r1.c_2;
import r1.d_2;

/**
 * Binds item_ranking_content. The card field is the root view itself, so card and a() return the
 * same object.
 */
public final class RankingContentItemBinding implements c_2 {
  @e0_2
  private final RelativeLayout rootView;

  @e0_2
  public final CheckBox btnLike;

  @e0_2
  public final RelativeLayout card;

  @e0_2
  public final ImageView imgCover;

  @e0_2
  public final TextView lbVotar;

  @e0_2
  public final TextView tvPosition;

  @e0_2
  public final TextView tvTitle;

  @e0_2
  public final TextView tvTotalLikes;

  /**
   * The tvPosi argument is stored as tvPosition; the layout id keeps the name tvPosi.
   */
  private RankingContentItemBinding(@e0_2 RelativeLayout rootView,
      @e0_2 CheckBox btnLike, @e0_2 RelativeLayout card, @e0_2 ImageView imgCover,
      @e0_2 TextView lbVotar, @e0_2 TextView tvPosi, @e0_2 TextView tvTitle,
      @e0_2 TextView tvTotalLikes) {
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.card = card;
    this.imgCover = imgCover;
    this.lbVotar = lbVotar;
    this.tvPosition = tvPosi;
    this.tvTitle = tvTitle;
    this.tvTotalLikes = tvTotalLikes;
  }

  @Override
  @e0_2
  public RelativeLayout a() {
    return rootView;
  }

  @e0_2
  public static RankingContentItemBinding inflate(@e0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @e0_2
  public static RankingContentItemBinding inflate(@e0_2 LayoutInflater inflater,
      @g0_2 ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.item_ranking_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @e0_2
  public static RankingContentItemBinding bind(@e0_2 View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    // id follows each lookup, so the thrown message names the first missing child.
    missingId: {
      id = R.id.btnLike;
      CheckBox btnLike = (CheckBox) d_2.a(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      // Not looked up by id and never null, so this step never breaks. A root that is not a
      // RelativeLayout throws ClassCastException here, before the remaining lookups.
      RelativeLayout card = (RelativeLayout) rootView;

      id = R.id.imgCover;
      ImageView imgCover = (ImageView) d_2.a(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.lbVotar;
      TextView lbVotar = (TextView) d_2.a(rootView, id);
      if (lbVotar == null) {
        break missingId;
      }

      id = R.id.tvPosi;
      TextView tvPosition = (TextView) d_2.a(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) d_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalLikes;
      TextView tvTotalLikes = (TextView) d_2.a(rootView, id);
      if (tvTotalLikes == null) {
        break missingId;
      }

      return new RankingContentItemBinding((RelativeLayout) rootView, btnLike, card, imgCover,
          lbVotar, tvPosition, tvTitle, tvTotalLikes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
