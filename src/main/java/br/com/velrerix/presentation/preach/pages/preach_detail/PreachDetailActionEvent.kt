/*
 * Pairs a detail-page action with an optional untyped payload for observers.
 */
package br.com.velrerix.presentation.preach.pages.preach_detail

class PreachDetailActionEvent(
    val action: PreachDetailAction,
    val payload: Any?
)
