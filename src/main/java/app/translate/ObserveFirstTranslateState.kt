/*
 * Collects preferences.stateFlow() into a TextPreferenceCollector built with index 0.
 */
package app.translate

suspend fun ObserveFirstTranslateState(
    vm: TextTranslateViewModel
) {
  vm.preferences.stateFlow().collect(TextPreferenceCollector(vm, 0))
}
