/*
 * Checked exception whose only constructor wraps another exception as its cause.
 */
package framework.util;

public class ConnectionException extends Exception {
    public ConnectionException(Exception cause) {
        super(cause);
    }
}
