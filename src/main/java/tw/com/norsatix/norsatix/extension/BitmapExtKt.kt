@file:JvmName("BitmapExtKt")

package tw.com.norsatix.norsatix.extension

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream

/**
 * PNG bytes of this bitmap at the given quality, as one line of Base64 text.
 */
fun Bitmap.toBase64(quality: Int): String {
    val output = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.PNG, quality, output)
    return Base64.encodeToString(output.toByteArray(), Base64.NO_WRAP)
}

/**
 * A blurred copy of this bitmap: a box blur of the given radius, run over the rows and then the
 * columns. This bitmap is left unchanged.
 */
fun Bitmap.blur(radius: Int): Bitmap {
    val w = width
    val h = height
    val pixels = IntArray(w * h)
    getPixels(pixels, 0, w, 0, 0, w, h)
    val out = IntArray(w * h)
    boxBlur(pixels, out, w, h, radius, 1, w)
    boxBlur(out, pixels, h, w, radius, w, 1)
    return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
}

// Averages each line of `length` pixels over a window of 2 * radius + 1, per channel. `step` walks
// along a line and `lineStep` moves to the next line.
private fun boxBlur(src: IntArray, dst: IntArray, length: Int, lines: Int, radius: Int, step: Int, lineStep: Int) {
    for (line in 0 until lines) {
        val base = line * lineStep
        for (i in 0 until length) {
            var a = 0; var r = 0; var g = 0; var b = 0; var n = 0
            for (k in maxOf(0, i - radius)..minOf(length - 1, i + radius)) {
                val p = src[base + k * step]
                a += p ushr 24; r += (p shr 16) and 0xFF; g += (p shr 8) and 0xFF; b += p and 0xFF
                n++
            }
            dst[base + i * step] = ((a / n) shl 24) or ((r / n) shl 16) or ((g / n) shl 8) or (b / n)
        }
    }
}
