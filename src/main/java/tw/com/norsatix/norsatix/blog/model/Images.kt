/*
 * Holds image URLs in several sizes and picks one for the current screen. bestImage reads density
 * flags shared by all instances, setting them up on first use. On high-density screens it prefers
 * large; otherwise it tries medium, then large. It then falls back to defaultImage, and finally to
 * an empty string.
 */
package tw.com.norsatix.norsatix.blog.model

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import tw.com.norsatix.norsatix.NorsaTixApp
import tw.com.norsatix.norsatix.extension.screenDensity

data class Images(

		@SerializedName("default")
		var defaultImage: String? = null,

		var small: String? = null,
		var medium: String? = null,
		var large: String? = null

) : Serializable {

	val bestImage: String
		get() {

			if (!initialized) {
				init()
			}

			return when {

				// For example, with a screenDensity of 3 and large empty, the result is
				// defaultImage even when medium is set.
				highDensity -> when (true) {

					!TextUtils.isEmpty(large) -> large
					else                      -> defaultImage
				}

				else        -> when (true) {

					!TextUtils.isEmpty(medium) -> medium
					!TextUtils.isEmpty(large)  -> large
					else                       -> defaultImage
				}
			} ?: ""
		}

	companion object Companion {

		/**
		 * These flags are shared by every Images instance and computed once; init sets highDensity
		 * when screenDensity is at least 3.
		 */
		var initialized = false
		var highDensity = false

		fun init() {

			initialized = true
			highDensity = NorsaTixApp.getInstance().screenDensity() >= 3
		}
	}
}
