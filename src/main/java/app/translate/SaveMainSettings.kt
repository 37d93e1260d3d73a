/*
 * After 300 ms, resets the navigated flag and shows the main settings screen.
 */
package app.translate

internal class SaveMainSettings(private val owner: TranslateScreenViewModel) {

    internal suspend fun execute() {
        kotlinx.coroutines.delay(300)
        owner.hasNavigated = false
        owner.settingsScreen.value = "MainSettings"
    }
}
