/*
 * Exposes one shared factory object; each create call wraps the given FirebaseApp in a new
 * SafetyNetAppCheckProvider.
 */
package app.appcheck.safetynet;

import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.AppCheckProvider;
import com.google.firebase.appcheck.AppCheckProviderFactory;
import com.google.firebase.appcheck.safetynet.internal.SafetyNetAppCheckProvider;

import androidx.annotation.NonNull;

/** The factory to create SafetyNet app check providers. */
public class SafetyNetProviderFactory implements AppCheckProviderFactory {

  /**
   * Built eagerly when the class loads, so getInstance needs no locking and returns this same
   * object every time.
   */
  private static final SafetyNetProviderFactory instance = new SafetyNetProviderFactory();

  /**
   * Private, so getInstance is the only way to obtain a factory.
   */
  private SafetyNetProviderFactory() {}

  /**
   * Gets an instance.
   *
   * @return SafetyNetProviderFactory
   */
  @NonNull
  public static SafetyNetProviderFactory getInstance() {
    return instance;
  }

  @Override
  @NonNull
  public AppCheckProvider create(@NonNull FirebaseApp firebaseApp) {
    // Nothing is cached here, so repeated calls give distinct providers.
    return new SafetyNetAppCheckProvider(firebaseApp);
  }
}
