/*
 * Two fixed colour pairs for TSnackbar.setStyle.
 */
package cn.tellanor.models.common.snack;

/**
 * Look of a TSnackbar: the background and text colour of the bar.
 */
public enum SnackbarStyle {
    SUCCESS(0xFF2E9E5B, 0xFFFFFFFF),
    ERROR(0xFFD9413A, 0xFFFFFFFF);

    /**
     * Colour ints, not resource ids, so they go straight to setBackgroundColor and setTextColor.
     */
    public final int backgroundColor;
    public final int textColor;

    SnackbarStyle(int backgroundColor, int textColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }
}
