package app.reminder.ui;

/**
 * The app's drawn icons; AppIconPainter picks each shape by the ordinal, so the order here is
 * the order of its branches.
 */
public enum AppIcon {
    /** A bin. */
    Delete,
    /** A tick. */
    Tick,
    /** A plus. */
    Add,
    /** A chevron pointing back. */
    Back,
    /** Three sliders. */
    Settings,
    /** Four bars. */
    Stats,
    /** A bell. */
    Bell,
    /** A clock face. */
    History
}
