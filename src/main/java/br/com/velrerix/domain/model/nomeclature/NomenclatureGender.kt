/*
 * Maps a nomenclature's raw gender letter to one of two constants.
 */
package br.com.velrerix.domain.model.nomeclature

/**
 * Grammatical gender of a nomenclature; the server sends "m" or "f".
 */
enum class NomenclatureGender {
    MALE,
    FEMALE;

    /**
     * Null is allowed: "F" gives FEMALE, while null or any other text gives MALE.
     */
    companion object {
        /**
         * Anything but "f" (in any case) reads as MALE.
         */
        fun from(value: String?): NomenclatureGender =
            if (value.equals("f", ignoreCase = true)) FEMALE else MALE
    }
}
