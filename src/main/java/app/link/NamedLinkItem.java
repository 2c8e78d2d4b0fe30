/*
 * Pairs a display name with a LinkV2 link.
 */
package app.link;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

public interface NamedLinkItem {
    String getName();

    LinkV2 getLink();
}
