package br.com.velrerix.domain.usecase.acceptjesus

import br.com.velrerix.prayer.usecase.RequestPrayerUseCase2

/**
 * The "accepted Jesus" form is sent by RequestPrayerUseCase2 through the AcceptJesusRepository.
 */
typealias AcceptJesusUseCase = RequestPrayerUseCase2
