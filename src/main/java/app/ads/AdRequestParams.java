package app.ads;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;


import ads.mediation.AdParameters;
import com.google.android.gms.ads.AdSize;

public class AdRequestParams {
    private final Context context;

    final private List items;

    final private Bundle extras;

    @Nullable
    final private AdSize handle;

    /**
     * @return the first item, or {@code null} if there is none
     */
    @Nullable
    @Deprecated
    public AdParameters getFirstItem() {
        // A null list and an empty list both give null, so callers must check the result.
        if (items != null && items.size() > 0) {
            // The list is raw, so this cast throws ClassCastException if the first element is not
            // an AdParameters.
            return (AdParameters) items.get(0);
        }
        return null;
    }

    public AdRequestParams(@NonNull Context context, @NonNull List<AdParameters> items, @NonNull Bundle extras, @Nullable AdSize adSize) {
        this.context = context;
        this.items = items;
        this.extras = extras;
        // The adSize argument is kept as the handle and may be null.
        this.handle = adSize;
    }

    @Nullable
    public AdSize getHandle() {
        return handle;
    }

    @NonNull
    public List<AdParameters> getItems() {
        return items;
    }

    @NonNull
    public Context getContext() {
        return context;
    }

    @NonNull
    public Bundle getExtras() {
        return extras;
    }
}
