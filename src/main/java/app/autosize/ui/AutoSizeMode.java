package app.autosize.ui;

/**
 * What is known of the auto-size text's suggested font sizes: VALID when the caller vouches that the list is already
 * filtered to specified sizes and sorted, so it is used as given; UNKNOWN (the default) when the text has to filter
 * and sort it first.
 */
public enum AutoSizeMode {
    VALID,
    UNKNOWN
}
