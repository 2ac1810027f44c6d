/*
 * Channel kinds matched by name, so renaming a constant breaks the mapping.
 */
package br.com.velrerix.domain.model.live

/**
 * Kind of a live channel; the mappers pick the constant by the upper-cased channel_type of the
 * response ("video", "radio"), and a blank type gives UNKNOWN.
 */
enum class LiveType {
    VIDEO,
    RADIO,
    UNKNOWN
}
