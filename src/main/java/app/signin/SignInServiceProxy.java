/*
 * Client-side binder proxy for the ISignInService descriptor: each method takes a parcel from
 * zaa(), writes its arguments in a fixed order and hands the parcel to zac with a transaction
 * code. signIn uses 12, recordConsent 9 and requestSignIn 7.
 */
package app.signin;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;

public final class SignInServiceProxy extends zaa implements IInterface {

    public SignInServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.signin.internal.ISignInService");
    }

    public final void signIn(SignInRequest request, SignInCallbacks callbacks) throws RemoteException {
        Parcel parcel = zaa();
        // The request is written first and the callbacks object second; the service reads them in
        // that order.
        zac.zac(parcel, request);
        zac.zad(parcel, callbacks);
        zac(12, parcel);
    }

    public final void recordConsent(IAccountAccessor refreshTokenRequest, int sessionId, boolean flag) throws RemoteException {
        Parcel parcel = zaa();
        zac.zad(parcel, refreshTokenRequest);
        parcel.writeInt(sessionId);
        // The boolean goes out as int 1 or 0, after the accessor and the session id.
        parcel.writeInt(flag ? 1 : 0);
        zac(9, parcel);
    }

    public final void requestSignIn(int sessionId) throws RemoteException {
        Parcel parcel = zaa();
        parcel.writeInt(sessionId);
        // Only the session id is sent, with no callbacks object.
        zac(7, parcel);
    }
}
