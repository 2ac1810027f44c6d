/*
 * Each kind is matched by its title string. CHOICES is the only one whose title is not its
 * lowercased name.
 */
package br.com.velrerix.presentation.event.model

/**
 * The kinds of ticket info field; title is the field's choice as the server names it.
 */
enum class EventTicketInfoFieldEnumChoiceModel(val title: String) {
    NAME("name"),
    EMAIL("email"),
    CPF("cpf"),
    RG("rg"),
    PHONE("phone"),
    DATE("date"),
    TEXT("text"),
    CHOICES("multiple_choice"),
    IMAGE("image"),
    UPLOAD("upload"),
    FILE("file"),
    OTHER("other"),
}
