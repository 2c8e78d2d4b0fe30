/*
 * Minimal CategoryItem that carries an id and wraps the title and link in a SimpleLinkInfo. Its
 * level is fixed at 0 and its name is always empty.
 */
package app.webbridge;

import app.link.CategoryItem;
import app.link.LinkInfo;

import ga.SimpleLinkInfo;

public final class WebPageItemV2 implements CategoryItem {

    public final String id;
    public final SimpleLinkInfo info;

    public WebPageItemV2(String id, String title, String link) {
        this.id = id;
        info = new SimpleLinkInfo(title, link);
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return "";
    }

    @Override
    public LinkInfo getLinkInfo() {
        return info;
    }

}
