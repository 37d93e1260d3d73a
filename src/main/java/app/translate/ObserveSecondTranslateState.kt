/*
 * Collects preferences.updatesFlow() into a TextPreferenceCollector built with index 1.
 */
package app.translate

suspend fun ObserveSecondTranslateState(
    vm: TextTranslateViewModel
) {
  vm.preferences.updatesFlow().collect(TextPreferenceCollector(vm, 1))
}
