/*
 * Callback through which a tapped preach is reported.
 */
package br.com.velrerix.presentation.preach

import br.com.velrerix.domain.model.preach.Preach

interface PreachHomeListener {
    fun onPreachClick(preach: Preach)
}
