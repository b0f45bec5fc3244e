package parcel

/**
 * Marks a model whose Parcelable code is written by hand (writeToParcel and its CREATOR are kept
 * in the class itself, in the same field order).
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class ParcelModel
