package app.signin;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callbacks for the sign-in service.
 *
 */
public interface SignInCallbacks extends IInterface {

    /**
     * Sign-in response.
     *
     * @param response Response for the sign in
     * @throws RemoteException Service Exception
     */
    void onSignInComplete(SignInResponse response) throws RemoteException;


}
