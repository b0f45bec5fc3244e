package app.ui.model

/** Tap handler of a grid cell: gets the tapped item's id. */
typealias clickFun = (itemId: String) -> Unit
