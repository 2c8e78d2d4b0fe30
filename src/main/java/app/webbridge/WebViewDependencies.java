/*
 * Bundles the dependencies of a web view screen. The caller supplies the TrackPurchaseUseCase, and
 * the constructor fills the link router, analytics tracker and session tracker from their shared
 * singleton instances.
 */
package app.webbridge;

import app.actions.LinkRouter;
import app.tracking.TrackPurchaseUseCase;

import analytics2.AnalyticsTracker;
import analytics2.SessionTracker;

public final class WebViewDependencies {
    public final TrackPurchaseUseCase service;
    /**
     * Holds LinkRouter.INSTANCE; config likewise holds SessionTracker.instance.
     */
    public final LinkRouter settings;
    public final AnalyticsTracker tracker;
    public final SessionTracker config;

    public WebViewDependencies(TrackPurchaseUseCase service) {
        super();
        LinkRouter linkRouterInstance = LinkRouter.INSTANCE;
        AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;
        SessionTracker sessionTracker = SessionTracker.instance;

        this.service = service;
        this.settings = linkRouterInstance;
        this.tracker = analyticsTracker;
        this.config = sessionTracker;
    }
}
