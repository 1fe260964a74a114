// Stand-in for Unity Ads (com.unity3d.ads:unity-ads, not served on Maven Central): the
// initialization listener.
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
    void onInitializationComplete();

    void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message);
}
