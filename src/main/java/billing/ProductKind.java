/*
 * Product types of a details query; unknown library types become INAPP.
 */
package billing;

public enum ProductKind {
    INAPP,
    SUBS
}
