/*
 * Checked exception carrying only a message, no cause.
 */
package framework.domain;

public class NotFoundException extends Exception {
    public NotFoundException(String msg) {
        super(msg);
    }
}
