package app.appcheck.safetynet;

import com.google.firebase.appcheck.safetynet.internal.d_2;
import com.google.firebase.e_2;

import androidx.annotation.NonNull;
import provider.Provider;
import provider.ProviderFactory;

/** The factory to create SafetyNet app check providers. */
public class SafetyNetProviderFactory implements ProviderFactory {

  /**
   * Created once at class load; the private constructor keeps it the only instance.
   */
  private static final SafetyNetProviderFactory instance = new SafetyNetProviderFactory();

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
  public Provider create(@NonNull e_2 firebaseApp) {
    // Returns a new provider on every call.
    return new d_2(firebaseApp);
  }
}
