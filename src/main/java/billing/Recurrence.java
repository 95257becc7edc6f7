/*
 * How a pricing phase repeats; unrecognized library modes become NON_RECURRING.
 */
package billing;

public enum Recurrence {
    INFINITE_RECURRING,
    FINITE_RECURRING,
    NON_RECURRING
}
