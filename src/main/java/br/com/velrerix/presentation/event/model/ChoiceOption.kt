/*
 * Result of a choice field: the selected option id plus the typed text.
 */
package br.com.velrerix.presentation.event.model

class ChoiceOption(val optionId: Int?, val title: String?)
