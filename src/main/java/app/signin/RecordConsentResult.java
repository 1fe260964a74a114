package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.q_2;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import androidx.annotation.Nullable;

import java.util.List;

@SafeParcelable.a_3(creator = "RecordConsentByConsentResultResponseCreator")
public final class RecordConsentResult extends n3.a_2 implements q_2 {
    /**
     * Android finds this static CREATOR field by name to rebuild the object from a Parcel.
     */
    public static final Parcelable.Creator<RecordConsentResult> CREATOR = new RecordConsentResultCreator();

    @SafeParcelable.c_2(getter = "getGrantedScopes", id = 1)
    private final List<String> grantedScopes;
    @SafeParcelable.c_2(getter = "getToken", id = 2)
    @Nullable
    private final String token;

    @SafeParcelable.b_2
    public RecordConsentResult(
            @SafeParcelable.e_2(id = 1) List<String> grantedScopes,
            @SafeParcelable.e_2(id = 2) @Nullable String token) {
        this.grantedScopes = grantedScopes;
        this.token = token;
    }

    /**
     * Only the token decides the status: a non-null token gives I0, and grantedScopes is never
     * consulted.
     */
    @Override
    public final Status s() {
        return this.token != null ? Status.I0 : Status.M0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Ids 1 and 2 must match the annotations above and the ids the creator reads.
        int start = n3.b_2.a(out);
        n3.b_2.a0(out, 1, grantedScopes, false);
        n3.b_2.Y(out, 2, token, false);
        n3.b_2.b(out, start);
    }
}
