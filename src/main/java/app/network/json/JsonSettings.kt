package app.network.json

import Ho.f_2

/**
 * Global JSON configuration
 */
internal object JsonSettings : (f_2) -> Unit {
    /**
     * Runs as the builder block of defaultJson, so these flags apply to every default install.
     */
    override fun invoke(thisJson: f_2) {
        thisJson.E(true)
        thisJson.H(true)
        thisJson.x(true)
        thisJson.y(true)
        thisJson.J(false)
        thisJson.N(false)
    }
}
