/*
 * Collects preferences.updatesFlow() into an ImagePreferenceCollector built with index 1.
 */
package app.translate

suspend fun ObserveSecondOcrState(
    vm: ImageTranslateViewModel
) {
  vm.preferences.updatesFlow().collect(ImagePreferenceCollector(vm, 1))
}
