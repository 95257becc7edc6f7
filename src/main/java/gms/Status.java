/*
 * Holds the numeric code that a Play services call returned.
 */
package gms;

public final class Status {
    public final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }
}
