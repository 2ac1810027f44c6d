package br.com.velrerix.core.events.user

/**
 * Posted on the EventBus when a sign-up has been completed.
 */
class RegistrationCompletedEvent

/**
 * Posted on the EventBus when the stored session has been cleared.
 */
class LogoutEvent
