/*
 * Checks two uses of the stored member. First, the personal data screen reached from the profile
 * shows each label with its value right after it. Second, a member whose church the backend
 * reports as inactive is signed out when HomeActivity opens. The second test swaps the backend's
 * seed through the stub.data system property before the backend starts. tearDown therefore clears
 * the property so other tests run on the default seed.
 */
package br.com.velrerix.presentation.user

import android.content.Intent
import android.widget.Button
import br.com.velrerix.AppHarness
import br.com.velrerix.activities.HomeActivity
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.user.login.LoginActivity
import br.com.velrerix.presentation.user.profile.PersonalDataActivity
import br.com.velrerix.presentation.user.profile.ProfileActivity
import br.com.velrerix.stubserver.StubServer
import br.com.velrerix.util.PreferencesWrapper
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * A5: the profile's "Dados pessoais" opens the signed-in member's data as the backend answered it at
 * login (the app has no call that edits it). And a member whose church the backend reports as no
 * longer active in the app is signed out when the home resumes, told so, and sent to login.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalDataTest {
    @After
    fun tearDown() {
        // Cleared first, so no later test starts its backend with the changed seed.
        System.clearProperty("stub.data")
        AppHarness.stop()
    }

    @Test
    fun profileOpensPersonalData() {
        AppHarness.startBackend()
        AppHarness.signIn()

        val profile = AppHarness.start(Intent(RuntimeEnvironment.getApplication(), ProfileActivity::class.java))
        profile.findViewById<Button>(R.id.profile_btn_personal_data).performClick()
        val data = AppHarness.followNext(profile) as PersonalDataActivity

        // Label and value in order, each line as the seed's person (the login answer) holds it.
        val texts = AppHarness.visibleTexts(data.window.decorView)
        // The CPF is expected as bare digits here, and the birth date in the seed's own form,
        // since the screen shows the login answer unchanged.
        for (pair in listOf("Nome" to "Maria Aparecida Souza", "E-mail" to "maria@exemplo.com.br",
                "CPF" to "12345678909", "Telefone" to "(11) 3333-4444", "Celular" to "(11) 98888-7777",
                "Data de nascimento" to "1988-04-12")) {
            // A missing label gives -1, and the && stops before texts is indexed with it.
            val at = texts.indexOf(pair.first)
            assertTrue("${pair.first} in $texts", at >= 0 && texts[at + 1] == pair.second)
        }
    }

    @Test
    fun inactiveChurchSignsOutOnResume() {
        // The stub server's seed file is a setting (stub.data): the same seed, Maria's church off.
        val seed = JsonParser.parseString(StubServer::class.java.getResourceAsStream("/stub-data.json")!!
            .reader().use { it.readText() }).asJsonObject
        seed.getAsJsonArray("users")[0].asJsonObject.getAsJsonObject("person")
            .getAsJsonObject("tertiary_group").addProperty("is_app_active", false)
        // The changed seed goes to a temporary file deleted at exit, and the property must point
        // at it before startBackend runs.
        val file = File.createTempFile("stub-data", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
        System.setProperty("stub.data", file.path)
        AppHarness.startBackend()
        AppHarness.signIn()
        // Sign-in still succeeds with the church inactive, and the stored user carries the flag
        // for the home to act on.
        assertTrue(PreferencesWrapper.getInstance().getLoggedUser()!!.tertiaryGroup!!.isAppActive.not())

        val home = AppHarness.start(Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java))
        // Every activity the home started is drained into a list, since the login need not be the
        // only one.
        val started = generateSequence { shadowOf(home).nextStartedActivity }.map { it.component!!.className }.toList()
        assertTrue(started.toString(), LoginActivity::class.java.name in started)
        assertTrue(home.isFinishing)
        // The home tells the user why before dropping the session.
        assertEquals(home.getString(R.string.login_msg_church_inactive_logout), ShadowToast.getTextOfLatestToast())
        assertNull(PreferencesWrapper.getInstance().getUserToken())
        assertNull(PreferencesWrapper.getInstance().getLoggedUser())
    }
}
