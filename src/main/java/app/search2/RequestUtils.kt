/*
 * Provides helpers used around requests: converting key-value pairs into a Bundle, checking and
 * building OkHttp headers, running Retrofit calls with error handling, and launching coroutines
 * that show loading dialogs or run blocks. requestAndMap is the request path: it runs the call
 * through ApiExecutor, unwraps and optionally maps the body on success, and on failure rewrites
 * some exceptions, may open ForceUpdateActivity, logs the error with the request URL and returns a
 * Failure. headersOf first trims every entry, then checks each name and value pair with
 * checkHeaderName and checkHeaderValue, and only then passes them to OkHttp.
 */
package app.search2

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import androidx.appcompat.app.AlertDialog
import analytics2.Analytics
import analytics2.EventTarget
import app.callback.SuspendBlock
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.Either.Failure
import app.fetch.FlowCollectStep
import tw.com.norsatix.norsatix.base.Either.Success
import app.network.ApiExecutor
import logging.ErrorLogger
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.squareup.moshi.JsonDataException
import java.io.File
import java.io.Serializable
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.nullable
import retrofit2.Call
import retrofit2.Response
import tw.com.norsatix.norsatix.NorsaTixApp
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.api.result.NorsaTixException
import tw.com.norsatix.norsatix.forceupdate.ForceUpdateActivity

object RequestUtils
{
    @JvmField
    var cachedNames: Array<String>? = null


