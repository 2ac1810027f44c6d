/*
 * Progress percent for one media type, looked up by Preach.
 */
package br.com.velrerix.domain.model.preach

data class PreachMediaProgress(val type: PreachPlayMedia?, val percent: Double?)
