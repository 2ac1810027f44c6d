/*
 * Shareable content kinds, each paired with its section string, which is always the constant's
 * name in lower case.
 */
package br.com.velrerix.domain.model.share

/**
 * The kind of content a share is registered for; value is what the share call sends as section.
 */
enum class ShareSection(val value: String) {
    APP("app"),
    DONATION("donation"),
    DOWNLOAD("download"),
    EVENT("event"),
    LIVE("live"),
    NEWS("news"),
    PREACH("preach"),
    PREACH_SERIES("preach_series")
}
