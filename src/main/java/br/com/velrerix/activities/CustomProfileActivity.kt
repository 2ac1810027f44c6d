package br.com.velrerix.activities

import br.com.velrerix.presentation.user.profile.ProfileActivity

/**
 * This app's profile screen; it keeps the base profile as it is.
 */
class CustomProfileActivity : ProfileActivity()
