/*
 * Partial g_2 implementation that forwards a() to the object in field a and implements b() by
 * looking up a stored ad by placement id. A found ad is recorded in c, and a Runnable that calls
 * its a(activity) is handed to m_2.a. A missing ad is reported to the error handler d as a c_2.f
 * error.
 */
package com.unity3d.scar.adapter.common;

import android.app.Activity;
import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class l_2 implements g_2
{
    public x6.b_2 a;

    public w6.a_2 c;

    /**
     * Keyed by placement id; as a ConcurrentHashMap it allows lookups without a lock, but a null
     * placement id makes get() throw NullPointerException.
     */
    public Map<String, w6.a_2> b = new ConcurrentHashMap<>();

    public e_2 d;

    public l_2 (e_2 errorHandler)
    {
        this.d = errorHandler;
    }

    @Override
    public void a (Context context, String[] gameIds, String[] placementIds, x6.a_2 initializationListener)
    {
        // Field a is never assigned in this class, so it must be set before this call, or the call
        // throws NullPointerException.
        a.a(context, gameIds, placementIds, initializationListener);
    }

    @Override
    public void b (final Activity activity, String adUnitId, String placementId)
    {
        final w6.a_2 ad = b.get(placementId);

        if (ad == null)
        {
            // For placement "p1" the message reads "Could not find ad for placement 'p1'."; the ad
            // unit id appears only among the error arguments.
            d.handleError(c_2.f(placementId, adUnitId, "Could not find ad for placement '" + placementId + "'."));
        }
        else
        {
            // The runnable shows the local ad, so a later b() call that replaces the field c
            // does not change which ad it shows.
            c = ad;
            m_2.a(new Runnable()
            {
                @Override
                public void run ( )
                {
                    ad.a( activity );

                }

            });
        }
    }

}
