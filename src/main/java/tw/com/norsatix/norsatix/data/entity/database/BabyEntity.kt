/*
 * Holds one stored baby record, with the birthday kept as text.
 */
package tw.com.norsatix.norsatix.data.entity.database

data class BabyEntity(
    val babyId: Int,
    val birthday: String,
    val gender: Int,
    val name: String?,
    val imageUrl: String?
)
