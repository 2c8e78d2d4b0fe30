package app.viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import jb.r_2

/** The fragment's binding, made from its view on first use. */
fun <T : Any> Fragment.bindViewBindingFragment(factory: (View) -> T): r_2<T> = r_2(this, factory)
