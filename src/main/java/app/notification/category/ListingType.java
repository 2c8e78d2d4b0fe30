package app.notification.category;

/**
 * The notification categories, in tab order: discount, personalization, order and QA. key is the
 * type the notification API takes, pathSegment the part of the screen path after
 * "/notification/".
 */
public enum ListingType {
    DISCOUNT("discount", "discount"),
    PERSONALIZATION("personalization", "personalization"),
    ORDER("order", "order"),
    QA("qa", "qa");

    public final String key;
    public final String pathSegment;

    ListingType(String key, String pathSegment) {
        this.key = key;
        this.pathSegment = pathSegment;
    }
}
