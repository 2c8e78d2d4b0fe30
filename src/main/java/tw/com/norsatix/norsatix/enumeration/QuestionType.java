package tw.com.norsatix.norsatix.enumeration;

/**
 * Numeric question types, with a lookup that returns NO_TYPE for any id it does not know.
 */
public enum QuestionType {
    POST(0),
    GROUP_POST(4),
    HOT_POST(2),
    COLUMN(3),
    CAMPAIGN_EVENT(1),
    NO_TYPE(-1),
    RECOMMENDATION(5);

    /**
     * Holds ids 0 to 5 in ascending order, which is every type except NO_TYPE. This order differs
     * from declaration order.
     */
    public final static int [] TYPE_IDS = new int [] {
            POST.id,
            CAMPAIGN_EVENT.id,
            HOT_POST.id,
            COLUMN.id,
            GROUP_POST.id,
            RECOMMENDATION.id,
    };

    private final int id;

    QuestionType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public static QuestionType get(int id) {
        for (QuestionType item : QuestionType.values())
            if (id == item.id)
                return item;
        return NO_TYPE;
    }

}
