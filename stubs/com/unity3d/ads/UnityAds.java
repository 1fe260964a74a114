// Stand-in for Unity Ads (com.unity3d.ads:unity-ads, not served on Maven Central): initialization
// completes; no ad ever loads (load reports onUnityAdsFailedToLoad with NO_FILL); show does
// nothing. Listeners are called on the main thread.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UnityAds {
    private UnityAds() {}

    public static void initialize(Context context, String gameId, boolean testMode,
            IUnityAdsInitializationListener initializationListener) {
        new Handler(Looper.getMainLooper()).post(initializationListener::onInitializationComplete);
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onUnityAdsFailedToLoad(
                        placementId, UnityAdsLoadError.NO_FILL, "No fill for placement " + placementId));
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener showListener) {}

    public static void show(Activity activity, String placementId, UnityAdsShowOptions showOptions,
            IUnityAdsShowListener showListener) {}

    public enum UnityAdsInitializationError {}

    public enum UnityAdsLoadError { NO_FILL }

    public enum UnityAdsShowError {}

    public enum UnityAdsShowCompletionState {}
}
