/*
 * Inflates activity_new_version and binds two required views under a LinearLayout root,
 * animationView and then lbMessage. inflate ends in bind, which returns a binding only when both
 * lookups succeed and otherwise throws a NullPointerException naming the first one missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.drabenor.apps.pelisnowplus.R;

/**
 * Binds activity_new_version: an animation and a message.
 */
public final class ActivityNewVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView lbMessage;

  private ActivityNewVersionBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView animationView, @NonNull TextView lbMessage) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.lbMessage = lbMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment waits for the attachToParent check below; parent must be non-null when it is
    // true.
    View root = inflater.inflate(R.layout.activity_new_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewVersionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a miss leaves the block with id naming it: with animationView
    // present and lbMessage absent, id ends as R.id.lbMessage and the message names lbMessage.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.lbMessage;
      TextView lbMessage = ViewBindings.findChildViewById(rootView, id);
      if (lbMessage == null) {
        break missingId;
      }

      // Both views were found by now; a root that is not a LinearLayout makes this cast throw
      // ClassCastException.
      return new ActivityNewVersionBinding((LinearLayout) rootView, animationView, lbMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
