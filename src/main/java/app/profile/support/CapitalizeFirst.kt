/*
 * Uppercases only the first character of a string, leaving the rest and empty input unchanged.
 * CAPITALIZE is a shared instance.
 */
package app.profile.support

internal class CapitalizeFirst : Function1<String, String> {

    override operator fun invoke(input: String): String {
        var capitalized = input
        if (capitalized.isNotEmpty()) {
            capitalized = capitalized[0].toString().uppercase() + capitalized.substring(1)
        }
        return capitalized
    }

    companion object {
        val CAPITALIZE = CapitalizeFirst()
    }
}
