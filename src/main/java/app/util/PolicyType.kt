package app.util

/** The legal pages the app links to; getPolicyUrl builds the address of each. */
enum class PolicyType {
    LEGAL_NOTICE,
    TERMS_OF_USE,
    PRIVACY_POLICY
}
