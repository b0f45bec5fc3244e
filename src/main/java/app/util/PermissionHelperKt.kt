/*
 * Checks whether calendar or location runtime permissions are currently granted to the given
 * context.
 */
package app.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat

fun hasCalendarPermission(context: Context): Boolean {
	val readGranted = ActivityCompat.checkSelfPermission(
		context,
		Manifest.permission.READ_CALENDAR
	) == PackageManager.PERMISSION_GRANTED

	val writeGranted = ActivityCompat.checkSelfPermission(
		context,
		Manifest.permission.WRITE_CALENDAR
	) == PackageManager.PERMISSION_GRANTED

	// True only when both read and write are granted; either one alone gives false.
	return readGranted && writeGranted
}

fun hasLocationPermission(context: Context): Boolean {
	val fineLocationGranted = ActivityCompat.checkSelfPermission(
		context,
		Manifest.permission.ACCESS_FINE_LOCATION
	) == PackageManager.PERMISSION_GRANTED

	val coarseLocationGranted = ActivityCompat.checkSelfPermission(
		context,
		Manifest.permission.ACCESS_COARSE_LOCATION
	) == PackageManager.PERMISSION_GRANTED

	// Requires fine and coarse together, so a context holding only coarse location gets false
	// here, while hasFineLocationPermission checks fine alone.
	return fineLocationGranted && coarseLocationGranted
}


fun hasFineLocationPermission(context: Context): Boolean {
	val fineLocationGranted = ActivityCompat.checkSelfPermission(
		context,
		Manifest.permission.ACCESS_FINE_LOCATION
	) == PackageManager.PERMISSION_GRANTED

	return fineLocationGranted
}
