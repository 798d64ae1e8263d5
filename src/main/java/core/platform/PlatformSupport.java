package core.platform;

/**
 * Platform calls the kotlin/ classes make through one shared implementation.
 */
public class PlatformSupport {
    public static final PlatformSupport implementation = new PlatformSupport();

    public void addSuppressed(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}
