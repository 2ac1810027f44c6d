/*
 * Describes one home banner: name, image, a video flag and an optional url.
 */
package br.com.velrerix.home

data class HomeBanner(val name: String, val image: String, val isVideo: Boolean, val url: String?)
