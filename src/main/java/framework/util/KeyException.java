/*
 * Checked exception whose only constructor wraps another exception as its cause.
 */
package framework.util;

public class KeyException extends Exception {
    public KeyException(Exception cause) {
        super(cause);
    }
}
