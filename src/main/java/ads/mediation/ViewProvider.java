/*
 * Single getter returning the non-null View an implementer supplies.
 */
package ads.mediation;

import android.view.View;

public interface ViewProvider {

  @androidx.annotation.NonNull
  View getView();
}
