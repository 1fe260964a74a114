/*
 * Holds the service's answer to a sign-in call: a version, a ConnectionResult and an optional zav
 * value. It travels as safe-parcel fields 1 to 3, written by writeToParcel and read back by
 * SignInResponseCreator, and SignInCallbacksStub hands it to onSignInComplete when it arrives
 * under transaction 8. The getters return the stored objects directly.
 */
package app.signin;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import androidx.annotation.Nullable;

/**
 * Sign-in response with data about connection & authentication.
 *
 */
@SafeParcelable.Class(creator = "SignInResponseCreator")
public final class SignInResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignInResponse> CREATOR = new SignInResponseCreator();

    @SafeParcelable.VersionField(id = 1)
    public final int versionCode;
    @SafeParcelable.Field(getter = "getConnectionResult", id = 2)
    private final ConnectionResult connectionResult;
    @SafeParcelable.Field(getter = "getResolveAccountResponse", id = 3)
    @Nullable
    private final zav resolveAccountResponse;

    /**
     * No checks are made; the creator passes a null ConnectionResult when field 2 was absent.
     */
    @SafeParcelable.Constructor
    public SignInResponse(
            @SafeParcelable.Param(id = 1) int versionCode,
            @SafeParcelable.Param(id = 2) ConnectionResult connectionResult,
            @SafeParcelable.Param(id = 3) @Nullable zav resolveAccountResponse) {
        this.versionCode = versionCode;
        this.connectionResult = connectionResult;
        this.resolveAccountResponse = resolveAccountResponse;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, versionCode);
        // Fields 2 and 3 are left out when null because writeNull is false, and the creator then
        // leaves them null.
        SafeParcelWriter.writeParcelable(out, 2, connectionResult, flags, false);
        SafeParcelWriter.writeParcelable(out, 3, resolveAccountResponse, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    /**
     * Returns null when the response was parsed from a parcel without field 2.
     */
    public final ConnectionResult getConnectionResult() {
        return this.connectionResult;
    }

    /**
     * Null when the sender wrote no field 3.
     */
    @Nullable
    public final zav getResolveAccountResponse() {
        return this.resolveAccountResponse;
    }
}
