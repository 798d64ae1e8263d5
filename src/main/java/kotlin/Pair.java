/*
 * Immutable, serializable two-value tuple with value equality; either element may be null.
 */
package kotlin;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Pair<A, B> implements Serializable {
    private final A first;
    private final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public final A getFirst() {
        return this.first;
    }

    public final B getSecond() {
        return this.second;
    }

    /**
     * component1 and component2 mirror getFirst and getSecond for destructuring.
     */
    public final A component1() {
        return this.first;
    }

    public final B component2() {
        return this.second;
    }

    /**
     * Null-safe element-wise equality through Intrinsics.areEqual; any Pair with equal elements
     * matches, whatever its type arguments.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) obj;
        if (!Intrinsics.areEqual(this.first, pair.first)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.second, pair.second)) {
            return false;
        }
        return true;
    }

    /**
     * The hash is 31 times the first element's hash plus the second's, with null counting as 0;
     * for example, hashes 2 and 5 give 67.
     */
    public int hashCode() {
        A a = this.first;
        int i = 0;
        int hashCode = (a == null ? 0 : a.hashCode()) * 31;
        B b2 = this.second;
        if (b2 != null) {
            i = b2.hashCode();
        }
        return hashCode + i;
    }

    /**
     * Prints as (first, second).
     */
    public String toString() {
        return "(" + this.first + ", " + this.second + ')';
    }
}
