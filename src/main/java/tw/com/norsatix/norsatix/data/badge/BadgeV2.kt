package tw.com.norsatix.norsatix.data.badge

/**
 * The fields map by position; the type (the badge's side, "left" or "right") is kept and the border
 * colour is always "".
 */
fun BadgeV2.toBadgeV3() = BadgeV3(
    backgroundColor,
    textColor,
    text,
    type,
    ""
)
