/*
 * Gives typed access to the series screen layout with a LinearLayout root. inflate creates the
 * tree, and bind finds eleven required children before constructing the binding: two FrameLayout
 * ad slots, a MaterialButton, four TextView labels and four RecyclerViews. Lookups run in a fixed
 * order, and the first absent id aborts binding with a NullPointerException naming it, so a partly
 * filled binding is never returned.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.drabenor.apps.pelisnowplus.R;

/**
 * Constructed only through bind; the fields stay fixed for the life of the binding, so a freshly
 * inflated layout needs a new binding.
 */
public final class FragmentSeriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer1;

  @NonNull
  public final FrameLayout adViewContainerMain;

  @NonNull
  public final MaterialButton btnMoreSeries;

  @NonNull
  public final TextView lbContinuaViendo;

  @NonNull
  public final TextView lbFiltro;

  @NonNull
  public final TextView lbLoNuevo;

  @NonNull
  public final TextView lbNewChapters;

  @NonNull
  public final RecyclerView rvContinua;

  @NonNull
  public final RecyclerView rvLoNuevo;

  @NonNull
  public final RecyclerView rvNewchapters;

  @NonNull
  public final RecyclerView rvSeries;

  /**
   * Stores views already checked by bind without further validation.
   */
  private FragmentSeriesBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewContainer1, @NonNull FrameLayout adViewContainerMain,
      @NonNull MaterialButton btnMoreSeries, @NonNull TextView lbContinuaViendo,
      @NonNull TextView lbFiltro, @NonNull TextView lbLoNuevo, @NonNull TextView lbNewChapters,
      @NonNull RecyclerView rvContinua, @NonNull RecyclerView rvLoNuevo,
      @NonNull RecyclerView rvNewchapters, @NonNull RecyclerView rvSeries) {
    this.rootView = rootView;
    this.adViewContainer1 = adViewContainer1;
    this.adViewContainerMain = adViewContainerMain;
    this.btnMoreSeries = btnMoreSeries;
    this.lbContinuaViendo = lbContinuaViendo;
    this.lbFiltro = lbFiltro;
    this.lbLoNuevo = lbLoNuevo;
    this.lbNewChapters = lbNewChapters;
    this.rvContinua = rvContinua;
    this.rvLoNuevo = rvLoNuevo;
    this.rvNewchapters = rvNewchapters;
    this.rvSeries = rvSeries;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done by addView, so
    // the bound root is the inflated LinearLayout rather than the parent. A true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeriesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any break jumps past the return to the error lines below, with id left at the failing
    // lookup.
    missingId: {
      id = R.id.adViewContainer1;
      // Only descendants of rootView are searched, and the result is cast to the declared type, so
      // a view with this id but another class throws ClassCastException instead.
      FrameLayout adViewContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer1 == null) {
        break missingId;
      }

      id = R.id.adViewContainerMain;
      FrameLayout adViewContainerMain = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainerMain == null) {
        break missingId;
      }

      id = R.id.btnMoreSeries;
      MaterialButton btnMoreSeries = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreSeries == null) {
        break missingId;
      }

      id = R.id.lb_continua_viendo;
      TextView lbContinuaViendo = ViewBindings.findChildViewById(rootView, id);
      if (lbContinuaViendo == null) {
        break missingId;
      }

      id = R.id.lb_filtro;
      TextView lbFiltro = ViewBindings.findChildViewById(rootView, id);
      if (lbFiltro == null) {
        break missingId;
      }

      id = R.id.lb_lo_nuevo;
      TextView lbLoNuevo = ViewBindings.findChildViewById(rootView, id);
      if (lbLoNuevo == null) {
        break missingId;
      }

      id = R.id.lbNewChapters;
      TextView lbNewChapters = ViewBindings.findChildViewById(rootView, id);
      if (lbNewChapters == null) {
        break missingId;
      }

      id = R.id.rv_continua;
      RecyclerView rvContinua = ViewBindings.findChildViewById(rootView, id);
      if (rvContinua == null) {
        break missingId;
      }

      id = R.id.rv_lo_nuevo;
      RecyclerView rvLoNuevo = ViewBindings.findChildViewById(rootView, id);
      if (rvLoNuevo == null) {
        break missingId;
      }

      id = R.id.rvNewchapters;
      RecyclerView rvNewchapters = ViewBindings.findChildViewById(rootView, id);
      if (rvNewchapters == null) {
        break missingId;
      }

      id = R.id.rv_series;
      RecyclerView rvSeries = ViewBindings.findChildViewById(rootView, id);
      if (rvSeries == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all eleven lookups succeed, so a root of another type is
      // rejected only at this point.
      return new FragmentSeriesBinding((LinearLayout) rootView, adViewContainer1,
          adViewContainerMain, btnMoreSeries, lbContinuaViendo, lbFiltro, lbLoNuevo, lbNewChapters,
          rvContinua, rvLoNuevo, rvNewchapters, rvSeries);
    }
    // Example: if rv_lo_nuevo is absent, id equals R.id.rv_lo_nuevo, rvNewchapters and rvSeries
    // are never looked up, and the message ends with id/rv_lo_nuevo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
