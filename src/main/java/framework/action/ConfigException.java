/*
 * Checked exception whose only constructor wraps another exception as its cause.
 */
package framework.action;

public class ConfigException extends Exception {
    public ConfigException(Exception cause) {
        super(cause);
    }
}
