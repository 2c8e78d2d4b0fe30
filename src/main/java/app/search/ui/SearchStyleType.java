package app.search.ui;

/**
 * Look of NorsaTixSearchView: NORMAL is the grey pill; HIGHLIGHT outlines it in pink and adds a
 * search button. The styled attribute picks one by ordinal.
 */
public enum SearchStyleType {
    NORMAL,
    HIGHLIGHT
}
