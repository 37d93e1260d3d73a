/*
 * Polls the language support resolver every 3 seconds, up to 60 times (about three minutes), until
 * the target model reports INSTALLED, then stores that result and refreshes state.
 */
package app.translate

import kotlinx.coroutines.delay
import app.speech.LanguageStatus
import app.speech.LanguageSupportResolver
import languagemodels.ModelInstallResult

suspend fun AwaitModelInstall(vm: LiveTranslateViewModel, targetLang: String) {
  var j = 0
  var st: ModelInstallResult? = null
  // Poll every 3 seconds, at most 60 times, until the model is installed
  while (j < 60) {
    delay(3000L)
    st = LanguageSupportResolver.resolveSupport(
      vm.appContext,
      vm.settings,
      targetLang
    )
    if (st?.status == LanguageStatus.INSTALLED) {
      vm.currentModel = st
      vm.updateState()
      return
    }
    j++
  }

  // On giving up, the last poll's result is kept; if that poll returned null, the current model is
  // marked DOWNLOADABLE instead.
  vm.currentModel = st ?: vm.currentModel?.withStatus(
    LanguageStatus.DOWNLOADABLE
  )
  vm.updateState()
}
