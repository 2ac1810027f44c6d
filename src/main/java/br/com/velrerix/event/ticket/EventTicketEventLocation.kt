/*
 * Nullable address parts for an event, with a derived short label.
 */
package br.com.velrerix.event.ticket

data class EventTicketEventLocation(
    val address: String?,
    val addressComplement: String?,
    val addressNumber: String?,
    val city: String?,
    val country: String?,
    val neighborhood: String?,
    val state: String?,
    val zipCode: String?
) {
    // Neighborhood and city joined by " - ", or whichever of them is present
    val fullAddress: String
        get() = when {
            // Blank counts as absent: neighborhood " " with city "Recife" gives "Recife".
            !neighborhood.isNullOrBlank() -> when {
                !city.isNullOrBlank() -> "$neighborhood - $city"
                else -> neighborhood
            }
            // If city is also null or blank, the result is an empty string, never null.
            !city.isNullOrBlank() -> city
            else -> ""
        }
}
