/*
 * Checks the kotlin package's Pair, Result and ResultKt helpers and ExceptionsKt.addSuppressed as
 * called from Java, where a Result value is a plain Object handled through static methods.
 */
package kotlin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.IOException;

public class KotlinSupportTest {

    @Test
    public void pairComparesBothValuesNullsIncluded() {
        assertEquals(new Pair<>(null, "b"), new Pair<>(null, "b"));
        assertNotEquals(new Pair<>("a", null), new Pair<>("a", "b"));
        // A Pair never equals its own string form.
        assertNotEquals(new Pair<>("a", "b"), "(a, b)");
        // The hash is 31 × first + second, so 31 × 2 + 5 = 67, and a null counts as 0.
        assertEquals(67, new Pair<>(2, 5).hashCode());
        assertEquals(0, new Pair<>(null, null).hashCode());
        assertEquals("(a, null)", new Pair<>("a", null).toString());
        assertEquals("a", new Pair<>("a", "b").component1());
    }

    @Test
    public void resultTellsSuccessFromFailure() {
        IOException error = new IOException("disk");
        Object failure = ResultKt.failure(error);
        assertTrue(Result.isFailure(failure));
        assertSame(error, Result.exceptionOrNull(failure));
        // Two failures that wrap the same exception are equal.
        assertEquals(failure, ResultKt.failure(error));
        // Only failure() makes a failure; constructorImpl wraps any value as a success, even null
        // or an exception.
        assertTrue(Result.isSuccess(Result.constructorImpl(null)));
        assertNull(Result.exceptionOrNull(Result.constructorImpl(error)));
        assertFalse(Result.isFailure(error));

        // throwOnFailure returns normally for a success and rethrows the very exception a failure
        // holds.
        ResultKt.throwOnFailure("value");
        assertSame(error, assertThrows(IOException.class, () -> ResultKt.throwOnFailure(failure)));
        // A null argument throws NullPointerException, whose message ends with the parameter name.
        NullPointerException nullError = assertThrows(NullPointerException.class, () -> ResultKt.failure(null));
        assertTrue(nullError.getMessage().endsWith("exception"));
    }

    @Test
    public void addSuppressedSkipsTheExceptionItself() {
        Exception cause = new Exception("cause");
        Exception other = new Exception("other");
        ExceptionsKt.addSuppressed(cause, other);
        // Adding an exception to its own suppressed list is skipped, which leaves one entry;
        // Throwable.addSuppressed itself throws IllegalArgumentException for self-suppression.
        ExceptionsKt.addSuppressed(cause, cause);
        assertEquals(1, cause.getSuppressed().length);
        assertSame(other, cause.getSuppressed()[0]);
        // A null receiver is reported under the name "<this>".
        assertTrue(assertThrows(NullPointerException.class, () -> ExceptionsKt.addSuppressed(null, other))
                .getMessage().endsWith("<this>"));
    }
}
