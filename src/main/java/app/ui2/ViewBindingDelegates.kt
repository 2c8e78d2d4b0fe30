package app.ui2

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import jb.r_2

/** The activity's binding, inflated from its LayoutInflater on first use. */
fun <T : Any> FragmentActivity.bindViewBinding(factory: (LayoutInflater) -> T): r_2<T> = r_2(this, factory)
