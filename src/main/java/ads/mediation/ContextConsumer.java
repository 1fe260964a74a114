package ads.mediation;

import android.content.Context;

/**
 * Single-method callback receiving a Context, usable as a lambda target.
 */
public interface ContextConsumer {
    void onContextAvailable(@d.e0_2 Context context);
}
