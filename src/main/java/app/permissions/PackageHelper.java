/*
 * Wraps a Context's PackageManager, AppOpsManager and permission checks behind instance methods.
 * Most of these methods pass through a single call and let PackageManager.NameNotFoundException
 * reach the caller. isCallerInstantApp tells the current process apart from another binder caller:
 * it uses InstantAppChecker for itself and the PackageManager for others. isPackageOfUid checks a
 * package against a uid through app ops on KitKat and later, and by scanning the uid's package
 * list on older versions.
 */
package app.permissions;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Binder;

import androidx.core.util.Pair;

import com.google.android.gms.common.util.PlatformVersion;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public class PackageHelper {

    @NonNull
    public final Context context;

    @Keep
    public int checkSelfPermission(@NonNull String permissionName) {
        // checkCallingOrSelfPermission grants when either the current binder caller or this
        // process holds the permission. It returns PackageManager.PERMISSION_GRANTED or
        // PERMISSION_DENIED.
        return this.context.checkCallingOrSelfPermission(permissionName);
    }

    @Keep
    public int checkPackagePermission(@NonNull String permissionName, @NonNull String packageName) {
        // Checks the named package's grant rather than the caller's, with the same GRANTED or
        // DENIED result.
        return this.context.getPackageManager().checkPermission(permissionName, packageName);
    }

    @Keep
    @NonNull
    public ApplicationInfo getApplicationInfo2(@NonNull String packageName, int flags) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    @Keep
    @NonNull
    public CharSequence getApplicationLabel2(@NonNull String packageName) throws PackageManager.NameNotFoundException {
        // Looks up the ApplicationInfo with flags 0 and asks the PackageManager for its label. An
        // unknown package throws NameNotFoundException before any label is read.
        return this.context.getPackageManager().getApplicationLabel(this.context.getPackageManager().getApplicationInfo(packageName, 0));
    }

    @Keep
    @NonNull
    public Pair<CharSequence, Drawable> getAppLabelAndIcon(@NonNull String packageName) throws PackageManager.NameNotFoundException {
        ApplicationInfo applicationInfo = this.context.getPackageManager().getApplicationInfo(packageName, 0);
        // The ApplicationInfo is fetched once and reused for both the label and the icon, so the
        // pair always comes from the same lookup.
        return Pair.create(this.context.getPackageManager().getApplicationLabel(applicationInfo), this.context.getPackageManager().getApplicationIcon(applicationInfo));
    }

    @Keep
    @NonNull
    public PackageInfo getPackageInfo2(@NonNull String packageName, int flags) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }

    @Keep
    public boolean isCallerInstantApp() {
        // Binder.getCallingUid returns this process's own uid outside a binder call. Such calls,
        // and calls from the same uid, are answered by the cached self-check.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return InstantAppChecker.isInstantApp2(this.context);
        }
        if (PlatformVersion.isAtLeastO()) {
            // getNameForUid returns null for a uid with no package, and that case counts as not an
            // instant app.
            String nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid != null) {
                return this.context.getPackageManager().isInstantApp(nameForUid);
            }
            return false;
        }
        // Before Android O, a caller from another uid is always reported as not an instant app.
        return false;
    }

    public PackageHelper(@NonNull Context context) {
        this.context = context;
    }

    @TargetApi(19)
    public final boolean isPackageOfUid(int uid, @NonNull String packageName) {
        if (PlatformVersion.isAtLeastKitKat()) {
            try {
                // "appops" is the value of Context.APP_OPS_SERVICE.
                AppOpsManager appOpsManager = (AppOpsManager) this.context.getSystemService("appops");
                if (appOpsManager == null) {
                    throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
                }
                // checkPackage throws SecurityException when packageName does not belong to uid,
                // and the catch turns that into false. A normal return means the package matches.
                appOpsManager.checkPackage(uid, packageName);
                return true;
            } catch (SecurityException e) {
                return false;
            }
        }
        // Used on versions older than KitKat. For example, if uid 10050 owns packages [a, b],
        // asking about b returns true and asking about c returns false.
        String[] packagesForUid = this.context.getPackageManager().getPackagesForUid(uid);
        // A null package name, or a null array for a uid with no packages, yields false.
        if (packageName != null && packagesForUid != null) {
            for (int index = 0; index < packagesForUid.length; index++) {
                if (packageName.equals(packagesForUid[index])) {
                    return true;
                }
            }
        }
        return false;
    }
}
