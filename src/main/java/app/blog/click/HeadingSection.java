/*
 * Home list section of type HEADING carrying only a title.
 */
package app.blog.click;

public final class HeadingSection extends HomeSection {
    public final String title;

    public HeadingSection(String str) {
        super(HomeSectionType.HEADING);
        this.title = str;
    }
}
