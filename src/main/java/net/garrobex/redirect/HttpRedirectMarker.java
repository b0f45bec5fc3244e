/*
 * Final class with no members, constructors or state of its own.
 */
package net.garrobex.redirect;

public final class HttpRedirectMarker {
}
