/*
 * Converts between the stored baby record and the Baby model in both directions, and builds a
 * stored record from a BabyInfo.
 */
@file:JvmName("BabyEntityKt")

package tw.com.norsatix.norsatix.data.entity.database

import tw.com.norsatix.norsatix.data.user.Baby
import tw.com.norsatix.norsatix.data.user.BabyInfo
import tw.com.norsatix.norsatix.extension.formatDate
import tw.com.norsatix.norsatix.extension.parseDate

fun BabyEntity.toBaby(): Baby {
    // A birthday made only of digits like 2020-05-01 is read as a date, and any other string is
    // read with the time pattern.
    return Baby().also { baby ->
        val pattern = if (this.birthday.matches("^[0-9]{4}-[0-9]{2}-[0-9]{2}$".toRegex())) {
            // 僅有日期時以 yyyy-MM-dd 解析
            "yyyy-MM-dd"
        } else {
            "yyyy-MM-dd HH:mm:ss"
        }
        baby.babyBirthDate = birthday.parseDate(pattern)
        baby.babyAvatarURL = this.imageUrl
        baby.name = this.name
        baby.genderId = this.gender
    }
}

/**
 * Writes the birthday with the date-and-time pattern, which toBaby reads back through its time
 * branch.
 */
fun Baby.toBabyEntity(): BabyEntity {
    return BabyEntity(
        babyId = babyId,
        birthday = babyBirthDate.formatDate("yyyy-MM-dd HH:mm:ss"),
        gender = genderId,
        name = name,
        imageUrl = babyAvatarURL
    )
}

/**
 * Copies the BabyInfo birthday unchanged, so its format decides which pattern toBaby later picks.
 */
fun BabyInfo.toBabyEntity(): BabyEntity {
    return BabyEntity(
        babyId = id,
        birthday = birthday,
        gender = gender,
        name = name,
        imageUrl = imageUrl
    )
}
