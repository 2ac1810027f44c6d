/*
 * Event classes for the app-wide EventBus. They carry no data: subscribers tell events apart by
 * class alone, so each class stands for one kind of occurrence.
 */
package br.com.velrerix.core.events

/**
 * Posted on the EventBus once a login has succeeded.
 */
class LoginSuccessEvent

/**
 * Posted on the EventBus when the app code selects another church.
 */
class SubgroupChangedEvent

/**
 * Posted on the EventBus by the splash screen once the app configuration is in place.
 */
class ConfigLoadedEvent

/**
 * Posted on the EventBus by the splash screen when the app starts.
 */
class StartupEvent

/*
 * VelreRixApp registers one instance of each class below on the EventBus at start. EventBus needs
 * a public onEvent method on every subscriber; each one receives its own kind of event and has
 * nothing more to do.
 */

class UserProfileEvent {
    fun onEvent(event: UserProfileEvent) {
    }
}

class ProfileUpdateEvent {
    fun onEvent(event: ProfileUpdateEvent) {
    }
}

class SessionEvent {
    fun onEvent(event: SessionEvent) {
    }
}

class TermsAcceptedEvent {
    fun onEvent(event: TermsAcceptedEvent) {
    }
}

class NotificationEvent {
    fun onEvent(event: NotificationEvent) {
    }
}

/**
 * EventBus matches events by class, so subscribers of this class never receive the LogoutEvent of
 * the core.events.user package, nor the other way round.
 */
class LogoutEvent {
    fun onEvent(event: LogoutEvent) {
    }
}
