/*
 * Single-method interface that accepts a non-null Context through onContextAvailable.
 */
package ads.mediation;

import android.content.Context;

public interface ContextConsumer {
    void onContextAvailable(@androidx.annotation.NonNull Context context);
}
