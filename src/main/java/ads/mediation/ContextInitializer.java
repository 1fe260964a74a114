/*
 * Single-method interface handed a non-null Context through onContextInitialized.
 */
package ads.mediation;

import android.content.Context;

public interface ContextInitializer {
    void onContextInitialized(@androidx.annotation.NonNull Context context);
}
