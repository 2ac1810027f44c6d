package br.com.velrerix.presentation.home.pro

import br.com.velrerix.home.HomeRadio

/**
 * A radio shown on the starter home.
 */
class HomeProItem(val radio: HomeRadio)
