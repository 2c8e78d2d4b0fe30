package tw.com.norsatix.norsatix.data.badge

/**
 * The fields map by position; the last two BadgeV3 arguments are always "left" and "".
 */
fun BadgeV2.toBadgeV3() = BadgeV3(
    backgroundColor,
    textColor,
    text,
    "left",
    ""
)
