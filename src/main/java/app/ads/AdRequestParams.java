package app.ads;

import android.content.Context;
import android.os.Bundle;

import d.e0_2;
import d.g0_2;

import java.util.List;

import q2.f_2;

import ads.mediation.l_2;

public class AdRequestParams {
    private final Context context;

    final private List items;

    final private Bundle extras;

    @g0_2
    final private f_2 handle;

    /**
     * @return the first item, or {@code null} if there is none
     */
    @g0_2
    @Deprecated
    public l_2 getFirstItem() {
        // A null list and an empty list both give null, so callers must check the result.
        if (items != null && items.size() > 0) {
            // The list is raw, so this cast throws ClassCastException if the first element is not
            // an l_2.
            return (l_2) items.get(0);
        }
        return null;
    }

    public AdRequestParams(@e0_2 Context context, @e0_2 List<l_2> items, @e0_2 Bundle extras, @g0_2 f_2 adSize) {
        this.context = context;
        this.items = items;
        this.extras = extras;
        // The adSize argument is kept as the handle and may be null.
        this.handle = adSize;
    }

    @g0_2
    public f_2 getHandle() {
        return handle;
    }

    @e0_2
    public List<l_2> getItems() {
        return items;
    }

    @e0_2
    public Context getContext() {
        return context;
    }

    @e0_2
    public Bundle getExtras() {
        return extras;
    }
}
