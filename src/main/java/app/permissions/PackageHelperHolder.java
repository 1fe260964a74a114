/*
 * A process-wide lazy holder for a single PackageHelper. The static get delegates to one shared
 * instance, whose synchronized getter creates the helper on the first call and returns that same
 * helper on every later call.
 */
package app.permissions;

import android.content.Context;

import androidx.annotation.VisibleForTesting;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Keep
public class PackageHelperHolder {
    private static PackageHelperHolder instance = new PackageHelperHolder();

    @Nullable
    private PackageHelper helper = null;

    @Keep
    @NonNull
    public static PackageHelper get(@NonNull Context context) {
        // Every caller, whatever context it passes, receives the helper built on the first call.
        return instance.getPackageHelper(context);
    }

    @VisibleForTesting
    @NonNull
    public final synchronized PackageHelper getPackageHelper(@NonNull Context context) {
        if (this.helper == null) {
            // Prefers the application context, so the cached helper keeps that context rather than
            // the one passed in. After the helper is built, contexts passed on later calls are
            // ignored.
            if (context.getApplicationContext() != null) {
                context = context.getApplicationContext();
            }
            this.helper = new PackageHelper(context);
        }
        return this.helper;
    }
}
