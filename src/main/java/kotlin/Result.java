/*
 * Result values are stored unboxed as plain Objects: a success is the value itself and a failure
 * is a Failure wrapper, so the static helpers decide by instanceof Failure. constructorImpl
 * returns its argument unchanged.
 */
package kotlin;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Result<T> implements Serializable {
    public static final Companion Companion = new Companion(null);

    /**
     * Wraps a non-null throwable, and its equality and hash follow that throwable.
     */
    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable exception) {
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        public boolean equals(Object other) {
            return (other instanceof Failure) && Intrinsics.areEqual(this.exception, ((Failure) other).exception);
        }

        public int hashCode() {
            return this.exception.hashCode();
        }

        public String toString() {
            return "Failure(" + this.exception + ')';
        }
    }

    /**
     * Companion has no members; the marker constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static <T> Object constructorImpl(Object value) {
        return value;
    }

    /**
     * Any non-Failure object counts as success, including null: isSuccess(null) is true and
     * exceptionOrNull(null) is null.
     */
    public static final boolean isSuccess(Object result) {
        return !(result instanceof Failure);
    }

    public static final boolean isFailure(Object result) {
        return result instanceof Failure;
    }

    public static final Throwable exceptionOrNull(Object result) {
        if (result instanceof Failure) {
            return ((Failure) result).exception;
        }
        return null;
    }
}
