/*
 * Holds one contact's name, cellphone, email, transmission choice and WhatsApp flag as an
 * immutable value with generated equality.
 */
package br.com.velrerix.contact

data class Contact(
    val name: String,
    val cellphone: String,
    val email: String,
    val transmission: String,
    val hasWhatsapp: Boolean
) {

    override fun toString(): String {
        return "AcceptJesus(name=$name, cellphone=$cellphone, email=$email, transmission=$transmission, hasWhatsapp=$hasWhatsapp)"
    }

}
