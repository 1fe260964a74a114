/*
 * Parcels a sign-in request holding a version code and a zat value, written as safe-parcel fields
 * 1 and 2 and read back by SignInRequestCreator with the same ids. SignInServiceProxy.signIn sends
 * it to the service.
 */
package app.signin;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "SignInRequestCreator")
public final class SignInRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignInRequest> CREATOR = new SignInRequestCreator();

    @SafeParcelable.VersionField(id = 1)
    public final int versionCode;
    @SafeParcelable.Field(getter = "getResolveAccountRequest", id = 2)
    public final zat resolveAccountRequest;

    @SafeParcelable.Constructor
    public SignInRequest(
            @SafeParcelable.Param(id = 1) int versionCode,
            @SafeParcelable.Param(id = 2) zat resolveAccountRequest) {
        // The values are stored as given, with no check; a null zat is allowed here.
        this.versionCode = versionCode;
        this.resolveAccountRequest = resolveAccountRequest;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The start offset must reach finishObjectHeader so the object length covers both fields.
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, versionCode);
        // A null zat writes no field 2, so the receiving creator rebuilds it as null.
        SafeParcelWriter.writeParcelable(out, 2, resolveAccountRequest, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
