/*
 * Declares four adapter operations. a() takes a context, arrays of game and placement ids, and a
 * listener. c() and d() take placement info with different listener types. b() takes an activity,
 * query info and a placement id.
 */
package com.unity3d.scar.adapter.common;

import android.app.Activity;
import android.content.Context;

public interface g_2
{
    void a (final Context context, final String[] gameIds, final String[] placementIds, final x6.a_2 initializationListener);

    void c (final Context context, final w6.c_2 placementInfo, final i_2 listener);

    void d (final Context context, final w6.c_2 placementInfo, final h_2 listener);

    void b (final Activity activity, final String queryInfo, final String placementId);
}
