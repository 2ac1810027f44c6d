package br.com.velrerix.activities

import br.com.velrerix.presentation.home.starter.HomeStarterActivity

/**
 * The drawer home: the base starter home as it is, with its drawer and first page.
 */
class StarterHomeActivity : HomeStarterActivity()
