/*
 * Binds the setting-up screen layout, whose FrameLayout root holds an animation view, a refresh
 * button, a RecyclerView and a loading text. Callers either inflate the layout, optionally adding
 * it to a parent, or pass an already inflated root straight to bind. Both routes end in bind,
 * which resolves the four children in a fixed order and either returns a binding with every field
 * set or throws a NullPointerException naming the first id it could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.drabenor.apps.pelisnowplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySettingUpAppBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as FrameLayout so callers
   * need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button refreshButton;

  @NonNull
  public final RecyclerView newContentList;

  @NonNull
  public final TextView loadingText;

  private ActivitySettingUpAppBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Button refreshButton,
      @NonNull RecyclerView newContentList, @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.refreshButton = refreshButton;
    this.newContentList = newContentList;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingUpAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingUpAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView below keeps the inflated layout as the return value; with
    // true, inflate would return the parent instead and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_setting_up_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingUpAppBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the error path; ids are tried as
    // animationView, btn_refresh, rv_new_content, tv_msm_loading, and id keeps the last one tried.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      Button refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.rv_new_content;
      RecyclerView newContentList = ViewBindings.findChildViewById(rootView, id);
      if (newContentList == null) {
        break missingId;
      }

      id = R.id.tv_msm_loading;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ActivitySettingUpAppBinding((FrameLayout) rootView, animationView, refreshButton,
          newContentList, loadingText);
    }
    // For example, a layout lacking only tv_msm_loading passes three lookups, breaks at the
    // fourth, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
