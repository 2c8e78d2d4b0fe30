package app.curation;

/**
 * The bottom bar a curation page shows: a CustomBarItem for an amount or quantity threshold, or
 * NoBarItem when the page has none.
 */
public abstract class BarItem {
    public BarItem() {
    }
}