    // Returns the receiver when it has elements and the shared emptySet() otherwise, so a caller
    // given an empty result never holds the mutable receiver.
    fun <E> MutableSet<E>.ifNotEmpty(): Set<E> {
        return if(size > 0)this else emptySet()
    }
    /**
     * Converts these pairs to a Bundle mapping each key to each value.
     *
     * @param pairs list of pairs to be mapped to bundle elements
     */
    @JvmStatic
    fun toBundle(vararg pairs: Pair<String, Any?>): Bundle {


        // The capacity is the number of pairs; a repeated key overwrites the earlier entry, so the
        // last pair with that key wins.
        val bundle = Bundle(pairs.size)

        for ((key, value) in pairs) {
            // Branches are tested from the top, so a value that matches several types takes the
            // first match: a String is stored as a CharSequence, not as Serializable, and a Bundle
            // goes to putBundle, not putParcelable.
            when (value) {
                // A null value has no type to dispatch on, so it is stored through putString as
                // null under its key.
                null -> bundle.putString(key, null)
                is Boolean -> bundle.putBoolean(key, value)
                is Byte -> bundle.putByte(key, value)
                is Char -> bundle.putChar(key, value)
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putFloat(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Short -> bundle.putShort(key, value)
                is Bundle -> bundle.putBundle(key, value)
                is CharSequence -> bundle.putCharSequence(key, value)
                is Parcelable -> bundle.putParcelable(key, value)
                is BooleanArray -> bundle.putBooleanArray(key, value)
                is ByteArray -> bundle.putByteArray(key, value)
                is CharArray -> bundle.putCharArray(key, value)
                is DoubleArray -> bundle.putDoubleArray(key, value)
                is FloatArray -> bundle.putFloatArray(key, value)
                is IntArray -> bundle.putIntArray(key, value)
                is LongArray -> bundle.putLongArray(key, value)
                is ShortArray -> bundle.putShortArray(key, value)
                is Array<*> -> {
                    // The element type comes from the array's runtime class, not from its
                    // contents. Example: arrayOf("a") has component type String and goes to
                    // putStringArray.
                    val componentType = value::class.java.componentType!!
                    @Suppress("UNCHECKED_CAST") // Checked by reflection.
                    when {
                        Parcelable::class.java.isAssignableFrom(componentType) -> bundle.putParcelableArray(key, value as Array<Parcelable>)
                        // String is tested before CharSequence, so a String array keeps its
                        // String[] type in the Bundle.
                        String::class.java.isAssignableFrom(componentType) -> bundle.putStringArray(key, value as Array<String>)
                        CharSequence::class.java.isAssignableFrom(componentType) -> bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                        // Any other array whose element type is Serializable, such as Array<Int>,
                        // is stored whole as one Serializable value.
                        Serializable::class.java.isAssignableFrom(componentType) -> bundle.putSerializable(key, value as Serializable)
                        else -> {
                            // Example: an Array<Any?> has component type Object, which matches
                            // none of the checks, so it ends here even if its elements would fit.
                            val valueType = componentType.canonicalName
                            throw IllegalArgumentException("Illegal value array type $valueType for key \"$key\"")
                        }
                    }
                }
                is Serializable -> bundle.putSerializable(key, value)
                is IBinder -> bundle.putBinder(key, value)
                is Size -> bundle.putSize(key, value)
                is SizeF -> bundle.putSizeF(key, value)

                else -> {
                    // Any value not matched above fails with an IllegalArgumentException naming
                    // its class and key.
                    val valueType = value.javaClass.canonicalName
                    throw IllegalArgumentException("Illegal value type $valueType for key \"$key\"")
                }
            }
        }

        return bundle
    }

    // Rejects an empty name and any character outside printable ASCII from '!' to '~', which
    // excludes spaces and control characters. Example: "X Id" fails on the space at index 1.
    fun checkHeaderName(name: String) {
        if (name.isEmpty()) {
            throw IllegalArgumentException("name is empty")
        }
        for (i in name.indices) {
            val c = name[i]
            if(c !in '!'..'\u007e')
                throw IllegalArgumentException(okhttp3.internal.format("Unexpected char %#04x at %d in header name: %s", name[i].code, i, name))
        }
    }

    fun checkHeaderValue(value: String, name: String) {
        for (i in value.indices) {
            val c = value[i]
            // Unlike names, values may be empty and may contain spaces and tabs; any other control
            // or non-ASCII character, such as 'é', throws with its index.
            if(c != '\t' && c !in ' '..'\u007e') {
                // The offending value is appended to the message only when isSensitiveHeader(name) is
                // false.
                throw IllegalArgumentException(okhttp3.internal.format("Unexpected char %#04x at %d in %s value",
                value[i].code, i, name) + if(okhttp3.internal.isSensitiveHeader(name)) "" else ": $value")
            }
        }
    }

    // The path is resolved under a datastore folder in the application files directory; no file or
    // folder is created here.
    fun Context.dataStoreFile(fileName: String): File =
        File(applicationContext.filesDir, "datastore/$fileName")


    // Returns the nullable wrapper of this serializer, so null can be encoded and decoded as well
    // as T.
    fun <T : Any> kotlinx.serialization.KSerializer<T>.wrapIfNeeded(): kotlinx.serialization.KSerializer<T?> {
        return nullable
    }



    @JvmStatic
    suspend fun <T> FlowCollectStep.requestAndMap(call: Call<T>,
                                                  isForce: Boolean = true,
                                                  mapper: ((T) -> Any?)? = null): Either<Exception, Any?> {

        return when (val result = ApiExecutor.execute(call, isForce)) {
            is Success -> {
                @Suppress("UNCHECKED_CAST")
                val body = (result.right as Response<T>).body()!!
                // Without a mapper the raw body is wrapped; with one, whatever the mapper returns,
                // null included, becomes the Success value.
                Success(
                        if(mapper != null) {
                            mapper(body)
                        } else {
                            body
                        }
                )
            }
            is Failure -> {
                var error = result.left

                when(error) {
                    is JsonDataException -> error = JsonDataException(error.message)
                    is NorsaTixException -> {
                        // "1001" asks the user to upgrade the app.
                        if(error.code == "1001") {
                            // The upgrade screen opens only when a current context exists; without
                            // one nothing is tracked or shown, but the error is still replaced
                            // below.
                            val context = NorsaTixApp.instance.delegate.currentContext()
                            if(context != null) {
                                Analytics.instance.dispatch(EventTarget.AMPLITUDE, "Need to upgrade", null)
                                context.startActivity(Intent(context, ForceUpdateActivity::class.java)
                                        .putExtra("key_exception", error))
                            }
                            // The code 1001 error is swapped for NorsaTixException.EMPTY whether
                            // or not the screen opened, so callers never receive the original
                            // exception.
                            error = NorsaTixException.EMPTY
                        }
                    }
                }

                // Every failure, rewritten or not, is logged with the request URL before it is
                // returned.
                ErrorLogger.log(error, mapOf("url" to call.request().url.toString()))
                Failure(error)
            }
        }
    }



    // Launches a child of the receiver scope that runs SuspendBlock with the dialog and mode 24;
    // the returned Job lets the caller cancel it.
    @JvmStatic
    fun CoroutineScope.showLoading(dialog: Dialog): Job = launch { SuspendBlock(dialog, 24).invoke(this) }



    @JvmStatic
    fun CoroutineScope.showLoadingFor(builder: MaterialAlertDialogBuilder): Job =
        showLoading(builder.create())


    @JvmStatic
    fun CoroutineScope.createLoadingDialog(context: Context): AlertDialog {
        // The dialog uses the transparent theme and the loading layout, and it is handed to
        // showLoading before it is returned; the Job from that launch is not kept.
        val dialog = MaterialAlertDialogBuilder(context, R.style.TransparentDialogTheme)
            .setView(R.layout.loading_dialog)
            .create()
        showLoading(dialog)
        return dialog
    }



    @JvmStatic
    fun CoroutineScope.launchInScope(block: () -> Unit) {
        // Runs the plain block through SuspendBlock with mode 25 in a new coroutine; unlike
        // showLoading, no Job is returned.
        launch { SuspendBlock(block, 25).invoke(this) }
    }



    // Duplicate elements collapse into one, and iteration order is not guaranteed.
    fun newHashSet(vararg elements: Any?): HashSet<Any?> =
        elements.toCollection(HashSet<Any?>(kd.u_2.g0(elements.size)))

    fun headersOf(vararg namesAndValues: String): okhttp3.Headers {
        // An odd count would leave a name without a value. Example: ("Accept", "json", "X-Id")
        // fails here.
        require(namesAndValues.size % 2 == 0) { "Expected alternating header names and values" }

        @Suppress("UNCHECKED_CAST")
        val namesAndValues = namesAndValues.clone() as Array<String>
        for (i in namesAndValues.indices) {
            requireNotNull(namesAndValues[i]) { "Headers cannot be null" }
            // Trimming runs before validation, so leading or trailing spaces and tabs never reach
            // the checks. Example: " Accept " becomes "Accept".
            namesAndValues[i] = namesAndValues[i].trim()
        }

        // Check for malformed headers
        for (i in namesAndValues.indices step 2) {
            // Even indices hold names, and the index after each name holds its value.
            val name = namesAndValues[i]
            val value = namesAndValues[i + 1]
            checkHeaderName(name)
            checkHeaderValue(value, name)
        }

        // The trimmed and checked array is passed to OkHttp's own headersOf.
        return okhttp3.Headers.headersOf(*namesAndValues)
    }
    // No elements give emptySet and one gives a singleton; two or more go into a LinkedHashSet
    // that keeps first-seen order and drops repeats. Example: (1, 2, 1) gives [1, 2].
    fun setOf(vararg elements: Any?): Set<Any?> =
        when (elements.size) {
            0 -> emptySet()
            1 -> Collections.singleton(elements[0])
            else -> elements.toCollection(LinkedHashSet<Any?>(kd.u_2.g0(elements.size)))
        }
}
