/*
 * Runs one of three member API calls, chosen by the requestType fixed at construction: 0 fetches a
 * page of notifications, 1 marks a single notification read, and any other value marks a listing
 * type as seen. perform casts param to PageParams, NotificationIdParam or SeenParams to match that
 * type, so a mismatched param throws ClassCastException. Each branch casts buffer.delegate to
 * MemberApi and hands the resulting call to RequestUtils.requestAndMap together with the
 * continuation.
 */
package app.data.params;

import api.service.MemberApi;
import app.fetch.AwaitContinuation;
import app.fetch.RequestExecutor;
import app.infra.ComponentHub;
import app.search2.RequestUtils;
import tw.com.norsatix.norsatix.data.notification.NotificationsSeen;

public final class PageFetcher extends RequestExecutor {

    public PageFetcher(int requestType) {
        super();
        this.requestType = requestType;
        // Every branch builds the same ComponentHub(16); only perform differs by type.
        switch (this.requestType) {
            case 0:
                this.buffer = new ComponentHub(16);
                return;
            case 1:
                this.buffer = new ComponentHub(16);
                return;
            default:
                this.buffer = new ComponentHub(16);
                return;
        }
    }

    @Override
    public Object perform(Object param,
                          kotlin.coroutines.Continuation continuation) {
        ComponentHub buffer = this.buffer;
        switch (this.requestType) {
            case 0:
                PageParams pageFetcher = (PageParams) param;
                String mType = pageFetcher.type.key;
                // An empty listing key is sent as null rather than as an empty string.
                if (mType.length() == 0) {
                    mType = null;
                }
                int mPage = pageFetcher.page;
                return RequestUtils.requestAndMap(
                        buffer,
                        ((MemberApi) buffer.delegate).getNotifications(mType, mPage, PAGE_SIZE),
                        true,
                        null,
                        continuation);
            case 1:
                NotificationIdParam notificationIdFetcher = (NotificationIdParam) param;
                return RequestUtils.requestAndMap(
                        buffer, ((MemberApi) buffer.delegate).markNotificationRead(notificationIdFetcher.notificationId),
                        true,
                        null, continuation);
            default:
                SeenParams seenFilter = (SeenParams) param;
                NotificationsSeen notificationsSeen = new NotificationsSeen(seenFilter.type.key, true);
                return RequestUtils.requestAndMap(
                        buffer,
                        ((MemberApi) buffer.delegate).markNotificationsSeen(notificationsSeen),
                        true,
                        null,
                        continuation);
        }
    }

    public final int requestType;
    public final ComponentHub buffer;

    /**
     * Sent as the page size on every fetch. PageParams keeps its own separate 40, so changing one
     * does not change the other.
     */
    private static final int PAGE_SIZE = 40;
}
