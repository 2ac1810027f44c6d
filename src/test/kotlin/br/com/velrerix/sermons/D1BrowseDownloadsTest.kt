/*
 * Opens the home screen on its fourth tab through SermonsNav and waits for each expected entry in
 * turn, because the list loads asynchronously. The last check scans every shown text to prove that
 * a file inside a folder is not listed at the root.
 */
package br.com.velrerix.sermons

import org.junit.After
import br.com.velrerix.AppHarness
import br.com.velrerix.ministerionovosrumos.R
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * D1: tab 4 shows the root folder: the folders "Estudos bíblicos" and "Louvor" and the root's own
 * file ("Atividades para crianças: Davi e Golias"); the files of a folder are not at the root.
 */
@RunWith(RobolectricTestRunner::class)
class D1BrowseDownloadsTest {
    @After
    fun tearDown() = AppHarness.stop()

    @Test
    fun rootShowsFoldersAndFiles() {
        val home = SermonsNav.homeTab(R.id.home_navigation_option_four)
        SermonsNav.waitForText(home, "Estudos bíblicos")
        SermonsNav.waitForText(home, "Louvor")
        SermonsNav.waitForText(home, "Atividades para crianças: Davi e Golias")
        assertFalse(SermonsNav.texts(home).any { it.contains("Cifra: Grande é o Senhor") })
    }
}
