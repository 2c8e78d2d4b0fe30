/*
 * Footer row of the category index list, carrying only its display text.
 */
package app.blog.click;

public final class CategoryFooterSection extends CategoryIndexEntity {
    public final String text;

    public CategoryFooterSection(String str) {
        super(CategoryItemType.FOOTER);
        this.text = str;
    }
}
