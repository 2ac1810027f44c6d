/*
 * Drives the cell-meeting report from the drawer home to the new-member form, first checking the
 * empty-name error and then, after a valid save, checking the backend. Each screen is reached by
 * clicking a view and then taking the activity that click started with followNext. Every step
 * waits on a condition before it acts, because screens load and requests finish asynchronously.
 * The final checks read the backend directly, not the screen, so they pass only once the POST has
 * been stored.
 */
package br.com.velrerix.cells

import org.junit.After
import android.view.View
import br.com.velrerix.AppHarness
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.cell.management.report.register.addmember.ReportCellMeetingRegisterAddMemberActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * C3: in the meeting report (drawer home -> "Células" -> "Relatar última reunião"), the
 * participants' "add" opens the new-member form; saving it without a name shows "Informe o nome.";
 * with a name and a Brazilian mobile (the picker starts on Brazil) it POSTs /api/v1/cell_membership/
 * and the backend's member profiles then hold the new person.
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so that the participants list lays out every member of the cell (the default 470dp
// shows only the first row).
@org.robolectric.annotation.Config(qualifiers = "w320dp-h1400dp")
class C3AddMemberTest {
    @After
    fun tearDown() = AppHarness.stop()

    @Test
    fun addsANewParticipant() {
        AppHarness.startBackend()
        AppHarness.signIn()
        val dashboard = AppHarness.fromDrawer("Células")
        AppHarness.idleUntil { AppHarness.visibleTexts(dashboard.window.decorView).contains("Relatar última reunião") }
        dashboard.findViewById<View>(R.id.second_button).performClick()
        val register = AppHarness.followNext(dashboard)!!
        // The wait is on a seeded participant's name, so the participants step has loaded the
        // cell's members before the add button is looked up.
        AppHarness.idleUntil { AppHarness.visibleTexts(register.window.decorView).any { it.contains("Paulo Henrique Lima") } }

        // The participants step's first MaterialButton (binding_1) asks for ADD_MEMBER_PARTICIPANT.
        AppHarness.viewsOf(register.window.decorView, MaterialButton::class.java).first { it.isShown }.performClick()
        val form = AppHarness.followNext(register) as ReportCellMeetingRegisterAddMemberActivity
        // The form's first MaterialButton is its submit button; the same reference is clicked
        // twice, once empty and once filled.
        val submit = AppHarness.viewsOf(form.window.decorView, MaterialButton::class.java).first()

        submit.performClick()
        // The error is set after validation runs, so the first TextInputLayout's error is polled
        // before its text is compared.
        AppHarness.idleUntil { AppHarness.viewsOf(form.window.decorView, TextInputLayout::class.java).first().error != null }
        assertEquals("Informe o nome.", AppHarness.viewsOf(form.window.decorView, TextInputLayout::class.java).first().error.toString())

        val fields = AppHarness.viewsOf(form.window.decorView, TextInputLayout::class.java)
        assertTrue(AppHarness.belowToolbar(form, fields[0]))
        // This pins the field order: index 0 is the name and index 2 the mobile, which the setText
        // calls below rely on.
        assertEquals(listOf("Nome", "E-mail", "Celular"), fields.map { it.hint.toString() })
        fields[0].editText!!.setText("Ana Clara Dias")
        // Only the eleven local digits are typed; the saved profile must hold them as
        // +5511991234567.
        fields[2].editText!!.setText("11991234567")
        submit.performClick()
        // The name search is polled until the new profile appears; the checks after it then read
        // the backend once each.
        AppHarness.idleUntil { AppHarness.backendGet("/api/v1/member_profiles/?search=Ana").contains("Ana Clara Dias") }
        assertTrue(AppHarness.backendGet("/api/v1/member_profiles/?search=Ana").contains("+5511991234567"))
        // Cell 1 must also list the new person, so the save has to link the member to the cell and
        // not only create a profile.
        assertTrue(AppHarness.backendGet("/api/v1/cell/1/").contains("Ana Clara Dias"))
    }
}
