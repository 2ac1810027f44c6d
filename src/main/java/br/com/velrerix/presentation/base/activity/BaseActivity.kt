/*
 * Base activity that makes a toolbar the support action bar with the Up arrow shown, and turns
 * taps on that arrow into a back press.
 */
package br.com.velrerix.presentation.base.activity

import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

/**
 * Base activity with setup necessary to custom actionbar.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home is the Up arrow's id; it is consumed here, and other items go to the superclass.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    open fun setupToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        enableHomeAsUp()
    }

    fun enableHomeAsUp() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
