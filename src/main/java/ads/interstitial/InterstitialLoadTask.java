/*
 * Runnable that holds a context, ad unit id, request and callback; run hands the request's
 * internal form and the callback to a g80 built from the context and id.
 */
package ads.interstitial;

import android.content.Context;

import com.google.android.gms.internal.ads.eg0;
import com.google.android.gms.internal.ads.g80;

import ads.AdRequest;

public final class InterstitialLoadTask implements Runnable {

  public final Context context;

  public final String adUnitId;

  public final AdRequest request;

  public final AdLoadCallback callback;

  public InterstitialLoadTask(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
    this.context = context;
    this.adUnitId = adUnitId;
    this.request = request;
    this.callback = callback;
  }

  @Override
  public final void run() {
    // Only IllegalStateException is caught and reported under the label InterstitialAd.load; any
    // other exception propagates out of run.
    try {
      new g80(context, adUnitId).m(request.getInternalRequest(), callback);
    } catch (IllegalStateException e) {
      eg0.c(context).b(e, "InterstitialAd.load");
    }
  }
}
