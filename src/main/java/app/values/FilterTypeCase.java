/*
 * Lists three filter kinds plus FILTERTYPE_NOT_SET, and their ordinals follow this declaration
 * order.
 */
package app.values;

public enum FilterTypeCase {
    COMPOSITE_FILTER,
    FIELD_FILTER,
    UNARY_FILTER,
    FILTERTYPE_NOT_SET;

    private FilterTypeCase() {
    }
}
