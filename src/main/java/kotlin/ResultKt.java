/*
 * Builds and unwraps failed results in the unboxed Result encoding.
 */
package kotlin;

import kotlin.jvm.internal.Intrinsics;

public final class ResultKt {
    public static final Object failure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new Result.Failure(exception);
    }

    /**
     * Throws the wrapped exception of a Failure, checked or not, through sneakyThrow; any other
     * value returns normally.
     */
    public static final void throwOnFailure(Object result) {
        try {
            if (result instanceof Result.Failure) {
                throw ((Result.Failure) result).exception;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
