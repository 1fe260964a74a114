package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.h1_2;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.a_3(creator = "SignInRequestCreator")
public final class SignInRequest extends n3.a_2 {
    /**
     * Android finds this static CREATOR field by name to rebuild the object from a Parcel.
     */
    public static final Parcelable.Creator<SignInRequest> CREATOR = new SignInRequestCreator();

    @SafeParcelable.h_2(id = 1)
    public final int versionCode;
    /**
     * May be null after reading if the parcel has no field 2.
     */
    @SafeParcelable.c_2(getter = "getResolveAccountRequest", id = 2)
    public final h1_2 resolveAccountRequest;

    @SafeParcelable.b_2
    public SignInRequest(
            @SafeParcelable.e_2(id = 1) int versionCode,
            @SafeParcelable.e_2(id = 2) h1_2 resolveAccountRequest) {
        this.versionCode = versionCode;
        this.resolveAccountRequest = resolveAccountRequest;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Ids 1 and 2 must match the annotations above and the ids the creator reads.
        int start = n3.b_2.a(out);
        n3.b_2.F(out, 1, versionCode);
        n3.b_2.S(out, 2, resolveAccountRequest, flags, false);
        n3.b_2.b(out, start);
    }
}
