/*
 * Four fixed targets, each read through sharePackage; the constants carry no other data.
 */
package br.com.velrerix.presentation.share.model

/**
 * An app a content can be shared to, by the package that receives the share intent.
 */
enum class ShareOption(val sharePackage: String) {
    WHATSAPP("com.whatsapp"),
    TELEGRAM("org.telegram.messenger"),
    FACEBOOK("com.facebook.katana"),
    TWITTER("com.twitter.android")
}
