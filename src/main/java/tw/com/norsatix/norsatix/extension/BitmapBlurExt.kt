@file:JvmName("BitmapBlurExtKt")

package tw.com.norsatix.norsatix.extension

import android.graphics.Bitmap

/** A blurred copy at the radius the masked images use elsewhere (10). */
fun Bitmap.blur(): Bitmap = blur(10)
