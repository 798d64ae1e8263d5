package core.runtime.internal;

/**
 * Parameter and equality checks the kotlin/ classes call.
 */
public class Checks {

    /**
     * Throws a NullPointerException naming the parameter when value is null.
     */
    public static void checkParameterNotNull(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }

    /**
     * Null-safe equality: two nulls are equal, a null and a non-null are not.
     */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
