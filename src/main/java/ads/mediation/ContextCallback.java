package ads.mediation;

import android.content.Context;

/**
 * Single-method callback that receives a Context, so a lambda can implement it.
 */
public interface ContextCallback {
    void onContextReady(@d.e0_2 Context context);
}
