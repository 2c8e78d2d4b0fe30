package app.tracker;

import app.curation.TrackingData;

/**
 * Tracking state of one curation page: the group id and curation type that its click events
 * carry, or null until the page's curation is known.
 */
public final class CurationTracker {

    public TrackingData trackingData;
}
