/*
 * Checks for form fields; isValid is the same CPF check as isValidCpf. A CPF passes when its last
 * two digits equal check digits computed, modulo 11, from the digits before them.
 */
package br.com.velrerix.util

import android.util.Patterns
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Checks for the values typed into forms: CPF, name, e-mail and dd/MM/yyyy dates.
 */
object CpfValidator {

    /**
     * Masked or plain input: only the digits count. Eleven equal digits, like 111.111.111-11,
     * are not a CPF.
     */
    @JvmStatic
    fun isValidCpf(value: String?): Boolean {
        val digits = value?.filter { it.isDigit() } ?: return false
        if (digits.length != 11 || digits.all { it == digits[0] }) {
            return false
        }
        // The tenth digit is checked over the first nine digits, and the eleventh over the first
        // ten. For example, 123456789 sums to 210, rest 1, so the digit is 0; 1234567890 sums to
        // 255, rest 2, so the digit is 9. So 12345678909 passes.
        return checkDigit(digits, 9) == digits[9].digitToInt() && checkDigit(digits, 10) == digits[10].digitToInt()
    }

    @JvmStatic
    fun isValid(value: String?): Boolean = isValidCpf(value)

    @JvmStatic
    fun isValidName(value: String?): Boolean = !value.isNullOrBlank()

    @JvmStatic
    fun isValidEmail(value: String?): Boolean =
        !value.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(value).matches()

    /**
     * A real calendar day in dd/MM/yyyy, so 31/02/2020 fails.
     */
    @JvmStatic
    fun isValidDate(value: String?): Boolean {
        // Exactly ten characters, so 1/2/2020 fails even though the parser reads one-digit days
        // and months.
        if (value == null || value.length != 10) {
            return false
        }
        val format = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        format.isLenient = false
        return try {
            format.parse(value)
            true
        } catch (e: ParseException) {
            false
        }
    }

    // Weights run from length + 1 down to 2 over the first `length` digits.
    private fun checkDigit(digits: String, length: Int): Int {
        var sum = 0
        for (i in 0 until length) {
            sum += digits[i].digitToInt() * (length + 1 - i)
        }
        val rest = sum % 11
        // Rests 0 and 1 would give 11 and 10, which are not single digits, so both become 0.
        return if (rest < 2) 0 else 11 - rest
    }
}
