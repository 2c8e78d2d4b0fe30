package image

import android.widget.ImageView
import app.link.ProdImage

/** Loads the URL of [image] into the view. */
fun ImageView.loadImage(image: ProdImage?) = ImageLoader.loadImage(this, image, 0)

/** Loads [url] as it is, without the fade-in. */
fun ImageView.loadImagePlain(url: String?) = ImageLoader.load(this, url, false, 0)

/** Loads [url], fading it in only when [animate] is set. */
fun ImageView.loadImageWithFlag(url: String?, animate: Boolean) = ImageLoader.load(this, url, animate, 0)
