package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.c_2;
import com.google.android.gms.common.internal.j1_2;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import androidx.annotation.Nullable;

/**
 * Sign-in response with data about connection & authentication.
 *
 */
@SafeParcelable.a_3(creator = "SignInResponseCreator")
public final class SignInResponse extends n3.a_2 {
    /**
     * Android finds this static CREATOR field by name to rebuild the object from a Parcel.
     */
    public static final Parcelable.Creator<SignInResponse> CREATOR = new SignInResponseCreator();

    @SafeParcelable.h_2(id = 1)
    public final int versionCode;
    /**
     * The creator leaves this null when field 2 is absent, so getConnectionResult can return null
     * even though it is not marked as nullable.
     */
    @SafeParcelable.c_2(getter = "getConnectionResult", id = 2)
    private final c_2 connectionResult;
    @SafeParcelable.c_2(getter = "getResolveAccountResponse", id = 3)
    @Nullable
    private final j1_2 resolveAccountResponse;

    @SafeParcelable.b_2
    public SignInResponse(
            @SafeParcelable.e_2(id = 1) int versionCode,
            @SafeParcelable.e_2(id = 2) c_2 connectionResult,
            @SafeParcelable.e_2(id = 3) @Nullable j1_2 resolveAccountResponse) {
        this.versionCode = versionCode;
        this.connectionResult = connectionResult;
        this.resolveAccountResponse = resolveAccountResponse;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Ids 1, 2 and 3 must match the annotations above and the ids the creator reads.
        int start = n3.b_2.a(out);
        n3.b_2.F(out, 1, versionCode);
        n3.b_2.S(out, 2, connectionResult, flags, false);
        n3.b_2.S(out, 3, resolveAccountResponse, flags, false);
        n3.b_2.b(out, start);
    }

    /**
     * May be null if the parcel carried no field 2.
     */
    public final c_2 getConnectionResult() {
        return this.connectionResult;
    }

    @Nullable
    public final j1_2 getResolveAccountResponse() {
        return this.resolveAccountResponse;
    }
}
