// Stand-in for Unity Ads (com.unity3d.ads:unity-ads, not served on Maven Central): show options,
// unused.
package com.unity3d.ads;

public class UnityAdsShowOptions {
}
