/*
 * Gives SignInCallbacksStub a concrete onSignInComplete that does nothing, so responses delivered
 * to it are dropped.
 */
package app.signin;

import android.os.RemoteException;

public class SignInCallbacksAdapter extends SignInCallbacksStub {

    @Override // SignInCallbacks
    public void onSignInComplete(SignInResponse response) throws RemoteException {
        // noop
    }

}
