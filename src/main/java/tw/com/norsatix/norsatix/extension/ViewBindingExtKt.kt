/*
 * Gives fragments and activities a read-only property delegate that builds their view binding with
 * the given factory, where fragments pass a View and activities a LayoutInflater.
 */
@file:JvmName("ViewBindingExtKt")

package tw.com.norsatix.norsatix.extension

import android.view.LayoutInflater
import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T): ReadOnlyProperty<Fragment, T> =
    FragmentViewBindingDelegate(this, viewBindingFactory)

/**
 * Builds the same delegate as viewBinding.
 */
fun <T : ViewBinding> Fragment.fragmentViewBinding(viewBindingFactory: (View) -> T): ReadOnlyProperty<Fragment, T> =
    FragmentViewBindingDelegate(this, viewBindingFactory)

fun <T : ViewBinding> FragmentActivity.viewBinding(viewBindingFactory: (LayoutInflater) -> T): ReadOnlyProperty<FragmentActivity, T> =
    ActivityViewBindingDelegate(this, viewBindingFactory)

/**
 * Makes the binding's root view the activity's content view.
 */
fun Activity.bindContentView(binding: ViewBinding) = setContentView(binding.root)
