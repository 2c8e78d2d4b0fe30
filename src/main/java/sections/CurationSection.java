package sections;

import java.util.List;

import app.blog.click.CategoryGridEntity;
import app.blog.click.HomeSection;
import app.blog.click.HomeSectionType;

import tw.com.norsatix.norsatix.data.image.Image;

/**
 * CURATIONS home section: a cover image that opens link, and a row of curation cards drawn in the
 * style cardType names.
 */
public final class CurationSection extends HomeSection {
    public final Image coverImage;
    public final String link;
    public final int cardType;
    public final List<CategoryGridEntity> curations;

    public CurationSection(Image coverImage, String link, int cardType, List<CategoryGridEntity> curations) {
        super(HomeSectionType.CURATIONS);
        this.coverImage = coverImage;
        this.link = link;
        this.cardType = cardType;
        this.curations = curations;
    }
}
