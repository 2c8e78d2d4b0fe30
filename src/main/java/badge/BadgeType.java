package badge;

import java.util.List;

/**
 * The two looks of a product card badge, chosen by the productBadgeType attribute's ordinal
 * (general 0, low_stock 1).
 */
public enum BadgeType {
    GENERAL,
    LOW_STOCK;

    public static final List<BadgeType> entries = List.of(values());
}
