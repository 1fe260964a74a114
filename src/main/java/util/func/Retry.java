package util.func;

import com.google.android.datatransport.runtime.retries.Function;

public final class Retry {
    private Retry() {
    }

    /**
     * Applies the operation, then lets the combiner derive the next input from the last
     * input and result; stops when the combiner yields null or the retries are used up.
     */
    public static <TInput, TResult, TException extends Throwable> TResult applyRepeatedly(int maxRetries,
                                                                            TInput applyInput,
                                                                            Function<TInput, TResult, TException> applyOp,
                                                                            Combiner<TInput, TResult> retryOpCombiner)
            throws TException {
        // When maxRetries is below 1, the operation still runs once and the combiner is never
        // called.
        if (maxRetries < 1) return applyOp.apply(applyInput);
        TResult res;
        // Runs the operation at most maxRetries times; for example, 3 gives up to three calls. The
        // combiner runs after every call, including the last.
        do {
            res = applyOp.apply(applyInput);
            applyInput = retryOpCombiner.combine(applyInput, res);
            // A null next input stops early and returns the result just computed.
            if (applyInput == null) break;
        } while (--maxRetries >= 1);
        return res;
    }
}
