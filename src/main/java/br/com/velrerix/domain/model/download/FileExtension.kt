/*
 * Lists the file kinds a download can have; JPG and JPEG are separate constants.
 */
package br.com.velrerix.domain.model.download

/**
 * File types a download may have; NONE stands for any other or a missing extension.
 */
enum class FileExtension {
    PDF,
    JPG,
    JPEG,
    PNG,
    GIF,
    NONE,
}
