package app.binding

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import jb.r_2

/** The fragment's binding, made from its view on first use. */
fun <T : Any> bindViewBindingFragment(fragment: Fragment, factory: (View) -> T): r_2<T> = r_2(fragment, factory)

/** The activity's binding, inflated from its LayoutInflater on first use. */
fun <T : Any> FragmentActivity.viewBinding(factory: (LayoutInflater) -> T): r_2<T> = r_2(this, factory)
