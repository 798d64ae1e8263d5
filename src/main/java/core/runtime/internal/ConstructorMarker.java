package core.runtime.internal;

/**
 * Marks the synthetic constructors the kotlin/ classes expose; never instantiated.
 */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
