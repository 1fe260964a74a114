package identity;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Objects;

/** {@link com.google.android.gms.common.api.a_2.d_2} for SignIn APIs with no additional options. */
public final class NoOptions implements com.google.android.gms.common.api.a_2.d_2.f_2 {

    /**
     * All instances are interchangeable: any two are equal, and the hash depends only on the
     * class.
     */
    @Override
    public final boolean equals(@Nullable Object obj) {
        return obj instanceof NoOptions;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(NoOptions.class);
    }
}
