/*
 * Binds the fragment_movies layout, whose root must be a LinearLayout, to one final field per
 * view: five FrameLayout ad containers, seventeen TextView labels and sixteen RecyclerView lists.
 * Every view is required. bind looks them up in a fixed order and stops at the first one missing,
 * so a binding exists only when all thirty-eight are present. The inflate overloads build the
 * layout and go through bind, and getRoot hands back the typed root.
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

import com.drabenor.apps.pelisnowplus.R;

public final class FragmentMoviesBinding implements ViewBinding {
  /**
   * Typed as LinearLayout; bind casts the incoming root to it only after every lookup succeeds, so
   * a root of another class fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five FrameLayout fields are all required. bind checks them first, in the order 1, 2, 3, 4,
   * Main, so when several are absent the error names the lowest-numbered one.
   */
  @NonNull
  public final FrameLayout adViewContainer1;

  @NonNull
  public final FrameLayout adViewContainer2;

  @NonNull
  public final FrameLayout adViewContainer3;

  @NonNull
  public final FrameLayout adViewContainer4;

  @NonNull
  public final FrameLayout adViewContainerMain;

  /**
   * Each lb field is a TextView found by its own id. The id spelling varies between snake_case,
   * such as lb_accion, and camelCase, such as lbAventura, so a rename in the layout must match the
   * R.id used in bind, not the field name.
   */
  @NonNull
  public final TextView lbAccion;

  @NonNull
  public final TextView lbAnimacion;

  @NonNull
  public final TextView lbAventura;

  @NonNull
  public final TextView lbCienciaficcion;

  @NonNull
  public final TextView lbClasicas;

  @NonNull
  public final TextView lbComedias;

  @NonNull
  public final TextView lbContinuaViendo;

  /**
   * This label has no list of the same name, which is why there are seventeen labels but sixteen
   * lists.
   */
  @NonNull
  public final TextView lbDescriptionSpecialCategory;

  @NonNull
  public final TextView lbDocumental;

  @NonNull
  public final TextView lbDrama;

  @NonNull
  public final TextView lbLoNuevo;

  @NonNull
  public final TextView lbRecientementeAgregado;

  @NonNull
  public final TextView lbRomance;

  @NonNull
  public final TextView lbSagas;

  @NonNull
  public final TextView lbSpecialCategory;

  @NonNull
  public final TextView lbSuspenso;

  @NonNull
  public final TextView lbTerror;

  /**
   * The sixteen rv fields are checked only after every label, so a layout that lacks both a label
   * and a list reports the label.
   */
  @NonNull
  public final RecyclerView rvAccion;

  @NonNull
  public final RecyclerView rvAnimacion;

  @NonNull
  public final RecyclerView rvAventura;

  @NonNull
  public final RecyclerView rvCienciaficcion;

  @NonNull
  public final RecyclerView rvClasicas;

  @NonNull
  public final RecyclerView rvComedias;

  /**
   * Bound to R.id.rv_continua, while the matching label uses R.id.lb_continua_viendo; the two ids
   * differ beyond their prefix.
   */
  @NonNull
  public final RecyclerView rvContinua;

  @NonNull
  public final RecyclerView rvDocumental;

  @NonNull
  public final RecyclerView rvDrama;

  @NonNull
  public final RecyclerView rvLoNuevo;

  @NonNull
  public final RecyclerView rvRecientementeAgregado;

  @NonNull
  public final RecyclerView rvRomance;

  @NonNull
  public final RecyclerView rvSagas;

  @NonNull
  public final RecyclerView rvSpecialCategory;

  @NonNull
  public final RecyclerView rvSuspenso;

  @NonNull
  public final RecyclerView rvTerror;

  /**
   * Receives views in the same order as the fields, each already checked non-null by bind. The
   * list is long and positional, so adding a view means changing the field, this signature and the
   * call in bind together. Keep neighbours of the same type in step, because swapping two TextView
   * arguments would still compile.
   */
  private FragmentMoviesBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewContainer1, @NonNull FrameLayout adViewContainer2,
      @NonNull FrameLayout adViewContainer3, @NonNull FrameLayout adViewContainer4,
      @NonNull FrameLayout adViewContainerMain, @NonNull TextView lbAccion,
      @NonNull TextView lbAnimacion, @NonNull TextView lbAventura,
      @NonNull TextView lbCienciaficcion, @NonNull TextView lbClasicas,
      @NonNull TextView lbComedias, @NonNull TextView lbContinuaViendo,
      @NonNull TextView lbDescriptionSpecialCategory, @NonNull TextView lbDocumental,
      @NonNull TextView lbDrama, @NonNull TextView lbLoNuevo,
      @NonNull TextView lbRecientementeAgregado, @NonNull TextView lbRomance,
      @NonNull TextView lbSagas, @NonNull TextView lbSpecialCategory, @NonNull TextView lbSuspenso,
      @NonNull TextView lbTerror, @NonNull RecyclerView rvAccion, @NonNull RecyclerView rvAnimacion,
      @NonNull RecyclerView rvAventura, @NonNull RecyclerView rvCienciaficcion,
      @NonNull RecyclerView rvClasicas, @NonNull RecyclerView rvComedias,
      @NonNull RecyclerView rvContinua, @NonNull RecyclerView rvDocumental,
      @NonNull RecyclerView rvDrama, @NonNull RecyclerView rvLoNuevo,
      @NonNull RecyclerView rvRecientementeAgregado, @NonNull RecyclerView rvRomance,
      @NonNull RecyclerView rvSagas, @NonNull RecyclerView rvSpecialCategory,
      @NonNull RecyclerView rvSuspenso, @NonNull RecyclerView rvTerror) {
    this.rootView = rootView;
    this.adViewContainer1 = adViewContainer1;
    this.adViewContainer2 = adViewContainer2;
    this.adViewContainer3 = adViewContainer3;
    this.adViewContainer4 = adViewContainer4;
    this.adViewContainerMain = adViewContainerMain;
    this.lbAccion = lbAccion;
    this.lbAnimacion = lbAnimacion;
    this.lbAventura = lbAventura;
    this.lbCienciaficcion = lbCienciaficcion;
    this.lbClasicas = lbClasicas;
    this.lbComedias = lbComedias;
    this.lbContinuaViendo = lbContinuaViendo;
    this.lbDescriptionSpecialCategory = lbDescriptionSpecialCategory;
    this.lbDocumental = lbDocumental;
    this.lbDrama = lbDrama;
    this.lbLoNuevo = lbLoNuevo;
    this.lbRecientementeAgregado = lbRecientementeAgregado;
    this.lbRomance = lbRomance;
    this.lbSagas = lbSagas;
    this.lbSpecialCategory = lbSpecialCategory;
    this.lbSuspenso = lbSuspenso;
    this.lbTerror = lbTerror;
    this.rvAccion = rvAccion;
    this.rvAnimacion = rvAnimacion;
    this.rvAventura = rvAventura;
    this.rvCienciaficcion = rvCienciaficcion;
    this.rvClasicas = rvClasicas;
    this.rvComedias = rvComedias;
    this.rvContinua = rvContinua;
    this.rvDocumental = rvDocumental;
    this.rvDrama = rvDrama;
    this.rvLoNuevo = rvLoNuevo;
    this.rvRecientementeAgregado = rvRecientementeAgregado;
    this.rvRomance = rvRomance;
    this.rvSagas = rvSagas;
    this.rvSpecialCategory = rvSpecialCategory;
    this.rvSuspenso = rvSuspenso;
    this.rvTerror = rvTerror;
  }

  /**
   * Returns the root with its LinearLayout type, narrowing the View return type of
   * ViewBinding.getRoot, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to generate layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout's own LinearLayout; attaching through the
    // inflater would return the parent instead, and the later cast would fail. If attachToParent
    // is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_movies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere as long as it holds the fragment_movies tree. It fails with
   * NullPointerException naming the first missing view, or with ClassCastException if every view
   * is found but the root is not a LinearLayout.
   */
  @NonNull
  public static FragmentMoviesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step writes id before searching, which is what lets a break report the id that
      // failed. Moving an assignment after its lookup would make the error name the previous view.
      id = R.id.adViewContainer1;
      FrameLayout adViewContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer1 == null) {
        break missingId;
      }

      id = R.id.adViewContainer2;
      FrameLayout adViewContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer2 == null) {
        break missingId;
      }

      id = R.id.adViewContainer3;
      FrameLayout adViewContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer3 == null) {
        break missingId;
      }

      id = R.id.adViewContainer4;
      FrameLayout adViewContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer4 == null) {
        break missingId;
      }

      id = R.id.adViewContainerMain;
      FrameLayout adViewContainerMain = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainerMain == null) {
        break missingId;
      }

      // Label lookups start here with lb_accion, so a layout with no labels at all reports
      // lb_accion.
      id = R.id.lb_accion;
      TextView lbAccion = ViewBindings.findChildViewById(rootView, id);
      if (lbAccion == null) {
        break missingId;
      }

      id = R.id.lb_animacion;
      TextView lbAnimacion = ViewBindings.findChildViewById(rootView, id);
      if (lbAnimacion == null) {
        break missingId;
      }

      id = R.id.lbAventura;
      TextView lbAventura = ViewBindings.findChildViewById(rootView, id);
      if (lbAventura == null) {
        break missingId;
      }

      id = R.id.lbCienciaficcion;
      TextView lbCienciaficcion = ViewBindings.findChildViewById(rootView, id);
      if (lbCienciaficcion == null) {
        break missingId;
      }

      id = R.id.lbClasicas;
      TextView lbClasicas = ViewBindings.findChildViewById(rootView, id);
      if (lbClasicas == null) {
        break missingId;
      }

      id = R.id.lb_comedias;
      TextView lbComedias = ViewBindings.findChildViewById(rootView, id);
      if (lbComedias == null) {
        break missingId;
      }

      id = R.id.lb_continua_viendo;
      TextView lbContinuaViendo = ViewBindings.findChildViewById(rootView, id);
      if (lbContinuaViendo == null) {
        break missingId;
      }

      id = R.id.lbDescriptionSpecialCategory;
      TextView lbDescriptionSpecialCategory = ViewBindings.findChildViewById(rootView, id);
      if (lbDescriptionSpecialCategory == null) {
        break missingId;
      }

      id = R.id.lb_documental;
      TextView lbDocumental = ViewBindings.findChildViewById(rootView, id);
      if (lbDocumental == null) {
        break missingId;
      }

      id = R.id.lb_drama;
      TextView lbDrama = ViewBindings.findChildViewById(rootView, id);
      if (lbDrama == null) {
        break missingId;
      }

      id = R.id.lb_lo_nuevo;
      TextView lbLoNuevo = ViewBindings.findChildViewById(rootView, id);
      if (lbLoNuevo == null) {
        break missingId;
      }

      id = R.id.lbRecientementeAgregado;
      TextView lbRecientementeAgregado = ViewBindings.findChildViewById(rootView, id);
      if (lbRecientementeAgregado == null) {
        break missingId;
      }

      id = R.id.lb_romance;
      TextView lbRomance = ViewBindings.findChildViewById(rootView, id);
      if (lbRomance == null) {
        break missingId;
      }

      id = R.id.lb_sagas;
      TextView lbSagas = ViewBindings.findChildViewById(rootView, id);
      if (lbSagas == null) {
        break missingId;
      }

      id = R.id.lbSpecialCategory;
      TextView lbSpecialCategory = ViewBindings.findChildViewById(rootView, id);
      if (lbSpecialCategory == null) {
        break missingId;
      }

      id = R.id.lbSuspenso;
      TextView lbSuspenso = ViewBindings.findChildViewById(rootView, id);
      if (lbSuspenso == null) {
        break missingId;
      }

      id = R.id.lb_terror;
      TextView lbTerror = ViewBindings.findChildViewById(rootView, id);
      if (lbTerror == null) {
        break missingId;
      }

      // Example: if only rv_drama and rv_terror are absent, lookups run through rv_documental,
      // break at rv_drama, and rv_terror is never searched.
      id = R.id.rv_accion;
      RecyclerView rvAccion = ViewBindings.findChildViewById(rootView, id);
      if (rvAccion == null) {
        break missingId;
      }

      id = R.id.rv_animacion;
      RecyclerView rvAnimacion = ViewBindings.findChildViewById(rootView, id);
      if (rvAnimacion == null) {
        break missingId;
      }

      id = R.id.rvAventura;
      RecyclerView rvAventura = ViewBindings.findChildViewById(rootView, id);
      if (rvAventura == null) {
        break missingId;
      }

      id = R.id.rvCienciaficcion;
      RecyclerView rvCienciaficcion = ViewBindings.findChildViewById(rootView, id);
      if (rvCienciaficcion == null) {
        break missingId;
      }

      id = R.id.rvClasicas;
      RecyclerView rvClasicas = ViewBindings.findChildViewById(rootView, id);
      if (rvClasicas == null) {
        break missingId;
      }

      id = R.id.rv_comedias;
      RecyclerView rvComedias = ViewBindings.findChildViewById(rootView, id);
      if (rvComedias == null) {
        break missingId;
      }

      id = R.id.rv_continua;
      RecyclerView rvContinua = ViewBindings.findChildViewById(rootView, id);
      if (rvContinua == null) {
        break missingId;
      }

      id = R.id.rv_documental;
      RecyclerView rvDocumental = ViewBindings.findChildViewById(rootView, id);
      if (rvDocumental == null) {
        break missingId;
      }

      id = R.id.rv_drama;
      RecyclerView rvDrama = ViewBindings.findChildViewById(rootView, id);
      if (rvDrama == null) {
        break missingId;
      }

      id = R.id.rv_lo_nuevo;
      RecyclerView rvLoNuevo = ViewBindings.findChildViewById(rootView, id);
      if (rvLoNuevo == null) {
        break missingId;
      }

      id = R.id.rvRecientementeAgregado;
      RecyclerView rvRecientementeAgregado = ViewBindings.findChildViewById(rootView, id);
      if (rvRecientementeAgregado == null) {
        break missingId;
      }

      id = R.id.rv_romance;
      RecyclerView rvRomance = ViewBindings.findChildViewById(rootView, id);
      if (rvRomance == null) {
        break missingId;
      }

      id = R.id.rv_sagas;
      RecyclerView rvSagas = ViewBindings.findChildViewById(rootView, id);
      if (rvSagas == null) {
        break missingId;
      }

      id = R.id.rvSpecialCategory;
      RecyclerView rvSpecialCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecialCategory == null) {
        break missingId;
      }

      id = R.id.rvSuspenso;
      RecyclerView rvSuspenso = ViewBindings.findChildViewById(rootView, id);
      if (rvSuspenso == null) {
        break missingId;
      }

      id = R.id.rv_terror;
      RecyclerView rvTerror = ViewBindings.findChildViewById(rootView, id);
      if (rvTerror == null) {
        break missingId;
      }

      // The only place rootView is cast. The argument order must match the constructor's parameter
      // list exactly.
      return new FragmentMoviesBinding((LinearLayout) rootView, adViewContainer1, adViewContainer2,
          adViewContainer3, adViewContainer4, adViewContainerMain, lbAccion, lbAnimacion, lbAventura,
          lbCienciaficcion, lbClasicas, lbComedias, lbContinuaViendo, lbDescriptionSpecialCategory,
          lbDocumental, lbDrama, lbLoNuevo, lbRecientementeAgregado, lbRomance, lbSagas,
          lbSpecialCategory, lbSuspenso, lbTerror, rvAccion, rvAnimacion, rvAventura,
          rvCienciaficcion, rvClasicas, rvComedias, rvContinua, rvDocumental, rvDrama, rvLoNuevo,
          rvRecientementeAgregado, rvRomance, rvSagas, rvSpecialCategory, rvSuspenso, rvTerror);
    }
    // Resolves the numeric id saved at the break into its resource name, so the message reads as a
    // name, for example ending in id/lb_drama.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to handle it. It signals a
    // layout that lacks a view this class treats as required.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
