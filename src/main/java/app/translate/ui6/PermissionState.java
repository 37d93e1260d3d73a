package app.translate.ui6;

/**
 * Result of a permission check.
 */
public enum PermissionState {
    /**
     * Order is significant wherever ordinal values are used.
     */
    GRANTED,
    NEED_PERMISSION,
    DENIED
}
