package app.util

import android.content.Context
import android.text.Spanned
import android.view.View
import androidx.fragment.app.Fragment
import app.model2.AppError
import com.telsavel.android.gm21.data.service.MichelinGuideAPIException

/** The same as showApiErrorDialog(context, exception), for callers that write context.showApiErrorDialog(e). */
fun Context.showApiErrorDialog(exception: MichelinGuideAPIException?) = showApiErrorDialog(this, exception)

/** The same as showErrorDialog(context, error), for callers that write context.showErrorDialog(e). */
fun Context.showErrorDialog(error: AppError) = showErrorDialog(this, error)

/** The same as replaceOctalEscapes(text), for callers that write text.replaceOctalEscapes(). */
fun String.replaceOctalEscapes(): String = replaceOctalEscapes(this)

/** The same as fromHtml(text), for callers that write text.fromHtml(). */
fun String.fromHtml(): Spanned? = fromHtml(this)

/** The same as context.hideKeyboard(view), for callers that write hideKeyboard(context, view). */
fun hideKeyboard(context: Context, view: View?) = context.hideKeyboard(view)

/** The same as fragment.navigateUp(), for callers that write navigateUp(fragment). */
fun navigateUp(fragment: Fragment) = fragment.navigateUp()

/** An API failure shown as showApiErrorDialog does, for callers that pass it to showErrorDialog. */
fun showErrorDialog(context: Context, exception: MichelinGuideAPIException?, callback: DialogCallback? = null) =
    showApiErrorDialog(context, exception, callback)

/** The same as excludeValue(names, currentName), for callers that write names.excludeValue(currentName). */
fun ArrayList<String>?.excludeValue(currentName: String?): ArrayList<String> = excludeValue(this, currentName)

/** The same as value.equalsIgnoreCase(other), for callers that write equalsIgnoreCase(value, other). */
fun equalsIgnoreCase(value: String, other: String): Boolean = value.equalsIgnoreCase(other)
