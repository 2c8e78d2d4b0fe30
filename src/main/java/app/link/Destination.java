package app.link;

import tw.com.norsatix.norsatix.data.linkinfo.ILink;

/**
 * Where a link leads: its path and its url. LinkV2 is the one implementation.
 */
public interface Destination extends ILink {
}
