/*
 * Declares an empty abstract base class with no members.
 */
package app.ui.base2

abstract class ModuleBase
