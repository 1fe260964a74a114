package app.signin;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.p_2;
import com.google.android.gms.internal.base.a_2;
import com.google.android.gms.internal.base.c_2;

public final class SignInServiceProxy extends a_2 implements IInterface {

    public SignInServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.signin.internal.ISignInService");
    }

    /**
     * The request is written before the callbacks and sent as code 12; order and code must match
     * the remote service.
     */
    public final void signIn(SignInRequest request, SignInCallbacks callbacks) throws RemoteException {
        Parcel parcel = E();
        c_2.c(parcel, request);
        c_2.d(parcel, callbacks);
        j1(12, parcel);
    }

    /**
     * Arguments go in this fixed order, token request, session id, then flag, under code 9.
     */
    public final void recordConsent(p_2 refreshTokenRequest, int sessionId, boolean flag) throws RemoteException {
        Parcel parcel = E();
        c_2.d(parcel, refreshTokenRequest);
        parcel.writeInt(sessionId);
        c_2.b(parcel, flag);
        j1(9, parcel);
    }

    /**
     * Only the session id is sent, under code 7.
     */
    public final void requestSignIn(int sessionId) throws RemoteException {
        Parcel parcel = E();
        parcel.writeInt(sessionId);
        j1(7, parcel);
    }
}
