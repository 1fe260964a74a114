package ads.interstitial;

import ads.ComingSoonDao;

/**
 * Binds ComingSoonDao's type argument to InterstitialAd and declares no members of its own.
 */
public abstract class AdLoadCallback extends ComingSoonDao<InterstitialAd> {}
