package app.groupbuy4;

import androidx.collection.ArrayMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Loads one chunk of a key map that is too large for one query. The kind picks the loader:
 * 0 parts, 1 images, 2 options, 3 categories, 4 badges.
 */
public final class ChunkLoader implements Function1 {
    public final GroupBuyProductDao dao;
    public final int kind;

    public ChunkLoader(GroupBuyProductDao dao, int kind) {
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object chunk) {
        ArrayMap map = (ArrayMap) chunk;
        switch (this.kind) {
            case 0:
                this.dao.loadParts(map);
                break;
            case 1:
                this.dao.loadImages(map);
                break;
            case 2:
                this.dao.loadOptions(map);
                break;
            case 3:
                this.dao.loadCategories(map);
                break;
            default:
                this.dao.loadBadges(map);
                break;
        }
        return Unit.INSTANCE;
    }
}
