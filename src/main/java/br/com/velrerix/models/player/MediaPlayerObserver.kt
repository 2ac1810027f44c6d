/*
 * Receives each status a RadioPlayer reports through notifyObservers.
 */
package br.com.velrerix.models.player

interface MediaPlayerObserver {
    fun onStatusChange(status: MediaPlayerStatus)
}
