/*
 * Carries the unread notification count, which defaults to zero when not given.
 */
package br.com.velrerix.home

data class HomeNotification(val totalUnread: Int = 0)
