/*
 * Builds a User2 from the basic user person stored in PreferencesWrapper, and returns null when no
 * such person is stored.
 */
package br.com.velrerix.user.mapper

import br.com.velrerix.user.model.User2
import br.com.velrerix.util.PreferencesWrapper

class GetUserUseCase {
    fun getUser(): User2? {
        val preferences = PreferencesWrapper.getInstance()
        val user = preferences.getBasicUserPerson()?.let {
            // Fields are copied by name; email is read from the nested user, so it is null
            // whenever that user is null.
            User2(
                id = it.id,
                email = it.user?.email,
                fullName = it.fullName,
                cpf = it.cpf,
                photo = it.photo,
                phone = it.phone,
                mobilePhone = it.mobilePhone,
                birthday = it.birthday,
                userType = it.userType,
                resourceUri = it.resourceUri
            )
        }

        return user
    }

}
