package br.com.velrerix.domain.model.filter

import br.com.velrerix.presentation.preach.pages.filter.PreachSeriesFilterType

/**
 * The preach series filter kinds; each constant carries the string resource of its label.
 */
typealias FilterType = PreachSeriesFilterType
