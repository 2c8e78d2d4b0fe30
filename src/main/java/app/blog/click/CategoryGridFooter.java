/*
 * Footer row of the category grid, holding only the text it shows.
 */
package app.blog.click;

public final class CategoryGridFooter extends CategoryGridEntity {
    public final String text;

    public CategoryGridFooter(String str) {
        super(CategoryGridItemType.FOOTER);
        this.text = str;
    }
}
