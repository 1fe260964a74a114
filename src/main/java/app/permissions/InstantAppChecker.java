/*
 * Reports whether the app runs as an instant app, caching the answer in static fields keyed on the
 * application context. The method is synchronized so the cached answer and its key change
 * together. On Android O and later it asks the PackageManager, and on earlier versions it probes
 * for a runtime class.
 */
package app.permissions;

import android.content.Context;

import com.google.android.gms.common.util.PlatformVersion;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Keep
public class InstantAppChecker {
    private static Context appContext;

    @Nullable
    private static Boolean instantAppCache;

    @Keep
    public static synchronized boolean isInstantApp2(@NonNull Context context) {
        Context applicationContext = context.getApplicationContext();
        // The cached answer is only reused for the same application context
        if (appContext == null || instantAppCache == null || appContext != applicationContext) {
            // The cache is cleared before it is recomputed. If the recomputation throws, the next
            // call therefore recomputes again instead of returning the old answer.
            instantAppCache = null;
            if (PlatformVersion.isAtLeastO()) {
                // On O and later the PackageManager answers directly for this package.
                instantAppCache = applicationContext.getPackageManager().isInstantApp();
            } else {
                // Older platforms: look for the instant apps runtime class
                try {
                    // Any outcome other than ClassNotFoundException propagates, leaving the cache
                    // null.
                    context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                    instantAppCache = Boolean.TRUE;
                } catch (ClassNotFoundException e) {
                    instantAppCache = Boolean.FALSE;
                }
            }
            // The key is stored only after a value is cached, so a later call with the same
            // application context returns the cached answer without recomputing.
            appContext = applicationContext;
        }
        // Unboxes the cached Boolean, which is always set when execution reaches this line.
        return instantAppCache;
    }
}
