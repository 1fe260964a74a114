/*
 * Single-method callback that is handed a non-null message string through onError.
 */
package ads.callbacks;

import androidx.annotation.NonNull;

public interface LoadErrorListener {
  void onError(@NonNull final String message);
}
