package sections;

import app.blog.click.HomeSection;
import app.blog.click.HomeSectionType;

/**
 * CATEGORY_INDEX_SEE_MORE home section under the category rows: collapsed, it offers "see more";
 * expanded, "collapse".
 */
public final class SeeMoreSection extends HomeSection {
    public boolean isCollapsed;

    public SeeMoreSection(boolean isCollapsed) {
        super(HomeSectionType.CATEGORY_INDEX_SEE_MORE);
        this.isCollapsed = isCollapsed;
    }
}
