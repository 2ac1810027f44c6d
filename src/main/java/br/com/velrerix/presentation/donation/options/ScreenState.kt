/*
 * DonationsFragment shows one panel per state; both errors share one retry panel.
 */
package br.com.velrerix.presentation.donation.options

/**
 * The states of the donation types screen.
 */
enum class ScreenState {
    LOADING,
    LOADED,
    EMPTY,
    HTTP_ERROR,
    NETWORK_ERROR
}
