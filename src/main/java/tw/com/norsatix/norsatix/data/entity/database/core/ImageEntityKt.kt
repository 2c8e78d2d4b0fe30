/*
 * Converts between ImageEntity and Image by copying the four URL fields one to one.
 */
@file:JvmName("ImageEntityKt")

package tw.com.norsatix.norsatix.data.entity.database.core

import tw.com.norsatix.norsatix.data.image.Image

/**
 * The arguments are positional, so their order must match the parameter order of Image.
 */
fun ImageEntity.toImage() = Image(
    defaultUrl,
    small,
    medium,
    large
)

fun Image.toImageEntity() = ImageEntity(
    defaultUrl,
    smallUrl,
    mediumUrl,
    largeUrl
)
