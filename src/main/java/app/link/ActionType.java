package app.link;

/**
 * What an ActionObj does with its link: NAVIGATE_TO_PAGE when the link has a path to open,
 * INVALID otherwise. ActionObj parcels the ordinal.
 */
public enum ActionType {
    INVALID,
    NAVIGATE_TO_PAGE
}
