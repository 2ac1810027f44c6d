package br.com.velrerix.domain.model.live

import java.util.Date

/**
 * One reaction sent by the user, with the moment it was sent.
 */
data class LiveAnswer(
    val answer: String,
    val date: Date
)
