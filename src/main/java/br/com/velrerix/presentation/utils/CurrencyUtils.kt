/*
 * Helpers for masked text inputs: applyMask lays raw characters into a pattern while the user
 * types, and unmask strips the formatting back out.
 */
package br.com.velrerix.presentation.utils

object CurrencyUtils {
    /**
     * Each '#' of the mask takes the next character of value, other mask characters are copied as
     * they are. Stops when value runs out, so a partly typed value gets no trailing separators:
     * applyMask("###.###.###-##", "1234") is "123.4".
     */
    @JvmStatic
    fun applyMask(mask: String, value: String?): String {
        // A null value gives an empty string, as an empty value does.
        val input = value ?: return ""
        val result = StringBuilder()
        var index = 0
        for (maskChar in mask) {
            // The loop runs over the mask, so input longer than the mask is cut at the mask's end:
            // applyMask("##-##", "12345") is "12-34".
            if (index >= input.length) break
            if (maskChar == '#') {
                result.append(input[index])
                index++
            } else {
                result.append(maskChar)
            }
        }
        return result.toString()
    }

    /**
     * Keeps only letters and digits, e.g. "R$ 1.250,00" becomes "R125000".
     */
    @JvmStatic
    fun unmask(value: String?): String = value?.filter { it.isLetterOrDigit() } ?: ""
}
