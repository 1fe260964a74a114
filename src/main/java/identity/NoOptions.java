/*
 * Options value with nothing to configure: any two NoOptions instances are equal, and all share
 * one hash taken from the class object.
 */
package identity;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

/** {@link Api.ApiOptions} for SignIn APIs with no additional options. */
public final class NoOptions implements Api.ApiOptions.Optional {

    @Override
    public final boolean equals(@Nullable Object obj) {
        return obj instanceof NoOptions;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(NoOptions.class);
    }
}
