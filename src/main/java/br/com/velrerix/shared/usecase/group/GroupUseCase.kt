package br.com.velrerix.shared.usecase.group

import br.com.velrerix.domain.repository.GroupRepository

/**
 * The church's groups of institutional pages, through the repository Koin hands in
 * (domain/di/GroupUseCaseFactory.kt); no screen calls it yet.
 */
class GroupUseCase(private val groupRepository: GroupRepository)
