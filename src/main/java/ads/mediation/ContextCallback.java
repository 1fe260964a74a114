/*
 * Single-method callback that receives a non-null Context through onContextReady.
 */
package ads.mediation;

import android.content.Context;

public interface ContextCallback {
    void onContextReady(@androidx.annotation.NonNull Context context);
}
