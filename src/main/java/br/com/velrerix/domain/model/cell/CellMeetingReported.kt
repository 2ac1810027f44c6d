package br.com.velrerix.domain.model.cell

/**
 * The report of a meeting: resource URIs of who was present and of who accepted Jesus, the notes
 * and the offering.
 */
data class CellMeetingReported(
    val isReported: Boolean,
    val presenceList: List<String>,
    val acceptedJesusList: List<String>,
    val observation: String,
    val contribution: Double
)
