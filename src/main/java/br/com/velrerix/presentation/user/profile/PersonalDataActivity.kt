/*
 * Fills a container with one two-line row per known field of the user saved at login. It reads
 * local preferences only and sends no request. Rows keep a fixed order: name, e-mail, CPF, phone,
 * mobile phone, birthday.
 */
package br.com.velrerix.presentation.user.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.util.PreferencesWrapper

/**
 * The signed-in person's data as stored at login, one labelled line each; fields the person does
 * not have are left out.
 */
class PersonalDataActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.personal_data_activity)
        setupToolbar(findViewById(R.id.toolbar))
        title = getString(R.string.personal_data_title)

        // With no saved user every value is null, so no row is added and the container stays
        // empty.
        val person = PreferencesWrapper.getInstance().getLoggedUser()
        val container = findViewById<LinearLayout>(R.id.personal_data_container)

        addLine(container, R.string.personal_data_name, person?.fullName)
        addLine(container, R.string.personal_data_email, person?.user?.email)
        addLine(container, R.string.personal_data_cpf, person?.cpf)
        addLine(container, R.string.personal_data_phone, person?.phone)
        addLine(container, R.string.personal_data_mobile_phone, person?.mobilePhone)
        addLine(container, R.string.personal_data_birthday, person?.birthday)
    }

    private fun addLine(container: LinearLayout, @StringRes label: Int, value: String?) {
        // A value made only of spaces counts as missing.
        if (value.isNullOrBlank()) return

        // Inflated with attachToRoot false, so the row takes the container's layout params without
        // being added twice; addView then attaches it.
        val line = LayoutInflater.from(this)
            .inflate(android.R.layout.simple_list_item_2, container, false)
        line.findViewById<TextView>(android.R.id.text1).setText(label)
        line.findViewById<TextView>(android.R.id.text2).text = value
        container.addView(line)
    }
}
