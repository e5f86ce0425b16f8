package tn.tnbac.bluePrint.fromBook

/**
 * Languages supported in the application.
 */
enum class Language {
    /**
     * Duration and Governorat carry display text for exactly these two languages.
     */
    AR, // Arabic
    FR // French
}
