/*
 * Binds the activity_more_options layout, a RelativeLayout root with six TextView actions and a
 * Guideline, to typed fields. inflate inflates the layout and passes the root to bind, which must
 * find all seven ids. The first one missing, in the order apps, backup, contact, legal warning,
 * rate app, settings, guideline, stops the lookup and produces a NullPointerException naming it.
 * The action views are exposed as plain TextViews; this class attaches no click handling.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drabenor.apps.pelisnowplus.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MoreOptionsBinding implements ViewBinding {
  @NonNull
  private final android.widget.RelativeLayout root;

  @NonNull
  public final android.widget.TextView actionApps;

  @NonNull
  public final android.widget.TextView actionBackup;

  @NonNull
  public final android.widget.TextView actionContact;

  @NonNull
  public final android.widget.TextView actionLegalWarning;

  @NonNull
  public final android.widget.TextView actionRateApp;

  @NonNull
  public final android.widget.TextView actionSettings;

  /**
   * The ConstraintLayout Guideline is only required to exist under the id guideline somewhere
   * below the root.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline;

  private MoreOptionsBinding(@NonNull android.widget.RelativeLayout rootView,
      @NonNull android.widget.TextView actionApps,
      @NonNull android.widget.TextView actionBackup,
      @NonNull android.widget.TextView actionContact,
      @NonNull android.widget.TextView actionLegalWarning,
      @NonNull android.widget.TextView actionRateApp,
      @NonNull android.widget.TextView actionSettings,
      @NonNull androidx.constraintlayout.widget.Guideline guideline) {
    this.root = rootView;
    this.actionApps = actionApps;
    this.actionBackup = actionBackup;
    this.actionContact = actionContact;
    this.actionLegalWarning = actionLegalWarning;
    this.actionRateApp = actionRateApp;
    this.actionSettings = actionSettings;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MoreOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not passed to the inflater; the root is added to parent explicitly, which fails
    // if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_more_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreOptionsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Each action is required: a layout lacking, say, action_backup makes bind throw even if the
      // other six views are present.
      id = R.id.action_apps;
      android.widget.TextView actionApps = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionApps == null) {
        break missingId;
      }

      id = R.id.action_backup;
      android.widget.TextView actionBackup = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionBackup == null) {
        break missingId;
      }

      id = R.id.action_contact;
      android.widget.TextView actionContact = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionContact == null) {
        break missingId;
      }

      id = R.id.action_legal_warning;
      android.widget.TextView actionLegalWarning = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionLegalWarning == null) {
        break missingId;
      }

      id = R.id.action_rate_app;
      android.widget.TextView actionRateApp = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionRateApp == null) {
        break missingId;
      }

      id = R.id.action_settings;
      android.widget.TextView actionSettings = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionSettings == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Checked last, so a missing guideline is reported only when all six action views were
      // found.
      androidx.constraintlayout.widget.Guideline guideline = (androidx.constraintlayout.widget.Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout; any other root class throws ClassCastException
      // here after the lookups succeed.
      return new MoreOptionsBinding((android.widget.RelativeLayout) rootView, actionApps,
          actionBackup, actionContact, actionLegalWarning, actionRateApp, actionSettings, guideline);
    }
    // id is the last value assigned before the break, that is, the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
