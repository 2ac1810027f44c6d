/*
 * Shows a contact form whose button opens an email app through a chooser, sending to the stored
 * person's tertiaryGroup address with the subject from inputSecond and the body from inputFirst.
 * The binding is inflated in onCreateView and the click listener is attached in onViewCreated, so
 * the button works only after both have run.
 */
package br.com.velrerix.presentation.contact

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import br.com.velrerix.util.PreferencesWrapper
import br.com.velrerix.databinding.FragmentContactBinding
import br.com.velrerix.ui.base.fragment.BaseFragment2

open class ContactFragment : BaseFragment2() {
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var binding: FragmentContactBinding

    private val mailtoScheme = "mailto:"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentContactBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupEmailButton()
    }

    private fun setupEmailButton() {
        binding.btnSubmit.setOnClickListener {
            // Throws NullPointerException on click if no person is stored.
            val person = PreferencesWrapper.getInstance().person!!
            val tertiaryGroup = person.tertiaryGroup
            // With no tertiaryGroup the recipient is an empty string, so the email app opens with
            // one blank address.
            val email = if (tertiaryGroup == null) "" else tertiaryGroup.email
            sendEmail(email)
        }
    }

    private fun sendEmail(email: String?) {
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            // A bare "mailto:" with ACTION_SENDTO limits handlers to email apps; the recipient
            // goes in EXTRA_EMAIL rather than in the URI.
            data = Uri.parse(mailtoScheme)
            // EXTRA_EMAIL takes a String array, hence the one-element array.
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            putExtra(Intent.EXTRA_SUBJECT, binding.inputSecond.text.toString())
            putExtra(Intent.EXTRA_TEXT, binding.inputFirst.text.toString())
        }

        val chooserIntent = Intent.createChooser(emailIntent, "Enviar email usando: ")
        startActivity(chooserIntent)
    }

    companion object {
        fun create() = ContactFragment()
    }
}
