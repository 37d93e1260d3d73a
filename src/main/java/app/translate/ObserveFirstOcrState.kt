/*
 * Collects preferences.stateFlow() into an ImagePreferenceCollector built with index 0.
 */
package app.translate

suspend fun ObserveFirstOcrState(
    vm: ImageTranslateViewModel
) {
  vm.preferences.stateFlow().collect(ImagePreferenceCollector(vm, 0))
}
