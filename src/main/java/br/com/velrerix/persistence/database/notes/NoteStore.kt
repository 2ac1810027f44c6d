/*
 * Each call reads the whole notes list, changes it and writes it all back.
 */
package br.com.velrerix.persistence.database.notes

import io.paperdb.Paper

/**
 * The reader's notes, kept on the device in Paper's default book as one list of texts under
 * "notes"; a note is known by its position in that list, newest last.
 */
private const val KEY = "notes"

fun loadNotes(): List<String> = readNotes()

private fun readNotes(): ArrayList<String> = Paper.book().read(KEY, ArrayList<String>()) ?: ArrayList()

/**
 * Adds the note at the end and returns its position.
 */
fun addNote(text: String): Int {
    val notes = readNotes()
    notes.add(text)
    Paper.book().write(KEY, notes)
    // After the add, size minus one is the new note's index; with three notes already stored, the
    // new one is 3.
    return notes.size - 1
}

fun updateNote(index: Int, text: String) {
    val notes = readNotes()
    notes[index] = text
    Paper.book().write(KEY, notes)
}

fun removeNote(index: Int) {
    val notes = readNotes()
    // Later notes shift down by one, so a position held from before the removal then points at the
    // next note.
    notes.removeAt(index)
    Paper.book().write(KEY, notes)
}
