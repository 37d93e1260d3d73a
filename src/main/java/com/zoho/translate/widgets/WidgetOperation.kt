package com.zoho.translate.widgets

/**
 * The screen a widget button or launcher shortcut opens; its title travels as the
 * "DestinationFromWidget" / "DestinationFromShortcut" extra.
 */
enum class WidgetOperation(val title: String) {
    None("None"),
    Text("Text"),
    Audio("Audio"),
    Camera("Camera"),
    Conversation("Conversation"),
    SignIn("SignIn")
}
