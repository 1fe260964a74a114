/*
 * Gives Retry its next input; a null return ends retrying.
 */
package util.func;

import androidx.annotation.Nullable;

public interface Combiner<TInput, TResult> {
    @Nullable TInput combine(TInput input, TResult result);
}
