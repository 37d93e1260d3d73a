/*
 * Declares the entry point, installed in the singleton component, that Hilt_TranslateApplication
 * casts its component to so it can inject TranslateApplication's fields.
 */
package com.zoho.translate;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TranslateApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface TranslateApplication_GeneratedInjector {
  /**
   * Invoked from hiltInternalInject during onCreate, at most once because of the injected flag.
   */
  void injectTranslateApplication(TranslateApplication translateApplication);
}
