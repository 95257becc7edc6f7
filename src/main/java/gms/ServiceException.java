/*
 * An exception carrying a Status, with its code as the message, so status 7 gives "7".
 */
package gms;

public final class ServiceException extends Exception {
    public final Status status;

    public ServiceException(Status status) {
        super(String.valueOf(status.statusCode));
        this.status = status;
    }
}
