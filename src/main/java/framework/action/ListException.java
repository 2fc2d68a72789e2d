/*
 * Checked exception whose only constructor wraps another exception as its cause.
 */
package framework.action;

public class ListException extends Exception {
    public ListException(Exception cause) {
        super(cause);
    }
}
