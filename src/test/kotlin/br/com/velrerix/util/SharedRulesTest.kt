/*
 * Unit tests of CpfValidator's CPF and date checks and of Meta2's paging helpers, hasNextPage and
 * nextOffset.
 */
package br.com.velrerix.util

import br.com.velrerix.event.model.Meta2
import br.com.velrerix.event.model.hasNextPage
import br.com.velrerix.event.model.nextOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules the forms and the paged lists of every area rest on. */
class SharedRulesTest {
    @Test
    fun `a CPF needs eleven digits that are not all equal and both check digits right`() {
        assertTrue(CpfValidator.isValidCpf("123.456.789-09"))
        assertTrue(CpfValidator.isValidCpf("12345678909"))
        assertFalse(CpfValidator.isValidCpf("123.456.789-08"))
        assertFalse(CpfValidator.isValidCpf("123.456.789-90"))
        // By the CPF check-digit rule, both check digits of all ones come out 1, so only the
        // equal-digits rule rejects this number.
        assertFalse(CpfValidator.isValidCpf("111.111.111-11"))
        assertFalse(CpfValidator.isValidCpf("1234567890"))
        assertFalse(CpfValidator.isValidCpf(null))
    }

    @Test
    fun `a date is a real calendar day in dd-MM-yyyy`() {
        assertTrue(CpfValidator.isValidDate("29/02/2020"))
        // February 31 must be rejected, not rolled over into March.
        assertFalse(CpfValidator.isValidDate("31/02/2020"))
        assertFalse(CpfValidator.isValidDate("1/2/2020"))
    }

    @Test
    fun `a page has a next one while its next link is set, at offset plus limit`() {
        assertTrue(Meta2(10, "/api/v1/event/?offset=10", 0, 25).hasNextPage())
        // A blank next link counts as no next page.
        assertFalse(Meta2(10, " ", 20, 25).hasNextPage())
        assertFalse(Meta2(10, null, 20, 25).hasNextPage())
        // 30 is the offset 20 plus 10, and nextOffset still answers when there is no next link.
        assertEquals(30L, Meta2(10, null, 20, 25).nextOffset())
    }
}
