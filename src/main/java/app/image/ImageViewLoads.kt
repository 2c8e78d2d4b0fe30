package app.image

import android.widget.ImageView
import app.link.ProdImage

/** Loads [image] into this view through ImageLoader, with its placeholder and fade-in. */
fun ImageView.load(image: ProdImage) = ImageLoader.load(this, image, 0)
