package tw.com.norsatix.norsatix.util.moshi

import com.squareup.moshi.Moshi

/**
 * Makes the Moshi.Builder that MoshiHelper builds the app's Moshi from. The data classes carry
 * @JsonClass(generateAdapter = true), so Moshi finds each generated XJsonAdapter by its name.
 */
class MoshiBuilder {
    fun build(): Moshi.Builder = Moshi.Builder()
}
