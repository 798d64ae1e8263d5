package kotlin;

import core.platform.PlatformSupport;
import core.runtime.internal.Checks;

class ExceptionsKt {
    public static void addSuppressed(Throwable $this$addSuppressed, Throwable exception) {
        Checks.checkParameterNotNull($this$addSuppressed, "<this>");
        Checks.checkParameterNotNull(exception, "exception");
        // Throwable.addSuppressed rejects suppressing an exception into itself, so the self case
        // is skipped.
        if ($this$addSuppressed != exception) {
            PlatformSupport.implementation.addSuppressed($this$addSuppressed, exception);
        }
    }
}
