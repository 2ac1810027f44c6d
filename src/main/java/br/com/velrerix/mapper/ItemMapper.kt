package br.com.velrerix.mapper

/**
 * Maps a single item that may be absent.
 */
interface ItemMapper<I, O> : Mapper<I?, O?>
