package text.emoji

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.widget.ImageView

/**
 * Image helpers for the card views. setSaturation draws the image through a colour filter with the
 * given saturation (0 shows it in greyscale, 1 unchanged).
 */
object ImageLoader {

    @JvmStatic
    fun setSaturation(imageView: ImageView, saturation: Float) {
        val matrix = ColorMatrix()
        matrix.setSaturation(saturation)
        imageView.colorFilter = ColorMatrixColorFilter(matrix)
    }
}
